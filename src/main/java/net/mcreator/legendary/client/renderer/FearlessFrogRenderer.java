/*
 * Draws the fearless frog through MobRenderer. It uses a Modelfearless_frog built from the
 * context's part for Modelfearless_frog.LAYER_LOCATION, a 0.8 shadow radius and one fixed texture.
 * m_7546_ shrinks the pose for entities whose m_6162_() is true.
 */
package net.mcreator.legendary.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.legendary.client.model.Modelfearless_frog;
import net.mcreator.legendary.entity.FearlessFrogEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class FearlessFrogRenderer extends MobRenderer<FearlessFrogEntity, Modelfearless_frog<FearlessFrogEntity>> {
    public FearlessFrogRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new Modelfearless_frog<FearlessFrogEntity>(renderManager.m_174023_(Modelfearless_frog.LAYER_LOCATION)), 0.8f);
    }

    @Override
    public ResourceLocation m_5478_(FearlessFrogEntity entity) {
        return new ResourceLocation("legendary:textures/entities/fearless_frog.png");
    }

    @Override
    protected void m_7546_(FearlessFrogEntity entity, PoseStack matrixStackIn, float partialTickTime) {
        // A true m_6162_() gives 0.5 on all three axes, halving the frog; a false result gives
        // 1.0, which leaves the pose unchanged.
        float scale = entity.m_6162_() ? 0.5f : 1.0f; matrixStackIn.m_85841_(scale, scale, scale);
    }
}
