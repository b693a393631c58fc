// Stand-in of net.minecraft.data.loot.LootTableProvider (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.data.loot;

import java.io.IOException;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
    private final PackOutput output;
    private final Set<ResourceLocation> requiredTables;
    private final List<SubProviderEntry> subProviders;

    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        this.output = output;
        this.requiredTables = requiredTables;
        this.subProviders = subProviders;
    }

    // Every table the sub-providers build, by id; the required ones must be among them.
    public Map<ResourceLocation, LootTable> generate() {
        Map<ResourceLocation, LootTable> tables = new LinkedHashMap<>();
        // A repeated id silently replaces the earlier table and the entry's param set goes unused;
        // Minecraft throws on a duplicate and stamps each table with its param set.
        for (SubProviderEntry entry : subProviders) tables.putAll(entry.provider().get().generate());
        Set<ResourceLocation> missing = new HashSet<>(requiredTables);
        missing.removeAll(tables.keySet());
        if (!missing.isEmpty()) throw new IllegalStateException("Missing loot tables " + missing);
        return tables;
    }

    @Override
    public void run() throws IOException {
        for (Map.Entry<ResourceLocation, LootTable> table : generate().entrySet()) {
            output.write("data/" + table.getKey().getNamespace() + "/loot_tables/" + table.getKey().m_135815_() + ".json", table.getValue().toJson());
        }
    }

    public record SubProviderEntry(Supplier<? extends BlockLootSubProvider> provider, LootContextParamSet paramSet) {}
}
