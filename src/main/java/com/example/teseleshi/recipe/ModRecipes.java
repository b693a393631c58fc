/*
 * Registers the workstation recipe serializer and recipe type through two deferred registers, both
 * under daguo_workstation in the mod namespace. The suppliers return the DaguoWorkstationRecipe
 * singletons. The registered entries are therefore the same objects the recipe returns from
 * m_7707_ and m_6671_.
 */
package com.example.teseleshi.recipe;

import com.example.teseleshi.TeseLeshi;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, TeseLeshi.MODID);
    public static final DeferredRegister<RecipeType<?>> TYPES = DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, TeseLeshi.MODID);

    public static final RegistryObject<RecipeSerializer<DaguoWorkstationRecipe>> DAGUO_SERIALIZER = 
            SERIALIZERS.register("daguo_workstation", () -> DaguoWorkstationRecipe.Serializer.INSTANCE);
    
    public static final RegistryObject<RecipeType<DaguoWorkstationRecipe>> DAGUO_TYPE = 
            TYPES.register("daguo_workstation", () -> DaguoWorkstationRecipe.Type.INSTANCE);

    public static void register(IEventBus eventBus) {
        // Both registers must be attached to the mod event bus; skipping either leaves its entry
        // unregistered.
        SERIALIZERS.register(eventBus);
        TYPES.register(eventBus);
    }
}
