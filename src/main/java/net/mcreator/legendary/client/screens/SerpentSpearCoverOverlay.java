/*
 * Every GUI frame on the client, reads the window's two size values and the local player, asks
 * SerpentSpearCoverLogicProcedure whether to draw, and if so draws the string from
 * SerpentSpearCoverLayerTextProcedure at a fixed offset from the window centre.
 */
package net.mcreator.legendary.client.screens;

import net.mcreator.legendary.procedures.SerpentSpearCoverLayerTextProcedure;
import net.mcreator.legendary.procedures.SerpentSpearCoverLogicProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Each frame the GUI is drawn, shows the serpent spear's cover text under the crosshair while its
 * condition holds.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class SerpentSpearCoverOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Player entity = Minecraft.m_91087_().f_91074_;
		// The null check comes first so neither procedure is handed a null player. With w = 427
		// and h = 240 the text starts at x = 427 / 2 - 23 = 190 and y = 240 / 2 + 15 = 135, the
		// integer halving dropping the odd pixel.
		if (entity != null && SerpentSpearCoverLogicProcedure.execute(entity))
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, SerpentSpearCoverLayerTextProcedure.execute(entity), w / 2 + -23, h / 2 + 15, -1, false);
	}
}
