// Stand-in of net.minecraft.world.level.LevelAccessor (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor extends LevelReader, LevelSimulatedReader {
    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    boolean m_7471_(BlockPos pos, boolean isMoving);

    void m_186460_(BlockPos pos, Block block, int delay);

    boolean m_5776_();

    RandomSource m_213780_();
}
