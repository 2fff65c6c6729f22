// Stand-in for Minecraft's BlockEntityRenderDispatcher (the host): builds each registered block entity renderer once and renders with it.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;

public class BlockEntityRenderDispatcher {
	private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new HashMap<>();

	public BlockEntityRenderDispatcher(Font font, EntityModelSet modelSet) {
	}

	@SuppressWarnings("unchecked")
	public <E extends BlockEntity> BlockEntityRenderer<E> m_112265_(E blockEntity) {
		// Builds renderers lazily from Forge registrations, where Minecraft builds them all when
		// resources reload; an unregistered type is not stored and gives null.
		return (BlockEntityRenderer<E>) renderers.computeIfAbsent(blockEntity.m_58903_(), type -> {
			BlockEntityRendererProvider<?> provider = EntityRenderersEvent.RegisterRenderers.blockEntityRenderers.get(type);
			return provider == null ? null : provider.m_173570_(new BlockEntityRendererProvider.Context());
		});
	}

	public <E extends BlockEntity> boolean m_112272_(E blockEntity, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		BlockEntityRenderer<E> renderer = m_112265_(blockEntity);
		if (renderer == null)
			return false;
		renderer.m_6922_(blockEntity, 0.0F, poseStack, buffer, packedLight, packedOverlay);
		return true;
	}
}
