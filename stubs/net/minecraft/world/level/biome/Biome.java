// Stand-in of net.minecraft.world.level.biome.Biome (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.biome;

public class Biome {}
