// Stand-in of net.minecraft.client.renderer.RenderType (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name) {
    private static final RenderType CUTOUT = new RenderType("cutout");

    public static RenderType m_110463_() { return CUTOUT; }
    public static RenderType m_110488_(ResourceLocation texture) { return new RenderType("eyes " + texture); }
}
