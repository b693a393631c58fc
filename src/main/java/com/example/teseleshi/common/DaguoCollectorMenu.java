package com.example.teseleshi.common;

import com.example.teseleshi.ModMenuTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.SlotItemHandler;

import org.jetbrains.annotations.NotNull;

/**
 * Menu for the daguo collectors. Menu indices 0 to 35 are the player's slots and 36 is the
 * collector's output slot.
 */
public class DaguoCollectorMenu extends AbstractContainerMenu {
    private final BlockPos pos;
    private final Level level;
    private final ContainerData data;

    /**
     * Client side: the block position comes from the buffer, and progress arrives through the
     * one-value data.
     */
    public DaguoCollectorMenu(int windowId, Inventory inv, FriendlyByteBuf extraData) {
        this(windowId, inv, extraData.m_130135_(), new SimpleContainerData(1));
    }

    public DaguoCollectorMenu(int windowId, Inventory inv, BlockPos pos, ContainerData data) {
        super(ModMenuTypes.DAGUO_COLLECTOR_MENU.get(), windowId);
        this.pos = pos;
        this.level = inv.f_35978_.m_9236_();
        this.data = data;

        addPlayerInventory(inv);
        addPlayerHotbar(inv);

        // The output slot takes no items from the player; only the collector fills it.
        if (this.level.m_7702_(pos) instanceof DaguoCollectorTile tile) {
            this.m_38897_(new SlotItemHandler(tile.getInventory(), 0, 80, 32) {
                @Override
                public boolean m_5857_(@NotNull ItemStack stack) {
                    return false;
                }
            });
        }

        this.m_38884_(data);
    }

    /**
     * Raw progress in ticks. The screen scales it by the tile's production ticks.
     */
    public int getProgress() {
        return this.data.m_6413_(0);
    }

    public BlockPos getPos() {
        return pos;
    }

    @Override
    public @NotNull ItemStack m_7648_(@NotNull Player playerIn, int pIndex) {
        Slot sourceSlot = this.f_38839_.get(pIndex);
        // Only the output moves; the player's slots have nowhere to go.
        if (pIndex != 36 || sourceSlot == null || !sourceSlot.m_6657_()) {
            return ItemStack.f_41583_;
        }
        ItemStack sourceStack = sourceSlot.m_7993_();
        ItemStack copyStack = sourceStack.m_41777_();
        if (!this.m_38903_(sourceStack, 0, 36, true)) {
            return ItemStack.f_41583_;
        }
        if (sourceStack.m_41619_()) {
            sourceSlot.m_5852_(ItemStack.f_41583_);
        } else {
            sourceSlot.m_6654_();
        }
        sourceSlot.m_142406_(playerIn, sourceStack);
        return copyStack;
    }

    /**
     * Valid while a collector tile is still at the position and the player is within 8 blocks of
     * its centre.
     */
    @Override
    public boolean m_6875_(@NotNull Player pPlayer) {
        return this.level.m_7702_(pos) instanceof DaguoCollectorTile
                && pPlayer.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= 64.0;
    }

    private void addPlayerInventory(Inventory playerInventory) {
        for (int i = 0; i < 3; ++i) {
            for (int l = 0; l < 9; ++l) {
                this.m_38897_(new Slot(playerInventory, l + i * 9 + 9, 8 + l * 18, 84 + i * 18));
            }
        }
    }

    private void addPlayerHotbar(Inventory playerInventory) {
        for (int i = 0; i < 9; ++i) {
            this.m_38897_(new Slot(playerInventory, i, 8 + i * 18, 142));
        }
    }
}
