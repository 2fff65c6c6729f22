// Stand-in for Minecraft's BlockPathTypes (the host): only the path type the legendary mod names.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
	LAVA
}
