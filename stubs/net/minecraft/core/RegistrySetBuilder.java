// Stand-in of net.minecraft.core.RegistrySetBuilder (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public class RegistrySetBuilder {
    public interface RegistryBootstrap<T> { void run(BootstapContext<T> context); }

    private final List<RegistryBootstrap<?>> bootstraps = new ArrayList<>();

    /**
     * The registry key is ignored and every bootstrap writes into one shared map, whereas
     * Minecraft keeps each registry apart.
     */
    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> registry, RegistryBootstrap<T> bootstrap) {
        bootstraps.add(bootstrap);
        return this;
    }

    // Runs the bootstraps in order and records their entries by key; a key registered twice, or
    // looked up and never registered, fails.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<ResourceKey<?>, Object> build() {
        // Returns a plain map rather than Minecraft's lookup provider, and takes no registry
        // access as Minecraft's build does.
        Map<ResourceKey<?>, Object> entries = new LinkedHashMap<>();
        List<ResourceKey<?>> lookedUp = new ArrayList<>();
        BootstapContext context = new BootstapContext() {
            @Override
            public void m_255272_(ResourceKey key, Object value) {
                if (entries.putIfAbsent(key, value) != null) throw new IllegalStateException("Duplicate entry " + key);
            }

            @Override
            public HolderGetter m_255420_(ResourceKey registry) {
                return new HolderGetter() {
                    @Override
                    public Holder.Reference m_255043_(ResourceKey key) {
                        lookedUp.add(key);
                        return new Holder.Reference(key, () -> entries.get(key));
                    }

                    @Override
                    public HolderSet m_254956_(TagKey tag) { return new HolderSet.Named(tag); }
                };
            }
        };
        for (RegistryBootstrap bootstrap : bootstraps) bootstrap.run(context);
        for (ResourceKey<?> key : lookedUp) if (!entries.containsKey(key)) throw new IllegalStateException("Missing entry " + key);
        return entries;
    }
}
