/*
 * A plain block whose outline is a centered column narrower than a full block, the same for every
 * state.
 */
package com.example.teseleshi.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BinlangBottomBlock extends Block {
    public BinlangBottomBlock(BlockBehaviour.Properties p) { super(p); }

    // 碰撞箱：宽度13，位于中心
    private static final VoxelShape SHAPE = Block.m_49796_(1.5, 0, 1.5, 14.5, 16, 14.5);

    @Override
    public VoxelShape m_5940_(BlockState s, BlockGetter l, BlockPos p, CollisionContext c) { return SHAPE; }
}
