// Stand-in of net.minecraft.data.recipes.SimpleCookingRecipeBuilder (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class SimpleCookingRecipeBuilder extends RecipeBuilder {
    private final Ingredient ingredient;
    private final float experience;
    private final int cookingTime;

    private SimpleCookingRecipeBuilder(String type, Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int cookingTime) {
        // The result goes out as an object with a count; Minecraft writes a cooking result as a
        // bare item id.
        super(type, category, result, 1);
        this.ingredient = ingredient;
        this.experience = experience;
        this.cookingTime = cookingTime;
    }

    public static SimpleCookingRecipeBuilder m_246179_(Ingredient in, RecipeCategory category, ItemLike result, float xp, int time) {
        return new SimpleCookingRecipeBuilder("minecraft:smelting", in, category, result, xp, time);
    }

    public static SimpleCookingRecipeBuilder m_247020_(Ingredient in, RecipeCategory category, ItemLike result, float xp, int time) {
        return new SimpleCookingRecipeBuilder("minecraft:campfire_cooking", in, category, result, xp, time);
    }

    public static SimpleCookingRecipeBuilder m_246159_(Ingredient in, RecipeCategory category, ItemLike result, float xp, int time) {
        return new SimpleCookingRecipeBuilder("minecraft:smoking", in, category, result, xp, time);
    }

    @Override
    protected void writeJson(JsonObject json) {
        json.add("ingredient", ingredient.toJson());
        json.addProperty("experience", experience);
        json.addProperty("cookingtime", cookingTime);
    }
}
