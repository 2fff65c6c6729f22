// Stand-in for Minecraft's AbstractChestBlock (the host): a chest block with its block entity type.
package net.minecraft.world.level.block;

import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public abstract class AbstractChestBlock<E extends BlockEntity> extends BaseEntityBlock {
	protected final Supplier<BlockEntityType<? extends E>> blockEntityType;

	protected AbstractChestBlock(Properties properties, Supplier<BlockEntityType<? extends E>> blockEntityType) {
		super(properties);
		this.blockEntityType = blockEntityType;
	}

	public abstract DoubleBlockCombiner.NeighborCombineResult<? extends ChestBlockEntity> m_5641_(BlockState state, Level level, BlockPos pos, boolean override);
}
