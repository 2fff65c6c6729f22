/*
 * Defines a waterloggable, directional horn block with no collision that sounds and strikes nearby
 * mobs when it gets a redstone pulse. On the server each neighbour update compares the live signal
 * with the stored POWERED flag. On a rising edge pushEntities shoves and damages non-player living
 * entities within a horizontal radius, a loud sound plays and POWERED is stored true; a falling
 * edge only clears the flag. The outline is built from four boxes arranged per FACING, while
 * placement, rotation, mirroring and water handling keep FACING and WATERLOGGED consistent.
 */
package net.mcreator.legendary.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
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
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class TerrorHornBlock extends Block implements SimpleWaterloggedBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    /**
     * Stores the signal seen at the last neighbour update so that only a rising edge triggers the
     * horn.
     */
    public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;

    public TerrorHornBlock() {
        // Breaking needs the proper tool, neighbouring faces are not culled, and the always-false
        // predicate keeps the block from conducting redstone.
        super(BlockBehaviour.Properties.m_284310_()
                .m_280658_(NoteBlockInstrument.BASEDRUM)
                .m_60918_(SoundType.f_56730_)
                .m_60978_(1.0f)
                .m_60999_()
                .m_60955_()
                .m_60924_((bs, br, bp) -> false));
        // The default state is north-facing, unpowered and dry; placement then sets FACING and
        // WATERLOGGED.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(POWERED, false)
                .m_61124_(WATERLOGGED, false));
    }

    /**
     * Skylight passes down only while not waterlogged, and no light is blocked.
     */
    @Override public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) { return state.m_60819_().m_76178_(); }
    @Override public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) { return 0; }

    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Empty collision lets entities pass through the horn.
        return Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        VoxelShape shape;
        // Each facing lays out one large body box and three thin 2-pixel-wide boxes forming the
        // horn, turned to match the facing; the default branch covers SOUTH.
        switch (state.m_61143_(FACING)) {
            case NORTH -> shape = Shapes.m_83124_(m_49796_(3, 3, 0, 13, 15, 10),
                    m_49796_(7, 0, 4, 9, 3, 14),
                    m_49796_(7, 3, 12, 9, 7, 14),
                    m_49796_(7, 5, 14, 9, 7, 16));
            case EAST -> shape = Shapes.m_83124_(m_49796_(6, 3, 3, 16, 15, 13),
                    m_49796_(2, 0, 7, 12, 3, 9),
                    m_49796_(2, 3, 7, 4, 7, 9),
                    m_49796_(0, 5, 7, 2, 7, 9));
            case WEST -> shape = Shapes.m_83124_(m_49796_(0, 3, 3, 10, 15, 13),
                    m_49796_(4, 0, 7, 14, 3, 9),
                    m_49796_(12, 3, 7, 14, 7, 9),
                    m_49796_(14, 5, 7, 16, 7, 9));
            case UP -> shape = Shapes.m_83124_(m_49796_(3, 6, 3, 13, 16, 15),
                    m_49796_(7, 2, 0, 9, 12, 3),
                    m_49796_(7, 2, 3, 9, 4, 7),
                    m_49796_(7, 0, 5, 9, 2, 7));
            case DOWN -> shape = Shapes.m_83124_(m_49796_(3, 0, 1, 13, 10, 13),
                    m_49796_(7, 4, 13, 9, 14, 16),
                    m_49796_(7, 12, 9, 9, 14, 13),
                    m_49796_(7, 14, 9, 9, 16, 11));
            default -> shape = Shapes.m_83124_(m_49796_(3, 3, 6, 13, 15, 16),
                    m_49796_(7, 0, 2, 9, 3, 12),
                    m_49796_(7, 3, 2, 9, 7, 4),
                    m_49796_(7, 5, 0, 9, 7, 2));
        }
        return shape;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, WATERLOGGED, POWERED);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Only a water source counts; flowing water leaves WATERLOGGED false.
        boolean inWater = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
        // The horn faces back toward the player who places it, opposite their horizontal look
        // direction.
        return m_49966_().m_61124_(FACING, context.m_8125_().m_122424_())
                .m_61124_(WATERLOGGED, inWater);
    }

    @Override public BlockState m_6843_(BlockState state, Rotation rot) { return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING))); }
    @Override public BlockState m_6943_(BlockState state, Mirror mirrorIn) { return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING))); }
    @Override public FluidState m_5888_(BlockState state) { return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state); }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        // Effects and state changes happen only on the server.
        if (!level.f_46443_) {
            boolean powered = level.m_276867_(pos);
            // Read with a fallback of false, so a state lacking the property counts as unpowered.
            boolean wasPowered = state.m_61145_(BlockStateProperties.f_61448_).orElse(false);

            // Effects fire only on a rising edge; the flag stored afterwards stops a held signal
            // from repeating them.
            if (powered && !wasPowered) {
                pushEntities(level, pos);
                // The sound is played at the block's minimum corner; a volume of 256 makes it
                // carry far beyond the normal hearing range, and the pitch is raised by a quarter.
                level.m_6263_(null, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                        SoundEvents.f_12355_.get(), SoundSource.BLOCKS, 256.0F, 1.25F);
                // Flag 3 updates neighbours and sends the new state to clients.
                level.m_7731_(pos, state.m_61124_(BlockStateProperties.f_61448_, true), 3);
            } else if (!powered && wasPowered) {
                // Clearing the flag when the signal drops re-arms the horn.
                level.m_7731_(pos, state.m_61124_(BlockStateProperties.f_61448_, false), 3);
            }
        }
        super.m_6861_(state, level, pos, block, fromPos, isMoving);
    }

    private void pushEntities(Level level, BlockPos pos) {
        // The same radius bounds both the search box and the horizontal distance check below.
        int radius = 4;
        // The box spans pos-4 to pos+5 on every axis, 9 blocks across, which covers every spot the
        // radius check can reach; its height is the only vertical limit.
        AABB box = new AABB(
                pos.m_123341_() - radius, pos.m_123342_() - radius, pos.m_123343_() - radius,
                pos.m_123341_() + radius + 1, pos.m_123342_() + radius + 1, pos.m_123343_() + radius + 1
        );

        List<LivingEntity> entities = level.m_45976_(LivingEntity.class, box);

        for (LivingEntity entity : entities) {
            // Every player is left untouched, whatever their game mode.
            if (entity instanceof Player) continue;

            // Offsets are measured horizontally from the block centre.
            double dx = entity.m_20185_() - (pos.m_123341_() + 0.5);
            double dz = entity.m_20189_() - (pos.m_123343_() + 0.5);
            double dist = Math.sqrt(dx * dx + dz * dz);

            // Only entities more than 0.1 and at most 4 blocks away horizontally are hit, which
            // trims the box to a cylinder and skips entities right over the centre, where there is
            // no clear direction.
            if (dist > 0.1 && dist <= radius) {
                // An entity at dx 2, dz 2 has dist about 2.83 and gets a push of about (0.106,
                // 0.05, 0.106), added to its motion because velocity is not reset first.
                double strength = 0.15;
                entity.m_5997_((dx / dist) * strength, 0.05, (dz / dist) * strength);
                // Marking the entity makes the server send its changed motion to the client.
                entity.f_19864_ = true;
                // The random int is 0 to 2, so damage is 3, 4 or 5.
                float damage = 3 + level.f_46441_.m_188503_(3);
                entity.m_6469_(level.m_269111_().m_269264_(), damage);
            }
        }
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState,
                              LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
        // A scheduled water tick lets the held water spread to neighbours after shape updates.
        if (state.m_61143_(WATERLOGGED))
            world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
        return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
    }
}
