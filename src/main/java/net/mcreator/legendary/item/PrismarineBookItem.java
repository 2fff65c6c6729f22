/*
 * Declares a plain item with no behaviour of its own, set up with m_41487_(1) and Rarity.RARE.
 */
package net.mcreator.legendary.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

// Prismarine Book Item
public class PrismarineBookItem extends Item {
    public PrismarineBookItem() {
        super(new Item.Properties()
            .m_41487_(1)
            .m_41497_(Rarity.RARE));
    }

}
