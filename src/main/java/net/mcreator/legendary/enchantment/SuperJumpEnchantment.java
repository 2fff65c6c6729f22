/*
 * Very rare leg-armour enchantment up to level 3 whose value grows linearly with level.
 */
package net.mcreator.legendary.enchantment;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class SuperJumpEnchantment extends Enchantment {
	public SuperJumpEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.ARMOR_LEGS, slots);
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	@Override
	public int m_7205_(int level, DamageSource damageSource) {
		// Ten per level for every damage source, so the maximum level 3 gives 30.
		return level * 10;
	}
}
