// Stand-in of net.minecraft.network.chat.Style (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(TextColor color, boolean bold, boolean italic) {
    public static final Style f_131099_ = new Style(null, false, false);

    public Style m_131148_(TextColor c) { return new Style(c, bold, italic); }
    public Style m_178520_(int rgb) { return m_131148_(TextColor.m_131266_(rgb)); }
    public Style m_131136_(boolean b) { return new Style(color, b, italic); }
    public Style m_131155_(boolean i) { return new Style(color, bold, i); }

    /**
     * Underline and reset leave this style unchanged here, while Minecraft sets underlined and
     * makes reset give the empty style.
     */
    public Style m_131140_(ChatFormatting f) {
        if (f == ChatFormatting.BOLD) return m_131136_(true);
        if (f == ChatFormatting.ITALIC) return m_131155_(true);
        return f.getColor() != null ? m_131148_(TextColor.m_131266_(f.getColor())) : this;
    }
}
