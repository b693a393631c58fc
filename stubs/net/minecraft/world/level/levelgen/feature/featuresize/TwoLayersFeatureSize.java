// Stand-in of net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.levelgen.feature.featuresize;

public record TwoLayersFeatureSize(int limit, int lowerSize, int upperSize) {}
