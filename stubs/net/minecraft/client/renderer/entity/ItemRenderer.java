// Stand-in of net.minecraft.client.renderer.entity.ItemRenderer (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemRenderer {
    // No models are loaded, so every stack has a model without quads.
    public BakedModel m_174264_(ItemStack stack, Level level, LivingEntity entity, int seed) {
        return (state, side, random) -> List.of();
    }

    public void m_115162_(PoseStack poseStack, VertexConsumer consumer, List<BakedQuad> quads, ItemStack stack, int packedLight, int packedOverlay) {}

    public static VertexConsumer m_115222_(MultiBufferSource buffer, RenderType type, boolean noEntity, boolean withGlint) {
        return buffer.m_6299_(type);
    }
}
