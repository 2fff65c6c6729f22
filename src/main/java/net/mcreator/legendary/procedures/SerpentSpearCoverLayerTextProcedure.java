/*
 * Builds the display text "serpent_def / 200.0" from the entity's player-variables capability,
 * using a new default PlayerVariables if the capability is absent and an empty string for a null
 * entity.
 */
package net.mcreator.legendary.procedures;

import net.mcreator.legendary.network.LegendaryModVariables;
import net.minecraft.world.entity.Entity;

public class SerpentSpearCoverLayerTextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// For serpent_def 150 the double concatenates to "150.0 / 200.0".
		return "" + (entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LegendaryModVariables.PlayerVariables())).serpent_def + " / 200.0";
	}
}
