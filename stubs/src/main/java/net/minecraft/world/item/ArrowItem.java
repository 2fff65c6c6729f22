// Stand-in for Minecraft's ArrowItem (the host): an item a bow can shoot.
package net.minecraft.world.item;

public class ArrowItem extends Item {
	public ArrowItem(Properties properties) {
		super(properties);
	}
}
