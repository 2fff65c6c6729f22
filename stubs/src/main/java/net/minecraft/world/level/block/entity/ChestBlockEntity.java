// Stand-in for Minecraft's ChestBlockEntity (the host): a chest's block entity with its lid.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class ChestBlockEntity extends BlockEntity implements LidBlockEntity {
	private final ChestLidController lid = new ChestLidController();

	protected ChestBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}

	public float m_6683_(float partialTicks) {
		return lid.m_155375_(partialTicks);
	}
}
