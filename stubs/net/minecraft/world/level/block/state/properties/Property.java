// Stand-in of net.minecraft.world.level.block.state.properties.Property (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected Property(String name, List<T> values) { this.name = name; this.values = values; }

    public String getName() { return name; }
    public Collection<T> getPossibleValues() { return values; }

    @Override public String toString() { return name; }
}
