/*
 * Swaps the held sword for a fresh LEGENDARY_SWORD_NORMOL when m_6144_ holds and, for a player,
 * the used item is off cooldown. The new one-item stack goes into the main hand and receives the
 * used stack's tag. The new item then gets a 10-tick cooldown.
 */
package net.mcreator.legendary.procedures;

import net.mcreator.legendary.init.LegendaryModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class LegendarySwordShiTiHuiDongWuPinShiProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity.m_6144_() && (!(entity instanceof Player _plr) || !_plr.m_36335_().m_41519_(itemstack.m_41720_()))) {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(LegendaryModItems.LEGENDARY_SWORD_NORMOL.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			// The tag is read from the stack passed in, and its m_6426_ result is set on whatever
			// now sits in the main hand. A stack without a tag leaves the new sword untouched.
			CompoundTag _nbtTag = itemstack.m_41783_();
			if (_nbtTag != null)
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
			// The cooldown is placed on the new main-hand item, not on the item that was just
			// used.
			if (entity instanceof Player _plr)
				_plr.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 10);
		}
	}
}
