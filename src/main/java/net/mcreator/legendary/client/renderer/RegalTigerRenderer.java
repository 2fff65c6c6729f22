/*
 * Draws the regal tiger through MobRenderer. It uses a Modelregal_tiger built from the context's
 * part for Modelregal_tiger.LAYER_LOCATION, a 1.1 shadow radius and one fixed texture. m_7546_
 * halves the size whenever m_6162_() is true.
 */
package net.mcreator.legendary.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.legendary.client.model.Modelregal_tiger;
import net.mcreator.legendary.entity.RegalTigerEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RegalTigerRenderer extends MobRenderer<RegalTigerEntity, Modelregal_tiger<RegalTigerEntity>> {
    public RegalTigerRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new Modelregal_tiger<RegalTigerEntity>(renderManager.m_174023_(Modelregal_tiger.LAYER_LOCATION)), 1.1f
        );
    }

    @Override
    protected void m_7546_(RegalTigerEntity entity, PoseStack matrixStackIn, float partialTickTime) {
        // The same factor goes on x, y and z. A true m_6162_() gives 0.5 and halves the tiger; a
        // false result gives 1.0 and leaves it as built.
        float scale = entity.m_6162_() ? 0.5f : 1.0f; matrixStackIn.m_85841_(scale, scale, scale);
    }

    @Override
    public ResourceLocation m_5478_(RegalTigerEntity entity) {
        return new ResourceLocation("legendary:textures/entities/regal_tiger.png");
    }
}
