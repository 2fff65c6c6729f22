// Stand-in for Minecraft's Ingredient (the host): only what the legendary mod calls.
package net.minecraft.world.item.crafting;

import java.util.function.Predicate;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface Ingredient extends Predicate<ItemStack> {
	static Ingredient m_204132_(TagKey<Item> tag) {
		return stack -> stack != null && stack.m_204117_(tag);
	}
}
