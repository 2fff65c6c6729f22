// Stand-in for Minecraft's MinecraftServer (the host): the integrated server with its levels, players and ticks.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
	public final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	public final List<ServerPlayer> players = new ArrayList<>();
	private final GameRules gameRules = new GameRules();
	private final Commands commands = new Commands();
	private final Scoreboard scoreboard = new Scoreboard();

	public MinecraftServer() {
		for (ResourceKey<Level> dimension : List.of(Level.f_46428_, Level.f_46429_, Level.f_46430_))
			levels.put(dimension, new ServerLevel(this, dimension));
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.dispatcher));
	}

	public GameRules gameRules() {
		return gameRules;
	}

	public Scoreboard m_129896_() {
		return scoreboard;
	}

	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public Commands m_129892_() {
		return commands;
	}

	public ServerPlayer login(ResourceKey<Level> dimension, double x, double y, double z) {
		ServerPlayer player = new ServerPlayer(levels.get(dimension));
		player.m_6034_(x, y, z);
		players.add(player);
		player.m_9236_().m_7967_(player);
		return player;
	}

	public ServerPlayer respawn(ServerPlayer old) {
		// Always lands in the overworld and copies all saved data, where vanilla respawns in the
		// player's respawn dimension and, after a death, copies only some state.
		ServerPlayer player = new ServerPlayer(levels.get(Level.f_46428_));
		player.m_20258_(old.m_20240_(new CompoundTag()));
		old.m_146870_();
		players.set(players.indexOf(old), player);
		player.m_9236_().m_7967_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnedEvent(player, false));
		return player;
	}

	public void tickServer() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (ServerLevel level : levels.values())
			level.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
