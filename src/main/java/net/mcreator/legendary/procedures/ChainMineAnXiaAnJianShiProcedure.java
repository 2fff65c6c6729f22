/*
 * Switches Chain Mine on. It sets ChianMine to true in the player capability and syncs it, and
 * only when m_5776_ is false it sends the player a status message. Without the capability only the
 * message step can run.
 */
package net.mcreator.legendary.procedures;

import net.mcreator.legendary.network.LegendaryModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ChainMineAnXiaAnJianShiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = (true);
			entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ChianMine = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§1Chain Mine has been put into operation"), false);
	}
}
