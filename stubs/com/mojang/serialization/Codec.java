// Stand-in of com.mojang.serialization.Codec (DataFixerUpper), written from tese_leshi's calls; not the real engine.
package com.mojang.serialization;

public interface Codec<A> {
    default MapCodec<A> fieldOf(String name) { return new MapCodec<>(); }
}
