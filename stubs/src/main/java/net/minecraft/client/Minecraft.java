// Stand-in for Minecraft's Minecraft client (the host): the client player, its level and the client tick.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
	private static Minecraft instance;
	public final MinecraftServer server;
	public final ServerPlayer serverPlayer;
	public final ClientLevel level;
	public LocalPlayer f_91074_;

	public Minecraft(MinecraftServer server, ServerPlayer serverPlayer) {
		instance = this;
		this.server = server;
		this.serverPlayer = serverPlayer;
		this.level = new ClientLevel(server, serverPlayer.m_9236_().m_46472_());
		this.f_91074_ = new LocalPlayer(level);
		f_91074_.m_6034_(serverPlayer.m_20185_(), serverPlayer.m_20186_(), serverPlayer.m_20189_());
		level.m_7967_(f_91074_);
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		level.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}
}
