// Stand-in for Minecraft's Heightmap (the host): only the heightmap type the legendary mod names.
package net.minecraft.world.level.levelgen;

public class Heightmap {
	public enum Types {
		MOTION_BLOCKING_NO_LEAVES
	}
}
