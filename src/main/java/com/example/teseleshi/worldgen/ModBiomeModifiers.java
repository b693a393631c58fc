/*
 * Data-generation bootstrap for one biome modifier. It adds the placed feature keyed by
 * ModPlacedFeatures.BINLANG_TREE_PLACED to every biome in one biome tag, during the vegetal
 * decoration step.
 */
package com.example.teseleshi.worldgen;

import com.example.teseleshi.TeseLeshi;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * 自定义BiomeModifier：用于控制功能/特征/结构等在群系中的生成
 */
public class ModBiomeModifiers {
    /**
     * 在丛林群系中添加槟榔树的群系修改器
     */
    public static final ResourceKey<BiomeModifier> ADD_BINLANG_TREE_JUNGLE = ResourceKey.m_135785_(
            ForgeRegistries.Keys.BIOME_MODIFIERS,
            new ResourceLocation(TeseLeshi.MODID, "add_binlang_tree_jungle"));

    public static void bootstrap(BootstapContext<BiomeModifier> context) {
        // Both getters read entries built in the same bootstrap run, so
        // ModPlacedFeatures.bootstrap must register the placed feature key for the lookup below to
        // resolve.
        HolderGetter<PlacedFeature> placedFeatures = context.m_255420_(Registries.f_256988_);
        HolderGetter<Biome> biomes = context.m_255420_(Registries.f_256952_);
        // 槟榔树的放置特征
        Holder.Reference<PlacedFeature> placedFeature = placedFeatures.m_255043_(ModPlacedFeatures.BINLANG_TREE_PLACED);

        // The entry is stored under ADD_BINLANG_TREE_JUNGLE. Its three arguments say which biomes
        // receive features, which features are added and at which generation step.
        context.m_255272_(ADD_BINLANG_TREE_JUNGLE,
                new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                        // 基于标签的群系查询：找出所有丛林群系
                        biomes.m_254956_(BiomeTags.f_207610_),
                        // 要往这些满足条件的群系添加的功能
                        HolderSet.m_205809_(placedFeature),
                        // 设定生成的步骤（这里选择植被装饰）
                        GenerationStep.Decoration.VEGETAL_DECORATION));
    }
}
