/*
 * Adds a render layer to wolves that draws the parent wolf model a second time with a custom eyes
 * texture. The pass runs only when m_21824_() is true and m_20145_() is false. It uses full white
 * color and the fixed overlay constant, so the texture's own colors are drawn without tinting.
 */
package com.example.teseleshi.client.render;

import com.example.teseleshi.TeseLeshi;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.WolfModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Wolf;

public class WolfEyesLayer extends RenderLayer<Wolf, WolfModel<Wolf>> {
    private static final ResourceLocation EYES_TEXTURE = new ResourceLocation(
            TeseLeshi.MODID, "textures/entity/wolf/wolf_special_eyes.png"
    );

    public WolfEyesLayer(RenderLayerParent<Wolf, WolfModel<Wolf>> parent) {
        super(parent);
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight,
                       Wolf wolf, float limbSwing, float limbSwingAmount, float partialTicks,
                       float ageInTicks, float netHeadYaw, float headPitch) {

        // When either check fails, nothing is drawn, and the wolf keeps only its normal rendering.
        if (wolf.m_21824_() && !wolf.m_20145_()) {
            VertexConsumer vertexconsumer = buffer.m_6299_(
                    RenderType.m_110488_(EYES_TEXTURE)
            );

            // Draws the model from m_117386_() into the eyes buffer, with the overlay fixed to
            // OverlayTexture.f_118083_ rather than a value passed in by the caller.
            this.m_117386_().m_7695_(
                    poseStack,
                    vertexconsumer,
                    packedLight,
                    OverlayTexture.f_118083_,
                    1.0F, 1.0F, 1.0F, 1.0F
            );
        }
    }
}
