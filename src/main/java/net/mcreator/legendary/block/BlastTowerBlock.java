/*
 * A redstone-triggered block that, each time its power switches on, throws particles and strikes a
 * random living entity within six blocks with visual-only lightning and 3 to 5 damage. The POWERED
 * property stores the last power state seen, so the neighbour-change handler fires only on the
 * off-to-on change and resets on the reverse. It also supports waterlogging, and has an empty
 * visual shape with an outline two blocks tall.
 */
package net.mcreator.legendary.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlastTowerBlock extends Block implements SimpleWaterloggedBlock {
	public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

	public BlastTowerBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56742_).m_60978_(1f).m_60999_().m_60955_()
				.m_60924_((bs, br, bp) -> false));
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(WATERLOGGED, false).m_61124_(POWERED, false));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		// Returns true only when the state holds no fluid, so a waterlogged tower returns false.
		return state.m_60819_().m_76178_();
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter world, BlockPos pos) {
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext ctx) {
		// Empty visual shape
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext ctx) {
		// Outline shape two blocks tall
		return Block.m_49796_(2.0, 0.0, 2.0, 14.0, 32.0, 14.0);
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(WATERLOGGED, POWERED);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Placement sets only WATERLOGGED; POWERED keeps its default false even on an already
		// powered spot, so such a tower fires on its next neighbour update.
		boolean inWater = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
		return m_49966_().m_61124_(WATERLOGGED, inWater);
	}

	@Override
	public void m_6861_(BlockState state, Level world, BlockPos pos, Block block, BlockPos fromPos, boolean moving) {
		if (!world.f_46443_) {
			boolean isPowered = world.m_276867_(pos);
			boolean wasPowered = state.m_61143_(POWERED);
			
			// Only trigger on rising edge (when power first applied)
			if (isPowered && !wasPowered) {
				double x = pos.m_123341_();
				double y = pos.m_123342_();
				double z = pos.m_123343_();
				
				// Particles
				for (int i = 0; i < 8; i++) {
					// Each horizontal coordinate is the block corner plus 0.3 to 0.7, plus 0 or 1
					// from the integer draw, so particles spread from x + 0.3 to x + 1.7, wider
					// than the block. Example: draws of 0.5 and 1 give x + 0.3 + 0.2 + 1 = x +
					// 1.5. Particles are sent only in a ServerLevel.
					double px = x + 0.3 + world.f_46441_.m_188500_() * 0.4 + world.f_46441_.m_188503_(2);
					double py = y + world.f_46441_.m_188500_() * 1.5 + 0.5; // 0.5-2.0 height
					double pz = z + 0.3 + world.f_46441_.m_188500_() * 0.4 + world.f_46441_.m_188503_(2);
					if (world instanceof ServerLevel sl) sl.m_8767_(ParticleTypes.f_175829_, px, py, pz, 1, 0, 0, 0, 0);
				}
				
				// The block's cube is grown by 6 in every direction, a 13 by 13 by 13 region; any
				// living entity inside it, players included, can be picked.
				AABB area = new AABB(pos).m_82400_(6.0);
				List<LivingEntity> mobs = world.m_45976_(LivingEntity.class, area);
				
				if (!mobs.isEmpty()) {
					// Target random mob
					LivingEntity target = mobs.get(world.f_46441_.m_188503_(mobs.size()));
					
					// Summon visual-only lightning
					LightningBolt lightning = EntityType.f_20465_.m_20615_(world);
					if (lightning != null) {
						lightning.m_6027_(target.m_20185_(), target.m_20186_(), target.m_20189_());
						lightning.m_20874_(true); // Visual only, no fire
						world.m_7967_(lightning);
					}
					
					// Deal 3-5 damage
					float damage = (float)(3 + world.f_46441_.m_188503_(3));
					target.m_6469_(world.m_269111_().m_269425_(), damage);
				}
				
				// POWERED is stored whether or not a target was found, so one power-on triggers
				// once; the falling-edge branch clears it so the next power-on triggers again.
				world.m_7731_(pos, state.m_61124_(POWERED, true), 3);
			} else if (!isPowered && wasPowered) {
				world.m_7731_(pos, state.m_61124_(POWERED, false), 3);
			}
		}
		super.m_6861_(state, world, pos, block, fromPos, moving);
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, 
			BlockPos currentPos, BlockPos facingPos) {
		if (state.m_61143_(WATERLOGGED)) {
			// While waterlogged, each neighbour update schedules a tick for the water so it keeps
			// flowing.
			world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
		}
		return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}
}
