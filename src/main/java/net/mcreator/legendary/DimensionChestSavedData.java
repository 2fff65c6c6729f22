package net.mcreator.legendary;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionChestSavedData extends SavedData {

    /**
     * 27 slots. Any change reported by the container also flags this saved data through m_77762_,
     * so the change gets written out.
     */
    private final SimpleContainer inventory = new SimpleContainer(27) {
        @Override
        public void m_6596_() {
            super.m_6596_();
            DimensionChestSavedData.this.m_77762_();
        }
    };

    /**
     * Get or create the dimension chest data.
     * @param level The server level
     * @param chestName The name set on the chest, or null/empty for unnamed
     */
    public static DimensionChestSavedData get(ServerLevel level, String chestName) {
        // Every character other than a letter, digit or underscore becomes an underscore, so "a b"
        // and "a-b" both give "_named_a_b" and share one inventory. A null or empty name uses the
        // unnamed store.
        String namePart = (chestName != null && !chestName.isEmpty())
            ? "_named_" + chestName.replaceAll("[^a-zA-Z0-9_]", "_")
            : "";
        // The dimension is part of the key, so the same chest name in two dimensions has separate
        // inventories. Its colon becomes an underscore, as the key is also the file name.
        String dataName = "allay_chest_" + level.m_46472_().m_135782_().toString().replace(':', '_') + namePart;
        return level.m_8895_().m_164861_(
            DimensionChestSavedData::load,
            DimensionChestSavedData::new,
            dataName
        );
    }

    public SimpleContainer getInventory() {
        return inventory;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        CompoundTag invTag = new CompoundTag();

        for (int i = 0; i < inventory.m_6643_(); i++) {
            ItemStack stack = inventory.m_8020_(i);
            // Empty slots are not written. Load leaves any slot without a key empty.
            if (!stack.m_41619_()) {
                invTag.m_128365_("slot" + i, stack.m_41739_(new CompoundTag()));
            }
        }

        tag.m_128365_("inventory", invTag);
        return tag;
    }

    public static DimensionChestSavedData load(CompoundTag tag) {
        DimensionChestSavedData data = new DimensionChestSavedData();
        CompoundTag invTag = tag.m_128469_("inventory");

        // Only slots 0 to 26 are read. Any other slot keys in the tag are ignored.
        for (int i = 0; i < data.inventory.m_6643_(); i++) {
            if (invTag.m_128441_("slot" + i)) {
                data.inventory.m_6836_(i, ItemStack.m_41712_(invTag.m_128469_("slot" + i)));
            }
        }

        return data;
    }
}
