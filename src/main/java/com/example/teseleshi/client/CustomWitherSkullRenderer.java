/*
 * Draws wither-skull projectiles with a texture chosen per entity type and a uniform size factor,
 * by wrapping the vanilla skull rendering in a scaled pose.
 */
package com.example.teseleshi.client;

import com.example.teseleshi.TeseLeshi;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.WitherSkullRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.projectile.WitherSkull;

public class CustomWitherSkullRenderer extends WitherSkullRenderer {

    private final ResourceLocation texture;
    private final float scale;

    public CustomWitherSkullRenderer(EntityRendererProvider.Context context, String textureName, float scale) {
        super(context);
        // The texture lives under the projectiles folder, e.g. "brown_skull" becomes
        // textures/entity/projectiles/brown_skull.png.
        this.texture = new ResourceLocation(TeseLeshi.MODID, "textures/entity/projectiles/" + textureName + ".png");
        this.scale = scale;
    }

    @Override
    public void m_7392_(WitherSkull pEntity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {
        // Pushing before the scale and popping after the parent draw keeps the factor from leaking
        // into whatever is rendered next from the same stack, so the push and pop must stay
        // paired.
        pPoseStack.m_85836_();
        // A factor of 1.0f, as both current registrations use, keeps the vanilla size, while 2.0f
        // would double the skull on every axis.
        pPoseStack.m_85841_(this.scale, this.scale, this.scale);
        
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
        
        pPoseStack.m_85849_();
    }

    @Override
    public ResourceLocation m_5478_(WitherSkull pEntity) {
        return this.texture;
    }
}
