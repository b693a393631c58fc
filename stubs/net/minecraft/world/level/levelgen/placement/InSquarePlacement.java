// Stand-in of net.minecraft.world.level.levelgen.placement.InSquarePlacement (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.levelgen.placement;

public record InSquarePlacement() implements PlacementModifier {
    public static InSquarePlacement m_191715_() { return new InSquarePlacement(); }
}
