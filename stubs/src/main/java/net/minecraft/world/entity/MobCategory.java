// Stand-in for Minecraft's MobCategory (the host): only the categories the legendary mod names.
package net.minecraft.world.entity;

public enum MobCategory {
	MONSTER, CREATURE, MISC
}
