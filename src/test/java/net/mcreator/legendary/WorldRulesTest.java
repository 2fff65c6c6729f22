/*
 * Checks two pieces of mod setup. doSerpentBreak is registered in GameRules.KEYS under that name
 * and reads false in the player's world. queueServerWork with a delay of 3 runs its action on the
 * third server tick and not again on the fourth.
 */
package net.mcreator.legendary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.concurrent.atomic.AtomicInteger;
import net.mcreator.legendary.init.LegendaryModGameRules;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.world.level.GameRules;
import org.junit.jupiter.api.Test;

class WorldRulesTest {
	/**
	 * JUnit makes a new instance for each test by default, so Main.boot() is called once per test
	 * method.
	 */
	private final Minecraft game = Main.boot();

	@Test
	void doSerpentBreakIsAPlayerRuleThatStartsFalse() {
		assertSame(LegendaryModGameRules.DO_SERPENT_BREAK, GameRules.KEYS.get("doSerpentBreak"));
		assertFalse(game.serverPlayer.m_9236_().m_6106_().m_5470_().m_46207_(LegendaryModGameRules.DO_SERPENT_BREAK));
	}

	@Test
	void queuedServerWorkRunsAfterItsTicksAndNotBefore() {
		AtomicInteger runs = new AtomicInteger();
		LegendaryMod.queueServerWork(3, runs::incrementAndGet);
		game.server.tickServer();
		game.server.tickServer();
		assertEquals(0, runs.get());
		game.server.tickServer();
		assertEquals(1, runs.get());
		game.server.tickServer();
		assertEquals(1, runs.get());
	}
}
