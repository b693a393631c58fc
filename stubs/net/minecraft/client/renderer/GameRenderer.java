// Stand-in of net.minecraft.client.renderer.GameRenderer (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.client.renderer;

public class GameRenderer {
    // The position-texture shader; there are no shaders here.
    public static Object m_172817_() { return null; }
}
