/*
 * Renders SteveEntity with a humanoid model baked from a vanilla layer and a single fixed skin
 * texture.
 */
package net.mcreator.legendary.client.renderer;

import net.mcreator.legendary.entity.SteveEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SteveRenderer extends MobRenderer<SteveEntity, HumanoidModel<SteveEntity>> {
	public SteveRenderer(EntityRendererProvider.Context context) {
		// The 0.5f is the radius of the shadow drawn under the entity.
		super(context, new HumanoidModel<SteveEntity>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(SteveEntity entity) {
		// Every SteveEntity gets this same texture, whatever its state.
		return new ResourceLocation("legendary:textures/entities/steve.png");
	}
}
