/*
 * Defines a sword item with its own tier and a swing hook that runs a procedure with the swinging
 * entity and the stack. Its tier matches LegendarySwordItem's except for the third method, which
 * returns 10 instead of 16. It has no use or tick hooks.
 */
package net.mcreator.legendary.item;

import net.mcreator.legendary.procedures.LegendarySwordNormolShiTiHuiDongWuPinShiProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class LegendarySwordNormolItem extends SwordItem {
	public LegendarySwordNormolItem() {
		super(new Tier() {
			public int m_6609_() {
				return 5000;
			}

			public float m_6624_() {
				return 12f;
			}

			public float m_6631_() {
				return 10f;
			}

			public int m_6604_() {
				return 5;
			}

			public int m_6601_() {
				return 30;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43929_();
			}
		}, 3, -2.4f, new Item.Properties().m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
		// The superclass result is kept, the procedure runs, and that same result is returned.
		boolean retval = super.onEntitySwing(itemstack, entity);
		LegendarySwordNormolShiTiHuiDongWuPinShiProcedure.execute(entity, itemstack);
		return retval;
	}
}
