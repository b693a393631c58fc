// Stand-in of net.minecraft.world.level.levelgen.placement.BiomeFilter (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.levelgen.placement;

public record BiomeFilter() implements PlacementModifier {
    public static BiomeFilter m_191561_() { return new BiomeFilter(); }
}
