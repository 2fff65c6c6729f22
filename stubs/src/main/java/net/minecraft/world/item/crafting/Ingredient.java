// Stand-in for Minecraft's Ingredient (the host): a test on item stacks.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/**
 * A bare predicate here; Minecraft's Ingredient is a class that also holds its matching items.
 */
public interface Ingredient extends Predicate<ItemStack> {
	static Ingredient m_204132_(TagKey<Item> tag) {
		return stack -> stack != null && stack.m_204117_(tag);
	}

	static Ingredient m_43927_(ItemStack... stacks) {
		return stack -> stack != null && !stack.m_41619_() && Arrays.stream(stacks).anyMatch(s -> s.m_150930_(stack.m_41720_()));
	}

	static Ingredient m_43929_(ItemLike... items) {
		return stack -> stack != null && !stack.m_41619_() && Arrays.stream(items).anyMatch(i -> stack.m_150930_(i.m_5456_()));
	}
}
