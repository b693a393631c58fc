// Stand-in of net.minecraft.world.item.Rarity (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.item;

import net.minecraft.ChatFormatting;

public enum Rarity {
    COMMON(ChatFormatting.WHITE), UNCOMMON(ChatFormatting.YELLOW), RARE(ChatFormatting.AQUA), EPIC(ChatFormatting.LIGHT_PURPLE);

    public final ChatFormatting color;

    Rarity(ChatFormatting color) { this.color = color; }

    public static Rarity create(String name, ChatFormatting color) {
        for (Rarity r : values()) if (r.color == color) return r;
        return COMMON;
    }
}
