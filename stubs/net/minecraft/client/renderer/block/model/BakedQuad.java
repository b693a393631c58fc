// Stand-in of net.minecraft.client.renderer.block.model.BakedQuad (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.client.renderer.block.model;

public class BakedQuad {
    private final int tintIndex;

    public BakedQuad(int tintIndex) { this.tintIndex = tintIndex; }

    public int m_111305_() { return tintIndex; }
}
