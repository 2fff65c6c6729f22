package net.mcreator.legendary.init;

import net.mcreator.legendary.client.renderer.ObsidianPlaceRenderer;
import net.mcreator.legendary.client.renderer.SteveRenderer;
import net.mcreator.legendary.client.renderer.TeleportDoorRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only, so the renderer classes are never loaded on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class LegendaryModEntityRenderers {
	/**
	 * Entity types are registered by the time this event fires, so each get() resolves. Every type
	 * in LegendaryModEntities gets one renderer.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(LegendaryModEntities.TELEPORT_DOOR.get(), TeleportDoorRenderer::new);
		event.registerEntityRenderer(LegendaryModEntities.OBSIDIAN_PLACE.get(), ObsidianPlaceRenderer::new);
		event.registerEntityRenderer(LegendaryModEntities.STEVE.get(), SteveRenderer::new);
		// The bullet uses the vanilla thrown-item renderer instead of a class of its own.
		event.registerEntityRenderer(LegendaryModEntities.TNT_SHOOT_BULLET.get(), ThrownItemRenderer::new);
	}
}
