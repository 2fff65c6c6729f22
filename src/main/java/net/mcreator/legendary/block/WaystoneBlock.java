/*
 * Defines a waystone block with no collision that carries a WaystoneBlockEntity and is tracked in
 * level-wide WaystoneSavedData. Right-clicking on the client opens a WaystoneFieldScreen, in
 * naming mode while the block entity's name is still empty, while the server side only consumes
 * the click. When the block is replaced by a different block on the server, its position is
 * removed from the saved data, keeping that record in step with the world.
 */
package net.mcreator.legendary.block;

import net.mcreator.legendary.WaystoneFieldScreen;
import net.mcreator.legendary.WaystoneSavedData;
import net.mcreator.legendary.block.entity.WaystoneBlockEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;

public class WaystoneBlock extends Block implements EntityBlock {

    public WaystoneBlock() {
        // Harder than the redstone blocks, needs the proper tool to drop, culls no neighbouring
        // faces and does not conduct redstone.
        super(BlockBehaviour.Properties.m_284310_()
                .m_280658_(NoteBlockInstrument.BASEDRUM)
                .m_60918_(SoundType.f_56727_)
                .m_60978_(4.0f)
                .m_60999_()
                .m_60955_()
                .m_60924_((bs, br, bp) -> false));
    }

    /**
     * Skylight always passes down through it and it blocks no light.
     */
    @Override public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) { return true; }
    @Override public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) { return 0; }

    @Override public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Empty collision lets entities walk through the stone.
        return Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // The outline is a union of four corner posts, a base plate, a pillar and a cap that
        // reaches 25 pixels, above the top of the block space.
        VoxelShape outer = Shapes.m_83124_(
                m_49796_(0, 0, 0, 3, 11, 3),      // base corner NW
                m_49796_(13, 0, 0, 16, 11, 3),     // base corner NE
                m_49796_(0, 0, 13, 3, 11, 16),     // base corner SW
                m_49796_(13, 0, 13, 16, 11, 16),   // base corner SE
                m_49796_(2, 0, 2, 14, 9, 14),      // base plate
                m_49796_(4, 9, 4, 12, 21, 12),     // pillar
                m_49796_(2, 21, 2, 14, 25, 14)      // top cap
        );
        return outer;
    }

    /**
     * Each placed waystone gets its own block entity, which holds the name read when the block is
     * clicked.
     */
    @Override public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new WaystoneBlockEntity(pos, state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
                                     Player player, InteractionHand hand, BlockHitResult hit) {
        // The screen is opened only on the logical client, where the click reports SUCCESS.
        if (level.f_46443_) {
            BlockEntity be = level.m_7702_(pos);
            if (be instanceof WaystoneBlockEntity waystoneBe) {
                // An empty name is passed to the screen as its naming flag, so an unnamed waystone
                // opens for naming.
                boolean isNaming = waystoneBe.getName().isEmpty();
                // DistExecutor runs the screen-opening lambda only on a physical client, so a
                // dedicated server never loads the client classes it refers to.
                DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () ->
                        net.minecraft.client.Minecraft.m_91087_().m_91152_(
                                new WaystoneFieldScreen(isNaming, pos)));
            }
            return InteractionResult.SUCCESS;
        }
        // On the server the click is consumed with no further action.
        return InteractionResult.CONSUME;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos,
                        BlockState newState, boolean isMoving) {
        // Only a change of block type counts as removal, so switching between states of the same
        // block keeps the saved entry; the client skips this because the saved data lives on the
        // server.
        if (!level.f_46443_ && state.m_60734_() != newState.m_60734_()) {
            WaystoneSavedData.get((ServerLevel) level).removeByPos(pos);
        }
        // The super call comes last, so the block entity is removed only after the saved entry is
        // dropped.
        super.m_6810_(state, level, pos, newState, isMoving);
    }
}
