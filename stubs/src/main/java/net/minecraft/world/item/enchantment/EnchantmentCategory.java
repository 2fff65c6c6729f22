// Stand-in for Minecraft's EnchantmentCategory (the host): which items an enchantment fits.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

public enum EnchantmentCategory {
	ARMOR, ARMOR_FEET, ARMOR_LEGS, WEAPON, BREAKABLE, WEARABLE, VANISHABLE;

	public boolean canEnchant(Item item) {
		return switch (this) {
			case ARMOR -> item instanceof ArmorItem;
			case ARMOR_FEET -> item instanceof ArmorItem armor && armor.m_40402_() == EquipmentSlot.FEET;
			case ARMOR_LEGS -> item instanceof ArmorItem armor && armor.m_40402_() == EquipmentSlot.LEGS;
			case WEAPON -> item instanceof SwordItem;
			case BREAKABLE -> item.m_41462_() > 0;
			case WEARABLE -> item instanceof Equipable;
			// Minecraft tests Vanishable here, including through a block item's block; this stub
			// tests Equipable instead.
			case VANISHABLE -> item instanceof Equipable || item.m_41462_() > 0;
		};
	}
}
