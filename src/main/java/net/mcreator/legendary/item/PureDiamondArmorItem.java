/*
 * Builds four armor pieces that share one anonymous armor material. Each nested subclass picks its
 * slot type and, from the armor tick hook, runs its own procedure with the wearer. The base class
 * is abstract, so only Helmet, Chestplate, Leggings and Boots are ever created. Each piece makes
 * its own material object, all with identical values.
 */
package net.mcreator.legendary.item;

import net.mcreator.legendary.init.LegendaryModItems;
import net.mcreator.legendary.procedures.PureDiamondArmorHuTuiShiJianMeiYouXiKeProcedure;
import net.mcreator.legendary.procedures.PureDiamondArmorTouKuiShiJianMeiYouXiKeProcedure;
import net.mcreator.legendary.procedures.PureDiamondArmorXiongJiaShiJianMeiYouXiKeProcedure;
import net.mcreator.legendary.procedures.PureDiamondArmorXueZiShiJianMeiYouXiKeProcedure;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public abstract class PureDiamondArmorItem extends ArmorItem {
	public PureDiamondArmorItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// Both tables are indexed by the ArmorItem.Type ordinal (helmet, chestplate,
				// leggings, boots), so their order must follow that enum. Each entry here is
				// multiplied by 50: helmet 11 gives 550, chestplate 800, leggings 750, boots 650.
				return new int[]{11, 16, 15, 13}[type.ordinal()] * 50;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// Indexed the same way by ordinal: helmet 4, chestplate 9, leggings 7, boots 4.
				return new int[]{4, 9, 7, 4}[type.ordinal()];
			}

			@Override
			public int m_6646_() {
				return 20;
			}

			@Override
			public SoundEvent m_7344_() {
				// The diamond material's sound is reused, so this material has no sound of its
				// own.
				return ArmorMaterials.DIAMOND.m_7344_();
			}

			@Override
			public Ingredient m_6230_() {
				// The registry object is resolved with get() each time this method runs, not when
				// the material is built.
				return Ingredient.m_43929_(LegendaryModItems.PURE_DIAMOND.get());
			}

			@Override
			public String m_6082_() {
				// This name string is shared by all four pieces, since they all use the same
				// material values.
				return "pure_diamond_armor";
			}

			@Override
			public float m_6651_() {
				return 3f;
			}

			@Override
			public float m_6649_() {
				return 0.1f;
			}
		}, type, properties);
	}

	public static class Helmet extends PureDiamondArmorItem {
		public Helmet() {
			// All four pieces use default properties plus the same single property call.
			super(ArmorItem.Type.HELMET, new Item.Properties().m_41486_());
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			// Forge calls this each tick while the piece is worn; only the player is passed on,
			// and the stack and world are ignored.
			PureDiamondArmorTouKuiShiJianMeiYouXiKeProcedure.execute(entity);
		}
	}

	public static class Chestplate extends PureDiamondArmorItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_());
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			// The chestplate runs its own procedure, separate from the other three pieces.
			PureDiamondArmorXiongJiaShiJianMeiYouXiKeProcedure.execute(entity);
		}
	}

	public static class Leggings extends PureDiamondArmorItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_());
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			// The leggings run their own procedure on each worn tick.
			PureDiamondArmorHuTuiShiJianMeiYouXiKeProcedure.execute(entity);
		}
	}

	public static class Boots extends PureDiamondArmorItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties().m_41486_());
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			// The boots run their own procedure on each worn tick.
			PureDiamondArmorXueZiShiJianMeiYouXiKeProcedure.execute(entity);
		}
	}
}
