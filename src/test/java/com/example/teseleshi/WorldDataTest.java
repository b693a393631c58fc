/*
 * Checks the server-side data the mod adds once Launcher has run it. This covers villager job
 * sites and trades, the output of loot tables and global loot modifiers, the binlang tree's
 * worldgen entries and how it grows in a level, the JSON written by the data run, and the JEI info
 * pages and catalyst. The data run happens once, before every test, into a JUnit temporary folder.
 * Its DataGenerator is kept in a static field, so the worldgen and file checks read the same
 * providers, failures and output.
 */
package com.example.teseleshi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.IntSummaryStatistics;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import com.example.teseleshi.block.BinlangTopBlock;
import com.example.teseleshi.datagen.AncientDaguoDropModifier;
import com.example.teseleshi.loot.AddItemModifier;
import com.example.teseleshi.villager.ModVillagers;
import com.example.teseleshi.worldgen.ModBiomeModifiers;
import com.example.teseleshi.worldgen.ModConfiguredFeatures;
import com.example.teseleshi.worldgen.ModPlacedFeatures;
import com.example.teseleshi.worldgen.ModWorldGeneration;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.recipe.RecipeType;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BiomeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.HeightmapPlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Launcher;

/** Villagers, loot, world generation, the data run and JEI, as the launcher starts them. */
class WorldDataTest extends ModTest {
    @TempDir
    static Path out;
    /**
     * Holds the generator returned by the data run, whose providers and failures list later tests
     * inspect.
     */
    static DataGenerator generator;

    @BeforeAll
    static void dataRun() {
        generator = Launcher.runData(out);
    }

    @Test
    void workstationsGiveTheirProfessionsWhichTradeAtEveryLevel() throws IOException {
        JsonArray jobSites;
        // The vanilla acquirable_job_site tag is read from the classpath, and each workstation's
        // POI id must appear among its values.
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("data/minecraft/tags/point_of_interest_type/acquirable_job_site.json")) {
            jobSites = JsonParser.parseString(new String(in.readAllBytes())).getAsJsonObject().getAsJsonArray("values");
        }
        Map<Block, VillagerProfession> jobs = Map.of(ModBlocks.DAGUO_WORKSTATION.get(), ModVillagers.DAGUO_ARTISAN.get(),
                ModBlocks.END_BETEL_WORKSTATION.get(), ModVillagers.END_BETEL_ARTISAN.get());
        jobs.forEach((block, profession) -> {
            Set<BlockState> states = Set.copyOf(block.m_49965_().m_61056_());
            // A POI type matches a block only when its states equal exactly the set collected from
            // the block, so a POI covering a subset or superset of those states is missed and
            // orElseThrow fails.
            PoiType poi = ForgeRegistries.POI_TYPES.getValues().stream().filter(p -> p.matchingStates().equals(states)).findFirst().orElseThrow();
            ResourceLocation id = ForgeRegistries.POI_TYPES.getKey(poi);
            assertTrue(jobSites.contains(new JsonPrimitive(id.toString())), id::toString);
            // A Holder.Reference is built by hand for the POI so each profession's
            // acquirableJobSite predicate can be tested; exactly one profession, the expected one,
            // may accept it.
            Holder<PoiType> site = new Holder.Reference<>(ResourceKey.m_135785_(ForgeRegistries.POI_TYPES.getRegistryKey(), id), () -> poi);
            assertEquals(List.of(profession), ForgeRegistries.VILLAGER_PROFESSIONS.getValues().stream().filter(p -> p.acquirableJobSite().test(site)).toList());
        });

