// Stand-in of net.minecraftforge.registries.RegistryObject (Forge), written from tese_leshi's calls; not the real engine.
package net.minecraftforge.registries;

import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private final IForgeRegistry<? super T> registry;
    private final boolean byLookup;
    T value;

    RegistryObject(ResourceLocation id, IForgeRegistry<? super T> registry, boolean byLookup) {
        this.id = id;
        this.registry = registry;
        this.byLookup = byLookup;
    }

    // An object another mod registers: found by id once that registry holds it.
    public static <T> RegistryObject<T> create(ResourceLocation id, IForgeRegistry<T> registry) {
        return new RegistryObject<>(id, registry, true);
    }

    @SuppressWarnings("unchecked")
    private T resolve() { return value != null || !byLookup ? value : (T) registry.getValue(id); }

    public T get() {
        T v = resolve();
        // A missing value throws IllegalStateException in this stub, while Forge's
        // RegistryObject.get throws NullPointerException with the same message.
        if (v == null) throw new IllegalStateException("Registry Object not present: " + id);
        return v;
    }

    public boolean isPresent() { return resolve() != null; }

    public ResourceLocation getId() { return id; }

    public Optional<Holder<T>> getHolder() {
        return isPresent() ? Optional.of(this::get) : Optional.empty();
    }
}
