package net.mcreator.legendary.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

//Stun Core Item
public class StunCoreItem extends Item {
    public StunCoreItem() {
        super(new Item.Properties()
            .m_41487_(1)
            .m_41497_(Rarity.UNCOMMON));
    }

}
