/*
 * Defines a stackable, non-colliding, light-emitting coil whose vertical column acts as one unit.
 * Each coil's SHAPE records whether coils sit above or below it, and it is recomputed on placement
 * and on vertical shape updates. On the server, any neighbour change walks down to the lowest coil
 * and counts the column. If any coil in it receives redstone, every coil is marked ACTIVE and
 * ProtectionManager is asked for a zone around the base; otherwise ACTIVE is cleared and that zone
 * is removed, with the base position serving as the key for both. Active coils emit particles on
 * the client.
 */
package net.mcreator.legendary.block;

import java.util.Locale;

import net.mcreator.legendary.ProtectionManager;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.util.StringRepresentable;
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
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class LavaCoilBlock extends Block implements SimpleWaterloggedBlock {
   public static final BooleanProperty WATERLOGGED;
   /**
    * Set for the whole column at once by setStackActive; placement leaves it at the default false.
    */
   public static final BooleanProperty ACTIVE;

   public LavaCoilBlock() {
      // Light level 8 in every state; push reaction BLOCK stops pistons from moving a coil, so a
      // column's base position stays put.
      super(BlockBehaviour.Properties.m_284310_()
              .m_280658_(NoteBlockInstrument.BASEDRUM)
              .m_284180_(MapColor.f_283927_)
              .m_60918_(SoundType.f_56730_)
              .m_60978_(1.0F)
              .m_60953_((state) -> 8)
              .m_60999_()
              .m_60955_()
              .m_278166_(PushReaction.BLOCK)
              .m_60991_((bs, br, bp) -> true)
              .m_60924_((bs, br, bp) -> false)
      );

      this.m_49959_(this.f_49792_.m_61090_()
              .m_61124_(WATERLOGGED, false)
              .m_61124_(SHAPE, LavaCoilBlock.CoilShape.SINGLE)
              .m_61124_(ACTIVE, false));
   }

   /**
    * Always lets skylight through, waterlogged or not.
    */
   public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
      return true;
   }

   public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
      return 0;
   }

   public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
      return Shapes.m_83040_();
   }

   /**
    * A 14 by 14 column one full block tall.
    */
   public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
      return Shapes.m_83124_(m_49796_(1.0, 0.0, 1.0, 15.0, 16.0, 15.0));
   }

   protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
      builder.m_61104_(WATERLOGGED, SHAPE, ACTIVE);
   }

   public BlockState m_5573_(BlockPlaceContext context) {
      boolean water = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
      // SHAPE comes from the neighbours at the moment of placement, so a coil set on top of
      // another starts as TOP.
      return this.m_49966_().m_61124_(WATERLOGGED, water)
              .m_61124_(SHAPE, this.getCoilShape(context.m_43725_(), context.m_8083_()));
   }

   public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
      if (state.m_61143_(WATERLOGGED)) {
         world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
      }

      // Only updates from above or below recompute SHAPE; horizontal updates return the state
      // unchanged.
      return facing != Direction.UP && facing != Direction.DOWN ? state : state.m_61124_(SHAPE, this.getCoilShape(world, currentPos));
   }

   /**
    * Example: a coil below and none above gives TOP, since this coil caps the column; coils on
    * both sides give MIDDLE; only one above gives BOTTOM.
    */
   private LavaCoilBlock.CoilShape getCoilShape(LevelAccessor world, BlockPos pos) {
      boolean up = world.m_8055_(pos.m_7494_()).m_60734_() instanceof LavaCoilBlock;
      boolean down = world.m_8055_(pos.m_7495_()).m_60734_() instanceof LavaCoilBlock;
      if (up && down) {
         return LavaCoilBlock.CoilShape.MIDDLE;
      } else if (down) {
         return LavaCoilBlock.CoilShape.TOP;
      } else {
         return up ? LavaCoilBlock.CoilShape.BOTTOM : LavaCoilBlock.CoilShape.SINGLE;
      }
   }

   // Idle visuel quand ACTIVE
   @Override
   public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
      super.m_214162_(state, level, pos, random);
      if (state.m_61143_(ACTIVE)) {
         // The loop runs once, so one particle per display tick, within half a block of the centre
         // on each axis.
         for(int i = 0; i < 1; ++i) {
            double x = pos.m_123341_() + 0.5 + (random.m_188500_() - 0.5);
            double y = pos.m_123342_() + 0.5 + (random.m_188500_() - 0.5);
            double z = pos.m_123343_() + 0.5 + (random.m_188500_() - 0.5);
            level.m_7106_(ParticleTypes.f_123756_, x, y, z, 0.0, 0.0, 0.0);
         }
      }

   }

   @Override
   public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
      if (!level.f_46443_) {
         // Every coil in a column resolves to the same base, so whichever coil is notified acts on
         // the whole column.
         BlockPos base = this.getBasePos(level, pos);
         int stackHeight = this.countStack(level, base);

         // A signal reaching any single coil powers the entire column.
         boolean anyPowered = this.isStackPowered(level, base, stackHeight);

         if (anyPowered) {
            // +4 blocs par étage, max 12 -> 3 étages suffisent
            int radius = Math.min(stackHeight * 4, 12);

            // Every coil of the stack is set, whatever this block's ACTIVE says: setStackActive
            // compares each coil's state before writing.
            this.setStackActive(level, base, stackHeight, true);
            // Registered under the base position, which is the same key removeProtectedZone uses.
            ProtectionManager.addProtectedZone(level, base, radius);
         } else {
            this.setStackActive(level, base, stackHeight, false);
            ProtectionManager.removeProtectedZone(level, base);
         }

         // After the column is updated, only the notified coil breaks, with drops, when
         // shouldBreak holds.
         if (this.shouldBreak(level, pos)) {
            level.m_46961_(pos, true);
         }
      }

      super.m_6861_(state, level, pos, block, fromPos, isMoving);
   }

   /**
    * True when m_60796_ holds for any of the four horizontal neighbours; above and below are never
    * tested, so stacking alone never triggers a break.
    */
   private boolean shouldBreak(Level level, BlockPos pos) {
      boolean north = level.m_8055_(pos.m_122012_()).m_60796_(level, pos.m_122012_());
      boolean east = level.m_8055_(pos.m_122029_()).m_60796_(level, pos.m_122029_());
      boolean south = level.m_8055_(pos.m_122019_()).m_60796_(level, pos.m_122019_());
      boolean west = level.m_8055_(pos.m_122024_()).m_60796_(level, pos.m_122024_());
      return north || east || south || west;
   }

   /**
    * Walks down while the block below is a coil; a lone coil returns pos itself.
    */
   private BlockPos getBasePos(Level level, BlockPos pos) {
      BlockPos p = pos;
      while(level.m_8055_(p.m_7495_()).m_60734_() instanceof LavaCoilBlock) {
         p = p.m_7495_();
      }
      return p;
   }

   @Override
   public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
      if (!level.f_46443_) {
         // Si on change VRAIMENT de bloc (cassé/remplacé), on coupe le champ propre à CE lava coil
         if (state.m_60734_() != newState.m_60734_()) {
            // The base is found by looking only below pos, so removing any coil clears the zone
            // keyed to its column's base.
            BlockPos base = this.getBasePos(level, pos);
            ProtectionManager.removeProtectedZone(level, base);
         }
      }
      super.m_6810_(state, level, pos, newState, isMoving);
   }

   /**
    * Counts upward from base, including base itself; returns 0 if base is not a coil.
    */
   private int countStack(Level level, BlockPos base) {
      int count = 0;
      BlockPos p = base;
      while(level.m_8055_(p).m_60734_() instanceof LavaCoilBlock) {
         ++count;
         p = p.m_7494_();
      }
      return count;
   }

   private void setStackActive(Level level, BlockPos base, int height, boolean active) {
      BlockPos p = base;
      for(int i = 0; i < height; ++i) {
         BlockState state = level.m_8055_(p);
         // Writing only on a mismatch ends the chain: each flag-3 write notifies neighbours, whose
         // neighbour-change handler runs this same pass again, and once every coil matches, that
         // pass writes nothing.
         if (state.m_60734_() instanceof LavaCoilBlock && state.m_61143_(ACTIVE) != active) {
            level.m_7731_(p, state.m_61124_(ACTIVE, active), 3);
         }
         p = p.m_7494_();
      }
   }

   private boolean isStackPowered(Level level, BlockPos base, int height) {
      BlockPos p = base;
      for(int i = 0; i < height; ++i) {
         // Returns at the first powered coil; a height of 0 gives false.
         if (level.m_276867_(p)) return true;
         p = p.m_7494_();
      }
      return false;
   }

   @Override
   public FluidState m_5888_(BlockState state) {
      return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
   }

   static {
      WATERLOGGED = BlockStateProperties.f_61362_;
      // A custom property, serialized under the name active.
      ACTIVE = BooleanProperty.m_61465_("active");
   }

   /**
    * A coil's vertical position in its column, picked by getCoilShape from the two neighbour
    * checks.
    */
   public static enum CoilShape implements StringRepresentable {
      SINGLE, TOP, BOTTOM, MIDDLE;

      @Override
      public String m_7912_() {
         // Lower-case names become the serialized values, e.g. MIDDLE becomes middle; Locale.ROOT
         // keeps that mapping independent of the default locale.
         return this.name().toLowerCase(Locale.ROOT);
      }
   }

   /**
    * Initialized after the static block in textual order, still during class initialization, so
    * the constructor and m_7926_ find it set.
    */
   public static final EnumProperty<CoilShape> SHAPE = EnumProperty.m_61587_("shape", CoilShape.class);
}
