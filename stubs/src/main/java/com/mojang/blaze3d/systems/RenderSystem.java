// Stand-in for Minecraft's RenderSystem (the host): draws nothing, keeps the last fog values, shader and colour.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.shaders.FogShape;
import java.util.function.Supplier;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	private static float shaderFogStart;
	private static float shaderFogEnd = 1.0F;
	private static FogShape shaderFogShape = FogShape.CYLINDER;
	private static final float[] shaderColor = {1.0F, 1.0F, 1.0F, 1.0F};
	private static ShaderInstance shader;

	public static void setShaderFogStart(float start) {
		shaderFogStart = start;
	}

	public static void setShaderFogEnd(float end) {
		shaderFogEnd = end;
	}

	public static void setShaderFogShape(FogShape shape) {
		shaderFogShape = shape;
	}

	public static void setShader(Supplier<ShaderInstance> supplier) {
		shader = supplier.get();
	}

	public static void setShaderTexture(int unit, ResourceLocation texture) {
	}

	public static void enableBlend() {
	}

	public static void disableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void setShaderColor(float red, float green, float blue, float alpha) {
		shaderColor[0] = red;
		shaderColor[1] = green;
		shaderColor[2] = blue;
		shaderColor[3] = alpha;
	}
}
