/*
 * Adds one extra pool to three vanilla sculk block loot tables as they load. Each pool can drop a
 * single ANCIENT_DAGUO, with its own chance: 10% for sculk, 5% for sculk vein and 25% for sculk
 * sensor. Every other table is left unchanged.
 */
package com.example.teseleshi.event;

import com.example.teseleshi.ModItems;
import com.example.teseleshi.TeseLeshi;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = TeseLeshi.MODID)
public class ModLootEvents {

    /**
     * These are matched with equals against the event's name, so only these exact block table ids
     * get the pool.
     */
    private static final ResourceLocation SCULK_BLOCK = new ResourceLocation("minecraft", "blocks/sculk");
    private static final ResourceLocation SCULK_VEIN = new ResourceLocation("minecraft", "blocks/sculk_vein");
    private static final ResourceLocation SCULK_SENSOR = new ResourceLocation("minecraft", "blocks/sculk_sensor");

    @SubscribeEvent
    public static void onLootTableLoad(LootTableLoadEvent event) {
        ResourceLocation name = event.getName();
        // At most one branch fires for a given name, so each matching table receives a single
        // pool.
        if (name.equals(SCULK_BLOCK)) {
            event.getTable().addPool(createAncientDropPool(0.10f));
        } else if (name.equals(SCULK_VEIN)) {
            event.getTable().addPool(createAncientDropPool(0.05f));
        } else if (name.equals(SCULK_SENSOR)) {
            event.getTable().addPool(createAncientDropPool(0.25f));
        }
    }

    /**
     * chance is a probability from 0 to 1. For example, 0.25f means the item drops on about one
     * break in four.
     */
    private static LootPool createAncientDropPool(float chance) {
        // Both constant values are 1.0, so this pool gives at most one item per drop, gated by the
        // random-chance condition.
        return LootPool.m_79043_()
                .m_165133_(ConstantValue.m_165692_(1.0F))
                .m_79080_(LootItemRandomChanceCondition.m_81927_(chance))
                .m_79076_(LootItem.m_79579_(ModItems.ANCIENT_DAGUO.get()))
                .m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1.0F)))
                .m_79082_();
    }
}
