// Stand-in of net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public record BlockStateProvider(BlockState state) {
    public static BlockStateProvider m_191382_(Block block) { return new BlockStateProvider(block.m_49966_()); }

    public static BlockStateProvider m_191384_(BlockState state) { return new BlockStateProvider(state); }
}
