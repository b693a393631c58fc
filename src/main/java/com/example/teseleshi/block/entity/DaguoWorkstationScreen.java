/*
 * Client screen for the daguo workstation menu. It draws a 176×166 panel from one texture centred
 * on the window and centres the title. It overlays a progress bar whose width comes from the menu
 * while it reports crafting.
 */
package com.example.teseleshi.block.entity;

import com.example.teseleshi.TeseLeshi;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class DaguoWorkstationScreen extends AbstractContainerScreen<DaguoWorkstationMenu> {
    private static final ResourceLocation TEXTURE = new ResourceLocation(TeseLeshi.MODID, "textures/gui/daguo_workstation.png");

    public DaguoWorkstationScreen(DaguoWorkstationMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // 标题居中
        this.f_97728_ = (this.f_97726_ - this.f_96547_.m_92852_(this.f_96539_)) / 2;
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, TEXTURE);

        // Centres the panel. For example, a window 400 wide gives x = (400 - 176) / 2 = 112.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;

        // 绘制背景
        guiGraphics.m_280218_(TEXTURE, x, y, 0, 0, this.f_97726_, this.f_97727_);

        // 绘制进度条（如果正在合成）
        if (this.f_97732_.isCrafting()) {
            int progress = this.f_97732_.getScaledProgress();
            // The bar's source region starts at u = 176, just right of the panel image, and is
            // drawn at panel offset (104, 34), 17 pixels tall. Its width is exactly what
            // getScaledProgress returns, so the menu must keep it within the bar's width.
            guiGraphics.m_280218_(TEXTURE, x + 104, y + 34, 176, 0, progress, 17);
        }
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        // m_280273_ draws before super and m_280072_ after it, so super's drawing sits between the
        // two.
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }
}
