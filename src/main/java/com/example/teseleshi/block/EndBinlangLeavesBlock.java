/*
 * Changes leaf decay so that a non-persistent leaf whose distance is 7 breaks with drops on its
 * random tick. All other leaves keep the inherited behaviour.
 */
package com.example.teseleshi.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class EndBinlangLeavesBlock extends LeavesBlock {
    public EndBinlangLeavesBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_213898_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        // 距离为最大值(7)且非持久化时，直接破坏方块并掉落物品
        if (pState.m_61143_(BlockStateProperties.f_61414_) == 7 && !pState.m_61143_(BlockStateProperties.f_61447_)) {
            pLevel.m_46961_(pPos, true);
        } else {
            // Persistent leaves, or any distance below 7, fall back to the inherited random tick.
            super.m_213898_(pState, pLevel, pPos, pRandom);
        }
    }
}
