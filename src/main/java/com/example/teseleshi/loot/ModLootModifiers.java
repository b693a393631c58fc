/*
 * Registers the codec of one global loot modifier, AncientDaguoDropModifier, as ancient_daguo_drop
 * in this mod's namespace. ANCIENT_DAGUO_DROP only resolves after register has attached the
 * deferred register to the mod event bus.
 */
package com.example.teseleshi.loot;

import com.example.teseleshi.TeseLeshi;
import com.example.teseleshi.datagen.AncientDaguoDropModifier;
import com.mojang.serialization.Codec;

import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModLootModifiers {
    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> LOOT_MODIFIER_SERIALIZERS = 
        DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, TeseLeshi.MODID);

    public static final RegistryObject<Codec<? extends IGlobalLootModifier>> ANCIENT_DAGUO_DROP = 
        LOOT_MODIFIER_SERIALIZERS.register("ancient_daguo_drop", 
                AncientDaguoDropModifier.CODEC);

    public static void register(IEventBus eventBus) {
        // Attaching to the bus is what makes the entry get created when registry events fire.
        LOOT_MODIFIER_SERIALIZERS.register(eventBus);
    }
}
