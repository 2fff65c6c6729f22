/*
 * Creates the boolean game rule "doSerpentBreak" in the PLAYER category with a default of false.
 * Other code passes the static Key to read the rule's current value for a world.
 */
package net.mcreator.legendary.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LegendaryModGameRules {
	public static final GameRules.Key<GameRules.BooleanValue> DO_SERPENT_BREAK = GameRules.m_46189_("doSerpentBreak",
			GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
}
