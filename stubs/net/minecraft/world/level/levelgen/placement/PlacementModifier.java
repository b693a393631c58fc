// Stand-in of net.minecraft.world.level.levelgen.placement.PlacementModifier (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.levelgen.placement;

public interface PlacementModifier {}
