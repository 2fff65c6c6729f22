// Stand-in for Minecraft's Rarity (the host): only the rarities the legendary mod uses.
package net.minecraft.world.item;

public enum Rarity {
	COMMON, UNCOMMON, RARE, EPIC
}
