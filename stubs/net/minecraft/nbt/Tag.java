// Stand-in of net.minecraft.nbt.Tag (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.nbt;

public interface Tag {
    byte getId();

    Tag copy();
}
