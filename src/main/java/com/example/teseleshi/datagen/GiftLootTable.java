/*
 * Builds the list of item stacks given out for a gift block, choosing the contents by which block
 * is passed in. getRewards first adds a ticket and any guaranteed items, then a number of random
 * picks. Each pick comes from one of three weighted tables, which compare a roll against
 * cumulative thresholds and return a one-item stack. No state is kept between calls, and each call
 * creates its own random source.
 */
package com.example.teseleshi.datagen;

import com.example.teseleshi.ModBlocks;
import com.example.teseleshi.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public class GiftLootTable {

    /**
     * A block that matches none of the branches below still returns the single ticket, because the
     * ticket test only excludes WHITE_GIFT and EMPTY_GIFT. EMPTY_GIFT therefore yields an empty
     * list.
     */
    public static List<ItemStack> getRewards(Block sourceBlock) {
        List<ItemStack> items = new ArrayList<>();
        // A new random source is created on every call and shared by all the rolls of that call.
        RandomSource random = RandomSource.m_216327_();

        if (sourceBlock != ModBlocks.WHITE_GIFT.get() && sourceBlock != ModBlocks.EMPTY_GIFT.get()) {
            items.add(new ItemStack(ModItems.GIFT_TICKET.get(), 1));
        }

        if (sourceBlock == ModBlocks.WHITE_GIFT.get()) {
            // The six rolls are independent, so the same item can appear more than once.
            for (int i = 0; i < 6; i++) items.add(rollWhite(random));
        } else if (sourceBlock == ModBlocks.OCEAN_GIFT.get()) {
            items.add(new ItemStack(ModItems.SANZHUANG_HECHENG_10000.get(), 1));
            for (int i = 0; i < 6; i++) items.add(rollOcean(random));
        } else if (sourceBlock == ModBlocks.GOLD_GIFT.get()) {
            items.add(new ItemStack(ModItems.BULK_YUANGU_HECHENG_TIANXIA_S.get(), 1));
            items.add(new ItemStack(ModItems.SANZHUANG_HECHENG_10000.get(), 1));
            // The gold gift gives the ticket, two fixed items and eight rolls, eleven stacks in
            // all.
            for (int i = 0; i < 8; i++) items.add(rollGoldAndSupreme(random));
        } else if (sourceBlock == ModBlocks.SUPREME_GIFT.get()) {
            items.add(new ItemStack(ModItems.SANZHUANG_HECHENG_10000.get(), 1));
            // The count is 3 plus a draw bounded by 4. A draw of 2 gives five bags, each added as
            // its own one-item stack rather than one stack of five.
            int count = 3 + random.m_188503_(4);
            for (int i = 0; i < count; i++) items.add(new ItemStack(ModItems.DAGUO_5000_BAG.get(), 1));
        } else if (sourceBlock == ModBlocks.GIFT_HECHENG_10000.get()) {
            int count = 3 + random.m_188503_(4);
            for (int i = 0; i < count; i++) items.add(new ItemStack(ModItems.HECHENG_10000.get(), 1));
            // This count takes its own draw, bounded by 2, separate from the draw above.
            int count2 = 2 + random.m_188503_(2);
            for (int i = 0; i < count2; i++) items.add(new ItemStack(ModItems.HE_ZHI_ZUI.get(), 1));
        }

        // The caller receives a new list each call, with one entry per item.
        return items;
    }

    /**
     * The thresholds are cumulative, so the bands are 0-19, 20-39, 40-49, 50-69, 70-89 and 90 up.
     * The 5000 bag and the A pack each cover 10 of 100 values, and the other four cover 20. For
     * example, roll 45 fails the first two tests and stops at the test below 50, which gives the
     * 5000 bag.
     */
    private static ItemStack rollWhite(RandomSource random) {
        int roll = random.m_188503_(100);
        if (roll < 20) return new ItemStack(ModItems.DAGUO_200_BAG.get());
        if (roll < 40) return new ItemStack(ModItems.DAGUO_1000_BAG.get());
        if (roll < 50) return new ItemStack(ModItems.DAGUO_5000_BAG.get());
        if (roll < 70) return new ItemStack(ModItems.PACK_YUANGU_HECHENG_TIANXIA_C.get());
        if (roll < 90) return new ItemStack(ModItems.PACK_YUANGU_HECHENG_TIANXIA_B.get());
        return new ItemStack(ModItems.PACK_YUANGU_HECHENG_TIANXIA_A.get());
    }

    /**
     * The band widths are 10, 10, 15 and 15 for packs C, B, A and S. The four HUIWEIWANG items
     * follow with 10, 15, 10 and 15, for QIANJUN, TIANXIA, SHANHE and ZONGHENG. A roll of 80
     * passes every test up to the one below 85 and returns SHANHE.
     */
    private static ItemStack rollOcean(RandomSource random) {
        int roll = random.m_188503_(100);
        if (roll < 10) return new ItemStack(ModItems.PACK_YUANGU_HECHENG_TIANXIA_C.get());
        if (roll < 20) return new ItemStack(ModItems.PACK_YUANGU_HECHENG_TIANXIA_B.get());
        if (roll < 35) return new ItemStack(ModItems.PACK_YUANGU_HECHENG_TIANXIA_A.get());
        if (roll < 50) return new ItemStack(ModItems.PACK_YUANGU_HECHENG_TIANXIA_S.get());
        if (roll < 60) return new ItemStack(ModItems.HUIWEIWANG_QIANJUN.get());
        if (roll < 75) return new ItemStack(ModItems.HUIWEIWANG_TIANXIA.get());
        if (roll < 85) return new ItemStack(ModItems.HUIWEIWANG_SHANHE.get());
        return new ItemStack(ModItems.HUIWEIWANG_ZONGHENG.get());
    }

    /**
     * The ten outcomes each cover a band of 10, so each is equally likely. Only the gold branch
     * calls this table.
     */
    private static ItemStack rollGoldAndSupreme(RandomSource random) {
        int roll = random.m_188503_(100);
        if (roll < 10) return new ItemStack(ModItems.BIG_PURPLE.get());
        if (roll < 20) return new ItemStack(ModItems.BIG_WHITE.get());
        if (roll < 30) return new ItemStack(ModItems.BIG_RED.get());
        if (roll < 40) return new ItemStack(ModItems.BIG_GOLD.get());
        if (roll < 50) return new ItemStack(ModItems.BIG_CYAN.get());
        if (roll < 60) return new ItemStack(ModItems.BIG_BLUE.get());
        if (roll < 70) return new ItemStack(ModItems.HUIWEIWANG_QIANJUN.get());
        if (roll < 80) return new ItemStack(ModItems.HUIWEIWANG_ZONGHENG.get());
        if (roll < 90) return new ItemStack(ModItems.HUIWEIWANG_TIANXIA.get());
        return new ItemStack(ModItems.HUIWEIWANG_SHANHE.get());
    }
}
