// Stand-in for Minecraft's MobSpawnType (the host): only the spawn reasons the legendary mod names.
package net.minecraft.world.entity;

public enum MobSpawnType {
	BREEDING, MOB_SUMMONED, SPAWN_EGG
}
