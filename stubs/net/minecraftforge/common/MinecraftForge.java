// Stand-in of net.minecraftforge.common.MinecraftForge (Forge), written from tese_leshi's calls; not the real engine.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    public static final IEventBus EVENT_BUS = new IEventBus();
}
