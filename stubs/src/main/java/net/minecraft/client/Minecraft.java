// Stand-in for Minecraft's Minecraft client (the host): the client player, its level, the open screen and the client tick.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
	private static Minecraft instance;
	public final MinecraftServer server;
	public ServerPlayer serverPlayer;
	public final ClientLevel level;
	public LocalPlayer f_91074_;
	public Screen f_91080_;
	public final Font f_91062_ = new Font();
	private final Window window = new Window(320, 240);
	private final EntityModelSet entityModels = new EntityModelSet();
	private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher(f_91062_, entityModels);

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

	/**
	 * Unlike the real setScreen, this never calls removed on the old screen and never swaps a null
	 * screen for a title or death screen; it only stores the screen and initialises it at the
	 * window's scaled size.
	 */
	public void m_91152_(Screen screen) {
		f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, window.m_85445_(), window.m_85446_());
	}

	public EntityModelSet m_167973_() {
		return entityModels;
	}

	public BlockEntityRenderDispatcher m_167982_() {
		return blockEntityRenderDispatcher;
	}

	public void respawn() {
		f_91074_.m_146870_();
		f_91074_ = new LocalPlayer(level);
		level.m_7967_(f_91074_);
		serverPlayer = server.respawn(serverPlayer);
		f_91074_.m_6034_(serverPlayer.m_20185_(), serverPlayer.m_20186_(), serverPlayer.m_20189_());
	}

	public GuiGraphics renderGui() {
		GuiGraphics graphics = new GuiGraphics();
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(window, graphics, 0.0F));
		return graphics;
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		level.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}
}
