// Stand-in of net.minecraft.tags.TagKey (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

/**
 * Equality ignores the registry, unlike Minecraft's, and members sit on the key itself.
 */
public record TagKey<T>(ResourceLocation location, Set<Object> members) {
    public static <T> TagKey<T> create(ResourceLocation location) { return new TagKey<>(location, new HashSet<>()); }

    public boolean contains(Object value) { return members.contains(value); }

    @Override public boolean equals(Object o) { return o instanceof TagKey<?> t && t.location.equals(location); }
    @Override public int hashCode() { return location.hashCode(); }
}
