/*
 * Renders the boss entity with its own model, a fixed texture and a doubled size. The model is
 * baked from BossModel.LAYER_LOCATION, which ClientModEvents registers, so the two must keep using
 * the same location.
 */
package com.example.teseleshi.client;

import com.example.teseleshi.TeseLeshi;
import com.example.teseleshi.client.model.BossModel;
import com.example.teseleshi.entity.BossEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BossRenderer extends MobRenderer<BossEntity, BossModel<BossEntity>> {

    public BossRenderer(EntityRendererProvider.Context context) {
        super(context, new BossModel<>(context.m_174023_(BossModel.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(BossEntity entity) {
        // A new location object is built on each call, but it always names the same texture.
        return new ResourceLocation(TeseLeshi.MODID, "textures/entity/boss.png");
    }

    @Override
    protected void m_7546_(BossEntity entity, PoseStack poseStack, float partialTickTime) {
        // 为Boss实体应用2倍的缩放
        poseStack.m_85841_(2.0F, 2.0F, 2.0F);
        // The parent hook is called after the 2x scale, so any scaling it applies stacks on top of
        // the doubling.
        super.m_7546_(entity, poseStack, partialTickTime);
    }
}
