/*
 * Defines an abstract stem block that makes each concrete subclass supply its own shape.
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
 * 末地槟榔茎方块的抽象基类。
 * 子类各自提供方块形状。
 */
public abstract class EndBinlangStemBlock extends Block {

    public EndBinlangStemBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    /**
     * Redeclaring the method abstract stops subclasses inheriting Block's shape, so each must
     * return its own.
     */
    @Override
    public abstract VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext);
}
