/*
 * Builds animated colored text by splitting a string into one component per character, each
 * colored from the current wall-clock time and the character's index. The colors come from the
 * time of the call, so calling again later yields shifted colors, and an animation needs the name
 * to be rebuilt repeatedly, as GradientItem does. interpolateColor blends two packed RGB values
 * channel by channel for the flashing and cosmic modes.
 */
package com.example.teseleshi.client;

import java.awt.Color;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;

public class GradientColorUtils {
    
    public enum GradientType {
        RAINBOW,      // 彩虹渐变
        BLACK_WHITE,  // 黑白闪烁 (深灰 -> 白)
        RED_WHITE,    // 红白闪烁 (红 -> 白)
        COSMIC        // 宇宙渐变 (深蓝 -> 蓝 -> 青)
    }
    
    /**
     * Empty text returns an empty component. A null type throws from the switch.
     */
    public static Component makeGradientName(String text, GradientType type, boolean bold, boolean italic) {
        MutableComponent component = Component.m_237119_();
        long time = System.currentTimeMillis();
        int length = text.length();
        
        for (int i = 0; i < length; i++) {
            char c = text.charAt(i);
            int color;
            
            switch (type) {
                case RAINBOW:
                    // The hue wraps every 2000 ms, and each character is 0.05 of the color circle
                    // ahead of the previous one. For example, at time 3000 ms and i = 2, the value
                    // is 1.5 + 0.1 = 1.6, which wraps to hue 0.6.
                    float hue = (float) ((time / 2000.0 + i * 0.05) % 1.0);
                    color = Color.HSBtoRGB(hue, 0.9f, 1.0f);
                    break;
                    
                // 黑白: 从深灰 (222222) 闪烁到 白 (FFFFFF)
                case BLACK_WHITE:
                    // The sine is mapped from -1..1 to 0..1. A period of about 2513 ms (2π·400)
                    // and a 0.4-radian phase step per character make the flash ripple along the
                    // text. For example, bwFactor 0.5 gives 0x909090.
                    double bwFactor = (Math.sin(time / 400.0 + i * 0.4) * 0.5 + 0.5); 
                    // 0.0 = 222222, 1.0 = FFFFFF
                    color = interpolateColor(0x222222, 0xFFFFFF, (float)bwFactor);
                    break;
                    
                // 红白: 从红 (FF3333) 闪烁到 白 (FFFFFF)
                case RED_WHITE:
                    double rwFactor = (Math.sin(time / 400.0 + i * 0.4) * 0.5 + 0.5); 
                    // 0.0 = FF3333, 1.0 = FFFFFF
                    color = interpolateColor(0xFF3333, 0xFFFFFF, (float)rwFactor);
                    break;
                    
                // 宇宙: 深蓝 (0x0B0B16) -> 蓝 (0x0000FF) -> 青 (0x00FFFF) -> ...
                case COSMIC:
                    // The wave is slower (about 3770 ms per cycle) and shifts 0.3 radians per
                    // character. Doubling it splits one cycle into two blends: wave 0.25 gives
                    // factor 0.5 between dark blue and blue, and wave 0.75 gives factor 0.5
                    // between blue and cyan.
                    double wave = (Math.sin(time / 600.0 + i * 0.3) * 0.5 + 0.5); 
                    // 利用 factor 将颜色在 深蓝 -> 蓝 和 蓝 -> 青 之间插值
                    if (wave * 2 < 1.0) {
                        // 前半段: 深蓝 -> 蓝
                        color = interpolateColor(0x0B0B16, 0x0000FF, (float)(wave * 2));
                    } else {
                        // 后半段: 蓝 -> 青
                        color = interpolateColor(0x0000FF, 0x00FFFF, (float)((wave * 2) - 1.0));
                    }
                    break;
                    
                // This branch is unreachable for the four current constants and only catches
                // values that no case handles.
                default:
                    color = 0xFFFFFF;
                    break;
            }
            
            // 构建样式: 添加颜色，并根据参数应用加粗和斜体
            // 基础样式 Style.f_131099_
            Style style = Style.f_131099_
                    .m_131148_(TextColor.m_131266_(color))
                    .m_131136_(bold)
                    .m_131155_(italic);
            
            // Each character is appended as its own literal so that it can carry its own color,
            // while bold and italic are repeated on each piece.
            component.m_7220_(Component.m_237113_(String.valueOf(c)).m_130948_(style));
        }
        
        return component;
    }
    
    // 简单的RGB插值工具
    private static int interpolateColor(int color1, int color2, float ratio) {
        // The channels are unpacked from 0xRRGGBB, and any bits above the low 24 are ignored.
        int r1 = (color1 >> 16) & 0xFF;
        int g1 = (color1 >> 8) & 0xFF;
        int b1 = color1 & 0xFF;
        
        int r2 = (color2 >> 16) & 0xFF;
        int g2 = (color2 >> 8) & 0xFF;
        int b2 = color2 & 0xFF;
        
        // The cast truncates toward zero. For example, red going from 0x22 to 0xFF at ratio 0.5 is
        // 34 + 221·0.5 = 144.5, giving 144 (0x90). A ratio from 0 to 1 keeps each channel in
        // 0..255.
        int r = (int)(r1 + (r2 - r1) * ratio);
        int g = (int)(g1 + (g2 - g1) * ratio);
        int b = (int)(b1 + (b2 - b1) * ratio);
        
        // The result is repacked as 0xRRGGBB with no alpha byte.
        return (r << 16) | (g << 8) | b;
    }
}
