// Stand-in of net.minecraft.world.item.crafting.Ingredient (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
    /**
     * A null stack passes this empty ingredient here, whereas Minecraft's test returns false for
     * null.
     */
    public static final Ingredient f_43901_ = new Ingredient(List.of());
    private final List<Item> items;

    private Ingredient(List<Item> items) { this.items = items; }

    public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(Arrays.stream(items).map(ItemLike::m_5456_).toList()); }

    // An ingredient of no items accepts only an empty slot.
    @Override
    public boolean test(ItemStack stack) { return items.isEmpty() ? stack == null || stack.m_41619_() : stack != null && items.contains(stack.m_41720_()); }

    /**
     * Reads only item entries, whereas Minecraft also accepts tag entries and rejects an empty
     * array.
     */
    public static Ingredient m_43917_(JsonElement json) {
        List<Item> items = new ArrayList<>();
        for (JsonElement e : json.isJsonArray() ? json.getAsJsonArray() : List.of(json)) items.add(ShapedRecipe.m_151274_(e.getAsJsonObject()).m_41720_());
        return new Ingredient(items);
    }

    public JsonElement toJson() {
        JsonArray array = new JsonArray();
        for (Item item : items) {
            JsonObject o = new JsonObject();
            o.addProperty("item", String.valueOf(ForgeRegistries.ITEMS.getKey(item)));
            array.add(o);
        }
        return array.size() == 1 ? array.get(0) : array;
    }

    public void m_43923_(FriendlyByteBuf buffer) {
        buffer.m_130130_(items.size());
        for (Item item : items) buffer.m_130055_(new ItemStack(item));
    }

    public static Ingredient m_43940_(FriendlyByteBuf buffer) {
        List<Item> items = new ArrayList<>();
        for (int n = buffer.m_130242_(); n > 0; n--) items.add(buffer.m_130267_().m_41720_());
        return new Ingredient(items);
    }
}
