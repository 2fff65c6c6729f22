/*
 * Draws the pygmadillo with two models and two textures, both chosen by the entity's
 * getAttackState(). A value of 2 selects Modelpigmadillo_rolling with pigmadillo_roll.png, and any
 * other value selects Modelpigmadillo with pigmadillo.png. m_7392_ swaps the inherited model field
 * before handing off to MobRenderer, and m_7546_ enlarges every pose by 1.2.
 */
package net.mcreator.legendary.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.legendary.client.model.Modelpigmadillo;
import net.mcreator.legendary.client.model.Modelpigmadillo_rolling;
import net.mcreator.legendary.entity.PygmadilloEntity;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PygmadilloRenderer extends MobRenderer<PygmadilloEntity, EntityModel<PygmadilloEntity>> {
    private static final ResourceLocation NORMAL_TEXTURE = new ResourceLocation("legendary:textures/entities/pigmadillo.png");
    private static final ResourceLocation ROLLING_TEXTURE = new ResourceLocation("legendary:textures/entities/pigmadillo_roll.png");
    
    /**
     * Both models are built once in the constructor, so switching between them while drawing only
     * reassigns a reference.
     */
    private final Modelpigmadillo<PygmadilloEntity> normalModel;
    private final Modelpigmadillo_rolling<PygmadilloEntity> rollingModel;
    
    public PygmadilloRenderer(EntityRendererProvider.Context context) {
        // The model passed to super is a separate instance; the first m_7392_ call replaces it
        // with normalModel or rollingModel.
        super(context, new Modelpigmadillo<PygmadilloEntity>(context.m_174023_(Modelpigmadillo.LAYER_LOCATION)), 0.8f);
        this.normalModel = new Modelpigmadillo<PygmadilloEntity>(context.m_174023_(Modelpigmadillo.LAYER_LOCATION));
        this.rollingModel = new Modelpigmadillo_rolling<PygmadilloEntity>(context.m_174023_(Modelpigmadillo_rolling.LAYER_LOCATION));
    }

    @Override
    public ResourceLocation m_5478_(PygmadilloEntity entity) {
        return entity.getAttackState() == 2 ? ROLLING_TEXTURE : NORMAL_TEXTURE;
    }
    
    @Override
    public void m_7392_(PygmadilloEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, 
                        MultiBufferSource buffer, int packedLight) {
        // Cambiar el modelo usado según el estado de ataque
        this.f_115290_ = entity.getAttackState() == 2 ? this.rollingModel : this.normalModel;
        // f_115290_ is set from this entity's own state on every call, before the parent draws. An
        // entity in state 2 therefore does not leave the rolling model in place for the next
        // entity this renderer draws.
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    protected void m_7546_(PygmadilloEntity entity, PoseStack matrixStackIn, float partialTickTime) {
        matrixStackIn.m_85841_(1.2f, 1.2f, 1.2f);
    }
}
