// Stand-in of net.minecraft.world.level.LevelSimulatedReader (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelSimulatedReader {
    boolean isStateAtPosition(BlockPos pos, Predicate<BlockState> predicate);
}
