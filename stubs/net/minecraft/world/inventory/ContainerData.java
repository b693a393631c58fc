// Stand-in of net.minecraft.world.inventory.ContainerData (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.inventory;

public interface ContainerData {
    int m_6413_(int index);
    void m_8050_(int index, int value);
    int m_6499_();
}
