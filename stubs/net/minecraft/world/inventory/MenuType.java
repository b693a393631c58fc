// Stand-in of net.minecraft.world.inventory.MenuType (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class MenuType<T extends AbstractContainerMenu> {
    private final Factory<T> factory;

    public MenuType(Factory<T> factory) { this.factory = factory; }

    /**
     * In Forge only an IContainerFactory gets this buffer; here every factory gets it.
     */
    public T create(int containerId, Inventory inventory, FriendlyByteBuf data) { return factory.create(containerId, inventory, data); }

    public interface Factory<T> {
        T create(int containerId, Inventory inventory, FriendlyByteBuf data);
    }
}
