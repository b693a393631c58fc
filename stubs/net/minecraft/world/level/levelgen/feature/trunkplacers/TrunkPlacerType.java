// Stand-in of net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacerType (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

import com.mojang.serialization.Codec;

public record TrunkPlacerType<P extends TrunkPlacer>(Codec<P> codec) {}
