// Stand-in of net.minecraft.core.HolderLookup (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {}
}
