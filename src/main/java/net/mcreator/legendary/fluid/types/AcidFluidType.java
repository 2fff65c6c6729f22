/*
 * Describes an acid fluid: the constructor sets its physics, pathing and sound properties, and
 * initializeClient hands the game one client extension that supplies textures, fog and a screen
 * overlay. The extension methods ignore most of their parameters and return fixed values, so fog
 * colour, fog range and overlay look the same everywhere except for the overlay's brightness.
 * renderOverlay gets its texture through getRenderOverlayTexture, tints it by the light at the
 * player's block, and draws one translucent quad whose texture shifts as the player turns.
 */
package net.mcreator.legendary.fluid.types;

import com.mojang.blaze3d.shaders.FogShape;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.function.Consumer;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.common.SoundActions;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class AcidFluidType extends FluidType {
    public AcidFluidType() {
        // Pathfinding labels this fluid like lava because pathType is LAVA; the empty-bucket sound
        // is looked up by name in the sound registry each time an instance is constructed, while
        // the fill and vaporize sounds are fixed constants.
        super(FluidType.Properties.create()
                .fallDistanceModifier(0.5F)
                .canDrown(true)
                .pathType(BlockPathTypes.LAVA)
                .adjacentPathType(null)
                .motionScale(0.0025D)
                .canConvertToSource(true)
                .sound(SoundActions.BUCKET_FILL, SoundEvents.f_11781_)
                .sound(SoundActions.BUCKET_EMPTY, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.empty_lava")))
                .sound(SoundActions.FLUID_VAPORIZE, SoundEvents.f_11937_));
    }

    @Override
    public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
        consumer.accept(new IClientFluidTypeExtensions() {
            private static final ResourceLocation STILL = new ResourceLocation("legendary:block/creepling_liquid");
            private static final ResourceLocation FLOWING = new ResourceLocation("legendary:block/creepling_liquid_flowing");
            private static final ResourceLocation OVERLAY = new ResourceLocation("legendary:textures/misc/acid_overlay.png");

            @Override
            public ResourceLocation getStillTexture() {
                return STILL;
            }

            @Override
            public ResourceLocation getFlowingTexture() {
                return FLOWING;
            }

            @Override
            public ResourceLocation getRenderOverlayTexture(Minecraft mc) {
                return OVERLAY;
            }

            @Override
            public Vector3f modifyFogColor(Camera camera, float partialTick, ClientLevel level, int renderDistance, float darkenWorldAmount, Vector3f fluidFogColor) {
                return new Vector3f(0.1882F, 0.0F, 0.1882F); // Hex #300030 converted to RGB
            }

            @Override
            public void modifyFogRender(Camera camera, FogRenderer.FogMode mode, float renderDistance, float partialTick, float nearDistance, float farDistance, FogShape shape) {
                RenderSystem.setShaderFogStart(0.0F);
                RenderSystem.setShaderFogEnd(1.5F); // Very short view distance for 1.5-block limit
                RenderSystem.setShaderFogShape(FogShape.SPHERE);
            }

            @Override
            public void renderOverlay(Minecraft mc, PoseStack stack) {
                ResourceLocation texture = getRenderOverlayTexture(mc);
                if (texture == null) return;

                RenderSystem.setShader(GameRenderer::m_172817_);
                RenderSystem.setShaderTexture(0, texture);
                BufferBuilder buffer = Tesselator.m_85913_().m_85915_();
                BlockPos playerEyePos = BlockPos.m_274561_(mc.f_91074_.m_20185_(), mc.f_91074_.m_20188_(), mc.f_91074_.m_20189_());
                // Brightness is taken from the light level of the block at playerEyePos through
                // LightTexture, and it is used for all three colour channels below, so the overlay
                // darkens in unlit places.
                float brightness = LightTexture.m_234316_(mc.f_91074_.m_9236_().m_6042_(), mc.f_91074_.m_9236_().m_46803_(playerEyePos));

                // Blending has to be on before drawing so that the 0.65 alpha makes the overlay
                // translucent instead of covering the view.
                RenderSystem.enableBlend();
                RenderSystem.defaultBlendFunc();
                RenderSystem.setShaderColor(brightness, brightness, brightness, 0.65F); // 65% opacity

                // Dividing the rotation by 64 makes the texture drift slowly: a yaw of 90 gives
                // uOffset -1.40625, and a pitch of 32 gives vOffset 0.5.
                float uOffset = -mc.f_91074_.m_146908_() / 64.0F;
                float vOffset = mc.f_91074_.m_146909_() / 64.0F;

                Matrix4f pose = stack.m_85850_().m_252922_();
                // The four vertices form one quad from -1 to 1 at depth -0.5; u runs from
                // 4+uOffset at x -1 to uOffset at x 1, so the image spans four texture units each
                // way and is mirrored left to right.
                buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_);
                buffer.m_252986_(pose, -1.0F, -1.0F, -0.5F).m_7421_(4.0F + uOffset, 4.0F + vOffset).m_5752_();
                buffer.m_252986_(pose, 1.0F, -1.0F, -0.5F).m_7421_(uOffset, 4.0F + vOffset).m_5752_();
                buffer.m_252986_(pose, 1.0F, 1.0F, -0.5F).m_7421_(uOffset, vOffset).m_5752_();
                buffer.m_252986_(pose, -1.0F, 1.0F, -0.5F).m_7421_(4.0F + uOffset, vOffset).m_5752_();
                BufferUploader.m_231202_(buffer.m_231175_());
                // Blending is switched off and the colour reset to opaque white, so later screen
                // drawing is neither blended nor tinted.
                RenderSystem.disableBlend();
                RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
            }
        });
    }
}
