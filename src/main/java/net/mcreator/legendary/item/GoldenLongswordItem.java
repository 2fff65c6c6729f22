/*
 * Defines a gold-tier longsword: gold adds no damage bonus, so damage stays 5, and speed is 4 −
 * 3.0 = 1.0.
 */
package net.mcreator.legendary.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class GoldenLongswordItem extends SwordItem {
	public GoldenLongswordItem() {
		super(Tiers.GOLD, 5, -3.0f, new Item.Properties());
	}
}
