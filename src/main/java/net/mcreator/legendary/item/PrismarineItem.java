/*
 * A plain item with no behaviour beyond its properties, m_41487_(64) and Rarity.COMMON.
 */
package net.mcreator.legendary.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

// Prismarine Item
public class PrismarineItem extends Item {
    public PrismarineItem() {
        super(new Item.Properties()
            .m_41487_(64)
            .m_41497_(Rarity.COMMON));
    }

}
