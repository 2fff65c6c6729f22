/*
 * Draws the mossy golem through MobRenderer with a Modelmossy_golem built from the context's part
 * for Modelmossy_golem.LAYER_LOCATION and a 0.7 shadow radius, at the model's own size.
 */
package net.mcreator.legendary.client.renderer;

import net.mcreator.legendary.client.model.Modelmossy_golem;
import net.mcreator.legendary.entity.MossyGolemEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MossyGolemRenderer extends MobRenderer<MossyGolemEntity, Modelmossy_golem<MossyGolemEntity>> {
    public MossyGolemRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new Modelmossy_golem<MossyGolemEntity>(renderManager.m_174023_(Modelmossy_golem.LAYER_LOCATION)), 0.7f);
    }

    @Override
    public ResourceLocation m_5478_(MossyGolemEntity entity) {
        // The texture is chosen without looking at entity, so all mossy golems share
        // mossy_golem.png.
        return new ResourceLocation("legendary:textures/entities/mossy_golem.png");
    }
}
