/*
 * Binds each entity type from LegendaryModEntities to a renderer factory on the client only. When
 * Forge posts RegisterRenderers on the mod bus, the handler maps all seventeen types. The fifteen
 * living types get their own renderer classes, and both projectile types get the vanilla
 * ThrownItemRenderer. Because the subscriber is limited to Dist.CLIENT, Forge subscribes it only
 * on the physical client. That keeps the renderer classes it references from loading on a
 * dedicated server.
 */
package net.mcreator.legendary.init;

import net.mcreator.legendary.client.renderer.BadgerRenderer;
import net.mcreator.legendary.client.renderer.BigBeakRenderer;
import net.mcreator.legendary.client.renderer.BrilliantBeetleRenderer;
import net.mcreator.legendary.client.renderer.FearlessFrogRenderer;
import net.mcreator.legendary.client.renderer.GrindstoneGolemRenderer;
import net.mcreator.legendary.client.renderer.MossyGolemRenderer;
import net.mcreator.legendary.client.renderer.ObsidianPlaceRenderer;
import net.mcreator.legendary.client.renderer.PlankGolemRenderer;
import net.mcreator.legendary.client.renderer.PortalGuardRenderer;
import net.mcreator.legendary.client.renderer.PygmadilloRenderer;
import net.mcreator.legendary.client.renderer.RegalTigerRenderer;
import net.mcreator.legendary.client.renderer.SporebackRenderer;
import net.mcreator.legendary.client.renderer.StoneGolemRenderer;
import net.mcreator.legendary.client.renderer.SteveRenderer;
import net.mcreator.legendary.client.renderer.TeleportDoorRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class LegendaryModEntityRenderers {
	/**
	 * Each get() is valid because renderer registration runs after the registry events. Each
	 * factory is a constructor reference taking the renderer context, so every renderer class
	 * needs a constructor with that single parameter.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(LegendaryModEntities.TELEPORT_DOOR.get(), TeleportDoorRenderer::new);
		event.registerEntityRenderer(LegendaryModEntities.OBSIDIAN_PLACE.get(), ObsidianPlaceRenderer::new);
		event.registerEntityRenderer(LegendaryModEntities.STEVE.get(), SteveRenderer::new);
		// ThrownItemRenderer's type bound requires the entity class to implement ItemSupplier.
		// Both projectile classes must keep that interface for these two lines to compile. The
		// projectile is then drawn as the item it supplies.
		event.registerEntityRenderer(LegendaryModEntities.TNT_SHOOT_BULLET.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(LegendaryModEntities.BLAST_FUNGUS_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(LegendaryModEntities.BIG_BEAK.get(), BigBeakRenderer::new);
		event.registerEntityRenderer(LegendaryModEntities.BRILLIANT_BEETLE.get(), BrilliantBeetleRenderer::new);
		event.registerEntityRenderer(LegendaryModEntities.FEARLESS_FROG.get(), FearlessFrogRenderer::new);
		event.registerEntityRenderer(LegendaryModEntities.REGAL_TIGER.get(), RegalTigerRenderer::new);
		event.registerEntityRenderer(LegendaryModEntities.SPOREBACK.get(), SporebackRenderer::new);
		event.registerEntityRenderer(LegendaryModEntities.GRINDSTONE_GOLEM.get(), GrindstoneGolemRenderer::new);
		event.registerEntityRenderer(LegendaryModEntities.MOSSY_GOLEM.get(), MossyGolemRenderer::new);
		event.registerEntityRenderer(LegendaryModEntities.PLANK_GOLEM.get(), PlankGolemRenderer::new);
		event.registerEntityRenderer(LegendaryModEntities.STONE_GOLEM.get(), StoneGolemRenderer::new);
		event.registerEntityRenderer(LegendaryModEntities.PORTAL_GUARD.get(), PortalGuardRenderer::new);
		event.registerEntityRenderer(LegendaryModEntities.PYGMADILLO.get(), PygmadilloRenderer::new);
		event.registerEntityRenderer(LegendaryModEntities.BADGER.get(), BadgerRenderer::new);
	}
}