        // A fixed seed of 7 makes the trade rolls repeat identically on every run.
        RandomSource random = RandomSource.create(7);
        Int2ObjectMap<List<VillagerTrades.ItemListing>> daguo = Launcher.TRADES.get(ModVillagers.DAGUO_ARTISAN.get());
        Int2ObjectMap<List<VillagerTrades.ItemListing>> endBetel = Launcher.TRADES.get(ModVillagers.END_BETEL_ARTISAN.get());
        // Listing counts per villager level 1 to 5: 4, 4, 4, 4, 5 for the daguo artisan and 3, 3,
        // 4, 4, 5 for the end betel artisan.
        assertEquals(List.of(4, 4, 4, 4, 5), IntStream.rangeClosed(1, 5).mapToObj(l -> daguo.get(l).size()).toList());
        assertEquals(List.of(3, 3, 4, 4, 5), IntStream.rangeClosed(1, 5).mapToObj(l -> endBetel.get(l).size()).toList());
        for (Int2ObjectMap<List<VillagerTrades.ItemListing>> trades : List.of(daguo, endBetel)) {
            // Each listing is called with a null entity and must still give an offer whose result
            // stack is not m_41619_.
            trades.values().forEach(level -> level.forEach(listing -> assertFalse(listing.m_213663_(null, random).result.m_41619_())));
        }
        // RandomTrade: 4 to 9 nether binlang and 12 to 20 emeralds, both bounds reached; one cost only in the short form.
        IntSummaryStatistics first = new IntSummaryStatistics(), second = new IntSummaryStatistics();
        // Three hundred rolls of the first level-1 listing are enough for both ends of each range
        // to appear; the minimum and maximum of the two cost counts must be exactly 4, 9, 12 and
        // 20.
        for (int i = 0; i < 300; i++) {
            MerchantOffer offer = endBetel.get(1).get(0).m_213663_(null, random);
            first.accept(offer.costA.m_41613_());
            second.accept(offer.costB.m_41613_());
        }
        assertEquals(List.of(4, 9, 12, 20), List.of(first.getMin(), first.getMax(), second.getMin(), second.getMax()));
        assertTrue(endBetel.get(1).get(1).m_213663_(null, random).costB.m_41619_());
    }

    @Test
    void sculkTablesGainAncientDaguoAndLootModifiersAddTheirItem() {
        ServerLevel level = level();
        // Each table starts empty and is passed through a LootTableLoadEvent so the mod's handler
        // can add to it; it is then run 1000 times and the ANCIENT_DAGUO stacks are counted.
        List<Integer> drops = Stream.of("sculk_vein", "sculk", "sculk_sensor", "stone").map(name -> {
            LootTable table = LootTable.m_79147_().build();
            post(new LootTableLoadEvent(new ResourceLocation("minecraft", "blocks/" + name), table));
            return IntStream.range(0, 1000).map(i -> (int) table.m_287195_(params(level)).stream()
                    .filter(s -> s.m_150930_(ModItems.ANCIENT_DAGUO.get())).count()).sum();
        }).toList();
        // 5%, 10% and 25% of 1000 breaks; other tables get nothing.
        assertTrue(drops.get(0) > 25 && drops.get(0) < 80 && drops.get(1) > 70 && drops.get(1) < 130
                && drops.get(2) > 200 && drops.get(2) < 300 && drops.get(3) == 0, drops::toString);

        // One context built from the same parameters serves both modifiers.
        LootContext context = new LootContext(params(level));
        // Both modifiers get empty condition arrays, so nothing gates them in this check.
        IGlobalLootModifier addItem = new AddItemModifier(new LootItemCondition[0], ModItems.BINLANG.get());
        IGlobalLootModifier ancient = new AncientDaguoDropModifier(new LootItemCondition[0]);
        var serializers = ForgeRegistries.registry(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS);
        // Each modifier's codec must be registered under its own name in the tese_leshi namespace.
        assertEquals(List.of(new ResourceLocation("tese_leshi", "add_item"), new ResourceLocation("tese_leshi", "ancient_daguo_drop")),
                List.of(serializers.getKey(addItem.codec()), serializers.getKey(ancient.codec())));
        // AddItemModifier runs first on a list holding one f_42410_ stack, and the ancient
        // modifier runs on its output; the original must stay first, followed by BINLANG and then
        // ANCIENT_DAGUO.
        ObjectArrayList<ItemStack> loot = ancient.apply(addItem.apply(ObjectArrayList.of(new ItemStack(Items.f_42410_)), context), context);
        assertEquals(List.of(Items.f_42410_, ModItems.BINLANG.get(), ModItems.ANCIENT_DAGUO.get()), loot.stream().map(ItemStack::m_41720_).toList());
    }

    private static LootParams params(ServerLevel level) {
        // Loot parameters carry only the level, with the f_81421_ parameter set, for both the
        // table runs and the modifier context.
        return new LootParams.Builder(level).m_287235_(LootContextParamSets.f_81421_);
    }

    @Test
    void worldgenBootstrapsRegisterTheBinlangTreeThatGrowsOnALevel() {
        // The data run's DatapackBuiltinEntriesProvider holds the bootstrapped entries by resource
        // key, and exactly these four worldgen keys must be present.
        Map<ResourceKey<?>, Object> entries = generator.providers.stream().filter(p -> p instanceof DatapackBuiltinEntriesProvider)
                .map(p -> ((DatapackBuiltinEntriesProvider) p).entries).findFirst().orElseThrow();
        assertEquals(Set.of(ModConfiguredFeatures.BINLANG_KEY, ModWorldGeneration.BINLANG_TREE_KEY, ModPlacedFeatures.BINLANG_TREE_PLACED,
                ModBiomeModifiers.ADD_BINLANG_TREE_JUNGLE), entries.keySet());
        ConfiguredFeature<?, ?> binlang = (ConfiguredFeature<?, ?>) entries.get(ModConfiguredFeatures.BINLANG_KEY);
        PlacedFeature placed = (PlacedFeature) entries.get(ModPlacedFeatures.BINLANG_TREE_PLACED);
        // The placed feature must point at the very ConfiguredFeature object stored under
        // BINLANG_KEY.
        assertSame(binlang, placed.feature().get());
        // The sapling must survive on the ground the heightmap found, not at the chunk's lowest point.
        List<Class<?>> order = placed.placement().stream().<Class<?>>map(Object::getClass).toList();
        assertTrue(order.indexOf(HeightmapPlacement.class) < order.indexOf(PlacementUtils.SurvivalFilter.class), order::toString);
        var jungle = (ForgeBiomeModifiers.AddFeaturesBiomeModifier) entries.get(ModBiomeModifiers.ADD_BINLANG_TREE_JUNGLE);
        // The jungle modifier must target the named biome tag f_207610_, and its first feature
        // must be the same placed feature object.
        assertEquals(BiomeTags.f_207610_, ((HolderSet.Named<?>) jungle.biomes()).key());
        assertSame(placed, ((HolderSet.Direct<PlacedFeature>) jungle.features()).contents().get(0).get());

        ServerLevel level = level();
        BlockPos origin = new BlockPos(0, 64, 0);
        // Placing with seed 3 at height 64 must succeed, with f_50493_ below the origin and a
        // stage-four bottom block at it.
        assertTrue(binlang.place(level, RandomSource.create(3), origin));
        assertSame(Blocks.f_50493_, level.m_8055_(origin.m_7495_()).m_60734_());
        assertSame(ModBlocks.BINLANG_STAGE4_BOTTOM.get(), level.m_8055_(origin).m_60734_());
        // top starts one above the bottom and climbs past middle blocks to the first other block,
        // which must be a top block that is not MATURE; for example, middles at 65 to 69 put the
        // top at 70, giving top 6.
        int top = 1;
        while (level.m_8055_(origin.m_6630_(top)).m_60734_() == ModBlocks.BINLANG_STAGE4_MIDDLE.get()) top++;
        BlockState topState = level.m_8055_(origin.m_6630_(top));
        assertTrue(top >= 5 && top <= 7 && topState.m_60734_() == ModBlocks.BINLANG_STAGE4_TOP.get() && !topState.m_61143_(BinlangTopBlock.MATURE));
        // In each of the four horizontal directions there must be leaves one and two blocks out
        // from the top, plus one below the two-out block, making twelve leaf positions.
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            BlockPos outer = origin.m_6630_(top).m_5484_(dir, 2);
            for (BlockPos leaf : List.of(origin.m_6630_(top).m_5484_(dir, 1), outer, outer.m_7495_()))
                assertSame(ModBlocks.BINLANG_LEAVES.get(), level.m_8055_(leaf).m_60734_(), leaf::toString);
        }
    }

    @Test
    void dataRunWritesRecipesTagsBlockStatesAndModels() throws IOException {
        JsonObject workstation = json("data/tese_leshi/recipes/daguo_workstation.json");
        // The workstation recipe's # key must name minecraft:f_42647_, and its result must be
        // tese_leshi:daguo_workstation.
        assertEquals("minecraft:f_42647_", workstation.getAsJsonObject("key").getAsJsonObject("#").get("item").getAsString());
        assertEquals("tese_leshi:daguo_workstation", workstation.getAsJsonObject("result").get("item").getAsString());
        // binlang_smelting is written under the minecraft namespace with a cooking time of 200.
        assertEquals(200, json("data/minecraft/recipes/binlang_smelting.json").get("cookingtime").getAsInt());
        JsonArray logs = json("data/minecraft/tags/blocks/logs.json").getAsJsonArray("values");
        // The End tree's leaves keep their distance from its stems.
        for (String log : List.of("binlang_stage4_bottom", "end_binlang_stem_bottom", "end_binlang_stem_middle"))
            assertTrue(logs.contains(new JsonPrimitive("tese_leshi:" + log)), log);
        // The forge pickaxes tag must list the vanilla pickaxes tag reference first.
        assertEquals("#minecraft:pickaxes", json("data/forge/tags/items/tools/pickaxes.json").getAsJsonArray("values").get(0).getAsString());
        // Binlang leaves with has_leaf=false use the empty leaves model, whose first element's to
        // corner reaches a height of 4.
        assertEquals("tese_leshi:block/binlang_leaves_empty", json("assets/tese_leshi/blockstates/binlang_leaves.json")
                .getAsJsonObject("variants").getAsJsonObject("has_leaf=false").get("model").getAsString());
        assertEquals(4, json("assets/tese_leshi/models/block/binlang_leaves_empty.json").getAsJsonArray("elements").get(0).getAsJsonObject()
                .getAsJsonArray("to").get(1).getAsInt());
        // The ancient_log_bottom item model must take its block model as parent.
        assertEquals("tese_leshi:block/ancient_log_bottom", json("assets/tese_leshi/models/item/ancient_log_bottom.json").get("parent").getAsString());
        // Only the blocks ModLootTableProvider gives a table are checked and written, so no provider fails.
        assertEquals(List.of(), generator.failures);
        // ancient_log_bottom's table must have two pools, while daguo_converter must have no table
        // file at all.
        assertEquals(2, json("data/tese_leshi/loot_tables/blocks/ancient_log_bottom.json").getAsJsonArray("pools").size());
        assertFalse(Files.exists(out.resolve("data/tese_leshi/loot_tables/blocks/daguo_converter.json")));
    }

    private static JsonObject json(String path) throws IOException {
        // Reads a file the data run wrote under the temporary folder and parses it as one JSON
        // object; a missing file fails the test with an IOException.
        return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
    }

    @Test
    void jeiPluginAddsInfoPagesAndTheZhaFurnaceAsSmeltingCatalyst() {
        List<Map.Entry<Object, Component[]>> info = Launcher.JEI_RECIPES.ingredientInfo;
        // JEI must hold 16 info pages, each keyed by a non-empty stack, and QING_BINLANG's page
        // must start with exactly the checked line.
        assertEquals(16, info.size());
        info.forEach(page -> assertFalse(((ItemStack) page.getKey()).m_41619_()));
        assertEquals("击杀苦力怕和僵尸有概率掉落", info.stream().filter(page -> ((ItemStack) page.getKey()).m_150930_(ModItems.QING_BINLANG.get()))
                .findFirst().orElseThrow().getValue()[0].getString());
        // Exactly one catalyst is registered: the item from the zha furnace block's m_5456_, for
        // the smelting recipe type only.
        assertEquals(1, Launcher.JEI_CATALYSTS.catalysts.size());
        Map.Entry<ItemStack, RecipeType[]> furnace = Launcher.JEI_CATALYSTS.catalysts.get(0);
        assertSame(ModBlocks.COMPRESSED_BINLANG_ZHA_FURNACE.get().m_5456_(), furnace.getKey().m_41720_());
        assertEquals(List.of(RecipeTypes.SMELTING), List.of(furnace.getValue()));
    }
}
