/*
 * Draws SingularityItem stacks through two paths. While m_96638_() is true, it draws the baked
 * model of the item's raw material instead. Otherwise it draws the stack's own model one quad at a
 * time: quads whose m_111305_() equals 1 take getColor(1, stack), and all others take getColor(0,
 * stack). The color is applied through a ColorVertexConsumer that overrides per-vertex colors.
 * Both paths wrap their drawing in a push and pop around a 0.5 translation on each axis.
 */
package com.example.teseleshi.client.render.item;

import com.example.teseleshi.item.SingularityItem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class SingularityItemRenderer extends BlockEntityWithoutLevelRenderer {
    public static final SingularityItemRenderer INSTANCE = new SingularityItemRenderer();

    public SingularityItemRenderer() {
        super(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_());
    }

    @Override
    public void m_108829_(@NotNull ItemStack stack, @NotNull ItemDisplayContext displayContext,
                             @NotNull PoseStack poseStack, @NotNull MultiBufferSource buffer, int packedLight, int packedOverlay) {
        Minecraft mc = Minecraft.m_91087_();
        // While Shift is held, show the raw material instead of the singularity
        if (Screen.m_96638_() && stack.m_41720_() instanceof SingularityItem singularity) {
            // The replacement stack holds the raw material item only and does not copy the
            // original stack's data.
            ItemStack rawStack = new ItemStack(singularity.getRawMaterial());
            BakedModel rawModel = mc.m_91291_().m_174264_(rawStack, null, null, 0);

            poseStack.m_85836_();
            // Shifted by +0.5 like the normal path, so the raw material draws where the item does.
            poseStack.m_252880_(0.5f, 0.5f, 0.5f);

            RenderType renderType = ItemBlockRenderTypes.m_109279_(rawStack, true);
            VertexConsumer consumer = ItemRenderer.m_115222_(buffer, renderType, true, rawStack.m_41790_());

            // Quads with a null direction are drawn first, then the quads for each of the six
            // directions, so every face of the raw model is emitted.
            mc.m_91291_().m_115162_(poseStack, consumer,
                    rawModel.m_213637_(null, null, RandomSource.m_216327_()),
                    rawStack, packedLight, packedOverlay);

            for (Direction direction : Direction.values()) {
                mc.m_91291_().m_115162_(poseStack, consumer,
                        rawModel.m_213637_(null, direction, RandomSource.m_216327_()),
                        rawStack, packedLight, packedOverlay);
            }

            // The pop must come before the early return so the push at the start of this branch
            // stays balanced.
            poseStack.m_85849_();
            return;
        }

        BakedModel model = mc.m_91291_().m_174264_(stack, null, null, 0);

        poseStack.m_85836_();
        poseStack.m_85837_(0.5, 0.5, 0.5);

        // Defaults to white for items that are not a SingularityItem, giving opaque, untinted
        // quads.
        int underlay = 0xFFFFFF;
        int overlay = 0xFFFFFF;
        if (stack.m_41720_() instanceof SingularityItem item) {
            underlay = item.getColor(0, stack);
            overlay = item.getColor(1, stack);
        }

        renderModelWithTints(model, stack, poseStack, buffer, packedLight, packedOverlay, underlay, overlay);
        poseStack.m_85849_();
    }

    private void renderModelWithTints(BakedModel model, ItemStack stack, PoseStack poseStack,
                                      MultiBufferSource buffer, int light, int overlay,
                                      int baseColor, int overlayColor) {
        ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();
        // One fixed render type serves every quad here, unlike the raw-material path, which asks
        // ItemBlockRenderTypes for one based on the stack.
        RenderType renderType = RenderType.m_110463_();

        VertexConsumer originalConsumer = ItemRenderer.m_115222_(buffer, renderType, true, stack.m_41790_());
        // A single wrapper is reused for all quads; setColor runs before each draw, so the color
        // never carries over from the previous quad.
        ColorVertexConsumer coloredConsumer = new ColorVertexConsumer(originalConsumer);

        for (Direction direction : Direction.values()) {
            for (BakedQuad quad : model.m_213637_(null, direction, RandomSource.m_216327_())) {
                int color = (quad.m_111305_() == 1) ? overlayColor : baseColor;

                int a = 255;
                // Only an exact 0 becomes fully transparent; for example, 0x000001 still draws
                // opaque and near black.
                if (color == 0) {
                    a = 0;
                }

                // The channels are split from the packed RGB value, ignoring bits above the low
                // 24; for example, 0x3366CC gives r=51, g=102, b=204.
                int r = (color >> 16) & 0xFF;
                int g = (color >> 8) & 0xFF;
                int b = color & 0xFF;

                coloredConsumer.setColor(r, g, b, a);
                // Each quad is drawn on its own, wrapped in a one-element list, so the color can
                // change between quads.
                itemRenderer.m_115162_(poseStack, coloredConsumer, List.of(quad), stack, light, overlay);
            }
        }

        // The quads with no direction are drawn last and follow the same tint-index rule as the
        // directional ones.
        for (BakedQuad quad : model.m_213637_(null, null, RandomSource.m_216327_())) {
            int color = (quad.m_111305_() == 1) ? overlayColor : baseColor;

            int a = 255;
            if (color == 0) {
                a = 0;
            }

            int r = (color >> 16) & 0xFF;
            int g = (color >> 8) & 0xFF;
            int b = color & 0xFF;

            coloredConsumer.setColor(r, g, b, a);
            itemRenderer.m_115162_(poseStack, coloredConsumer, List.of(quad), stack, light, overlay);
        }
    }
}
