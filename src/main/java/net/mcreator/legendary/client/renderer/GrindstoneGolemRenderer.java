/*
 * Draws the grindstone golem through MobRenderer with a Modelgrindstone_golem built from the
 * context's part for Modelgrindstone_golem.LAYER_LOCATION and a 0.5 shadow radius, at the model's
 * own size.
 */
package net.mcreator.legendary.client.renderer;

import net.mcreator.legendary.client.model.Modelgrindstone_golem;
import net.mcreator.legendary.entity.GrindstoneGolemEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GrindstoneGolemRenderer extends MobRenderer<GrindstoneGolemEntity, Modelgrindstone_golem<GrindstoneGolemEntity>> {
    public GrindstoneGolemRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new Modelgrindstone_golem<GrindstoneGolemEntity>(renderManager.m_174023_(Modelgrindstone_golem.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(GrindstoneGolemEntity entity) {
        // The entity argument is unused, so every grindstone golem gets the same texture whatever
        // its state.
        return new ResourceLocation("legendary:textures/entities/grindstone_golem.png");
    }
}
