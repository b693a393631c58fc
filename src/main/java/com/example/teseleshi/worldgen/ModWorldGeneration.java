/*
 * Defines a second configured tree feature under BINLANG_TREE_KEY, using the built-in straight
 * trunk and blob foliage placers with the mod's fourth-stage top block as leaves. Its id,
 * binlang_tree, differs from the binlang id in ModConfiguredFeatures, so both entries can sit in
 * the configured feature registry side by side.
 */
package com.example.teseleshi.worldgen;

import com.example.teseleshi.ModBlocks;
import com.example.teseleshi.TeseLeshi;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;

public class ModWorldGeneration {
    public static final ResourceKey<ConfiguredFeature<?, ?>> BINLANG_TREE_KEY = ResourceKey.m_135785_(
            Registries.f_256911_, new ResourceLocation(TeseLeshi.MODID, "binlang_tree")
    );

    /**
     * The size check uses radius 0 at the base layer and radius 2 from height 1 upward, so a 5 by
     * 5 area at each level above the trunk base is checked for room.
     */
    public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> context) {
        // The trunk height is 5 plus a random 0-2 plus a random 0-0, so 5, 6 or 7 blocks. The blob
        // foliage then uses radius 3, up to 7 blocks across, over 4 layers.
        context.m_255272_(BINLANG_TREE_KEY,
            // 创建配置好的树特征
            new ConfiguredFeature<>(
                // 使用原版树生成器
                Feature.f_65760_,
                // 配置树的属性
                new TreeConfiguration.TreeConfigurationBuilder(
                    // 设置树干方块为橡树原木
                    BlockStateProvider.m_191384_(Blocks.f_49999_.m_49966_()),
                    /**
                     * 设置树干形状为直树干
                     * 参数：
                     * 5 - 基础高度
                     * 2 - 第一随机高度（0-2格随机）
                     * 0 - 第二随机高度（0-0格随机）
                     */
                    new StraightTrunkPlacer(5, 2, 0),
                    // 设置树叶方块为槟榔顶部方块
                    BlockStateProvider.m_191384_(ModBlocks.BINLANG_STAGE4_TOP.get().m_49966_()),
                    /**
                     * 设置树叶形状为球形
                     * 参数：
                     * 3 - 树叶半径
                     * 2 - 树叶偏移
                     * 4 - 树叶层高度
                     */
                    new BlobFoliagePlacer(ConstantInt.m_146483_(3), ConstantInt.m_146483_(2), 4),
                    /**
                     * 设置树的最小尺寸（用于判断生长空间）
                     * 参数：
                     * 1 - 上下两层的分界高度
                     * 0 - 下层最小宽度
                     * 2 - 上层最小宽度
                     */
                    new TwoLayersFeatureSize(1, 0, 2)
                ).m_68244_().m_68251_()
            )
        );
    }
}
