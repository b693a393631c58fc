// Stand-in of net.minecraft.data.worldgen.placement.PlacementUtils (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.data.worldgen.placement;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class PlacementUtils {
    public record SurvivalFilter(Block block) implements PlacementModifier {}

    public record ExtraCount(int count, float extraChance, int extraCount) implements PlacementModifier {}

    public static PlacementModifier m_206493_(Block block) { return new SurvivalFilter(block); }

    /**
     * Any chance is accepted; Minecraft throws unless its reciprocal is a whole number.
     */
    public static PlacementModifier m_195364_(int count, float extraChance, int extraCount) { return new ExtraCount(count, extraChance, extraCount); }
}
