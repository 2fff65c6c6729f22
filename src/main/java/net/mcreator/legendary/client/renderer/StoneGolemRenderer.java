/*
 * Draws the stone golem entity through MobRenderer with a Modelcobble_golem built from the
 * context's part for Modelcobble_golem.LAYER_LOCATION and a 0.7 shadow radius, at the model's own
 * size.
 */
package net.mcreator.legendary.client.renderer;

import net.mcreator.legendary.client.model.Modelcobble_golem;
import net.mcreator.legendary.entity.StoneGolemEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class StoneGolemRenderer extends MobRenderer<StoneGolemEntity, Modelcobble_golem<StoneGolemEntity>> {
    public StoneGolemRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new Modelcobble_golem<StoneGolemEntity>(renderManager.m_174023_(Modelcobble_golem.LAYER_LOCATION)), 0.7f);
    }

    @Override
    public ResourceLocation m_5478_(StoneGolemEntity entity) {
        // The texture is chosen without looking at entity, so every stone golem uses
        // cobble_golem.png.
        return new ResourceLocation("legendary:textures/entities/cobble_golem.png");
    }
}
