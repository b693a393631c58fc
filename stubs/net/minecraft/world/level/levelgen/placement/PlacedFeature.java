// Stand-in of net.minecraft.world.level.levelgen.placement.PlacedFeature (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.levelgen.placement;

import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {}
