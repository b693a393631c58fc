// Stand-in of net.minecraftforge.items.IItemHandlerModifiable (Forge), written from tese_leshi's calls; not the real engine.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandlerModifiable extends IItemHandler {
    void setStackInSlot(int slot, ItemStack stack);
}
