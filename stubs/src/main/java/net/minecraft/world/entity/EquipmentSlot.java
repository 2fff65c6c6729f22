// Stand-in for Minecraft's EquipmentSlot (the host): only what the legendary mod uses.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
