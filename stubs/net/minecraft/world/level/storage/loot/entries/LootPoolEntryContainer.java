// Stand-in of net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootPoolEntryContainer {
    protected final List<LootItemCondition> conditions;

    protected LootPoolEntryContainer(List<LootItemCondition> conditions) { this.conditions = conditions; }

    // Offers the items this entry yields in the context; false when it yields none.
    public abstract boolean expand(LootContext context, Consumer<LootItem> out);

    protected abstract void writeJson(JsonObject json);

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        writeJson(json);
        if (!conditions.isEmpty()) json.add("conditions", LootItemCondition.toJson(conditions));
        return json;
    }

    public abstract static class Builder {
        protected final List<LootItemCondition> conditions = new ArrayList<>();

        public Builder m_79080_(LootItemCondition.Builder condition) { conditions.add(condition.build()); return this; }

        public abstract LootPoolEntryContainer build();
    }
}
