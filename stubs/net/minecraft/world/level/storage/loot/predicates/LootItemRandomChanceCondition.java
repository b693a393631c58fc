// Stand-in of net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.LootContext;

public record LootItemRandomChanceCondition(float probability) implements LootItemCondition {
    public static LootItemCondition.Builder m_81927_(float probability) { return () -> new LootItemRandomChanceCondition(probability); }

    @Override
    public boolean test(LootContext context) { return context.getRandom().m_188501_() < probability; }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:random_chance");
        json.addProperty("chance", probability);
        return json;
    }
}
