/*
 * Checks what loading the mod through Launcher leaves behind. Every public static RegistryObject
 * in the listed holder classes must resolve, and every registered entity type that builds a
 * LivingEntity must report a positive m_21223_. The composter map must give BINLANG_LEAVES_ITEM
 * 0.3, and the creative tabs must hold the expected items in the expected order.
 */
package com.example.teseleshi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

import com.example.teseleshi.block.entity.ModEntities;
import com.example.teseleshi.effect.ModEffects;
import com.example.teseleshi.entity.ModEntityTypes;
import com.example.teseleshi.villager.ModVillagers;
import com.example.teseleshi.worldgen.tree.ModFoliagePlacerTypes;
import com.example.teseleshi.worldgen.tree.ModTrunkPlacerTypes;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

import standin.Launcher;

class StartTest extends ModTest {
    @Test
    void everyAttachedRegisterResolves() throws Exception {
        // getFields sees only public fields, and only static ones holding a RegistryObject are
        // checked; both ModLootModifiers classes are listed, the loot package one by its full
        // name.
        for (Class<?> c : List.of(ModItems.class, ModBlocks.class, ModFluids.class, ModBlockEntities.class, ModMenuTypes.class,
                ModSounds.class, ModEffects.class, ModEntityTypes.class, ModEntities.class, ModVillagers.class, ModLootModifiers.class,
                com.example.teseleshi.loot.ModLootModifiers.class, ModTrunkPlacerTypes.class, ModFoliagePlacerTypes.class, TeseLeshi.class)) {
            for (Field f : c.getFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.get(null) instanceof RegistryObject<?> ro) {
                    assertTrue(ro.isPresent(), c.getSimpleName() + "." + f.getName());
                }
            }
        }
    }

    @Test
    void livingTypesHaveAttributesAndSetupFilledTheComposter() {
        ServerLevel level = new ServerLevel(new MinecraftServer(), 1);
        for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues()) {
            // Every registered type is built through m_20615_, other mods' types included, and
            // only those giving a LivingEntity are checked; a failure names the type's registry
            // key.
            if (type.m_20615_(level) instanceof LivingEntity living) {
                assertTrue(living.m_21223_() > 0, String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(type)));
            }
        }
        assertEquals(0.3F, ComposterBlock.f_51914_.getFloat(ModItems.BINLANG_LEAVES_ITEM.get()));
    }

    @Test
    void tabStartsWithHechengTianxiaAndListsAvaritiaItemsOnce() {
        // The mod's tab is found by a key built from TESE_LESHI_TAB's id; it must start with
        // HECHENG_TIANXIA and hold COSMIC_LEGEND_FOOD exactly once.
        List<ItemStack> tab = Launcher.TABS.get(ResourceKey.m_135785_(Registries.f_279569_, TeseLeshi.TESE_LESHI_TAB.getId()));
        assertNotNull(tab);
        assertEquals(ModItems.HECHENG_TIANXIA.get(), tab.get(0).m_41720_());
        assertEquals(1, tab.stream().filter(s -> s.m_150930_(ModItems.COSMIC_LEGEND_FOOD.get())).count());
        assertTrue(tab.stream().anyMatch(s -> s.m_150930_(ModItems.SINGULARITY_UNIVERSE_BINLANG.get())));
        // The vanilla tab f_256968_ must hold exactly BINLANG and then DAGUO, and nothing else.
        assertEquals(List.of(ModItems.BINLANG.get(), ModItems.DAGUO.get()),
                Launcher.TABS.get(CreativeModeTabs.f_256968_).stream().map(ItemStack::m_41720_).toList());
    }
}
