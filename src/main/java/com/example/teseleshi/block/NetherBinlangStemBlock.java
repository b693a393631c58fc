/*
 * Base class for the trunk pieces: a plain block that leaves its shape method abstract, so each
 * subclass must return its own outline. The bottom and middle stem blocks each supply a fixed box.
 */
package com.example.teseleshi.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class NetherBinlangStemBlock extends Block {
    public NetherBinlangStemBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public abstract VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context);
}
