// Stand-in of net.minecraft.world.level.levelgen.feature.ConfiguredFeature (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.levelgen.feature;

public record ConfiguredFeature<FC, F extends Feature<FC>>(F feature, FC config) {}
