/*
 * Returns an integer color for an item stack's given tint index.
 */
package com.example.teseleshi.api;

import net.minecraft.world.item.ItemStack;

public interface IColored {

    int getColor(int pTintIndex, ItemStack pStack);

}
