/*
 * Holds a waystone's display name. setName stores it, marks it for saving and pushes it to clients
 * through a block update whose packet carries the saved NBT.
 */
package net.mcreator.legendary.block.entity;

import net.mcreator.legendary.init.LegendaryModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class WaystoneBlockEntity extends BlockEntity {

    /**
     * Never null: setName and m_142466_ both turn a missing value into the empty string.
     */
    private String waystoneName = "";

    public WaystoneBlockEntity(BlockPos pos, BlockState state) {
        super(LegendaryModBlockEntities.WAYSTONE.get(), pos, state);
    }

    public void setName(String name) {
        this.waystoneName = name == null ? "" : name;
        this.m_6596_();

        if (this.f_58857_ != null) {
            // The old and new states are the same, so this call only resends the block with flag 3
            // and leaves the block itself unchanged.
            this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);

            if (!this.f_58857_.f_46443_) {
                this.m_6596_();
                // On the server the containing chunk is also flagged, so the new name is written
                // out.
                this.f_58857_.m_46745_(this.f_58858_).m_8092_(true);
            }
        }
    }

    public String getName() {
        return this.waystoneName == null ? "" : this.waystoneName;
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        // An empty name writes no key, and m_142466_ reads a missing key back as empty.
        if (!this.waystoneName.isEmpty()) {
            tag.m_128359_("WaystoneName", this.waystoneName);
        }
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        this.waystoneName = tag.m_128441_("WaystoneName") ? tag.m_128461_("WaystoneName") : "";
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public CompoundTag m_5995_() {
        // The update tag is the full saved NBT, so clients receive the same WaystoneName entry
        // that m_183515_ writes.
        return this.m_187482_();
    }

    @Override
    public Packet m_58483_() {
        return this.getUpdatePacket();
    }
}
