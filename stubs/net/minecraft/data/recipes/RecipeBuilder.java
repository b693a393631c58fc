// Stand-in of net.minecraft.data.recipes.RecipeBuilder (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.util.Locale;
import java.util.function.Consumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeBuilder {
    private final String type;
    private final RecipeCategory category;
    private final Item result;
    private final int count;
    private final JsonObject criteria = new JsonObject();

    protected RecipeBuilder(String type, RecipeCategory category, ItemLike result, int count) {
        this.type = type;
        this.category = category;
        this.result = result.m_5456_();
        this.count = count;
    }

    protected abstract void writeJson(JsonObject json);

    public RecipeBuilder m_126132_(String name, JsonObject criterion) { criteria.add(name, criterion); return this; }

    // Without a name the recipe takes the id of its result.
    public void m_176498_(Consumer<FinishedRecipe> out) { m_176500_(out, String.valueOf(ForgeRegistries.ITEMS.getKey(result))); }

    public void m_176500_(Consumer<FinishedRecipe> out, String id) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        json.addProperty("category", category.name().toLowerCase(Locale.ROOT));
        writeJson(json);
        JsonObject res = new JsonObject();
        res.addProperty("item", String.valueOf(ForgeRegistries.ITEMS.getKey(result)));
        // The count is written even when it is 1, and the criteria go into the recipe itself;
        // Minecraft omits a count of 1 and puts criteria in a separate advancement.
        res.addProperty("count", count);
        json.add("result", res);
        json.add("criteria", criteria);
        out.accept(new FinishedRecipe(new ResourceLocation(id), json));
    }
}
