/*
 * Bucket item bound to LegendaryModFluids.ACID, with properties built from Items.f_42446_, the
 * value 1 and common rarity.
 */
package net.mcreator.legendary.item;

import net.mcreator.legendary.init.LegendaryModFluids;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;

public class AcidItem extends BucketItem {
    public AcidItem() {
        super(LegendaryModFluids.ACID, new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1).m_41497_(Rarity.COMMON));
    }
}
