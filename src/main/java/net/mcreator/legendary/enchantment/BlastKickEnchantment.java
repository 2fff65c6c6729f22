/*
 * Very rare enchantment for foot armour whose value grows linearly with level.
 */
package net.mcreator.legendary.enchantment;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class BlastKickEnchantment extends Enchantment {
	public BlastKickEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.ARMOR_FEET, slots);
	}

	@Override
	public int m_6586_() {
		// Highest level this enchantment can reach.
		return 5;
	}

	@Override
	public int m_7205_(int level, DamageSource damageSource) {
		// Returns the same amount for every damage source: ten per level, so level 5 gives 50.
		return level * 10;
	}
}
