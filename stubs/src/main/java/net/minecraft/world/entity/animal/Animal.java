// Stand-in for Minecraft's Animal (the host): food, love mode and feeding by a player.
package net.minecraft.world.entity.animal;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
	public int f_27554_;

	protected Animal(EntityType<? extends Animal> type, Level level) {
		super(type, level);
	}

	public boolean m_6898_(ItemStack stack) {
		return false;
	}

	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (m_6898_(stack)) {
			if (!m_9236_().f_46443_ && m_146764_() == 0 && m_5957_()) {
				m_142075_(player, hand, stack);
				m_27595_(player);
				return InteractionResult.SUCCESS;
			}
			// Minecraft's Animal feeds babies, aging them up; this stub skips that.
			if (m_9236_().f_46443_)
				return InteractionResult.CONSUME;
		}
		return super.m_6071_(player, hand);
	}

	protected void m_142075_(Player player, InteractionHand hand, ItemStack stack) {
		if (!player.m_150110_().f_35937_)
			stack.m_41774_(1);
	}

	public boolean m_5957_() {
		return f_27554_ <= 0;
	}

	/**
	 * Timer only; Minecraft also records the player as love cause.
	 */
	public void m_27595_(Player player) {
		f_27554_ = 600;
	}

	public void m_8107_() {
		super.m_8107_();
		if (f_27554_ > 0)
			f_27554_--;
	}
}
