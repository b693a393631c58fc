// Stand-in of net.minecraftforge.common.capabilities.ForgeCapabilities (Forge), written from tese_leshi's calls; not the real engine.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.items.IItemHandler;

public class ForgeCapabilities {
    public static final Capability<IItemHandler> ITEM_HANDLER = new Capability<>("item_handler");
}
