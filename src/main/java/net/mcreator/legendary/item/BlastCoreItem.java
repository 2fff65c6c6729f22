/*
 * Plain item with no behaviour of its own: properties 1 and uncommon rarity.
 */
package net.mcreator.legendary.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BlastCoreItem extends Item {
    public BlastCoreItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
    }
}
