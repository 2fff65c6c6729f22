/*
 * Defines an iron-tier sword: damage 1 plus iron's bonus of 2 gives 3, and speed is 4 − 1.5 = 2.5.
 */
package net.mcreator.legendary.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class DaggerItem extends SwordItem {
	public DaggerItem() {
		super(Tiers.IRON, 1, -1.5f, new Item.Properties());
	}
}
