/*
 * Gives the End stem's bottom segment a fixed narrow column shape, the same for every state and
 * position.
 */
package com.example.teseleshi.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * 末地槟榔茎底部方块。
 */
public class EndBinlangStemBottomBlock extends EndBinlangStemBlock {
    // 13x16x13 像素的柱体
    protected static final VoxelShape SHAPE = Block.m_49796_(1.5D, 0D, 1.5D, 14.5D, 16.0D, 14.5D);

    public EndBinlangStemBottomBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // Returns the one shared shape for every state, so the outline never changes with position
        // or neighbours.
        return SHAPE;
    }
}
