/*
 * Defines a horizontally facing block backed by a DaguoConverterTile, with a default state facing
 * north. Placement sets FACING from the context, and replacing it with a different block passes
 * each slot of the tile's inventory to Containers.m_18992_. Where level.m_5776_() is false,
 * interacting opens the tile's screen and a ticker forwards to DaguoConverterTile.serverTick.
 * Properties come from the caller, unlike the collector block, which builds its own.
 */
package com.example.teseleshi.common;

import com.example.teseleshi.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DaguoConverterBlock extends BaseEntityBlock {

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    public DaguoConverterBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Sets north as the FACING value of the default state; m_5573_ supplies the value actually
        // used when the block is placed.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState state) {
        return new DaguoConverterTile(pos, state);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Needed for both the default state set in the constructor and the value chosen in
        // m_5573_.
        builder.m_61104_(FACING);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Place facing the opposite of where the player is looking
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public void m_6810_(BlockState oldState, @NotNull Level level, @NotNull BlockPos pos, BlockState newState, boolean isMoving) {
        // Only a change to a different block reaches the inventory; a state change within this
        // block, such as a new FACING, keeps the items in the tile.
        if (oldState.m_60734_() != newState.m_60734_()) {
            BlockEntity blockEntity = level.m_7702_(pos);
            if (blockEntity instanceof DaguoConverterTile daguoConverterTile) {
                ItemStackHandler itemHandler = daguoConverterTile.getInventory();
                for (int i = 0; i < itemHandler.getSlots(); i++) {
                    Containers.m_18992_(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), itemHandler.getStackInSlot(i));
                }
            }
        }
        // Runs after the loop so the tile is looked up before the parent method handles the
        // change.
        super.m_6810_(oldState, level, pos, newState, isMoving);
    }

    @Override
    public InteractionResult m_6227_(@NotNull BlockState state, Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hit) {
        // The ServerPlayer cast depends on this check; SUCCESS is returned on both sides even
        // though only one opens a screen.
        if (!level.m_5776_()) {
            BlockEntity blockEntity = level.m_7702_(pos);
            if (blockEntity instanceof DaguoConverterTile daguoConverterTile) {
                // The position is passed as NetworkHooks.openScreen's extra data alongside the
                // tile as MenuProvider.
                NetworkHooks.openScreen((ServerPlayer) player, daguoConverterTile, pos);
            }
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
        // Where m_5776_() is true no ticker exists, so serverTick is never scheduled on those
        // levels.
        return level.m_5776_() ? null :
                m_152132_(blockEntityType, ModBlockEntities.DAGUO_CONVERTER_TILE.get(),
                        (lvl, pos, blockState, blockEntity) -> DaguoConverterTile.serverTick(lvl, pos, blockState, blockEntity));
    }
}
