/*
 * Defines the configured tree feature behind BINLANG_KEY. ModPlacedFeatures resolves this key for
 * its placed feature, and ModBiomeModifiers in turn adds that placed feature to biomes. The trunk
 * uses the fourth-stage middle block with the mod's own trunk and foliage placers, and the leaves
 * use the mod's leaves block.
 */
package com.example.teseleshi.worldgen;

import com.example.teseleshi.ModBlocks;
import com.example.teseleshi.TeseLeshi;
import com.example.teseleshi.worldgen.tree.BinlangFoliagePlacer;
import com.example.teseleshi.worldgen.tree.BinlangTrunkPlacer;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

/**
 * 自定义configuredFeature：定义槟榔树的树干、树叶等生成配置
 */
public class ModConfiguredFeatures {
    public static final ResourceKey<ConfiguredFeature<?, ?>> BINLANG_KEY = ResourceKey.m_135785_(
            Registries.f_256911_, new ResourceLocation(TeseLeshi.MODID, "binlang"));

    public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> context) {

        // TwoLayersFeatureSize(1, 0, 1) checks a radius of 0 at the base layer and a radius of 1
        // from height 1 upward when deciding whether the tree has room to grow.
        context.m_255272_(BINLANG_KEY, new ConfiguredFeature<>(Feature.f_65760_,
                new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.m_191382_(ModBlocks.BINLANG_STAGE4_MIDDLE.get()),
                        new BinlangTrunkPlacer(6, 2, 0),
                        BlockStateProvider.m_191382_(ModBlocks.BINLANG_LEAVES.get()),
                        new BinlangFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(0)),
                        new TwoLayersFeatureSize(1, 0, 1)).m_68244_().m_68251_()));
    }
}
