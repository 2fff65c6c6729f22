// Stand-in for Minecraft's ChestRenderer (the host): a render reads the lid openness and the material, and draws nothing.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.LidBlockEntity;
import net.minecraft.world.level.block.state.properties.ChestType;

public class ChestRenderer<T extends BlockEntity & LidBlockEntity> implements BlockEntityRenderer<T> {
	private static final Material NORMAL = new Material(Sheets.f_110740_, new ResourceLocation("entity/chest/normal"));

	public ChestRenderer(BlockEntityRendererProvider.Context context) {
	}

	@Override
	public void m_6922_(T blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		blockEntity.m_6683_(partialTick);
		getMaterial(blockEntity, ChestType.SINGLE);
	}

	protected Material getMaterial(T blockEntity, ChestType chestType) {
		// Always the normal texture, where Minecraft picks by chest type, trapped or ender chests
		// and Christmas.
		return NORMAL;
	}
}
