/*
 * Draws the brilliant beetle through MobRenderer. It uses a Modelbrilliant_beetle built from the
 * context's part for Modelbrilliant_beetle.LAYER_LOCATION, a 0.8 shadow radius and one shared
 * texture. m_7546_ sizes each entity by its m_6162_() result.
 */
package net.mcreator.legendary.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.legendary.client.model.Modelbrilliant_beetle;
import net.mcreator.legendary.entity.BrilliantBeetleEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BrilliantBeetleRenderer extends MobRenderer<BrilliantBeetleEntity, Modelbrilliant_beetle<BrilliantBeetleEntity>> {
    public BrilliantBeetleRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new Modelbrilliant_beetle<BrilliantBeetleEntity>(renderManager.m_174023_(Modelbrilliant_beetle.LAYER_LOCATION)), 0.8f);
    }

    @Override
    public ResourceLocation m_5478_(BrilliantBeetleEntity entity) {
        return new ResourceLocation("legendary:textures/entities/brilliant_beetle.png");
    }

    @Override
    protected void m_7546_(BrilliantBeetleEntity entity, PoseStack matrixStackIn, float partialTickTime) {
        // The factor is 0.5 when m_6162_() is true and 1.0 otherwise. It is applied equally on x,
        // y and z, so a true result draws the beetle at half of every dimension.
        float scale = entity.m_6162_() ? 0.5f : 1.0f; matrixStackIn.m_85841_(scale, scale, scale);
    }
}
