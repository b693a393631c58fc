// Stand-in of net.minecraft.client.gui.screens.Screen (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Screen {
    /**
     * Set by hand here; Minecraft's hasShiftDown reads whether either shift key is held.
     */
    public static boolean shiftDown;
    public final Component f_96539_;
    public final Font f_96547_ = new Font();
    public Minecraft f_96541_;
    public int f_96543_, f_96544_;

    protected Screen(Component title) { this.f_96539_ = title; }

    public static boolean m_96638_() { return shiftDown; }
    public Component m_96636_() { return f_96539_; }

    public void init(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96543_ = width;
        f_96544_ = height;
        m_7856_();
    }

    protected void m_7856_() {}
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
    public void m_280273_(GuiGraphics graphics) {}
}
