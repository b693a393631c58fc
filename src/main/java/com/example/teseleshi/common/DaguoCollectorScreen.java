/*
 * Draws the collector's container screen on a 176 by 166 texture: a centred title, the inventory
 * label, and a 4-pixel-wide bar that grows upward as progress nears the tier's production time.
 * Progress comes from f_97732_, while the maximum is read from the DaguoCollectorTile found at
 * f_97732_.getPos() in f_96541_.f_91073_ each time the background is drawn.
 */
package com.example.teseleshi.common;

import com.example.teseleshi.TeseLeshi;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Inventory;

import org.jetbrains.annotations.NotNull;

public class DaguoCollectorScreen extends AbstractContainerScreen<DaguoCollectorMenu> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation(TeseLeshi.MODID, "textures/gui/daguo_collector_gui.png");

    public DaguoCollectorScreen(DaguoCollectorMenu container, Inventory inventory, Component title) {
        super(container, inventory, title);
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
        // Title
        String title = this.m_96636_().getString();
        // 88 is half the 176-pixel width, so a 60-pixel title starts at 58 and stays centred.
        guiGraphics.m_280056_(this.f_96547_, title, 88 - this.f_96547_.m_92895_(title) / 2, 6, 4210752, false);

        // Player Inventory label
        guiGraphics.m_280614_(this.f_96547_, this.f_169604_, 8, 72, 4210752, false);
    }

    @Override
    protected void m_7286_(@NotNull GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        int x = this.f_97735_;
        int y = this.f_97736_;

        // Draw GUI background
        guiGraphics.m_280218_(TEXTURE, x, y, 0, 0, this.f_97726_, this.f_97727_);

        // Animate progress bar
        int progress = this.f_97732_.getProgress();
        if (progress > 0) {
            // At 900 of 1800 ticks the scale gives 9, so the bar starts at y+40 and uses texture
            // row 9 with height 9, keeping its bottom edge at y+49.
            int progressPixels = getProgressBarScaled(18);
            // Draw progress bar, filling upwards
            guiGraphics.m_280218_(TEXTURE, x + 99, y + 49 - progressPixels,
                    176, 18 - progressPixels, 4, progressPixels);
        }
    }

    private int getProgressBarScaled(int height) {
        int progress = this.f_97732_.getProgress();
        int maxProgress = 6000;
        // 6000 stays as the maximum only when no DaguoCollectorTile is found at that position.
        if (this.f_96541_.f_91073_.m_7702_(this.f_97732_.getPos()) instanceof DaguoCollectorTile tile) {
            maxProgress = tile.getProductionTicks();
        }
        progress = Mth.m_14045_(progress, 0, maxProgress); // Always capped
        // Integer division truncates, so 99 of 1800 ticks at height 18 gives 0 pixels; the zero
        // check avoids dividing by a zero maximum.
        return maxProgress != 0 ? progress * height / maxProgress : 0;
    }
}
