// Stand-in of net.minecraft.core.Holder (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.core;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    T get();

    record Reference<T>(ResourceKey<T> key, Supplier<T> value) implements Holder<T> {
        public T get() { return value.get(); }
    }
}
