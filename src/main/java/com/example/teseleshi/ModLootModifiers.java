/*
 * Registers the codec for the add_item global loot modifier, so loot modifier JSON can name it as
 * a type.
 */
package com.example.teseleshi;

import com.example.teseleshi.loot.AddItemModifier;
import com.mojang.serialization.Codec;

import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModLootModifiers {
    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> LOOT_MODIFIER_SERIALIZERS =
        DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, TeseLeshi.MODID);

    /**
     * The supplier calls CODEC.get() only when registration runs, so the codec is built then and
     * not during class init.
     */
    public static final RegistryObject<Codec<AddItemModifier>> ADD_ITEM =
        LOOT_MODIFIER_SERIALIZERS.register("add_item", () -> AddItemModifier.CODEC.get());

    /**
     * Must be given the mod event bus during mod setup, or the codec never reaches the registry.
     */
    public static void register(IEventBus eventBus) {
        LOOT_MODIFIER_SERIALIZERS.register(eventBus);
    }
}
