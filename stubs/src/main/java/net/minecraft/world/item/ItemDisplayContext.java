// Stand-in for Minecraft's ItemDisplayContext (the host): where an item is being drawn.
package net.minecraft.world.item;

public enum ItemDisplayContext {
	NONE, GUI
}
