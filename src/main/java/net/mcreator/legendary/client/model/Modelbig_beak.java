/*
 * Entity model for a creature with two legs and two wings, built from six root parts laid out in
 * createBodyLayer against a 128 by 64 texture. The constructor finds each part by the name
 * createBodyLayer gives it, so the two sets of names must match. m_6973_ poses the parts every
 * frame from limb swing and head angles. It switches the wings between a flat pose and a raised,
 * swaying pose according to m_20096_. m_7695_ then draws the six root parts.
 */
package net.mcreator.legendary.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class Modelbig_beak<T extends Entity> extends EntityModel<T> {

    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legendary", "modelbig_beak"), "main");
    public final ModelPart head;
    public final ModelPart body;
    public final ModelPart left_wing;
    public final ModelPart right_wing;
    public final ModelPart left_leg;
    public final ModelPart right_leg;

    /**
     * Each looked-up name must exist among the root children added in createBodyLayer.
     */
    public Modelbig_beak(ModelPart root) {
        this.head = root.m_171324_("head");
        this.body = root.m_171324_("body");
        this.left_wing = root.m_171324_("left_wing");
        this.right_wing = root.m_171324_("right_wing");
        this.left_leg = root.m_171324_("left_leg");
        this.right_leg = root.m_171324_("right_leg");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Head and body share the pivot (0, -3, -6), so head yaw and pitch rotate around the
        // body's origin.
        partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(33, 0).m_171488_(-3.0F, -18.0F, -18.0F, 6.0F, 7.0F, 15.0F, new CubeDeformation(0.0F))
                .m_171514_(43, 22).m_171488_(-2.0F, -11.0F, -17.0F, 4.0F, 2.0F, 10.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-4.0F, -17.0F, -7.0F, 8.0F, 20.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -3.0F, -6.0F));

        PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 28).m_171488_(-6.0F, -3.0F, -2.0F, 12.0F, 14.0F, 19.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -3.0F, -6.0F));

        // A zero-height 8 by 14 plane hung at z 17, the back face of the body cube whose depth
        // runs from -2 to 17, tilted 0.9599 radians (about 55 degrees) around x.
        body.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(-14, 28).m_171488_(-4.0F, 0.0F, 0.0F, 8.0F, 0.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 17.0F, 0.9599F, 0.0F, 0.0F));

        partdefinition.m_171599_("left_wing", CubeListBuilder.m_171558_().m_171514_(62, 37).m_171488_(-1.0F, 0.0419F, 0.0912F, 2.0F, 10.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.0F, -3.0F, -4.0F, 0.0F, 0.0F, 0.0F));

        // The right wing and right leg repeat the left parts' cubes and texture offsets at negated
        // x pivots (7 becomes -7, 3.5 becomes -3.5), with m_171480_ before each cube and
        // m_171555_(false) after it.
        partdefinition.m_171599_("right_wing", CubeListBuilder.m_171558_().m_171514_(62, 37).m_171480_().m_171488_(-1.0F, 0.0419F, 0.0912F, 2.0F, 10.0F, 14.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-7.0F, -3.0F, -4.0F, 0.0F, 0.0F, 0.0F));

        partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(75, 0).m_171488_(-3.0F, -2.5F, -3.0F, 6.0F, 8.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(75, 14).m_171488_(-1.5F, 3.5F, -1.5F, 3.0F, 12.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(80, 14).m_171488_(-3.5F, 15.5F, -4.5F, 7.0F, 0.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.5F, 8.5F, 4.0F));

        partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(75, 0).m_171480_().m_171488_(-3.0F, -2.5F, -3.0F, 6.0F, 8.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(75, 14).m_171480_().m_171488_(-1.5F, 3.5F, -1.5F, 3.0F, 12.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(80, 14).m_171480_().m_171488_(-3.5F, 15.5F, -4.5F, 7.0F, 0.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(-3.5F, 8.5F, 4.0F));

        return LayerDefinition.m_171565_(meshdefinition, 128, 64);
    }


    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // -------------------- 头部 --------------------
        // 头部水平旋转
        this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);

        // 头部俯仰旋转
        this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);

        // Both legs use the same m_14089_ term with opposite signs, so they swing against each
        // other; limbSwingAmount 0 gives both a rotation of 0, and amount 0.5 with a term of 1
        // gives -0.5 and 0.5.
        this.left_leg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        this.right_leg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        // The wing pose is chosen fresh each frame, so a change in m_20096_ switches the pose at
        // once with no blending.
        boolean isInAir = !entity.m_20096_();
        if (isInAir) {
            float flapSpeed = 10.0F; // 拍打速度
            float wingFlap = Mth.m_14031_(ageInTicks * flapSpeed) * (float)Math.toRadians(45); // 拍打角度

            // Both wings are raised 90 degrees around x and turned 90 degrees around z in opposite
            // directions, then swayed by 0.6 times m_14031_; the left wing's 3.0 phase shift keeps
            // the two wings out of step.
            this.right_wing.f_104203_ = (float)Math.toRadians(90);
            this.right_wing.f_104205_ =  (float)Math.toRadians(-90)+Mth.m_14031_(ageInTicks * 0.6F) * 0.6F;
            this.left_wing.f_104203_ = (float)Math.toRadians(90);
            this.left_wing.f_104205_ = (float)Math.toRadians(90)+ Mth.m_14031_(ageInTicks * 0.6F + 3.0F) * 0.6F;
        } else {
            // Every wing rotation is zeroed, so nothing of the raised pose carries over.
            this.right_wing.f_104203_ = 0;
            this.right_wing.f_104204_ = 0;
            this.right_wing.f_104205_ = 0;
            this.left_wing.f_104203_ = 0;
            this.left_wing.f_104204_ = 0;
            this.left_wing.f_104205_ = 0;
        }
    }
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Only the six root parts are drawn here; cube_r1 is drawn along with body as its child.
        this.head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.left_wing.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.right_wing.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.left_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.right_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
