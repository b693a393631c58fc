/*
 * Middle segment of the end binlang stem: it keeps all behaviour of EndBinlangStemBlock and
 * overrides one shape query, so the block reports the narrower column held in SHAPE.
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
 * 末地槟榔茎中间方块。
 */
public class EndBinlangStemMiddleBlock extends EndBinlangStemBlock {
    // 9x16x9 像素的柱体，比底部细
    protected static final VoxelShape SHAPE = Block.m_49796_(3.5D, 0D, 3.5D, 12.5D, 16.0D, 12.5D);

    public EndBinlangStemMiddleBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    /**
     * State, position and context are all ignored, so every middle block answers with the same
     * shared SHAPE instance.
     */
    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }
}
