/*
 * Defines a diamond-tier longsword: damage 5 plus diamond's bonus of 3 gives 8, and speed is 4 −
 * 3.0 = 1.0.
 */
package net.mcreator.legendary.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class DiamondLongswordItem extends SwordItem {
	public DiamondLongswordItem() {
		super(Tiers.DIAMOND, 5, -3.0f, new Item.Properties());
	}
}
