// Stand-in for Minecraft's EnchantmentHelper (the host): reads and writes a stack's "Enchantments" list ({id, lvl}).
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
	public static CompoundTag m_182443_(ResourceLocation id, int level) {
		CompoundTag tag = new CompoundTag();
		tag.m_128359_("id", String.valueOf(id));
		tag.m_128376_("lvl", (short) level);
		return tag;
	}

	public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
		Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
		// Reads only the Enchantments list; Minecraft reads an enchanted book's StoredEnchantments
		// instead.
		for (Tag element : stack.m_41785_()) {
			CompoundTag tag = (CompoundTag) element;
			Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(tag.m_128461_("id")));
			if (enchantment != null)
				enchantments.put(enchantment, Math.max(0, Math.min(255, tag.m_128451_("lvl"))));
		}
		return enchantments;
	}

	public static int m_44843_(Enchantment enchantment, ItemStack stack) {
		return stack.m_41619_() ? 0 : m_44831_(stack).getOrDefault(enchantment, 0);
	}

	public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
		ListTag list = new ListTag();
		enchantments.forEach((enchantment, level) -> {
			if (enchantment != null)
				list.add(m_182443_(ForgeRegistries.ENCHANTMENTS.getKey(enchantment), level));
		});
		// There is no enchanted-book case; Minecraft writes a book's enchantments to
		// StoredEnchantments.
		if (list.isEmpty())
			stack.m_41749_("Enchantments");
		else
			stack.m_41784_().m_128365_("Enchantments", list);
	}
}
