// Stand-in of net.minecraft.world.level.block.Mirror (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    public Rotation m_54846_(Direction d) {
        if (this == NONE) return Rotation.NONE;
        boolean flips = this == LEFT_RIGHT ? d.m_122434_() == Direction.Axis.Z : d.m_122434_() == Direction.Axis.X;
        return flips ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
