/*
 * Draws the badger mob through MobRenderer. It uses a Modelbadger built from the context's part
 * for Modelbadger.LAYER_LOCATION, one fixed texture and a 0.5 shadow radius. m_7546_ halves the
 * pose whenever the entity's m_6162_() returns true.
 */
package net.mcreator.legendary.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.legendary.client.model.Modelbadger;
import net.mcreator.legendary.entity.BadgerEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BadgerRenderer extends MobRenderer<BadgerEntity, Modelbadger<BadgerEntity>> {
    public BadgerRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new Modelbadger<BadgerEntity>(renderManager.m_174023_(Modelbadger.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(BadgerEntity entity) {
        return new ResourceLocation("legendary:textures/entities/badger.png");
    }

    @Override
    protected void m_7546_(BadgerEntity entity, PoseStack matrixStackIn, float partialTickTime) {
        // The same factor goes on all three axes, so 0.5 halves every dimension and 1.0 leaves the
        // model at its built size.
        float scale = entity.m_6162_() ? 0.5f : 1.0f; matrixStackIn.m_85841_(scale, scale, scale);
    }
}
