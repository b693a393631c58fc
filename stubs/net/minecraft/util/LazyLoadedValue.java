// Stand-in of net.minecraft.util.LazyLoadedValue (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.util;

import java.util.function.Supplier;

import com.google.common.base.Suppliers;

public class LazyLoadedValue<T> {
    private final Supplier<T> value;

    public LazyLoadedValue(Supplier<T> supplier) { value = Suppliers.memoize(supplier::get); }

    public T m_13971_() { return value.get(); }
}
