// Stand-in of net.minecraft.world.level.storage.loot.entries.AlternativesEntry (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

// Yields what its first child that yields anything yields.
public class AlternativesEntry extends LootPoolEntryContainer {
    private final List<LootPoolEntryContainer> children;

    private AlternativesEntry(List<LootPoolEntryContainer> children, List<LootItemCondition> conditions) {
        super(conditions);
        this.children = children;
    }

    public static LootPoolEntryContainer.Builder m_79395_(LootPoolEntryContainer.Builder... children) {
        return new Builder() {
            @Override public LootPoolEntryContainer build() { return new AlternativesEntry(Arrays.stream(children).map(Builder::build).toList(), List.copyOf(conditions)); }
        };
    }

    @Override
    public boolean expand(LootContext context, Consumer<LootItem> out) {
        if (!LootItemCondition.all(conditions, context)) return false;
        for (LootPoolEntryContainer child : children) if (child.expand(context, out)) return true;
        return false;
    }

    @Override
    protected void writeJson(JsonObject json) {
        json.addProperty("type", "minecraft:alternatives");
        JsonArray array = new JsonArray();
        children.forEach(c -> array.add(c.toJson()));
        json.add("children", array);
    }
}
