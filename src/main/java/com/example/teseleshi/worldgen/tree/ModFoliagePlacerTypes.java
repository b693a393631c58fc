/*
 * Registers the foliage placer type under the mod's namespace with a Forge DeferredRegister. It
 * pairs the name binlang_foliage_placer with BinlangFoliagePlacer's codec so configurations can
 * refer to it.
 */
package com.example.teseleshi.worldgen.tree;

import com.example.teseleshi.TeseLeshi;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacerType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModFoliagePlacerTypes {

    public static final DeferredRegister<FoliagePlacerType<?>> FOLIAGE_PLACERS =
            DeferredRegister.create(Registries.f_256905_, TeseLeshi.MODID);
    public static final RegistryObject<FoliagePlacerType<BinlangFoliagePlacer>> BINLANG_FOLIAGE_PLACER = FOLIAGE_PLACERS.register("binlang_foliage_placer", () -> new FoliagePlacerType<>(BinlangFoliagePlacer.CODEC));

    /**
     * Must be called with the mod event bus during setup. Until the register has run,
     * BINLANG_FOLIAGE_PLACER holds no value and get() fails.
     */
    public static void register(IEventBus eventBus) {
        FOLIAGE_PLACERS.register(eventBus);
    }
}
