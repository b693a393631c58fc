/*
 * Draws the guard entity on the client with an iron golem model, a fixed texture under the mod's
 * namespace and a doubled size. The renderer supplies the texture through the texture lookup and
 * enlarges the model through the scale hook, which acts on the pose stack the model is then drawn
 * with.
 */
package com.example.teseleshi.client;

import com.example.teseleshi.TeseLeshi;
import com.example.teseleshi.entity.BinlangGuardEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.IronGolemModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * 槟榔卫士的Renderer类。
 * 使用铁傀儡模型和自定义材质，并将模型放大渲染。
 */
public class BinlangGuardRenderer extends MobRenderer<BinlangGuardEntity, IronGolemModel<BinlangGuardEntity>> {

    /**
     * One texture location is shared by every guard, so all guards look the same.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation(TeseLeshi.MODID, "textures/entity/binlang_guard.png");

    public BinlangGuardRenderer(EntityRendererProvider.Context context) {
        // The context bakes the model from the given layer, and 0.7F is the shadow radius passed
        // to the mob renderer.
        super(context, new IronGolemModel<>(context.m_174023_(ModelLayers.f_171192_)), 0.7F);
    }

    @Override
    public ResourceLocation m_5478_(BinlangGuardEntity pEntity) {
        return TEXTURE;
    }

    /**
     * Unlike BossRenderer, this override does not call the parent hook, so the 2x factor is the
     * only scaling applied here.
     */
    @Override
    protected void m_7546_(BinlangGuardEntity pLivingEntity, PoseStack pMatrixStack, float pPartialTicks) {
        // 将模型放大2倍
        pMatrixStack.m_85841_(2.0F, 2.0F, 2.0F);
    }
}
