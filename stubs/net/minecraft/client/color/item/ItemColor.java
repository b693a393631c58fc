// Stand-in of net.minecraft.client.color.item.ItemColor (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.client.color.item;

import net.minecraft.world.item.ItemStack;

public interface ItemColor {
    int getColor(ItemStack stack, int tintIndex);
}
