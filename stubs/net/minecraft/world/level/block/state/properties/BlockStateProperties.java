// Stand-in of net.minecraft.world.level.block.state.properties.BlockStateProperties (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

import net.minecraft.core.Direction;

public class BlockStateProperties {
    public static final IntegerProperty f_61387_ = IntegerProperty.m_61631_("stage", 0, 1);
    public static final IntegerProperty f_61414_ = IntegerProperty.m_61631_("distance", 1, 7);
    public static final BooleanProperty f_61447_ = BooleanProperty.m_61465_("persistent");
    public static final BooleanProperty f_61362_ = BooleanProperty.m_61465_("waterlogged");
    public static final BooleanProperty LIT = BooleanProperty.m_61465_("lit");
    /**
     * Cycling runs north, south, west, east here; Minecraft's horizontal facing orders them north,
     * east, south, west.
     */
    public static final DirectionProperty f_61374_ = DirectionProperty.create("facing", List.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST));
}
