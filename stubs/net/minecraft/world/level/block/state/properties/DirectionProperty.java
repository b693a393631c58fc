// Stand-in of net.minecraft.world.level.block.state.properties.DirectionProperty (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

import net.minecraft.core.Direction;

public class DirectionProperty extends Property<Direction> {
    private DirectionProperty(String name, List<Direction> values) { super(name, values); }

    public static DirectionProperty create(String name, List<Direction> values) { return new DirectionProperty(name, values); }
}
