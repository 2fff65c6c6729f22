package net.mcreator.legendary;

import net.mcreator.legendary.network.LegendaryModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * The game every test acts in: booted once per JVM through the start, with one player who is put
 * back in a plain state before each test that uses it. Item cooldowns are not reset: a test that
 * starts one ticks it away or uses another item.
 */
final class TestWorld {
	static final Minecraft game = Main.boot();

	private TestWorld() {
	}

	static ServerLevel overworld() {
		return game.server.levels.get(Level.f_46428_);
	}

	/**
	 * The server player, alive in survival at the given spot, with nothing in hand, no effects,
	 * default player variables and an empty chat.
	 */
	static ServerPlayer player(double x, double y, double z) {
		ServerPlayer player = game.serverPlayer;
		player.setGameMode("survival");
		player.m_150109_().m_6211_();
		for (MobEffect effect : java.util.List.copyOf(player.f_20945_.keySet()))
			player.m_21195_(effect);
		player.m_21153_(player.m_21233_());
		player.m_6021_(x, y, z);
		player.m_20256_(Vec3.f_82478_);
		player.m_20260_(false);
		player.m_6853_(true);
		player.f_19789_ = 0;
		player.f_19864_ = false;
		player.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.readNBT(new LegendaryModVariables.PlayerVariables().writeNBT()));
		player.messages.clear();
		return player;
	}

	static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			game.server.tickServer();
			game.tick();
		}
	}

	static void discardAllBut(ServerLevel level, Entity keep) {
		for (Entity entity : java.util.List.copyOf(level.entities))
			if (entity != keep)
				entity.m_146870_();
		level.tick();
	}
}
