// Stand-in of net.minecraft.core.RegistryAccess (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.core;

public interface RegistryAccess {
    RegistryAccess EMPTY = new RegistryAccess() {};
}
