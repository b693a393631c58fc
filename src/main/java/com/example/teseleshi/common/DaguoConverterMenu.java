/*
 * Lays out the player's 36 inventory slots and then, when a converter tile sits at pos, that
 * tile's three handler slots, and finally tracks the one-value progress data. Both constructors
 * end in the four-argument one, and the order in which it adds slots fixes the indices that the
 * shift-click code relies on. Validity is checked against the converter block at pos.
 */
package com.example.teseleshi.common;

import com.example.teseleshi.ModBlocks;
import com.example.teseleshi.ModMenuTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.SlotItemHandler;

import org.jetbrains.annotations.NotNull;

/**
 * Menu for the daguo converter. Menu indices 0 to 35 are the player's slots, 36 the material,
 * 37 the singularity and 38 the output.
 */
public class DaguoConverterMenu extends AbstractContainerMenu {
    private final BlockPos pos;
    private final Level level;
    private final ContainerData data;

    /**
     * Client side: the block position comes from the buffer, and progress arrives through the
     * one-value data.
     */
    public DaguoConverterMenu(int windowId, Inventory inv, FriendlyByteBuf extraData) {
        // The position must come first in the buffer, and the data reads zero until the server's
        // first sync.
        this(windowId, inv, extraData.m_130135_(), new SimpleContainerData(1));
    }

    public DaguoConverterMenu(int windowId, Inventory inv, BlockPos pos, ContainerData data) {
        super(ModMenuTypes.DAGUO_CONVERTER_MENU.get(), windowId);
        this.pos = pos;
        this.level = inv.f_35978_.m_9236_();
        this.data = data;

        // Player slots go in first so they take menu indices 0 to 35, and the converter slots
        // follow from 36.
        addPlayerInventory(inv);
        addPlayerHotbar(inv);

        // Without a converter tile at pos no converter slots are added, so the menu holds only the
        // 36 player slots.
        if (this.level.m_7702_(pos) instanceof DaguoConverterTile tile) {
            // The two input slots sit 22 pixels apart: handler slot 0 at x 44 and slot 1 at x 66.
            this.m_38897_(new SlotItemHandler(tile.getInventory(), 0, 44, 36));
            this.m_38897_(new SlotItemHandler(tile.getInventory(), 1, 66, 36));
            // The output takes no items from the player; only the converter fills it.
            this.m_38897_(new SlotItemHandler(tile.getInventory(), 2, 116, 36) {
                @Override
                public boolean m_5857_(@NotNull ItemStack stack) {
                    return false;
                }
            });
        }

        this.m_38884_(data);
    }

    /**
     * Raw progress in ticks, out of DaguoConverterTile.MAX_PROGRESS.
     */
    public int getProgress() {
        return this.data.m_6413_(0);
    }

    @Override
    public @NotNull ItemStack m_7648_(@NotNull Player playerIn, int pIndex) {
        Slot sourceSlot = this.f_38839_.get(pIndex);
        if (sourceSlot == null || !sourceSlot.m_6657_()) {
            return ItemStack.f_41583_;
        }
        ItemStack sourceStack = sourceSlot.m_7993_();
        // The copy keeps the original count, since the transfer below shrinks sourceStack in
        // place.
        ItemStack copyStack = sourceStack.m_41777_();

        // Converter slots go to the player's slots; the player's slots go to the two inputs.
        if (pIndex >= 36) {
            if (!this.m_38903_(sourceStack, 0, 36, true)) {
                return ItemStack.f_41583_;
            }
        } else if (!this.m_38903_(sourceStack, 36, 38, false)) {
            // The end index is exclusive, so only 36 and 37 are tried and the output at 38 never
            // receives shift-clicked items.
            return ItemStack.f_41583_;
        }

        // A fully moved stack empties the slot; a partial move keeps the remainder and marks the
        // slot changed.
        if (sourceStack.m_41619_()) {
            sourceSlot.m_5852_(ItemStack.f_41583_);
        } else {
            sourceSlot.m_6654_();
        }
        sourceSlot.m_142406_(playerIn, sourceStack);
        return copyStack;
    }

    @Override
    public boolean m_6875_(@NotNull Player pPlayer) {
        return m_38889_(ContainerLevelAccess.m_39289_(this.level, this.pos), pPlayer, ModBlocks.DAGUO_CONVERTER.get());
    }

    private void addPlayerInventory(Inventory playerInventory) {
        for (int i = 0; i < 3; ++i) {
            for (int l = 0; l < 9; ++l) {
                // The index l + i * 9 + 9 skips the hotbar: row 1, column 2 is inventory slot 20,
                // drawn at x 44, y 102.
                this.m_38897_(new Slot(playerInventory, l + i * 9 + 9, 8 + l * 18, 84 + i * 18));
            }
        }
    }

    private void addPlayerHotbar(Inventory playerInventory) {
        for (int i = 0; i < 9; ++i) {
            // Hotbar slots 0 to 8 are added after the main inventory, so they take menu indices 27
            // to 35.
            this.m_38897_(new Slot(playerInventory, i, 8 + i * 18, 142));
        }
    }
}
