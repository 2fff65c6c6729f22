// Stand-in for Minecraft's LightTexture (the host): the light-level to brightness curve.
package net.minecraft.client.renderer;

import net.minecraft.world.level.dimension.DimensionType;

public class LightTexture {
	public static float m_234316_(DimensionType dimensionType, int lightLevel) {
		float level = lightLevel / 15.0F;
		float curve = level / (4.0F - 3.0F * level);
		return curve + dimensionType.ambientLight() * (1.0F - curve);
	}
}
