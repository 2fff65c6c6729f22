// Stand-in for Minecraft's ChestType (the host): which half of a chest a block is.
package net.minecraft.world.level.block.state.properties;

public enum ChestType {
	SINGLE, LEFT, RIGHT
}
