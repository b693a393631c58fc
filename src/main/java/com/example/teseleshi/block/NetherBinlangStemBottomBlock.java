/*
 * The trunk base that performTreeGrowth puts where the sapling stood. It is a full-height column
 * 13 units wide, from 1.5 to 14.5 on x and z, which makes it 2 units wider on each side than the
 * middle stem.
 */
package com.example.teseleshi.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class NetherBinlangStemBottomBlock extends NetherBinlangStemBlock {
    protected static final VoxelShape SHAPE = Block.m_49796_(1.5, 0, 1.5, 14.5, 16, 14.5);

    public NetherBinlangStemBottomBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }
}
