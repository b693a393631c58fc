// Stand-in of net.minecraft.network.chat.TextColor (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.network.chat;

public record TextColor(int value) {
    public static TextColor m_131266_(int rgb) { return new TextColor(rgb); }

    public int getValue() { return value; }
}
