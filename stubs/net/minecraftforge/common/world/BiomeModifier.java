// Stand-in of net.minecraftforge.common.world.BiomeModifier (Forge), written from tese_leshi's calls; not the real engine.
package net.minecraftforge.common.world;

public interface BiomeModifier {}
