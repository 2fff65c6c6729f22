// Stand-in for Minecraft's RenderSystem (the host): draws nothing.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.shaders.FogShape;
import java.util.function.Supplier;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	public static void setShaderFogStart(float start) {
	}

	public static void setShaderFogEnd(float end) {
	}

	public static void setShaderFogShape(FogShape shape) {
	}

	public static void setShader(Supplier<ShaderInstance> supplier) {
	}

	public static void setShaderTexture(int unit, ResourceLocation texture) {
	}

	public static void enableBlend() {
	}

	public static void disableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	/**
	 * Ignores the colour, while Minecraft's RenderSystem keeps it for later shader draws.
	 */
	public static void setShaderColor(float red, float green, float blue, float alpha) {
	}
}
