// Stand-in of net.minecraft.world.entity.player.Inventory (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

// Slots 0-35 main (0-8 hotbar), 36-39 armour (feet first), 40 offhand.
public class Inventory extends SimpleContainer {
    public final Player f_35978_;
    public int selected;

    public Inventory(Player player) {
        super(41);
        f_35978_ = player;
    }

    static int slotOf(EquipmentSlot slot, int selected) {
        return slot == EquipmentSlot.MAINHAND ? selected : slot == EquipmentSlot.OFFHAND ? 40 : 36 + slot.m_20749_();
    }

    // Merges into matching main slots, then fills empty ones; the stack keeps what did not fit.
    public boolean m_36054_(ItemStack stack) {
        for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
            ItemStack s = m_8020_(i);
            if (!s.m_41619_() && ItemStack.m_150942_(s, stack)) {
                int moved = Math.min(stack.m_41613_(), s.m_41741_() - s.m_41613_());
                s.m_41769_(moved);
                stack.m_41774_(moved);
            }
        }
        for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
            if (m_8020_(i).m_41619_()) m_6836_(i, stack.split(stack.m_41741_()));
        }
        return stack.m_41619_();
    }
}
