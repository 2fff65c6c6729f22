/*
 * Draws the big beak mob through MobRenderer with a Modelbig_beak built from the context's part
 * for Modelbig_beak.LAYER_LOCATION and a 0.7 shadow radius, at the model's own size.
 */
package net.mcreator.legendary.client.renderer;

import net.mcreator.legendary.client.model.Modelbig_beak;
import net.mcreator.legendary.entity.BigBeakEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BigBeakRenderer extends MobRenderer<BigBeakEntity, Modelbig_beak<BigBeakEntity>> {
    public BigBeakRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new Modelbig_beak<BigBeakEntity>(renderManager.m_174023_(Modelbig_beak.LAYER_LOCATION)), 0.7f);
    }

    @Override
    public ResourceLocation m_5478_(BigBeakEntity entity) {
        // The path does not depend on entity, so every big beak shares big_beak.png.
        return new ResourceLocation("legendary:textures/entities/big_beak.png");
    }
}
