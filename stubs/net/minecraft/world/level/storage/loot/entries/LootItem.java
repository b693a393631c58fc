// Stand-in of net.minecraft.world.level.storage.loot.entries.LootItem (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.registries.ForgeRegistries;

public class LootItem extends LootPoolEntryContainer {
    private final Item item;

    private LootItem(Item item, List<LootItemCondition> conditions) {
        super(conditions);
        this.item = item;
    }

    public static LootPoolEntryContainer.Builder m_79579_(ItemLike item) {
        Item it = item.m_5456_();
        return new Builder() {
            @Override public LootPoolEntryContainer build() { return new LootItem(it, List.copyOf(conditions)); }
        };
    }

    /**
     * Builds a plain stack; Minecraft's item entries also carry weight, quality and their own
     * functions, which this stub lacks.
     */
    public ItemStack createItemStack() { return new ItemStack(item); }

    @Override
    public boolean expand(LootContext context, Consumer<LootItem> out) {
        if (!LootItemCondition.all(conditions, context)) return false;
        out.accept(this);
        return true;
    }

    @Override
    protected void writeJson(JsonObject json) {
        json.addProperty("type", "minecraft:item");
        json.addProperty("name", String.valueOf(ForgeRegistries.ITEMS.getKey(item)));
    }
}
