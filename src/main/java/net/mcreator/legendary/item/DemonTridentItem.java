/*
 * Defines a sword item with its own anonymous tier, a spear use pose, a fixed use length, and an
 * inventory-tick hook. While the stack is in the selected slot, that hook passes the holder's
 * world and coordinates to a procedure. The use action skips the superclass and returns a result
 * that wraps whatever stack is in the used hand.
 */
package net.mcreator.legendary.item;

import net.mcreator.legendary.procedures.DemonTridentWuPinZaiShouShangShiMeiKeFaShengProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class DemonTridentItem extends SwordItem {
	public DemonTridentItem() {
		// The tier is a new anonymous object for each construction, with fixed values and an
		// ingredient created from an empty argument list.
		super(new Tier() {
			public int m_6609_() {
				return 3000;
			}

			public float m_6624_() {
				return 8f;
			}

			public float m_6631_() {
				return 9f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 25;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43929_();
			}
		}, 3, -2.8f, new Item.Properties().m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		// The spear pose is what the holder shows while this item is being used.
		return UseAnim.SPEAR;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// 72000 ticks at 20 ticks per second is one hour, so a use practically never runs out on
		// its own.
		return 72000;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The superclass use handling is never called; the returned holder wraps the stack now in
		// the used hand.
		entity.m_6672_(hand);
		return InteractionResultHolder.m_19090_(entity.m_21120_(hand));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		// The superclass tick runs first, for every slot the stack sits in.
		super.m_6883_(itemstack, world, entity, slot, selected);
		// selected is true only for the holder's selected slot, so the procedure runs each tick
		// the item is in hand; unlike SerpentSpearItem, it gets no stack argument.
		if (selected)
			DemonTridentWuPinZaiShouShangShiMeiKeFaShengProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}
}
