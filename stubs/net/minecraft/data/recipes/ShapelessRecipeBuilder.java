// Stand-in of net.minecraft.data.recipes.ShapelessRecipeBuilder (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder extends RecipeBuilder {
    private final JsonArray ingredients = new JsonArray();

    private ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) { super("minecraft:crafting_shapeless", category, result, count); }

    public static ShapelessRecipeBuilder m_246517_(RecipeCategory category, ItemLike result, int count) { return new ShapelessRecipeBuilder(category, result, count); }

    public static ShapelessRecipeBuilder m_245498_(RecipeCategory category, ItemLike result) { return new ShapelessRecipeBuilder(category, result, 1); }

    public ShapelessRecipeBuilder m_126209_(ItemLike item) { ingredients.add(Ingredient.m_43929_(item).toJson()); return this; }

    @Override
    protected void writeJson(JsonObject json) { json.add("ingredients", ingredients); }
}
