/*
 * Provides a furnace-style block backed by CompressedBinlangZhaFurnaceBlockEntity. It creates that
 * entity, opens its screen for a player, and, when f_46443_ is false, hands ticking to the
 * entity's static tick method.
 */
package com.example.teseleshi.block;

import com.example.teseleshi.ModBlockEntities;
import com.example.teseleshi.block.entity.CompressedBinlangZhaFurnaceBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class CompressedBinlangZhaFurnaceBlock extends AbstractFurnaceBlock {

    public CompressedBinlangZhaFurnaceBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    protected void m_7137_(Level pLevel, BlockPos pPos, Player pPlayer) {
        BlockEntity blockentity = pLevel.m_7702_(pPos);
        // If the entity at pPos is missing or of another type, nothing opens; the cast below needs
        // pPlayer to be a ServerPlayer, and any other player type throws ClassCastException.
        if (blockentity instanceof CompressedBinlangZhaFurnaceBlockEntity) {
            // 调用 NetworkHooks 打开菜单，并把方块位置发给客户端
            NetworkHooks.openScreen((ServerPlayer) pPlayer, (CompressedBinlangZhaFurnaceBlockEntity) blockentity, pPos);
        }
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new CompressedBinlangZhaFurnaceBlockEntity(pPos, pState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockType) {
        // m_152132_ receives both the requested type and the registered furnace type, and the
        // lambda only forwards to the entity's static tick.
        return pLevel.f_46443_ ? null : m_152132_(pBlockType, ModBlockEntities.COMPRESSED_BINLANG_ZHA_FURNACE.get(), (level, pos, state, be) -> CompressedBinlangZhaFurnaceBlockEntity.tick(level, pos, state, be));
    }
}
