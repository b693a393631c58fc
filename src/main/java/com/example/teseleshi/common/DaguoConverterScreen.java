/*
 * Draws the converter's container screen: a 176 by 166 background, a title centred on half the
 * width, the inventory label, and a progress arrow up to 21 pixels wide whose fill is progress
 * scaled against DaguoConverterTile.MAX_PROGRESS.
 */
package com.example.teseleshi.common;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import org.jetbrains.annotations.NotNull;

public class DaguoConverterScreen extends AbstractContainerScreen<DaguoConverterMenu> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("tese_leshi:textures/gui/daguo_converter_gui.png");

    public DaguoConverterScreen(DaguoConverterMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    @Override
    public void m_88315_(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void m_280003_(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY) {
        String title = this.m_96636_().getString();
        // f_97726_ is 176 from the constructor, so centring works from 88; a 40-pixel title starts
        // at 68.
        guiGraphics.m_280056_(this.f_96547_, title, (this.f_97726_ / 2) - (this.f_96547_.m_92895_(title) / 2), 6, 4210752, false);
        guiGraphics.m_280614_(this.f_96547_, this.f_169604_, 8, 72, 4210752, false);
    }

    @Override
    protected void m_7286_(@NotNull GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        int x = this.f_97735_;
        int y = this.f_97736_;

        // Render the main GUI background
        guiGraphics.m_280218_(TEXTURE, x, y, 0, 0, this.f_97726_, this.f_97727_);

        // Render the progress arrow
        int progress = this.f_97732_.getProgress();
        int maxProgress = DaguoConverterTile.MAX_PROGRESS;

        // At zero progress nothing is drawn over the background.
        if (progress > 0) {
            int progressWidth = 21; // Width of the arrow texture
            // Multiplying before dividing keeps precision in integer math: 100 of 200 gives 2100 /
            // 200 = 10 pixels, where dividing first would give 0.
            int progressValue = progress * progressWidth / maxProgress;
            // These clamps keep the arrow between 0 and 21 pixels if progress runs past
            // maxProgress or the value turns negative.
            if (progressValue > progressWidth) {
                progressValue = progressWidth;
            }
            if (progressValue < 0) {
                progressValue = 0;
            }

            // Draw the filled part of the arrow
            guiGraphics.m_280218_(TEXTURE, x + 89, y + 38, 176, 0, progressValue, 12);
        }
    }
}
