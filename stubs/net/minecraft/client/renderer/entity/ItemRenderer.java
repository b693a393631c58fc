// Stand-in of net.minecraft.client.renderer.entity.ItemRenderer (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemRenderer {
    // No resource pack is read: item models are put here by whoever plays its part; others have no quads.
    public final Map<Item, BakedModel> models = new HashMap<>();

    public BakedModel m_174264_(ItemStack stack, Level level, LivingEntity entity, int seed) {
        return models.getOrDefault(stack.m_41720_(), (state, side, random) -> List.of());
    }

    // Each quad goes out as one untinted white vertex.
    public void m_115162_(PoseStack poseStack, VertexConsumer consumer, List<BakedQuad> quads, ItemStack stack, int packedLight, int packedOverlay) {
        for (BakedQuad quad : quads) consumer.m_6122_(255, 255, 255, 255).m_5752_();
    }

    public static VertexConsumer m_115222_(MultiBufferSource buffer, RenderType type, boolean noEntity, boolean withGlint) {
        return buffer.m_6299_(type);
    }
}
