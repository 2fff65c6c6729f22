// Stand-in for Minecraft's EnchantmentCategory (the host): only what the legendary mod uses.
package net.minecraft.world.item.enchantment;

public enum EnchantmentCategory {
	ARMOR_FEET, ARMOR_LEGS, WEAPON
}
