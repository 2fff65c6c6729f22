// Stand-in for Minecraft's FogRenderer (the host): only what the legendary mod calls.
package net.minecraft.client.renderer;

public class FogRenderer {
	public enum FogMode {
		FOG_SKY, FOG_TERRAIN
	}
}
