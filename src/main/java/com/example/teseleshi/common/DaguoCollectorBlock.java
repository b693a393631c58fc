/*
 * Defines a horizontally facing block that owns a DaguoCollectorTile. It creates the tile and
 * stores a FACING value chosen at placement. When the block is replaced by a different block, it
 * hands each inventory slot to Containers.m_18992_. Where level.m_5776_() is false, it opens the
 * tile's screen on interaction and supplies a ticker that forwards to
 * DaguoCollectorTile.serverTick. All inventory and progress state lives in the tile, which this
 * class only looks up by position.
 */
package com.example.teseleshi.common;

import com.example.teseleshi.ModBlockEntities;

import net.minecraft.core.BlockPos;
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
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DaguoCollectorBlock extends BaseEntityBlock {

    /**
     * Reused from HorizontalDirectionalBlock; it must also be registered in m_7926_ before any
     * state can carry it.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    public DaguoCollectorBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283906_)
                .m_60918_(SoundType.f_56743_)
                .m_60913_(50.0f, 2000.0f));
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState state) {
        return new DaguoCollectorTile(pos, state);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Without this registration, m_5573_ could not put a FACING value on the placed state.
        builder.m_61104_(FACING);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }
    @Override
    public void m_6810_(BlockState state, @NotNull Level level, @NotNull BlockPos pos, BlockState newState, boolean isMoving) {
        // Comparing blocks rather than states means a change that keeps the same block, such as a
        // different FACING, leaves the inventory untouched.
        if (state.m_60734_() != newState.m_60734_()) {
            BlockEntity be = level.m_7702_(pos);
            if (be instanceof DaguoCollectorTile collectorTile) {
                ItemStackHandler inventory = collectorTile.getInventory();
                for (int i = 0; i < inventory.getSlots(); i++) {
                    Containers.m_18992_(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), inventory.getStackInSlot(i));
                }
            }
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    @Override
    public InteractionResult m_6227_(@NotNull BlockState state, Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult trace) {
        // The cast to ServerPlayer below relies on this check; on the other side nothing opens,
        // yet SUCCESS is still returned from both.
        if (!level.m_5776_()) {
            BlockEntity be = level.m_7702_(pos);
            if (be instanceof DaguoCollectorTile collectorTile) {
                NetworkHooks.openScreen((ServerPlayer) player, collectorTile, pos);
            }
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        // BaseEntityBlock returns RenderShape.INVISIBLE by default, so this override is what makes
        // the block model draw.
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // The type passed to m_152132_ is the same one the tile's constructor uses, so the ticker
        // applies to DaguoCollectorTile instances.
        return level.m_5776_() ? null : m_152132_(type, ModBlockEntities.DAGUO_COLLECTOR.get(),
                (world, pos, st, tile) -> DaguoCollectorTile.serverTick(world, pos, st, tile));
    }
}
