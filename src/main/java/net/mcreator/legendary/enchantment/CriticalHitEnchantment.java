/*
 * Very rare weapon enchantment, further limited at the enchanting table to items in the
 * legendary:weapon item tag.
 */
package net.mcreator.legendary.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class CriticalHitEnchantment extends Enchantment {
	public CriticalHitEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.WEAPON, slots);
	}

	@Override
	public int m_6586_() {
		return 10;
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack itemstack) {
		// The tag is resolved on each call; an item outside the tag is refused at the table even
		// when the WEAPON category would accept it.
		return Ingredient.m_204132_(ItemTags.create(new ResourceLocation("legendary:weapon"))).test(itemstack);
	}

	@Override
	public boolean m_6591_() {
		return true;
	}

	@Override
	public boolean m_6594_() {
		return false;
	}
}
