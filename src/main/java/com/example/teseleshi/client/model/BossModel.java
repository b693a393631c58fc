/*
 * Defines the mesh for a boss entity with three head parts and attaches its idle and attack
 * animations. createBodyLayer builds a tree of named parts under one root child, and the
 * constructor looks those parts up by the same names in the same nesting, so renaming or
 * reparenting a part in one place must be matched in the other. On each animation setup, every
 * part from root.m_171331_() is first passed to m_233569_, then the entity's idle and attack
 * states drive CustomModelAnimation's clips in that order. Rendering draws the whole tree starting
 * at root.
 */
package com.example.teseleshi.client.model;

import com.example.teseleshi.TeseLeshi;
import com.example.teseleshi.client.animation.CustomModelAnimation;
import com.example.teseleshi.entity.BossEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class BossModel<T extends Entity> extends HierarchicalModel<T> {
    /**
     * Layer key built from the mod id, the name boss_model and the layer name main.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation(TeseLeshi.MODID, "boss_model"), "main");
	private final ModelPart root;
	private final ModelPart upperBodyPart1;
	private final ModelPart upperBodyPart2;
	private final ModelPart upperBodyPart3;
	private final ModelPart head1;
	private final ModelPart head2;
	private final ModelPart head3;

	/**
	 * Takes the baked root and resolves child parts by name: upperBodyPart2 comes from
	 * upperBodyPart1 and upperBodyPart3 from upperBodyPart2, while all three heads come from
	 * upperBodyPart1, mirroring the parent links set in createBodyLayer.
	 */
	public BossModel(ModelPart root) {
        this.root = root;
		this.upperBodyPart1 = root.m_171324_("upperBodyPart1");
		this.upperBodyPart2 = this.upperBodyPart1.m_171324_("upperBodyPart2");
		this.upperBodyPart3 = this.upperBodyPart2.m_171324_("upperBodyPart3");
		this.head1 = this.upperBodyPart1.m_171324_("head1");
		this.head2 = this.upperBodyPart1.m_171324_("head2");
		this.head3 = this.upperBodyPart1.m_171324_("head3");
	}

    public static LayerDefinition createBodyLayer() {
        final MeshDefinition meshdefinition = new MeshDefinition();
        final PartDefinition partdefinition = meshdefinition.m_171576_();

        // upperBodyPart1 is root's only direct child, placed at (0, 24, 0); every other part is
        // positioned relative to it, so moving it carries the whole body and all heads.
        final PartDefinition upperBodyPart1 = partdefinition.m_171599_("upperBodyPart1",
                CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-10.0F, -20.1F, -0.5F, 20.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        // Nine cubes on one part; several reuse the UV origins (0,22), (24,22) and (31,31), so
        // those cubes sample the same texture area.
        final PartDefinition upperBodyPart2 = upperBodyPart1.m_171599_("upperBodyPart2",
                CubeListBuilder.m_171558_().m_171514_(0, 22).m_171488_(0.0F, 0.0F, 0.0F, 3.0F, 10.0F, 3.0F, new CubeDeformation(0.0F))
                        .m_171514_(0, 22).m_171488_(-3.0F, -11.0F, 0.0F, 3.0F, 8.0F, 3.0F, new CubeDeformation(0.0F))
                        .m_171514_(24, 22).m_171488_(-4.0F, 1.5F, 0.5F, 11.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                        .m_171514_(32, 31).m_171488_(-2.75F, 6.0F, -7.25F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
                        .m_171514_(33, 31).m_171488_(2.75F, 6.0F, -7.25F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
                        .m_171514_(31, 31).m_171488_(2.75F, -4.5F, -4.25F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
                        .m_171514_(31, 31).m_171488_(-2.75F, -4.5F, -4.25F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
                        .m_171514_(24, 22).m_171488_(-4.0F, 4.0F, 0.5F, 11.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                        .m_171514_(24, 22).m_171488_(-4.0F, 6.5F, 0.5F, 11.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(-2.0F, -17.1F, -0.5F));

        // Child parts r1 and r2 use identical rotation values but different offsets, and both nest
        // under upperBodyPart2 so they follow its animation without being stored as fields.
        upperBodyPart2.m_171599_("upperBodyPart2_r1",
                CubeListBuilder.m_171558_().m_171514_(31, 22).m_171488_(1.0F, -15.6F, 0.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                        .m_171514_(31, 22).m_171488_(1.0F, -13.1F, 0.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                        .m_171514_(31, 22).m_171488_(1.0F, -10.6F, 0.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-2.0F, 17.1F, -4.5F, 0.0F, -1.5708F, 0.0F));

        upperBodyPart2.m_171599_("upperBodyPart2_r2",
                CubeListBuilder.m_171558_().m_171514_(31, 22).m_171488_(1.0F, -15.6F, 0.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                        .m_171514_(31, 22).m_171488_(1.0F, -18.1F, 0.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                        .m_171514_(31, 22).m_171488_(1.0F, -20.6F, 0.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(7.0F, 22.1F, -4.5F, 0.0F, -1.5708F, 0.0F));

        // upperBodyPart3 is tilted 0.7854 about x, and its child r1 adds the same tilt again, so
        // r1 ends up tilted by 1.5708 about x relative to upperBodyPart2.
        final PartDefinition upperBodyPart3 = upperBodyPart2.m_171599_("upperBodyPart3",
                CubeListBuilder.m_171558_().m_171514_(12, 22).m_171488_(-2.0F, 0.0F, 0.0F, 3.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(2.0F, 10.1F, 0.5F, 0.7854F, 0.0F, 0.0F));

        upperBodyPart3.m_171599_("upperBodyPart3_r1",
                CubeListBuilder.m_171558_().m_171514_(17, 9).m_171488_(-2.0F, -7.0F, 0.0F, 3.0F, 7.0F, 3.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 11.0F, 5.0F, 0.7854F, 0.0F, 0.0F));

        // head1 holds two identical 8x8x8 cubes at different offsets, both textured from UV (0,0).
        upperBodyPart1.m_171599_("head1",
                CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.5F, -7.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                        .m_171514_(0, 0).m_171488_(-4.5F, 3.5F, -7.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -20.0F, 0.0F));

        // head2 and head3 mirror each other: offsets -9 and 9 on x, with cube x ranges -5..1 and
        // -1..5, and both share UV origin (32,0).
        upperBodyPart1.m_171599_("head2",
                CubeListBuilder.m_171558_().m_171514_(32, 0).m_171488_(-5.0F, -6.0F, -3.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(-9.0F, -18.0F, -1.0F));

        upperBodyPart1.m_171599_("head3",
                CubeListBuilder.m_171558_().m_171514_(32, 0).m_171488_(-1.0F, -6.0F, -3.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(9.0F, -18.0F, -1.0F));

        // The UV origins above assume a 64 by 64 texture.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

	/**
	 * The entity is cast to BossEntity without a check, so this model can only be used with
	 * BossEntity instances even though T admits any Entity.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		this.root.m_171331_().forEach(ModelPart::m_233569_);
		this.m_233381_(((BossEntity) entity).idleAnimationState, CustomModelAnimation.idle, ageInTicks);
		// The attack clip is applied after the idle clip.
		this.m_233381_(((BossEntity) entity).attackAnimationState, CustomModelAnimation.attack, ageInTicks);
	}

    @Override
    public ModelPart m_142109_() {
        return root;
    }

    /**
     * Draws the full part tree through root, passing the light, overlay and color multipliers
     * unchanged.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
