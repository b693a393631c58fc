/*
 * Builds the block loot tables for data generation. create wraps one nested BlockLootSubProvider
 * subclass in a LootTableProvider. That provider creates the subclass through a constructor
 * reference and runs m_245660_, which registers tables block by block. Most blocks are registered
 * by passing only the block, or a block plus an item. Logs, leaves and the compressed block get
 * hand-built tables made of single-roll pools gated by random-chance conditions. getKnownBlocks
 * reads f_244441_, so its result reflects only the tables registered before it is called.
 */
package com.example.teseleshi.datagen;

import com.example.teseleshi.ModBlocks;
import com.example.teseleshi.ModItems;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.AlternativesEntry;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraftforge.registries.RegistryObject;

public class ModLootTableProvider {
    /**
     * Passes an empty set as the first argument and one sub-provider entry; the entry holds a
     * constructor reference rather than an instance, so the provider decides when
     * ModBlockLootTables is created.
     */
    public static LootTableProvider create(PackOutput output) {
        return new LootTableProvider(output, Set.of(),
                List.of(
                        new LootTableProvider.SubProviderEntry(
                                ModBlockLootTables::new,
                                LootContextParamSets.f_81421_
                        )
                )
        );
    }

    /**
     * Every table is registered in m_245660_ into the inherited f_244441_, which getKnownBlocks
     * later reads back.
     */
    private static class ModBlockLootTables extends BlockLootSubProvider {
        protected ModBlockLootTables() {
            super(Set.of(), FeatureFlags.f_244280_.m_247355_());
        }

