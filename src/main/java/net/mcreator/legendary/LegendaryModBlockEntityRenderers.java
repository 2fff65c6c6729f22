/*
 * Registers AllayChestRenderer for the allay chest block entity type when the client fires the
 * renderer registration event on the mod event bus.
 */
package net.mcreator.legendary;

import net.mcreator.legendary.init.LegendaryModBlockEntities;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class LegendaryModBlockEntityRenderers {

    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The raw cast drops the type argument, so the registered type is not checked against the
        // renderer's generic type.
        event.registerBlockEntityRenderer(
            (BlockEntityType) LegendaryModBlockEntities.ALLAY_CHEST.get(),
            AllayChestRenderer::new
        );
    }
}
