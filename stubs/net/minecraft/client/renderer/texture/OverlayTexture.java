// Stand-in of net.minecraft.client.renderer.texture.OverlayTexture (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    public static final int f_118083_ = 0;
}
