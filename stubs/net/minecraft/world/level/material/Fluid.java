// Stand-in of net.minecraft.world.level.material.Fluid (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.material;

public abstract class Fluid {}
