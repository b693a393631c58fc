// Stand-in of net.minecraft.client.gui.Font (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Font {
    public int m_92895_(String text) { return text.length() * 6; }
    public int m_92852_(Component text) { return m_92895_(text.getString()); }
}
