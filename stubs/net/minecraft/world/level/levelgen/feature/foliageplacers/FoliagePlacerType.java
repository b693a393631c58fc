// Stand-in of net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacerType (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import com.mojang.serialization.Codec;

public record FoliagePlacerType<P extends FoliagePlacer>(Codec<P> codec) {}
