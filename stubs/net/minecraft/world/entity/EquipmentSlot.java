// Stand-in of net.minecraft.world.entity.EquipmentSlot (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity;

// Hands index their hand, armour pieces their place in the armour list (feet first).
public enum EquipmentSlot {
    MAINHAND(0), OFFHAND(1), FEET(0), LEGS(1), CHEST(2), HEAD(3);

    private final int index;

    EquipmentSlot(int index) { this.index = index; }

    public int m_20749_() { return index; }
}
