/*
 * Renders the obsidian place mob with the shared custom model, baked from that model's layer
 * location, and one fixed obsidian texture for every instance; the 1f passed to the parent is the
 * shadow radius.
 */
package net.mcreator.legendary.client.renderer;

import net.mcreator.legendary.client.model.ModelCustomModel;
import net.mcreator.legendary.entity.ObsidianPlaceEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ObsidianPlaceRenderer extends MobRenderer<ObsidianPlaceEntity, ModelCustomModel<ObsidianPlaceEntity>> {
	public ObsidianPlaceRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelCustomModel(context.m_174023_(ModelCustomModel.LAYER_LOCATION)), 1f);
	}

	@Override
	public ResourceLocation m_5478_(ObsidianPlaceEntity entity) {
		return new ResourceLocation("legendary:textures/entities/obsidian.png");
	}
}
