/*
 * Defines a netherite-tier longsword: damage 5 plus netherite's bonus of 4 gives 9, and speed is 4
 * − 3.0 = 1.0.
 */
package net.mcreator.legendary.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class NetheriteLongswordItem extends SwordItem {
	public NetheriteLongswordItem() {
		super(Tiers.NETHERITE, 5, -3.0f, new Item.Properties().m_41486_());
	}
}