        @Override
        protected void m_245660_() {
            // These blocks are registered with only themselves as the argument to m_245724_; the
            // two saplings below go through m_246125_, which also takes an item.
            this.m_245724_(ModBlocks.DAGUO_WORKSTATION.get());
            this.m_245724_(ModBlocks.DAGUO_ALLOY_BLOCK.get());
            this.m_245724_(ModBlocks.COMPRESSED_BINLANG_ZHA_FURNACE.get());
            this.m_245724_(ModBlocks.ANCIENT_ESSENCE_BLOCK.get());
            this.m_246125_(ModBlocks.BINLANG_SAPLING.get(), ModItems.QING_BINLANG.get());
            this.m_246125_(ModBlocks.NETHER_BINLANG_SAPLING.get(), ModItems.NETHER_RED_FRUIT.get());
            this.m_245724_(ModBlocks.ANCIENT_DAGUO_SAPLING.get());
            this.m_245724_(ModBlocks.COMPRESSED_ANCIENT_ZHA_BLOCK.get());
            // Two independent pools, each rolled once: the first always yields one BINLANG_LOG,
            // the second only when its 5% check passes, so 100 broken logs give 100 logs plus
            // about 5 ANCIENT_ESSENCE.
            LootTable.Builder ancientLogDrops = LootTable.m_79147_()
                    .m_79161_(LootPool.m_79043_()
                            .m_165133_(ConstantValue.m_165692_(1.0F))
                            .m_79076_(LootItem.m_79579_(ModItems.BINLANG_LOG.get()))
                    )
                    .m_79161_(LootPool.m_79043_()
                            .m_165133_(ConstantValue.m_165692_(1.0F))
                            .m_79080_(LootItemRandomChanceCondition.m_81927_(0.05F))
                            .m_79076_(LootItem.m_79579_(ModItems.ANCIENT_ESSENCE.get()))
                    );

            // One builder instance is shared by all three ancient log parts, so a change to
            // ancientLogDrops changes the drops of each of them.
            this.m_247577_(ModBlocks.ANCIENT_LOG_BOTTOM.get(), ancientLogDrops);
            this.m_247577_(ModBlocks.ANCIENT_LOG_MIDDLE.get(), ancientLogDrops);
            this.m_247577_(ModBlocks.ANCIENT_LOG_FULL.get(), ancientLogDrops);

            // Each stage-four part's table comes from m_247033_ given BINLANG_LOG; the lambda
            // ignores its block argument.
            this.m_246481_(ModBlocks.BINLANG_STAGE4_BOTTOM.get(),
                    block -> this.m_247033_(ModItems.BINLANG_LOG.get()));
            this.m_246481_(ModBlocks.BINLANG_STAGE4_MIDDLE.get(),
                    block -> this.m_247033_(ModItems.BINLANG_LOG.get()));
            this.m_246481_(ModBlocks.BINLANG_STAGE4_TOP.get(),
                    block -> this.m_247033_(ModItems.BINLANG_LOG.get()));
            // One roll over two entries: the Items.f_41832_ entry is eligible only when its 10%
            // check passes, while the block's own entry always passes, and the roll picks among
            // eligible entries by weight, both left at the default. Traced: in 10% of breaks both
            // are eligible and each wins half the time, so Items.f_41832_ drops about 5% of the
            // time and the compressed block about 95%.
            this.m_246481_(ModBlocks.BINLANG_ZHA_COMPRESSED_BLOCK.get(),
                    block -> LootTable.m_79147_()
                            .m_79161_(LootPool.m_79043_()
                                    .m_165133_(ConstantValue.m_165692_(1.0F))
                                    .m_79076_(LootItem.m_79579_(Items.f_41832_)
                                            .m_79080_(LootItemRandomChanceCondition.m_81927_(0.1f)))
                                    .m_79076_(LootItem.m_79579_(ModBlocks.BINLANG_ZHA_COMPRESSED_BLOCK.get())
                                            .m_79080_(LootItemRandomChanceCondition.m_81927_(1.0f)))));
            // Three separate pools roll independently, so several items can drop at once: leaves
            // item 80%, QING_BINLANG 50%, Items.f_42410_ 2%. Nothing drops with chance 0.2 × 0.5 ×
            // 0.98 = 0.098, about 10%.
            this.m_246481_(ModBlocks.BINLANG_LEAVES.get(),
                    block -> LootTable.m_79147_()
                            .m_79161_(LootPool.m_79043_()
                                    .m_165133_(ConstantValue.m_165692_(1.0F))
                                    .m_79076_(LootItem.m_79579_(ModItems.BINLANG_LEAVES_ITEM.get())
                                            .m_79080_(LootItemRandomChanceCondition.m_81927_(0.8f))))
                            .m_79161_(LootPool.m_79043_()
                                    .m_165133_(ConstantValue.m_165692_(1.0F))
                                    .m_79076_(LootItem.m_79579_(ModItems.QING_BINLANG.get())
                                            .m_79080_(LootItemRandomChanceCondition.m_81927_(0.5f))))
                            .m_79161_(LootPool.m_79043_()
                                    .m_165133_(ConstantValue.m_165692_(1.0F))
                                    .m_79076_(LootItem.m_79579_(Items.f_42410_)
                                            .m_79080_(LootItemRandomChanceCondition.m_81927_(0.02f)))));
            // AlternativesEntry takes the first child whose condition passes and skips the rest,
            // so at most one item drops and the chances chain. QING_BINLANG drops 50% of the time,
            // ANCIENT_DAGUO 0.5 × 0.4 = 20%, and BINLANG_LEAVES_ITEM 0.5 × 0.6 × 0.5 = 15%,
            // leaving 15% for no drop.
            this.m_246481_(ModBlocks.ANCIENT_LEAVES.get(),
                    block -> LootTable.m_79147_()
                            .m_79161_(LootPool.m_79043_()
                                    .m_165133_(ConstantValue.m_165692_(1.0F))
                                    .m_79076_(AlternativesEntry.m_79395_(
                                            LootItem.m_79579_(ModItems.QING_BINLANG.get())
                                                    .m_79080_(LootItemRandomChanceCondition.m_81927_(0.5F)),
                                            LootItem.m_79579_(ModItems.ANCIENT_DAGUO.get())
                                                    .m_79080_(LootItemRandomChanceCondition.m_81927_(0.4F)),
                                            LootItem.m_79579_(ModItems.BINLANG_LEAVES_ITEM.get())
                                                    .m_79080_(LootItemRandomChanceCondition.m_81927_(0.5F)))
                                    )
                            )
            );
            // With a single child whose chance is 1.0, this alternatives entry yields one
            // NETHER_RED_FRUIT on every roll.
            this.m_246481_(ModBlocks.NETHER_BINLANG_LEAVES.get(),
                    block -> LootTable.m_79147_()
                            .m_79161_(LootPool.m_79043_()
                                    .m_165133_(ConstantValue.m_165692_(1.0F))
                                    .m_79076_(AlternativesEntry.m_79395_(
                                            LootItem.m_79579_(ModItems.NETHER_RED_FRUIT.get())
                                                    .m_79080_(LootItemRandomChanceCondition.m_81927_(1.0F))
                                    ))
                            ));
            // Same shape as ancientLogDrops: a guaranteed BINLANG_LOG plus a separate 5% pool,
            // here yielding NETHER_ESSENCE.
            LootTable.Builder netherBinlangStemDrops = LootTable.m_79147_()
                    .m_79161_(LootPool.m_79043_()
                            .m_165133_(ConstantValue.m_165692_(1.0F))
                            .m_79076_(LootItem.m_79579_(ModItems.BINLANG_LOG.get())))
                    .m_79161_(LootPool.m_79043_()
                            .m_165133_(ConstantValue.m_165692_(1.0F))
                            .m_79080_(LootItemRandomChanceCondition.m_81927_(0.05F))
                            .m_79076_(LootItem.m_79579_(ModItems.NETHER_ESSENCE.get())));

            // The bottom and middle stem parts share this one builder, so both drop the same
            // items.
            this.m_247577_(ModBlocks.NETHER_BINLANG_STEM_BOTTOM.get(), netherBinlangStemDrops);
            this.m_247577_(ModBlocks.NETHER_BINLANG_STEM_MIDDLE.get(), netherBinlangStemDrops);
            // Four independent single-roll pools: NETHER_RED_FRUIT 45%, Items.f_42593_ 15%,
            // BINLANG_LEAVES_ITEM 10% and Items.f_42410_ 2%. An empty drop happens with chance
            // 0.55 × 0.85 × 0.9 × 0.98 ≈ 0.41.
            this.m_246481_(ModBlocks.NETHER_BINLANG_LEAVES.get(),
                    block -> LootTable.m_79147_()
                            // 红色果实掉落
                            .m_79161_(LootPool.m_79043_()
                                    .m_165133_(ConstantValue.m_165692_(1.0F))
                                    .m_79076_(LootItem.m_79579_(ModItems.NETHER_RED_FRUIT.get())
                                            .m_79080_(LootItemRandomChanceCondition.m_81927_(0.45F))))
                            .m_79161_(LootPool.m_79043_()
                                    .m_165133_(ConstantValue.m_165692_(1.0F))
                                    .m_79076_(LootItem.m_79579_(Items.f_42593_)
                                            .m_79080_(LootItemRandomChanceCondition.m_81927_(0.15F))))
                            .m_79161_(LootPool.m_79043_()
                                    .m_165133_(ConstantValue.m_165692_(1.0F))
                                    .m_79076_(LootItem.m_79579_(ModItems.BINLANG_LEAVES_ITEM.get())
                                            .m_79080_(LootItemRandomChanceCondition.m_81927_(0.1f))))
                            .m_79161_(LootPool.m_79043_()
                                    .m_165133_(ConstantValue.m_165692_(1.0F))
                                    .m_79076_(LootItem.m_79579_(Items.f_42410_)
                                            .m_79080_(LootItemRandomChanceCondition.m_81927_(0.02f)))));
        }

        /**
         * The entries of ModBlocks.BLOCKS that get a table above; a block without one is left out
         * of the check, while a table for a block outside this list still fails the run.
         */
        protected Iterable<Block> getKnownBlocks() {
            // Each RegistryObject is resolved with get, so this must run after the
            // ModBlocks.BLOCKS entries are registered; blocks are matched against f_244441_ by the
            // key m_60589_ returns.
            return ModBlocks.BLOCKS.getEntries().stream()
                    .map(RegistryObject::get)
                    .filter(block -> this.f_244441_.containsKey(block.m_60589_()))
                    .collect(Collectors.toList());
        }
    }
}
