/*
 * Defines a two-block-tall, non-colliding frost pillar that slows and chills living entities
 * within six blocks while it receives a redstone signal. On the server, neighbour updates flip
 * POWERED and schedule the first tick. The scheduled tick applies the effect and schedules itself
 * one tick later for as long as POWERED stays true, so the loop ends on the first tick after the
 * signal is lost. The client particle hook reads the same POWERED flag, while placement, rotation
 * and mirroring only touch FACING.
 */
package net.mcreator.legendary.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class FrostTowerBlock extends Block implements SimpleWaterloggedBlock {

   /**
    * The outline switch gives the same box for every value, so FACING only matters to placement,
    * rotation and mirroring.
    */
   public static final DirectionProperty FACING;
   public static final BooleanProperty WATERLOGGED;
   public static final BooleanProperty POWERED;

   public FrostTowerBlock() {
      super(BlockBehaviour.Properties.m_284310_()
              .m_280658_(NoteBlockInstrument.BASEDRUM)
              .m_60918_(SoundType.f_56742_)
              .m_60978_(1.0F)
              .m_60999_()
              .m_60955_()
              .m_60924_((bs, br, bp) -> false)
      );
      this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, false).m_61124_(POWERED, false));
   }

   

   /**
    * Lets skylight through only while the state holds no fluid, so a waterlogged tower blocks it.
    */
   public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
      return state.m_60819_().m_76178_();
   }

   public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
      return 0;
   }

   public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
      return Shapes.m_83040_();
   }

   /**
    * In sixteenths, the box spans 3 to 13 on both horizontal axes and 0 to 32 vertically: a 10 by
    * 10 pillar two blocks tall.
    */
   public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
      VoxelShape shape;
      switch(state.m_61143_(FACING)) {
      case NORTH:
      case EAST:
      case WEST:
      default:
         shape = m_49796_(3.0, 0.0, 3.0, 13.0, 32.0, 13.0);
      }

      return shape;
   }

   protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
      // These are the only properties m_61124_ can set on this block's states. Adding one here
      // also means giving it a default in the constructor.
      builder.m_61104_(FACING, WATERLOGGED, POWERED);
   }

   public BlockState m_5573_(BlockPlaceContext context) {
      boolean inWater = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
      // FACING is the opposite of the placer's horizontal direction, so a player looking north
      // places a tower facing south, toward them.
      return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_()).m_61124_(WATERLOGGED, inWater);
   }

   public void m_6861_(BlockState state, Level world, BlockPos pos, Block block, BlockPos fromPos, boolean moving) {
      if (!world.f_46443_) {
         boolean isPowered = world.m_276867_(pos);
         if (isPowered && !state.m_61143_(POWERED)) {
            // The tick loop starts only on the rising edge; while POWERED is already true, further
            // signal changes add no extra tick chains.
            world.m_186460_(pos, this, 1);
            world.m_7731_(pos, state.m_61124_(POWERED, true), 3);
         } else if (!isPowered && state.m_61143_(POWERED)) {
            world.m_7731_(pos, state.m_61124_(POWERED, false), 3);
         }
      }

      super.m_6861_(state, world, pos, block, fromPos, moving);
   }

   public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
      if (state.m_61143_(POWERED)) {
         // The block's cube grown by 6 on every side has corners farther than 6 blocks away, and
         // the min below clamps closeness to 0 there.
         AABB area = new AABB(pos).m_82400_(6.0);

         for(LivingEntity mob : world.m_45976_(LivingEntity.class, area)) {
            // Squared distance to the pillar's centre line, half a block in and one block up,
            // which is midway up its two-block height.
            double distSqr = mob.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5);
            double maxDist = 6.0;
            double maxDistSqr = maxDist * maxDist;
            // Example: at 3 blocks, distSqr is 9, so 9 / 36 = 0.25 and closeness is 0.75, which
            // makes scale 1 - 0.375 = 0.625; at the centre scale is 0.5, and at 6 or more it is 1.
            double closeness = 1.0 - Math.min(distSqr / maxDistSqr, 1.0);
            Vec3 motion = mob.m_20184_();
            double scale = 1.0 - 0.5 * closeness;
            // Only horizontal motion is scaled, and it is scaled again on every tick.
            mob.m_20256_(motion.m_82542_(scale, 1.0, scale));
            int current = mob.m_146888_();
            // Adds 2 frozen ticks per server tick, never going above 160.
            int capped = Math.min(160, current + 2);
            mob.m_146917_(capped);
            // Once the frozen count reaches the entity's own threshold, 2 damage from m_269109_ is
            // dealt on every tick the entity stays in range.
            if (capped >= mob.m_146891_()) {
               mob.m_6469_(world.m_269111_().m_269109_(), 2.0F);
            }
         }

         world.m_186460_(pos, this, 1);
      }

   }

   public void m_214162_(BlockState state, Level world, BlockPos pos, RandomSource random) {
      if (state.m_61143_(POWERED)) {
         // Eight particles per display tick, scattered over the 1 by 1 footprint and the pillar's
         // two-block height.
         for(int i = 0; i < 8; ++i) {
            double px = pos.m_123341_() + random.m_188500_();
            double py = pos.m_123342_() + 2.0 * random.m_188500_();
            double pz = pos.m_123343_() + random.m_188500_();
            world.m_7106_(ParticleTypes.f_175821_, px, py, pz, 0.0, 0.0, 0.0);
         }
      }

   }

   public BlockState m_6843_(BlockState state, Rotation rot) {
      return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
   }

   public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
      return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
   }

   public FluidState m_5888_(BlockState state) {
      // A waterlogged tower reports non-falling water.
      return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
   }

   public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
      if (state.m_61143_(WATERLOGGED)) {
         // Schedules a water tick at its own position so the held water reacts to the changed
         // neighbour.
         world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
      }

      return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
   }

   static {
      FACING = HorizontalDirectionalBlock.f_54117_;
      WATERLOGGED = BlockStateProperties.f_61362_;
      POWERED = BlockStateProperties.f_61448_;
   }
}
