/*
 * Returns true only when the entity's main-hand item is SERPENT_SPEAR, a player has no cooldown
 * running for it (non-players skip that test), and entity.m_6144_() is true; a null entity gives
 * false.
 */
package net.mcreator.legendary.procedures;

import net.mcreator.legendary.init.LegendaryModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SerpentSpearCoverLogicProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-living entity reads the empty stack and fails the first test.
		if ((entity instanceof LivingEntity _entGetItem ? _entGetItem.m_21205_() : ItemStack.f_41583_).m_41720_() == LegendaryModItems.SERPENT_SPEAR.get()
				&& (!(entity instanceof Player _plr) || !_plr.m_36335_().m_41519_((entity instanceof LivingEntity _entGetItem ? _entGetItem.m_21205_() : ItemStack.f_41583_)
						.m_41720_()))
				&& entity.m_6144_()) {
			return true;
		}
		return false;
	}
}
