/*
 * A chest block whose contents live in DimensionChestSavedData under the chest's name string, not
 * in the block itself. Placing it copies the item's custom name onto the block entity. Using it on
 * the server looks up the inventory for that name, wraps it with the block entity in a
 * DimensionChestContainer and opens a chest menu on it. The rest sets up facing and waterlogging,
 * a single-block shape, ambient particles and a client-only ticker for the lid.
 */
package net.mcreator.legendary.block;

import javax.annotation.Nullable;

import net.mcreator.legendary.DimensionChestContainer;
import net.mcreator.legendary.DimensionChestSavedData;
import net.mcreator.legendary.block.entity.AllayChestBlockEntity;
import net.mcreator.legendary.init.LegendaryModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.AbstractChestBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoubleBlockCombiner;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class AllayChestBlock extends AbstractChestBlock<AllayChestBlockEntity> implements SimpleWaterloggedBlock {
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
	/**
	 * Corners are in sixteenths of a block: inset one unit on each side and 14 units high.
	 */
	protected static final VoxelShape SHAPE = Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 14.0D, 15.0D);

	public AllayChestBlock() {
		super(
			BlockBehaviour.Properties.m_284310_()
				.m_60918_(SoundType.f_56742_)
				.m_60978_(1f)
				.m_60999_()
				.m_60955_()
				.m_60982_((bs, br, bp) -> true)
				.m_60991_((bs, br, bp) -> true)
				.m_60924_((s, r, p) -> false)
				.m_60953_(s -> 5),
			() -> (BlockEntityType<AllayChestBlockEntity>) LegendaryModBlockEntities.ALLAY_CHEST.get()

		);
		// The default state faces north and is dry; placement overrides both.
		m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, false));
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext ctx) {
		return SHAPE;
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext ctx) {
		// The chest is placed waterlogged only when the spot already holds the same fluid that
		// m_5888_ reports for a waterlogged chest.
		FluidState fluid = ctx.m_43725_().m_6425_(ctx.m_8083_());
		return m_49966_()
			.m_61124_(FACING, ctx.m_8125_().m_122424_())
			.m_61124_(WATERLOGGED, fluid.m_76152_() == Fluids.f_76193_);
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction dir, BlockState neighbor, LevelAccessor level,
			BlockPos pos, BlockPos neighborPos) {
		// While waterlogged, every neighbour update schedules a tick for the water so it keeps
		// reacting to its surroundings.
		if (state.m_61143_(WATERLOGGED))
			level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
		return super.m_7417_(state, dir, neighbor, level, pos, neighborPos);
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) {
		b.m_61104_(FACING, WATERLOGGED);
	}

	@Override
	public DoubleBlockCombiner.NeighborCombineResult<? extends ChestBlockEntity> m_5641_(BlockState state, Level level, BlockPos pos, boolean override) {
		// The same result is returned whatever the neighbours are, so this chest is never paired
		// into a double chest.
		return DoubleBlockCombiner.Combiner::m_6502_;
	}

	@Override
	public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
		super.m_214162_(state, level, pos, random);
		// Three particles per call, each at a random point inside the block's cube, with velocity
		// per axis in [-0.3, 0.3). For example, a draw of 0.9 gives (0.9 - 0.5) * 0.6 = 0.24.
		for (int i = 0; i < 3; i++) {
			double x = pos.m_123341_() + random.m_188500_();
			double y = pos.m_123342_() + random.m_188500_();
			double z = pos.m_123343_() + random.m_188500_();
			double dx = (random.m_188500_() - 0.5) * 0.6;
			double dy = (random.m_188500_() - 0.5) * 0.6;
			double dz = (random.m_188500_() - 0.5) * 0.6;
			level.m_7106_(ParticleTypes.f_123776_, x, y, z, dx, dy, dz);
		}
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new AllayChestBlockEntity(pos, state);
	}

	@Nullable
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
		// Only the client gets a ticker, used to animate the lid; the server receives null and
		// does not tick this block entity.
		return level.f_46443_ ? m_152132_(type, LegendaryModBlockEntities.ALLAY_CHEST.get(),
			(lvl, pos, st, be) -> AllayChestBlockEntity.lidAnimateTick(lvl, pos, st, (AllayChestBlockEntity) be)) : null;
	}

	@Override
	public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
		super.m_6402_(level, pos, state, placer, stack);
		if (!level.f_46443_) {
			BlockEntity be = level.m_7702_(pos);
			// Without a named item the block entity gets no custom name here, and its inventory is
			// later looked up by whatever getCustomNameString then returns.
			if (be instanceof AllayChestBlockEntity chest && stack.m_41788_()) {
				chest.setCustomName(stack.m_41786_());
			}
		}
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
			InteractionHand hand, BlockHitResult hit) {
		// The client only reports success; opening is left to the server.
		if (level.f_46443_) return InteractionResult.SUCCESS;
		// When the state above returns true from m_60796_, the chest stays shut, though the use
		// still counts as consumed.
		if (level.m_8055_(pos.m_7494_()).m_60796_(level, pos.m_7494_())) return InteractionResult.CONSUME;
		BlockEntity be = level.m_7702_(pos);
		if (be instanceof AllayChestBlockEntity chest) {
			ServerLevel serverLevel = (ServerLevel) level;
			String chestName = chest.getCustomNameString();
			// The inventory is found by name, so the name set at placement decides which stored
			// contents this chest opens; the wrapper pairs those contents with this block entity.
			SimpleContainer baseInv = DimensionChestSavedData.get(serverLevel, chestName).getInventory();
			DimensionChestContainer wrapped = new DimensionChestContainer(chest, baseInv);

			// The menu title is the custom name if there is one, otherwise the translation key for
			// this block's container.
			Component title = chest.hasCustomName() 
				? chest.getCustomName() 
				: Component.m_237115_("block.legendary.allay_chest.container");

			player.m_5893_(new SimpleMenuProvider(
				(id, inv, plyr) -> ChestMenu.m_39237_(id, inv, wrapped),
				title
			));
			return InteractionResult.CONSUME;
		} else {
			// A missing or different block entity also returns CONSUME, with no menu opened.
			return InteractionResult.CONSUME;
		}
	}
}
