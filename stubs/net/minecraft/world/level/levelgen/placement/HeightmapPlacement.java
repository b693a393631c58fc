// Stand-in of net.minecraft.world.level.levelgen.placement.HeightmapPlacement (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.levelgen.Heightmap;

public record HeightmapPlacement(Heightmap.Types heightmap) implements PlacementModifier {
    public static HeightmapPlacement m_191702_(Heightmap.Types heightmap) { return new HeightmapPlacement(heightmap); }
}
