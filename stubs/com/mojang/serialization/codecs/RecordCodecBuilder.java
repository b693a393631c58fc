// Stand-in of com.mojang.serialization.codecs.RecordCodecBuilder (DataFixerUpper), written from tese_leshi's calls; not the real engine.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import java.util.function.BiFunction;
import java.util.function.Function;

// Carries only the types of a record's fields: codecs here declare, they never encode or decode.
public final class RecordCodecBuilder<O, F> {
    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        builder.apply(new Instance<>());
        return new Codec<>() {};
    }

    public static final class Instance<O> {}

    public interface Function3<T1, T2, T3, R> { R apply(T1 t1, T2 t2, T3 t3); }

    public static final class P1<O, T1> {
        public <T2> P2<O, T1, T2> and(RecordCodecBuilder<O, T2> field) { return new P2<>(); }
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function<T1, O> constructor) { return new RecordCodecBuilder<>(); }
    }

    public static final class P2<O, T1, T2> {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<T1, T2, O> constructor) { return new RecordCodecBuilder<>(); }
    }

    public static final class P3<O, T1, T2, T3> {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function3<T1, T2, T3, O> constructor) { return new RecordCodecBuilder<>(); }
    }
}
