// Stand-in for Minecraft's Pose (the host): an entity's pose.
package net.minecraft.world.entity;

public enum Pose {
	STANDING, FALL_FLYING, SLEEPING, SWIMMING, CROUCHING, DYING
}
