/*
 * Defines an iron-tier longsword: damage 5 plus iron's bonus of 2 gives 7, and speed is 4 − 3.0 =
 * 1.0.
 */
package net.mcreator.legendary.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class IronLongswordItem extends SwordItem {
	public IronLongswordItem() {
		super(Tiers.IRON, 5, -3.0f, new Item.Properties());
	}
}
