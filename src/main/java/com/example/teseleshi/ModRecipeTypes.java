/*
 * Registers the daguo_workstation recipe type, which recipe lookups use to find the matching
 * recipes.
 */
package com.example.teseleshi;

import com.example.teseleshi.recipe.DaguoWorkstationRecipe;

import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipeTypes {
    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES =
            DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, TeseLeshi.MODID);

    /**
     * It uses the same path as the serializer, but the two live in separate registries.
     */
    public static final RegistryObject<RecipeType<DaguoWorkstationRecipe>> DAGUO_WORKSTATION =
            RECIPE_TYPES.register("daguo_workstation", () -> new RecipeType<>() {
                // The string is written out by hand, so it must be kept in step with the registry
                // name and the mod id if either changes.
                @Override
                public String toString() {
                    return "tese_leshi:daguo_workstation";
                }
            });
}
