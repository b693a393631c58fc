// Stand-in of net.minecraft.world.inventory.AbstractContainerMenu (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.create();
    public final int containerId;
    private final MenuType<?> menuType;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public MenuType<?> getType() { return menuType; }

    protected Slot m_38897_(Slot slot) { f_38839_.add(slot); return slot; }

    /**
     * This does nothing here, while Minecraft registers each value so it is synced to the client.
     */
    protected void m_38884_(ContainerData data) {}


    public abstract ItemStack m_7648_(Player player, int index);

    public abstract boolean m_6875_(Player player);

    protected static void m_38869_(Container container, int size) {
        if (container.m_6643_() < size) throw new IllegalArgumentException("Container size " + container.m_6643_() + " is smaller than expected " + size);
    }

    protected static boolean m_38889_(net.minecraft.world.inventory.ContainerLevelAccess access, Player player, Block block) {
        return access.level().m_8055_(access.pos()).m_60713_(block)
                && player.m_20275_(access.pos().m_123341_() + 0.5, access.pos().m_123342_() + 0.5, access.pos().m_123343_() + 0.5) <= 64.0;
    }

    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
            for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
                ItemStack here = slot.m_7993_();
                if (pass == 0 && !here.m_41619_() && ItemStack.m_150942_(stack, here)) {
                    int room = Math.min(slot.getMaxStackSize(here), here.m_41741_()) - here.m_41613_();
                    if (room > 0) {
                        int put = Math.min(room, stack.m_41613_());
                        here.m_41769_(put);
                        stack.m_41774_(put);
                        slot.m_6654_();
                        moved = true;
                    }
                } else if (pass == 1 && here.m_41619_() && slot.m_5857_(stack)) {
                    slot.m_5852_(stack.split(Math.min(stack.m_41613_(), slot.getMaxStackSize(stack))));
                    moved = true;
                }
            }
        }
        return moved;
    }
}
