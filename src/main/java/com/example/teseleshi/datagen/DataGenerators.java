package com.example.teseleshi.datagen;

import com.example.teseleshi.TeseLeshi;
import com.example.teseleshi.worldgen.ModBiomeModifiers;
import com.example.teseleshi.worldgen.ModConfiguredFeatures;
import com.example.teseleshi.worldgen.ModPlacedFeatures;
import com.example.teseleshi.worldgen.ModWorldGeneration;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Adds the mod's data providers when data generation runs. Recipes, loot tables, tags and the
 * worldgen entries are server data; block states and models are client data.
 */
@Mod.EventBusSubscriber(modid = TeseLeshi.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {
    /**
     * Both configured-feature bootstraps write to the same registry, so they run in one step. The
     * placed feature looks up ModConfiguredFeatures.BINLANG_KEY and the biome modifier looks up
     * the placed feature, so each registry comes after the one it refers to.
     */
    private static final RegistrySetBuilder WORLDGEN = new RegistrySetBuilder()
            .m_254916_(Registries.f_256911_, context -> {
                ModConfiguredFeatures.bootstrap(context);
                ModWorldGeneration.bootstrap(context);
            })
            .m_254916_(Registries.f_256988_, ModPlacedFeatures::bootstrap)
            .m_254916_(ForgeRegistries.Keys.BIOME_MODIFIERS, ModBiomeModifiers::bootstrap);

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        generator.addProvider(event.includeServer(), new ModRecipeProvider(packOutput));
        generator.addProvider(event.includeServer(), ModLootTableProvider.create(packOutput));

        // The item tags are given the block tags' contents, so the block tags provider comes first.
        ModBlockTagsProvider blockTags = generator.addProvider(event.includeServer(),
                new ModBlockTagsProvider(packOutput, lookupProvider, existingFileHelper));
        generator.addProvider(event.includeServer(),
                new ModItemTagsProvider(packOutput, lookupProvider, blockTags.m_274426_(), existingFileHelper));

        // Item models name block models as parents, so the block states and their models come first.
        generator.addProvider(event.includeClient(), new ModBlockStateProvider(packOutput, existingFileHelper));
        generator.addProvider(event.includeClient(), new ModItemModelProvider(packOutput, existingFileHelper));

        generator.addProvider(event.includeServer(),
                new DatapackBuiltinEntriesProvider(packOutput, lookupProvider, WORLDGEN, Set.of(TeseLeshi.MODID)));
    }
}
