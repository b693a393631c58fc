// Stand-in of net.minecraftforge.items.SlotItemHandler (Forge), written from tese_leshi's calls; not the real engine.
package net.minecraftforge.items;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.inventory.Slot;

public class SlotItemHandler extends Slot {
    private final IItemHandler itemHandler;
    private final int index;

    public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) {
        super(new SimpleContainer(0), index, x, y);
        this.itemHandler = itemHandler;
        this.index = index;
    }


    @Override public ItemStack m_7993_() { return itemHandler.getStackInSlot(index); }
    @Override public void m_5852_(ItemStack stack) { ((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack); }
    @Override public void m_6654_() {}
    @Override public boolean m_5857_(ItemStack stack) { return !stack.m_41619_() && itemHandler.isItemValid(index, stack); }
    /**
     * Forge simulates inserting a full stack here, so the item's own maximum also counts; this
     * stub gives the slot limit alone.
     */
    @Override public int getMaxStackSize(ItemStack stack) { return itemHandler.getSlotLimit(index); }
}
