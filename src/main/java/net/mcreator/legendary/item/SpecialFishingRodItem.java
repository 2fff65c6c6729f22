/*
 * Defines a plain item with common rarity; it has no fishing behaviour of its own.
 */
package net.mcreator.legendary.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SpecialFishingRodItem extends Item {
	public SpecialFishingRodItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
