/*
 * Registers the serializer that reads and writes daguo_workstation recipes.
 */
package com.example.teseleshi;

import com.example.teseleshi.recipe.DaguoWorkstationRecipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipeSerializers {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, TeseLeshi.MODID);

    /**
     * The supplier returns the existing singleton rather than a new object, so the registry holds
     * the very instance that Serializer.INSTANCE refers to.
     */
    public static final RegistryObject<RecipeSerializer<DaguoWorkstationRecipe>> DAGUO_WORKSTATION_SERIALIZER =
            SERIALIZERS.register("daguo_workstation", () -> DaguoWorkstationRecipe.Serializer.INSTANCE);
}
