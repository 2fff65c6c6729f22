/*
 * Draws the portal guard through MobRenderer. It uses a Modelportal_guard built from the context's
 * part for Modelportal_guard.LAYER_LOCATION, a 0.8 shadow radius and one fixed texture. Every
 * entity is enlarged by the same constant factor.
 */
package net.mcreator.legendary.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.legendary.client.model.Modelportal_guard;
import net.mcreator.legendary.entity.PortalGuardEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PortalGuardRenderer extends MobRenderer<PortalGuardEntity, Modelportal_guard<PortalGuardEntity>> {
    public PortalGuardRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new Modelportal_guard<PortalGuardEntity>(renderManager.m_174023_(Modelportal_guard.LAYER_LOCATION)), 0.8f);
    }

    @Override
    protected void m_7546_(PortalGuardEntity entity, PoseStack matrixStackIn, float partialTickTime) {
        // The factor is 1.2 on all axes regardless of entity state, so a model part one unit tall
        // is drawn 1.2 units tall.
        matrixStackIn.m_85841_(1.2f, 1.2f, 1.2f);
    }

    @Override
    public ResourceLocation m_5478_(PortalGuardEntity entity) {
        return new ResourceLocation("legendary:textures/entities/portal_guard.png");
    }
}
