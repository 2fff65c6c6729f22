package net.mcreator.legendary.procedures;

import net.mcreator.legendary.network.LegendaryModVariables;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Reads the donthurt counter that Blast Kick and Super Jump set and TickDoProcedure counts down:
 * while it is above 0 the player takes no damage.
 */
@Mod.EventBusSubscriber
public class DonthurtImmunityProcedure {
	@SubscribeEvent
	public static void onEntityHurt(LivingHurtEvent event) {
		if (event.getEntity().getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LegendaryModVariables.PlayerVariables()).donthurt > 0)
			event.setCanceled(true);
	}
}
