/*
 * Declares a workstation block whose behaviour lives in DaguoWorkstationBlockEntity. The block
 * itself only creates that entity, renders as a normal model, and on the server side hands ticking
 * to the entity's static tick method.
 */
package com.example.teseleshi.block;

import com.example.teseleshi.ModBlockEntities;
import com.example.teseleshi.block.entity.DaguoWorkstationBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class DaguoWorkstationBlock extends BaseEntityBlock {

    public DaguoWorkstationBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // Every use reports SUCCESS without touching the block entity or opening anything, on both
        // sides.
        return InteractionResult.SUCCESS;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each call makes a fresh entity for the given position and state, which the ticker below
        // drives through DaguoWorkstationBlockEntity.tick.
        return new DaguoWorkstationBlockEntity(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        // BaseEntityBlock's own render shape is INVISIBLE, so without this override the block's
        // model would not be drawn.
        return RenderShape.MODEL;
    }

    // 注册 BlockEntity 的 Ticker
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // 客户端不需要 tick，返回 null
        if (pLevel.m_5776_()) {
            return null;
        }

        // 在服务端，我们只传递通用的 Ticker，具体的逻辑交给 BlockEntity 内部处理
        return m_152132_(
                pBlockEntityType,
                ModBlockEntities.DAGUO_WORKSTATION.get(),
                (level, pos, state, blockEntity) -> DaguoWorkstationBlockEntity.tick(level, pos, state, blockEntity)
        );
    }

}
