/*
 * Draws the allay chest as an item by building a throwaway block entity and passing it to the
 * block entity render dispatcher, so the item looks like the placed chest. The dispatcher from the
 * constructor is kept because the draw call needs it.
 */
package net.mcreator.legendary;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.function.Supplier;

import net.mcreator.legendary.block.entity.AllayChestBlockEntity;
import net.mcreator.legendary.init.LegendaryModBlocks;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class AllayChestItemRenderer extends BlockEntityWithoutLevelRenderer {
    /**
     * Each get() builds a new block entity at the origin with the chest block's default state. It
     * has no level and no stored items.
     */
    private final Supplier<AllayChestBlockEntity> chestSupplier =
        () -> new AllayChestBlockEntity(BlockPos.f_121853_, LegendaryModBlocks.ALLAY_CHEST.get().m_49966_());

    /**
     * Held so the draw method can reach the dispatcher.
     */
    private final net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher dispatcher;

    public AllayChestItemRenderer(net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher dispatcher,
                                  net.minecraft.client.model.geom.EntityModelSet modelSet) {
        super(dispatcher, modelSet);
        this.dispatcher = dispatcher;
    }

    @Override
    public void m_108829_(net.minecraft.world.item.ItemStack stack,
                             net.minecraft.world.item.ItemDisplayContext context,
                             PoseStack poseStack,
                             net.minecraft.client.renderer.MultiBufferSource buffer,
                             int packedLight,
                             int packedOverlay) {
        // The stack and display context are not used, so every allay chest item draws the same
        // way, whatever it holds and wherever it is shown.
        AllayChestBlockEntity blockEntity = chestSupplier.get();
        dispatcher.m_112272_(blockEntity, poseStack, buffer, packedLight, packedOverlay);
    }
}
