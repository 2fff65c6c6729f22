/*
 * Defines a waterloggable, horizontally facing tower block with no collision that reacts to
 * redstone. On each neighbour update the server compares the live redstone signal with the stored
 * POWERED flag. On a rising edge it spawns particles, plays a sound, stops and knocks back nearby
 * living entities, then stores POWERED true. On a falling edge it only clears the flag, so a held
 * signal fires once and the next pulse needs the signal to drop first. Placement, rotation,
 * mirroring and water handling keep FACING and WATERLOGGED in step with the world.
 */
package net.mcreator.legendary.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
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

public class StunTowerBlock extends Block implements SimpleWaterloggedBlock {

    /**
     * Holds only horizontal directions; it is set at placement and changed by rotate and mirror.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    /**
     * Remembers the signal seen at the last neighbour update, so a new pulse can be told apart
     * from a steady signal.
     */
    public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;

    public StunTowerBlock() {
        // Breaking needs the proper tool, neighbouring faces are not culled, and the always-false
        // predicate keeps the block from acting as a redstone conductor.
        super(BlockBehaviour.Properties.m_284310_()
                .m_280658_(NoteBlockInstrument.BASEDRUM)
                .m_60918_(SoundType.f_56742_)
                .m_60978_(1.0f)
                .m_60999_()
                .m_60955_()
                .m_60924_((bs, br, bp) -> false));
        // The default state faces north and is dry and unpowered; placement then overrides FACING
        // and WATERLOGGED.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, false).m_61124_(POWERED, false));
    }

    /**
     * Skylight passes down only while no fluid is held, that is while not waterlogged, and the
     * block itself blocks no light.
     */
    @Override public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) { return state.m_60819_().m_76178_(); }
    @Override public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) { return 0; }

    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // An empty collision shape lets entities walk through; only the outline shape below is
        // used for targeting.
        return Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Every facing yields the same 12x25x12 pixel box centred on the block, so the outline
        // rises 25/16 of a block, into the space above.
        VoxelShape box = switch (state.m_61143_(FACING)) {
            case NORTH -> m_49796_(2, 0, 2, 14, 25, 14);
            case EAST  -> m_49796_(2, 0, 2, 14, 25, 14);
            case WEST  -> m_49796_(2, 0, 2, 14, 25, 14);
            default    -> m_49796_(2, 0, 2, 14, 25, 14);
        };
        return box;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, WATERLOGGED, POWERED);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Only a water source at the spot counts, because flowing water has a different fluid type
        // and leaves WATERLOGGED false.
        boolean inWater = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
        // FACING is the opposite of the placer's horizontal look direction, so the front faces the
        // player.
        return m_49966_().m_61124_(FACING, context.m_8125_().m_122424_())
                .m_61124_(WATERLOGGED, inWater);
    }

    @Override
    public void m_6861_(BlockState state, Level world, BlockPos pos, Block block, BlockPos fromPos, boolean moving) {
        // All effects and state changes run only on the server; clients learn of them through the
        // block update and the particles sent to them.
        if (!world.f_46443_) {
            boolean isPowered = world.m_276867_(pos);
            boolean wasPowered = state.m_61143_(POWERED);

            if (isPowered && !wasPowered) {
                double x = pos.m_123341_();
                double y = pos.m_123342_();
                double z = pos.m_123343_();

                if (world instanceof ServerLevel sl) {
                    for (int i = 0; i < 8; i++) {
                        // Each particle sits 0.3 to 0.7 into the block on x and z plus a random
                        // whole 0 or 1; for a random double of 0.5 and int of 1 the x is x + 1.5,
                        // so the cloud spans x+0.3 to x+1.7 and y+0.5 to y+2.0.
                        double px = x + 0.3 + world.f_46441_.m_188500_() * 0.4 + world.f_46441_.m_188503_(2);
                        double py = y + world.f_46441_.m_188500_() * 1.5 + 0.5;
                        double pz = z + 0.3 + world.f_46441_.m_188500_() * 0.4 + world.f_46441_.m_188503_(2);
                        sl.m_8767_(ParticleTypes.f_123759_, px, py, pz, 1, 0.0, 0.0, 0.0, 0.0);
                    }
                }

                world.m_5594_(null, pos, SoundEvents.f_11699_, SoundSource.BLOCKS, 1.0F, 1.0F);

                // Growing the unit box by 4 on every side gives a 9x9x9 region from pos-4 to pos+5
                // on each axis.
                AABB area = new AABB(pos).m_82400_(4.0);
                List<LivingEntity> mobs = world.m_45976_(LivingEntity.class, area);
                for (LivingEntity mob : mobs) {
                    if (mob == null) continue;
                    // Only creative-mode players are skipped; survival players and all other
                    // living entities are hit.
                    if (mob instanceof Player player && player.m_7500_()) continue;

                    // Velocity is zeroed first, so the push below replaces the entity's current
                    // motion instead of adding to it.
                    mob.m_20334_(0.0, 0.0, 0.0);

                    // Offsets are taken from the block centre in the horizontal plane only; an
                    // entity at x+3.5, z+0.5 gives dx 3, dz 0, dist 3 and a push of (1.0, 0.3,
                    // 0.0).
                    double dx = mob.m_20185_() - pos.m_123341_() - 0.5;
                    double dz = mob.m_20189_() - pos.m_123343_() - 0.5;
                    double dist = Math.sqrt(dx * dx + dz * dz);
                    // An entity exactly over the centre has no direction to be pushed in, so it is
                    // only stopped.
                    if (dist > 0.0) {
                        double strength = 1.0;
                        mob.m_5997_(dx / dist * strength, 0.3, dz / dist * strength);
                    }
                    // Marked so the new motion is sent to the client, which moves players.
                    mob.f_19864_ = true;
                }

                // Flag 3 updates neighbours and sends the change to clients; because POWERED is
                // stored after the effects, a steady signal does not repeat them.
                world.m_7731_(pos, state.m_61124_(POWERED, true), 3);

            } else if (!isPowered && wasPowered) {
                // Clearing the flag when the signal drops re-arms the tower for the next pulse.
                world.m_7731_(pos, state.m_61124_(POWERED, false), 3);
            }
        }

        super.m_6861_(state, world, pos, block, fromPos, moving);
    }

    /**
     * Rotation and mirroring change only FACING, so placed structures turn the tower with them.
     */
    @Override public BlockState m_6843_(BlockState state, Rotation rot) { return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING))); }
    @Override public BlockState m_6943_(BlockState state, Mirror mirrorIn) { return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING))); }
    /**
     * While waterlogged the block reports a still water source, so it holds and shows water like a
     * submerged block.
     */
    @Override public FluidState m_5888_(BlockState state) { return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state); }
    @Override
    public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
        // Scheduling a water tick on each shape update lets the held water flow into neighbouring
        // spaces.
        if (state.m_61143_(WATERLOGGED))
            world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
        return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
    }
}
