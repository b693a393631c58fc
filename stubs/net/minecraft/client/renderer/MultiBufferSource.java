// Stand-in of net.minecraft.client.renderer.MultiBufferSource (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);
}
