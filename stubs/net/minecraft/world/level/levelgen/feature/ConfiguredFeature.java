// Stand-in of net.minecraft.world.level.levelgen.feature.ConfiguredFeature (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public record ConfiguredFeature<FC, F extends Feature<FC>>(F feature, FC config) {
    public boolean place(Level level, RandomSource random, BlockPos origin) { return feature.place(config, level, random, origin); }
}
