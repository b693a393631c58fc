// Stand-in of net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent (Forge), written from tese_leshi's calls; not the real engine.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {}
