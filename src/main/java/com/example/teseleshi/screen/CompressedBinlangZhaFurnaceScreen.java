package com.example.teseleshi.screen;

import com.example.teseleshi.TeseLeshi;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/***
 * 压缩槟榔渣熔炉GUI屏幕
 * 负责渲染熔炉的界面和交互
 */
public class CompressedBinlangZhaFurnaceScreen extends AbstractContainerScreen<CompressedBinlangZhaFurnaceMenu> {
    // 熔炉GUI纹理资源路径
    private static final ResourceLocation TEXTURE =
            new ResourceLocation(TeseLeshi.MODID, "textures/gui/compressed_binlang_zha_furnace.png");

    /***
     * 构造方法
     * @param pMenu 容器菜单
     * @param pPlayerInventory 玩家物品栏
     * @param pTitle 屏幕标题
     */
    public CompressedBinlangZhaFurnaceScreen(CompressedBinlangZhaFurnaceMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        // The 176 by 166 size must match the texture and the menu's slot layout, whose player rows
        // start at y 84 and whose hotbar sits at y 142.
        super(pMenu, pPlayerInventory, pTitle);
        // 设置GUI宽度（像素）
        this.f_97726_ = 176;
        // 设置GUI高度（像素）
        this.f_97727_ = 166;
    }

    /***
     * 初始化屏幕组件
     */
    @Override
    protected void m_7856_() {
        // This runs after super so that the width is final. For example, a title 60 pixels wide
        // starts at (176 - 60) / 2 = 58.
        super.m_7856_();
        // 计算标题X坐标，居中显示
        this.f_97728_ = (this.f_97726_ - this.f_96547_.m_92852_(this.f_96539_)) / 2;
    }

    /***
     * 渲染GUI背景
     * @param guiGraphics 图形上下文
     * @param pPartialTick 部分游戏刻进度
     * @param pMouseX 鼠标X坐标
     * @param pMouseY 鼠标Y坐标
     */
    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        // 设置着色器
        RenderSystem.setShader(GameRenderer::m_172817_);
        // 设置着色器颜色
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        // 设置纹理
        RenderSystem.setShaderTexture(0, TEXTURE);
        
        // 计算GUI在屏幕上的X坐标
        int x = (f_96543_ - f_97726_) / 2;
        // 计算GUI在屏幕上的Y坐标
        int y = (f_96544_ - f_97727_) / 2;

        // 渲染GUI背景
        guiGraphics.m_280218_(TEXTURE, x, y, 0, 0, f_97726_, f_97727_);

        // 检查方块是否正在燃烧
        if (this.f_97732_.isLit()) {
            // 获取燃烧进度
            int litProgress = this.f_97732_.getLitProgress();
            // 渲染燃烧动画
            guiGraphics.m_280218_(TEXTURE, x + 55, y + 36 + 12 - litProgress, 176, 12 - litProgress, 14, litProgress + 1);
        }

        // 渲染烧制进度
        int burnProgress = this.f_97732_.getBurnProgress();
        // The arrow is drawn burnProgress + 1 pixels wide from texture column 176, row 14. One column shows
        // even at progress 0, and the full width is 25 at progress 24.
        guiGraphics.m_280218_(TEXTURE, x + 79, y + 35, 176, 14, burnProgress + 1, 16);
    }

    /***
     * 渲染GUI屏幕
     * @param guiGraphics 图形上下文
     * @param mouseX 鼠标X坐标
     * @param mouseY 鼠标Y坐标
     * @param delta 部分游戏刻进度
     */
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        // 渲染背景
        m_280273_(guiGraphics);
        // 调用父类渲染方法
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        // 渲染工具提示
        m_280072_(guiGraphics, mouseX, mouseY);
    }
}
