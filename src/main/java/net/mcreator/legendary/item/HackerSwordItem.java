/*
 * Defines a netherite-tier sword: damage 3 plus netherite's bonus of 4 gives 7, and speed is 4 −
 * 2.4 = 1.6.
 */
package net.mcreator.legendary.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class HackerSwordItem extends SwordItem {
	public HackerSwordItem() {
		super(Tiers.NETHERITE, 3, -2.4f, new Item.Properties().m_41486_());
	}
}
