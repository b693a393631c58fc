// Stand-in of net.minecraftforge.common.data.DatapackBuiltinEntriesProvider (Forge), written from tese_leshi's calls; not the real engine.
package net.minecraftforge.common.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;

// Records the entries the bootstraps register; it does not encode them.
public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final RegistrySetBuilder builder;
    public final Map<ResourceKey<?>, Object> entries = new LinkedHashMap<>();

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder builder, Set<String> modIds) {
        this.builder = builder;
    }

    @Override
    public void run() { entries.putAll(builder.build()); }
}
