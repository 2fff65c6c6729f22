// Stand-in for Minecraft's Enchantments (the host): the vanilla enchantments the legendary mod names, registered under their ids.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
	private static final EquipmentSlot[] ARMOR = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
	public static final Enchantment f_44965_ = register("protection", new Enchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.ARMOR, ARMOR) {
		public int m_6586_() {
			return 4;
		}

		// Returns the level for every source, while Minecraft's protection gives 0 for damage that
		// bypasses invulnerability.
		public int m_7205_(int level, DamageSource source) {
			return level;
		}
	});
	public static final Enchantment f_44977_ = register("sharpness", Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON, 5, false, EquipmentSlot.MAINHAND);
	public static final Enchantment f_44980_ = register("knockback", Enchantment.Rarity.UNCOMMON, EnchantmentCategory.WEAPON, 2, false, EquipmentSlot.MAINHAND);
	public static final Enchantment f_44986_ = register("unbreaking", Enchantment.Rarity.UNCOMMON, EnchantmentCategory.BREAKABLE, 3, false, EquipmentSlot.values());
	public static final Enchantment f_44975_ = register("binding_curse", Enchantment.Rarity.VERY_RARE, EnchantmentCategory.WEARABLE, 1, true, ARMOR);
	public static final Enchantment f_44963_ = register("vanishing_curse", Enchantment.Rarity.VERY_RARE, EnchantmentCategory.VANISHABLE, 1, true, EquipmentSlot.values());

	/**
	 * Curses built here only set the treasure-only flag; Minecraft's curse enchantments also
	 * answer true to isCurse.
	 */
	private static Enchantment register(String id, Enchantment.Rarity rarity, EnchantmentCategory category, int maxLevel, boolean curse, EquipmentSlot... slots) {
		return register(id, new Enchantment(rarity, category, slots) {
			public int m_6586_() {
				return maxLevel;
			}

			public boolean m_6591_() {
				return curse;
			}
		});
	}

	private static Enchantment register(String id, Enchantment enchantment) {
		return ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation(id), enchantment);
	}
}
