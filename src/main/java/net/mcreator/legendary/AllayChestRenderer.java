/*
 * Renders placed allay chests with the standard chest model but a texture of their own.
 */
package net.mcreator.legendary;

import net.mcreator.legendary.block.entity.AllayChestBlockEntity;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.ChestRenderer;
import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.properties.ChestType;

public class AllayChestRenderer extends ChestRenderer<AllayChestBlockEntity> {
    public AllayChestRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * This texture comes from the chest atlas, at entity/chest/allay_chest in the legendary
     * namespace.
     */
    private static final Material ALLAY_CHEST_MATERIAL =
        new Material(
            Sheets.f_110740_,
            new ResourceLocation("legendary", "entity/chest/allay_chest")
        );

    @Override
    protected Material getMaterial(AllayChestBlockEntity blockEntity, ChestType chestType) {
        return ALLAY_CHEST_MATERIAL;
    }
}
