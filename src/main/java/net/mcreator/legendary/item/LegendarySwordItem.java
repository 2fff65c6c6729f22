/*
 * Defines a sword item with its own tier that forwards three events to procedures: the use action,
 * the holder's swing, and each inventory tick while the stack is the selected slot. The use and
 * swing hooks call the superclass first and then return its result object. The procedures
 * therefore run alongside the default handling and do not choose the returned value.
 */
package net.mcreator.legendary.item;

import net.mcreator.legendary.procedures.LegendarySwordGongJuChuXianZaiShouZhongShiMeiKeFaShengProcedure;
import net.mcreator.legendary.procedures.LegendarySwordShiTiHuiDongWuPinShiProcedure;
import net.mcreator.legendary.procedures.LegendarySwordYouJiKongQiShiShiTiDeWeiZhiProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class LegendarySwordItem extends SwordItem {
	public LegendarySwordItem() {
		// The tier is built anew for each construction; LegendarySwordNormolItem and LgdsWakeItem
		// repeat these numbers except for the third method's value.
		super(new Tier() {
			public int m_6609_() {
				return 5000;
			}

			public float m_6624_() {
				return 12f;
			}

			public float m_6631_() {
				return 16f;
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
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The superclass result comes first because its stack is what the procedure receives.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// The procedure gets the world, the player's x, y and z, the player, and the stack held in
		// the superclass result.
		LegendarySwordYouJiKongQiShiShiTiDeWeiZhiProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, ar.m_19095_());
		return ar;
	}

	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
		// The superclass decides the returned value; the procedure cannot change it.
		boolean retval = super.onEntitySwing(itemstack, entity);
		// The procedure gets the swinging entity and this stack, for any living entity, not only
		// players.
		LegendarySwordShiTiHuiDongWuPinShiProcedure.execute(entity, itemstack);
		return retval;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		// The superclass tick runs first, for every slot.
		super.m_6883_(itemstack, world, entity, slot, selected);
		// This branch runs only for the selected slot; the procedure gets the world, the holder's
		// position, the holder and the stack.
		if (selected)
			LegendarySwordGongJuChuXianZaiShouZhongShiMeiKeFaShengProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
	}
}
