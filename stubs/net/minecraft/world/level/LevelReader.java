// Stand-in of net.minecraft.world.level.LevelReader (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelReader extends BlockGetter {
    default boolean m_46859_(BlockPos pos) { return m_8055_(pos).isAir(); }
}
