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

public class BinlangMiddleBlock extends Block {
    public BinlangMiddleBlock(BlockBehaviour.Properties p) { super(p); }

    // 碰撞箱：宽度9，位于中心
    private static final VoxelShape SHAPE = Block.m_49796_(3.5, 0, 3.5, 12.5, 16, 12.5);

    @Override
    public VoxelShape m_5940_(BlockState s, BlockGetter l, BlockPos p, CollisionContext c) { return SHAPE; }
}
