package com.example.teseleshi.worldgen;

import com.example.teseleshi.ModBlocks;
import com.example.teseleshi.TeseLeshi;

import java.util.List;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.HeightmapPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.SurfaceWaterDepthFilter;

public class ModPlacedFeatures {
    // 槟榔树的放置特征键
    public static final ResourceKey<PlacedFeature> BINLANG_TREE_PLACED = ResourceKey.m_135785_(
            Registries.f_256988_, new ResourceLocation(TeseLeshi.MODID, "binlang_tree_placed"));

    /**
     * This resolves ModConfiguredFeatures.BINLANG_KEY, so that configured feature must be
     * registered in the same data run.
     */
    public static void bootstrap(BootstapContext<PlacedFeature> context) {
        HolderGetter<ConfiguredFeature<?, ?>> holdergetter =
                context.m_255420_(Registries.f_256911_);

        // Placement modifiers apply in list order, each one filtering or moving the candidate
        // position. Water depth 0 keeps trees off submerged ground, height comes from the
        // MOTION_BLOCKING_NO_LEAVES heightmap, so a canopy above is passed over, the sapling must
        // survive on the ground found there, and the biome check runs last.
        context.m_255272_(BINLANG_TREE_PLACED, new PlacedFeature(
                holdergetter.m_255043_(ModConfiguredFeatures.BINLANG_KEY),
                List.of(PlacementUtils.m_195364_(1, 0.1f, 1),
                        InSquarePlacement.m_191715_(),
                        SurfaceWaterDepthFilter.m_191950_(0),
                        HeightmapPlacement.m_191702_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES),
                        PlacementUtils.m_206493_(ModBlocks.BINLANG_SAPLING.get()),
                        BiomeFilter.m_191561_())));
    }
}
