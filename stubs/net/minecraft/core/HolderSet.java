// Stand-in of net.minecraft.core.HolderSet (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.core;

import java.util.List;
import net.minecraft.tags.TagKey;

public interface HolderSet<T> {
    record Direct<T>(List<Holder<T>> contents) implements HolderSet<T> {}

    record Named<T>(TagKey<T> key) implements HolderSet<T> {}

    @SafeVarargs
    static <T> HolderSet<T> m_205809_(Holder<T>... contents) { return new Direct<>(List.of(contents)); }
}
