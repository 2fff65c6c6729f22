/*
 * Draws the teleport door mob with the shared custom model and a door texture, enlarging the model
 * before each draw.
 */
package net.mcreator.legendary.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.legendary.client.model.ModelCustomModel;
import net.mcreator.legendary.entity.TeleportDoorEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TeleportDoorRenderer extends MobRenderer<TeleportDoorEntity, ModelCustomModel<TeleportDoorEntity>> {
	public TeleportDoorRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelCustomModel(context.m_174023_(ModelCustomModel.LAYER_LOCATION)), 1f);
	}

	@Override
	protected void m_7546_(TeleportDoorEntity entity, PoseStack poseStack, float f) {
		// Every axis is multiplied by 3.6 on each render, so a part modelled one block tall shows
		// about 3.6 blocks tall.
		poseStack.m_85841_(3.6f, 3.6f, 3.6f);
	}

	@Override
	public ResourceLocation m_5478_(TeleportDoorEntity entity) {
		return new ResourceLocation("legendary:textures/entities/door.png");
	}
}
