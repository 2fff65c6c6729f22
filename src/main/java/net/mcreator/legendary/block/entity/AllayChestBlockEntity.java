/*
 * Keeps the state of a chest block whose contents live in DimensionChestSavedData, found by the
 * chest's custom name string. Players opening or closing it pass through startOpen and stopOpen
 * into a ContainerOpenersCounter. The counter's hooks send block event 1 with a value and play
 * sounds. m_7531_ receives that event and sets the ChestLidController, which lidAnimateTick
 * advances and m_6683_ reads. The custom name is written to and read from NBT as JSON text.
 */
package net.mcreator.legendary.block.entity;

import javax.annotation.Nullable;

import net.mcreator.legendary.DimensionChestContainer;
import net.mcreator.legendary.DimensionChestSavedData;
import net.mcreator.legendary.init.LegendaryModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestLidController;
import net.minecraft.world.level.block.entity.ContainerOpenersCounter;
import net.minecraft.world.level.block.entity.LidBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class AllayChestBlockEntity extends BlockEntity implements LidBlockEntity {
    /**
     * Lid animation state, touched only by m_7531_, lidAnimateTick and m_6683_, so it moves only
     * in answer to block event 1.
     */
    private final ChestLidController lid = new ChestLidController();

    /**
     * Counts the players viewing this chest; every hook below sends block event id 1, and m_7531_
     * reads its value as open when it is greater than zero.
     */
    private final ContainerOpenersCounter openers = new ContainerOpenersCounter() {
        @Override
        protected void m_142292_(Level level, BlockPos pos, BlockState state) {
            // Value 1 opens the lid; the pitch below is 0.9 plus up to 0.1 of random spread.
            level.m_7696_(pos, state.m_60734_(), 1, 1);
            level.m_5594_(null, pos, SoundEvents.f_11889_, SoundSource.BLOCKS, 0.5f,
                    level.f_46441_.m_188501_() * 0.1f + 0.9f);
        }

        @Override
        protected void m_142289_(Level level, BlockPos pos, BlockState state) {
            // Value 0 makes m_7531_ close the lid.
            level.m_7696_(pos, state.m_60734_(), 1, 0);
            level.m_5594_(null, pos, SoundEvents.f_11888_, SoundSource.BLOCKS, 0.5f,
                    level.f_46441_.m_188501_() * 0.1f + 0.9f);
        }

        @Override
        protected void m_142148_(Level level, BlockPos pos, BlockState state, int oldCount, int newCount) {
            // Passing the new count keeps the lid open while any viewer remains, e.g. going from 2
            // viewers to 1 still sends a positive value.
            level.m_7696_(pos, state.m_60734_(), 1, newCount);
        }

        // Decides which players the counter treats as viewers when it recounts.
        @Override
        protected boolean m_142718_(Player player) {
            // A player counts as a viewer only while their f_36096_ is a ChestMenu opened on this
            // chest's wrapper.
            return player.f_36096_ instanceof ChestMenu menu && menu.m_39261_() instanceof DimensionChestContainer wrapper
                    && wrapper.getBlockEntity() == AllayChestBlockEntity.this;
        }
    };

    @Nullable
    private Component customName;

    public AllayChestBlockEntity(BlockPos pos, BlockState state) {
        super(LegendaryModBlockEntities.ALLAY_CHEST.get(), pos, state);
    }

    /**
     * Marks this block entity changed and also marks the shared storage dirty, looked up under the
     * name just set.
     */
    public void setCustomName(Component name) {
        this.customName = name;
        this.m_6596_();
        this.markStorageDirty();
    }

    public boolean hasCustomName() {
        return this.customName != null;
    }

    @Nullable
    public Component getCustomName() {
        return this.customName;
    }

    @Nullable
    public String getCustomNameString() {
        return this.customName == null ? null : this.customName.getString();
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        // Only a string entry is read; if the key is absent the current customName is kept, and
        // JSON that fails to parse sets it to null.
        if (nbt.m_128425_("CustomName", 8)) {
            String json = nbt.m_128461_("CustomName");
            try {
                this.customName = Component.Serializer.m_130701_(json);
            } catch (Exception e) {
                this.customName = null;
            }
        }
    }

    @Override
    protected void m_183515_(CompoundTag nbt) {
        super.m_183515_(nbt);
        // With no name, no key is written, and a later load that finds no key leaves customName as
        // it was.
        if (this.customName != null) {
            nbt.m_128359_("CustomName", Component.Serializer.m_130703_(this.customName));
        }
    }

    /**
     * Does nothing unless the level is a ServerLevel; a null name string is passed to
     * DimensionChestSavedData.get unchanged.
     */
    public void markStorageDirty() {
        if (this.f_58857_ instanceof ServerLevel serverLevel)
            DimensionChestSavedData.get(serverLevel, getCustomNameString()).m_77762_();
    }

    /**
     * Static so it fits a ticker signature; each call advances the lid animation one step.
     */
    public static void lidAnimateTick(Level level, BlockPos pos, BlockState state, AllayChestBlockEntity be) {
        be.lid.m_155374_();
    }

    @Override
    public boolean m_7531_(int id, int value) {
        // Only id 1 is handled here; any other id goes to the superclass.
        if (id == 1) {
            this.lid.m_155377_(value > 0);
            return true;
        }
        return super.m_7531_(id, value);
    }

    @Override
    public float m_6683_(float partial) {
        return this.lid.m_155375_(partial);
    }

    public void startOpen(Player player) {
        // Skipped once f_58859_ is set or when m_5833_ is true for the player, so such players
        // never change the count.
        if (!this.f_58859_ && !player.m_5833_()) {
            this.openers.m_155452_(player, this.f_58857_, this.f_58858_, this.m_58900_());
        }
    }

    public void stopOpen(Player player) {
        if (!this.f_58859_ && !player.m_5833_()) {
            this.openers.m_155468_(player, this.f_58857_, this.f_58858_, this.m_58900_());
        }
    }

    /**
     * Recounts viewers from scratch with the m_142718_ check, so the count follows the menus
     * players actually have open.
     */
    public void recheckOpen() {
        if (!this.f_58859_) {
            this.openers.m_155476_(this.f_58857_, this.f_58858_, this.m_58900_());
        }
    }
}
