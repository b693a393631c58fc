// Stand-in of net.minecraftforge.common.util.LazyOptional (Forge), written from tese_leshi's calls; not the real engine.
package net.minecraftforge.common.util;

import java.util.function.Consumer;
import java.util.function.Supplier;

public class LazyOptional<T> {
    private static final LazyOptional<?> EMPTY = new LazyOptional<>(null);
    private final Supplier<T> supplier;
    private T value;
    private boolean valid = true;

    private LazyOptional(Supplier<T> supplier) { this.supplier = supplier; }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier); }

    @SuppressWarnings("unchecked")
    public static <T> LazyOptional<T> empty() { return (LazyOptional<T>) EMPTY; }

    public boolean isPresent() { return valid && supplier != null; }

    public void ifPresent(Consumer<? super T> consumer) {
        if (!isPresent()) return;
        if (value == null) value = supplier.get();
        consumer.accept(value);
    }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }

    /**
     * Marks it invalid only; Forge also notifies listeners added through addListener.
     */
    public void invalidate() { if (this != EMPTY) valid = false; }
}
