// Stand-in for Minecraft's UseAnim (the host): how an item is held while used.
package net.minecraft.world.item;

public enum UseAnim {
	NONE, EAT, SPEAR, CROSSBOW, TOOT_HORN
}
