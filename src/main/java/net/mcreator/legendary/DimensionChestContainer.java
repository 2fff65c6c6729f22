/*
 * Puts another container behind the Container interface and links it to an allay chest block
 * entity. Reads and removals go straight to the backing container, writes also mark the block
 * entity's storage dirty, and opening or closing is reported to the block entity, not the backing
 * container.
 */
package net.mcreator.legendary;

import net.mcreator.legendary.block.entity.AllayChestBlockEntity;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class DimensionChestContainer implements Container {
    private final AllayChestBlockEntity be;
    private final Container backing;

    public DimensionChestContainer(AllayChestBlockEntity be, Container backing) {
        this.be = be;
        this.backing = backing;
    }

    public AllayChestBlockEntity getBlockEntity() { return be; }

    @Override public int m_6643_() { return backing.m_6643_(); }
    @Override public boolean m_7983_() { return backing.m_7983_(); }
    @Override public ItemStack m_8020_(int slot) { return backing.m_8020_(slot); }
    @Override public ItemStack m_7407_(int slot, int amount) { return backing.m_7407_(slot, amount); }
    @Override public ItemStack m_8016_(int slot) { return backing.m_8016_(slot); }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        backing.m_6836_(slot, stack);
        m_6596_();
    }

    @Override
    public void m_6596_() {
        backing.m_6596_();
        // The storage flag is raised only on the server and only once the block entity is in a
        // level. On the client, or before the entity is placed, only the backing container is
        // marked.
        if (be.m_58904_() != null && !be.m_58904_().f_46443_) be.markStorageDirty();
    }

    @Override public boolean m_6542_(Player player) { return backing.m_6542_(player); }
    @Override public void m_6211_() { backing.m_6211_(); }

    /**
     * The block entity, not the backing container, hears about players opening and closing.
     */
    @Override public void m_5856_(Player player) { be.startOpen(player); }
    @Override public void m_5785_(Player player) { be.stopOpen(player); }
}
