// Stand-in of net.minecraft.core.Registry (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.core;

public interface Registry<T> {}
