// Stand-in of net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent (Forge), written from tese_leshi's calls; not the real engine.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {}
