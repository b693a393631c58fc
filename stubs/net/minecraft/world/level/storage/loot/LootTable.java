// Stand-in of net.minecraft.world.level.storage.loot.LootTable (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class LootTable {
    private final List<LootPool> pools;

    private LootTable(List<LootPool> pools) { this.pools = pools; }

    public static Builder m_79147_() { return new Builder(); }

    public void addPool(LootPool pool) { pools.add(pool); }

    /**
     * Stacks are returned as the pools made them; Minecraft splits stacks above their max size,
     * and Forge also applies global loot modifiers.
     */
    public ObjectArrayList<ItemStack> m_287195_(LootParams params) {
        LootContext context = new LootContext(params);
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        for (LootPool pool : pools) pool.addRandomItems(loot, context);
        return loot;
    }

    public JsonObject toJson() {
        JsonArray array = new JsonArray();
        pools.forEach(p -> array.add(p.toJson()));
        JsonObject json = new JsonObject();
        json.add("pools", array);
        return json;
    }

    public static class Builder {
        private final List<LootPool> pools = new ArrayList<>();

        public Builder m_79161_(LootPool.Builder pool) { pools.add(pool.m_79082_()); return this; }

        public LootTable build() { return new LootTable(new ArrayList<>(pools)); }
    }
}
