// Stand-in of net.minecraft.data.recipes.RecipeProvider (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    public RecipeProvider(PackOutput output) { this.output = output; }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    // The criterion "the player has this item", as a recipe's advancement states it.
    protected static JsonObject m_125977_(ItemLike item) {
        // The item sits directly on the criterion here; Minecraft returns a trigger instance that
        // serializes the item under its conditions.
        JsonObject criterion = new JsonObject();
        criterion.addProperty("trigger", "minecraft:inventory_changed");
        criterion.addProperty("item", String.valueOf(ForgeRegistries.ITEMS.getKey(item.m_5456_())));
        return criterion;
    }

    @Override
    public void run() throws IOException {
        Map<ResourceLocation, FinishedRecipe> recipes = new LinkedHashMap<>();
        m_245200_(r -> {
            if (recipes.put(r.id(), r) != null) throw new IllegalStateException("Duplicate recipe " + r.id());
        });
        for (FinishedRecipe r : recipes.values()) output.write("data/" + r.id().getNamespace() + "/recipes/" + r.id().m_135815_() + ".json", r.json());
    }
}
