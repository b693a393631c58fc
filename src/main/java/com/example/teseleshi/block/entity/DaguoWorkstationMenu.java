package com.example.teseleshi.block.entity;

import com.example.teseleshi.ModBlocks;
import com.example.teseleshi.ModMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Menu for the daguo workstation. Menu indices 0 to 35 are the player's slots, 36 to 38 the
 * inputs and 39 the output.
 */
public class DaguoWorkstationMenu extends AbstractContainerMenu {
    private final DaguoWorkstationBlockEntity blockEntity;
    private final Level level;
    private final ContainerData data;

    /**
     * Reads the block position from the buffer and uses the workstation there. Its data is
     * tracked by this menu, so index 0 is progress and index 1 the cooking time.
     */
    public DaguoWorkstationMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        super(ModMenuTypes.DAGUO_WORKSTATION_MENU.get(), pContainerId);
        this.level = inv.f_35978_.m_9236_();
        this.blockEntity = (DaguoWorkstationBlockEntity) this.level.m_7702_(extraData.m_130135_());
        this.data = blockEntity.data;

        addPlayerInventory(inv);
        addPlayerHotbar(inv);

        this.blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(itemHandler -> {
            this.m_38897_(new SlotItemHandler(itemHandler, 0, 44, 35));
            this.m_38897_(new SlotItemHandler(itemHandler, 1, 62, 35));
            this.m_38897_(new SlotItemHandler(itemHandler, 2, 80, 35));
            this.m_38897_(new SlotItemHandler(itemHandler, 3, 138, 35));
        });

        this.m_38884_(data);
    }

    public boolean isCrafting() {
        return this.data.m_6413_(0) > 0;
    }

    /**
     * Bar width from 0 to 24, the width of the arrow the screen draws. For example, 50 of 200
     * gives 6, and 0 whenever either value is 0.
     */
    public int getScaledProgress() {
        int progress = this.data.m_6413_(0);
        int maxProgress = this.data.m_6413_(1);
        return maxProgress != 0 && progress != 0 ? progress * 24 / maxProgress : 0;
    }

    @Override
    public ItemStack m_7648_(Player playerIn, int pIndex) {
        Slot sourceSlot = this.f_38839_.get(pIndex);
        if (sourceSlot == null || !sourceSlot.m_6657_()) {
            return ItemStack.f_41583_;
        }
        ItemStack sourceStack = sourceSlot.m_7993_();
        ItemStack copyStack = sourceStack.m_41777_();

        // Workstation slots go to the player's slots; the player's slots go to the inputs.
        if (pIndex >= 36) {
            if (!this.m_38903_(sourceStack, 0, 36, true)) {
                return ItemStack.f_41583_;
            }
        } else if (!this.m_38903_(sourceStack, 36, 39, false)) {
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

    @Override
    public boolean m_6875_(Player pPlayer) {
        return m_38889_(ContainerLevelAccess.m_39289_(this.level, this.blockEntity.m_58899_()),
                pPlayer, ModBlocks.DAGUO_WORKSTATION.get());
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
