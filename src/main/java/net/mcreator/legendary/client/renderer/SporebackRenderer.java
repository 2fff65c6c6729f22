/*
 * Draws the sporeback through MobRenderer. It uses a Modelsporeback built from the context's part
 * for Modelsporeback.LAYER_LOCATION, a 0.8 shadow radius and one fixed texture. Every entity is
 * drawn enlarged by a constant factor.
 */
package net.mcreator.legendary.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.legendary.client.model.Modelsporeback;
import net.mcreator.legendary.entity.SporebackEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SporebackRenderer extends MobRenderer<SporebackEntity, Modelsporeback<SporebackEntity>> {
    public SporebackRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new Modelsporeback<SporebackEntity>(renderManager.m_174023_(Modelsporeback.LAYER_LOCATION)), 0.8f);
    }

    @Override
    protected void m_7546_(SporebackEntity entity, PoseStack matrixStackIn, float partialTickTime) {
        // The factor of 1.2 ignores entity state and is equal on all three axes, so the model
        // keeps its proportions.
        matrixStackIn.m_85841_(1.2f, 1.2f, 1.2f);
    }

    @Override
    public ResourceLocation m_5478_(SporebackEntity entity) {
        return new ResourceLocation("legendary:textures/entities/sporeback.png");
    }
}
