// Stand-in of net.minecraft.world.MenuProvider (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public interface MenuProvider {
    Component m_5446_();

    AbstractContainerMenu m_7208_(int windowId, Inventory inventory, Player player);
}
