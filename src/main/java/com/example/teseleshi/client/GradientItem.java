/*
 * Item base whose display name is rebuilt as an animated gradient each time the game asks for it.
 * The translation key is resolved to text in the current language, and that text is passed to
 * GradientColorUtils together with the style fixed at construction. Because the colors depend on
 * the time of each call, the name animates only as often as the game requests it.
 */
package com.example.teseleshi.client;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * 渐变物品基类
 * 
 * 简化渐变名称物品的创建，只需继承此类并指定渐变类型即可
 */
public class GradientItem extends Item {
    
    /**
     * The gradient type and the bold and italic flags belong to the item, so every stack of it
     * shares one style.
     */
    private final GradientColorUtils.GradientType gradientType;
    private final boolean isBold;
    private final boolean isItalic;
    
    /**
     * 构造一个渐变物品（自定义样式）
     * @param properties 物品属性（用于设置堆叠数量等）
     * @param gradientType 渐变类型
     * @param bold 是否加粗
     * @param italic 是否斜体
     */
    public GradientItem(Properties properties, GradientColorUtils.GradientType gradientType, boolean bold, boolean italic) {
        super(properties);
        this.gradientType = gradientType;
        this.isBold = bold;
        this.isItalic = italic;
    }
    
    /**
     * 构造一个渐变物品（默认样式：加粗+斜体）
     * @param properties 物品属性（用于设置堆叠数量等）
     * @param gradientType 渐变类型
     */
    public GradientItem(Properties properties, GradientColorUtils.GradientType gradientType) {
        // Callers that omit the style get bold and italic text.
        this(properties, gradientType, true, true);
    }
    
    @Override
    public Component m_7626_(ItemStack stack) {
        // getString resolves the translation before colouring, because the gradient works on plain
        // characters and not on a translatable component.
        String localizedName = Component.m_237115_(this.m_5524_()).getString();
        return GradientColorUtils.makeGradientName(localizedName, this.gradientType, this.isBold, this.isItalic);
    }
}
