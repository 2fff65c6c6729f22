// Stand-in for Forge's IClientFluidTypeExtensions (the host): a fluid type's textures, fog and screen overlay.
package net.minecraftforge.client.extensions.common;

import com.mojang.blaze3d.shaders.FogShape;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.resources.ResourceLocation;
import org.joml.Vector3f;

public interface IClientFluidTypeExtensions {
	default ResourceLocation getStillTexture() {
		return null;
	}

	default ResourceLocation getFlowingTexture() {
		return null;
	}

	default ResourceLocation getRenderOverlayTexture(Minecraft mc) {
		return null;
	}

	/**
	 * Draws nothing even when getRenderOverlayTexture gives a texture, whereas Forge's default
	 * draws that texture over the screen.
	 */
	default void renderOverlay(Minecraft mc, PoseStack poseStack) {
	}

	default Vector3f modifyFogColor(Camera camera, float partialTick, ClientLevel level, int renderDistance, float darkenWorldAmount, Vector3f fluidFogColor) {
		return fluidFogColor;
	}

	default void modifyFogRender(Camera camera, FogRenderer.FogMode mode, float renderDistance, float partialTick, float nearDistance, float farDistance, FogShape shape) {
	}
}
