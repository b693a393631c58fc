// Stand-in of net.minecraft.world.level.storage.loot.LootDataManager (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class LootDataManager {
    private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

    public void put(ResourceLocation id, LootTable table) { tables.put(id, table); }

    public LootTable m_278676_(ResourceLocation id) { return tables.getOrDefault(id, LootTable.m_79147_().build()); }
}
