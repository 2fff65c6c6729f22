/*
 * Draws the plank golem through MobRenderer with a Modelplank_golem built from the context's part
 * for Modelplank_golem.LAYER_LOCATION and a 0.7 shadow radius, at the model's own size.
 */
package net.mcreator.legendary.client.renderer;

import net.mcreator.legendary.client.model.Modelplank_golem;
import net.mcreator.legendary.entity.PlankGolemEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PlankGolemRenderer extends MobRenderer<PlankGolemEntity, Modelplank_golem<PlankGolemEntity>> {
    public PlankGolemRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new Modelplank_golem<PlankGolemEntity>(renderManager.m_174023_(Modelplank_golem.LAYER_LOCATION)), 0.7f);
    }

    @Override
    public ResourceLocation m_5478_(PlankGolemEntity entity) {
        // The texture is chosen without looking at entity, so all plank golems share
        // plank_golem.png.
        return new ResourceLocation("legendary:textures/entities/plank_golem.png");
    }
}
