// Stand-in of net.minecraft.client.gui.screens.inventory.AbstractContainerScreen (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    public final T f_97732_;
    public final Component f_169604_ = Component.m_237115_("container.inventory");
    public int f_97726_, f_97727_, f_97735_, f_97736_, f_97728_;

    /**
     * Sizes and title x stay zero; Minecraft's constructor sets 176 by 166 and title x 8.
     */
    public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        super(title);
        this.f_97732_ = menu;
    }

    @Override
    protected void m_7856_() {
        f_97735_ = (f_96543_ - f_97726_) / 2;
        f_97736_ = (f_96544_ - f_97727_) / 2;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_7286_(graphics, partialTick, mouseX, mouseY);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        m_280003_(graphics, mouseX, mouseY);
    }

    protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        graphics.m_280614_(f_96547_, f_96539_, f_97728_, 6, 4210752, false);
        graphics.m_280614_(f_96547_, f_169604_, 8, f_97727_ - 94, 4210752, false);
    }

    /**
     * Draws no tooltip, unlike Minecraft's, which shows the hovered item's.
     */
    protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {}
}
