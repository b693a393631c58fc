/*
 * Registers two villager workstation POI types and two professions through deferred registers, and
 * register(eventBus) must be called so both registers attach to the bus and their suppliers run.
 * Each POI type is built from the states of one workstation block, with one ticket and range 1.
 * Each profession accepts a job site only when the POI holder's value is its own POI type, and the
 * same test is used for both the held and the acquirable job site.
 */
package com.example.teseleshi.villager;

import com.example.teseleshi.ModBlocks;
import com.example.teseleshi.TeseLeshi;
import com.google.common.collect.ImmutableSet;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The POI suppliers call get() on workstation blocks from ModBlocks, so they rely on those blocks
 * being registered first. The profession predicates call the POI get() only when a job site is
 * tested.
 */
public class ModVillagers {
    public static final DeferredRegister<PoiType> POI_TYPES =
            DeferredRegister.create(ForgeRegistries.POI_TYPES, TeseLeshi.MODID);
    public static final DeferredRegister<VillagerProfession> VILLAGER_PROFESSIONS =
            DeferredRegister.create(ForgeRegistries.VILLAGER_PROFESSIONS, TeseLeshi.MODID);

    // 大果工匠职业的POI类型
    public static final RegistryObject<PoiType> DAGUO_ARTISAN_POI = POI_TYPES.register("daguo_artisan_poi",
            () -> new PoiType(ImmutableSet.copyOf(ModBlocks.DAGUO_WORKSTATION.get().m_49965_().m_61056_()),
                    // 最大占用数
                    1,
                    // 有效范围
                    1));

    /**
     * The profession fields are declared below this method, but static initializers run in source
     * order when the class loads, so all four entries are queued before this method can run.
     */
    public static void register(IEventBus eventBus) {
        POI_TYPES.register(eventBus);
        VILLAGER_PROFESSIONS.register(eventBus);
    }
    // 大果工匠职业
    public static final RegistryObject<VillagerProfession> DAGUO_ARTISAN = VILLAGER_PROFESSIONS.register("daguo_artisan",
            () -> new VillagerProfession("daguo_artisan", holder -> holder.get() == DAGUO_ARTISAN_POI.get(),
                    holder -> holder.get() == DAGUO_ARTISAN_POI.get(),
                    // 职业可以收集的物品集合，这里为空
                    ImmutableSet.of(),
                    ImmutableSet.of(), SoundEvents.f_12574_));

    // 末地槟榔职业POI
    public static final RegistryObject<PoiType> END_BETEL_ARTISAN_POI = POI_TYPES.register("end_betel_artisan_poi",
            () -> new PoiType(ImmutableSet.copyOf(ModBlocks.END_BETEL_WORKSTATION.get().m_49965_().m_61056_()),
                    1, 1));

    // 末地槟榔工匠职业
    public static final RegistryObject<VillagerProfession> END_BETEL_ARTISAN = VILLAGER_PROFESSIONS.register("end_betel_artisan",
            () -> new VillagerProfession("end_betel_artisan", holder -> holder.get() == END_BETEL_ARTISAN_POI.get(),
                    holder -> holder.get() == END_BETEL_ARTISAN_POI.get(),
                    ImmutableSet.of(), ImmutableSet.of(), SoundEvents.f_12574_));
}
