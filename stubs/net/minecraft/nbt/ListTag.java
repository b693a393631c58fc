// Stand-in of net.minecraft.nbt.ListTag (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    public byte getId() { return 9; }

    public ListTag copy() {
        ListTag copy = new ListTag();
        forEach(t -> copy.add(t.copy()));
        return copy;
    }

    public CompoundTag m_128728_(int i) { return i < size() && get(i) instanceof CompoundTag t ? t : new CompoundTag(); }
}
