// Stand-in of net.minecraft.world.level.storage.loot.LootPool (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public class LootPool {
    private final ConstantValue rolls;
    private final List<LootPoolEntryContainer> entries;
    private final List<LootItemCondition> conditions;
    private final List<LootItemFunction> functions;

    private LootPool(ConstantValue rolls, List<LootPoolEntryContainer> entries, List<LootItemCondition> conditions, List<LootItemFunction> functions) {
        this.rolls = rolls;
        this.entries = entries;
        this.conditions = conditions;
        this.functions = functions;
    }

    public static Builder m_79043_() { return new Builder(); }

    // Each roll picks one item, evenly, among the entries whose conditions pass.
    void addRandomItems(List<ItemStack> loot, LootContext context) {
        if (!LootItemCondition.all(conditions, context)) return;
        for (int i = rolls.getInt(); i > 0; i--) {
            List<LootItem> candidates = new ArrayList<>();
            for (LootPoolEntryContainer entry : entries) entry.expand(context, candidates::add);
            if (candidates.isEmpty()) continue;
            // Picks evenly among candidates; Minecraft weighs each entry by its weight, adjusted
            // by quality and luck, which these entries lack.
            ItemStack stack = candidates.get(context.getRandom().m_188503_(candidates.size())).createItemStack();
            for (LootItemFunction function : functions) stack = function.apply(stack, context);
            loot.add(stack);
        }
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("rolls", rolls.value());
        JsonArray array = new JsonArray();
        entries.forEach(e -> array.add(e.toJson()));
        json.add("entries", array);
        if (!conditions.isEmpty()) json.add("conditions", LootItemCondition.toJson(conditions));
        if (!functions.isEmpty()) {
            JsonArray fs = new JsonArray();
            functions.forEach(f -> fs.add(f.toJson()));
            json.add("functions", fs);
        }
        return json;
    }

    public static class Builder {
        private ConstantValue rolls = ConstantValue.m_165692_(1.0F);
        private final List<LootPoolEntryContainer> entries = new ArrayList<>();
        private final List<LootItemCondition> conditions = new ArrayList<>();
        private final List<LootItemFunction> functions = new ArrayList<>();

        public Builder m_165133_(ConstantValue rolls) { this.rolls = rolls; return this; }
        public Builder m_79076_(LootPoolEntryContainer.Builder entry) { entries.add(entry.build()); return this; }
        public Builder m_79080_(LootItemCondition.Builder condition) { conditions.add(condition.build()); return this; }
        public Builder m_79078_(LootItemFunction.Builder function) { functions.add(function.build()); return this; }
        public LootPool m_79082_() { return new LootPool(rolls, List.copyOf(entries), List.copyOf(conditions), List.copyOf(functions)); }
    }
}
