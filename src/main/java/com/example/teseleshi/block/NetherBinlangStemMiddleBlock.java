/*
 * The trunk piece that performTreeGrowth stacks above the base. It is a full-height column 9 units
 * wide, from 3.5 to 12.5 on x and z, so the trunk narrows by 2 units on each side above the base.
 */
package com.example.teseleshi.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class NetherBinlangStemMiddleBlock extends NetherBinlangStemBlock {
    protected static final VoxelShape SHAPE = Block.m_49796_(3.5, 0, 3.5, 12.5, 16, 12.5);

    public NetherBinlangStemMiddleBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }
}
