// Stand-in of net.minecraft.world.level.storage.loot.predicates.LootItemCondition (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.world.level.storage.loot.LootContext;

public interface LootItemCondition extends Predicate<LootContext> {
    JsonObject toJson();

    /**
     * An empty list passes, because allMatch gives true for no elements. This helper is an
     * addition of this stub and is not part of the game's interface.
     */
    static boolean all(List<LootItemCondition> conditions, LootContext context) { return conditions.stream().allMatch(c -> c.test(context)); }

    static JsonArray toJson(List<LootItemCondition> conditions) {
        JsonArray array = new JsonArray();
        conditions.forEach(c -> array.add(c.toJson()));
        return array;
    }

    interface Builder {
        LootItemCondition build();
    }
}
