/*
 * Registers the trunk placer type under the mod's namespace with a Forge DeferredRegister. It
 * pairs the name binlang_trunk_placer with BinlangTrunkPlacer's codec so configurations can refer
 * to it.
 */
package com.example.teseleshi.worldgen.tree;

import com.example.teseleshi.TeseLeshi;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacerType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModTrunkPlacerTypes {
    public static final DeferredRegister<TrunkPlacerType<?>> TRUNK_PLACERS =
            DeferredRegister.create(Registries.f_256963_, TeseLeshi.MODID);

    public static final RegistryObject<TrunkPlacerType<BinlangTrunkPlacer>> BINLANG_TRUNK_PLACER = TRUNK_PLACERS.register("binlang_trunk_placer",
            () -> new TrunkPlacerType<>(BinlangTrunkPlacer.CODEC));

    /**
     * Must be called with the mod event bus during setup. Until the register has run,
     * BINLANG_TRUNK_PLACER holds no value and get() fails.
     */
    public static void register(IEventBus eventBus) {
        TRUNK_PLACERS.register(eventBus);
    }
}
