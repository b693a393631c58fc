// Stand-in of net.minecraft.data.recipes.ShapedRecipeBuilder (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends RecipeBuilder {
    private final JsonArray pattern = new JsonArray();
    private final Map<Character, Ingredient> key = new LinkedHashMap<>();

    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result) { super("minecraft:crafting_shaped", category, result, 1); }

    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) { return new ShapedRecipeBuilder(category, result); }

    public ShapedRecipeBuilder m_126130_(String row) { pattern.add(row); return this; }

    /**
     * A repeated symbol overwrites the earlier one; Minecraft throws for a repeated symbol or a
     * space.
     */
    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) { key.put(symbol, Ingredient.m_43929_(item)); return this; }

    @Override
    protected void writeJson(JsonObject json) {
        json.add("pattern", pattern);
        JsonObject keys = new JsonObject();
        key.forEach((c, ingredient) -> keys.add(String.valueOf(c), ingredient.toJson()));
        json.add("key", keys);
    }
}
