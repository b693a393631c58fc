/*
 * Holds a one-slot output inventory and a tick counter. On each server tick it advances the
 * counter while the slot can accept the tier's output, then inserts that output and resets the
 * counter once the tier's production time is reached. The tier comes from the block in the tile's
 * current state and selects both the time and the item stack. Progress reaches menus through the
 * ContainerData handed to DaguoCollectorMenu, and the slot is exposed through the item-handler
 * capability.
 */
package com.example.teseleshi.common;

import com.example.teseleshi.ModBlockEntities;
import com.example.teseleshi.ModBlocks;
import com.example.teseleshi.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DaguoCollectorTile extends BlockEntity implements MenuProvider {
    private final ItemStackHandler inventory = new ItemStackHandler(1) {
        @Override
        protected void onContentsChanged(int slot) {
            // Any change made through the handler marks the tile via m_6596_; changes made
            // directly on a returned stack skip this hook.
            m_6596_();
        }
    };

    /**
     * Handed out by getCapability and invalidated in invalidateCaps, so holders lose access once
     * the tile's capabilities are invalidated.
     */
    private final LazyOptional<ItemStackHandler> inventoryLazyOptional = LazyOptional.of(() -> inventory);

    private int progress = 0;

    protected final ContainerData data = new ContainerData() {
        @Override
        public int m_6413_(int index) {
            // Only index 0 exists, matching the count of 1 returned below; other indices read 0
            // and writes to them are ignored.
            return index == 0 ? progress : 0;
        }

        @Override
        public void m_8050_(int index, int value) {
            if (index == 0) {
                progress = value;
            }
        }

        @Override
        public int m_6499_() {
            return 1;
        }
    };

    public DaguoCollectorTile(BlockPos pos, BlockState state) {
        super(ModBlockEntities.DAGUO_COLLECTOR.get(), pos, state);
    }

    public ItemStackHandler getInventory() {
        return inventory;
    }

    public int getProgress() {
        return progress;
    }

    public int getProductionTicks() {
        Block block = m_58900_().m_60734_();

        if (block == ModBlocks.DENSE_DAGUO_COLLECTOR.get()) {
            return 1300;
        }
        if (block == ModBlocks.ELITE_DAGUO_COLLECTOR.get()) {
            return 850;
        }
        if (block == ModBlocks.EXTREME_DAGUO_COLLECTOR.get()) {
            return 500;
        }
        // Any block other than the three named tiers falls through to this value.
        return 1800; // Basic collector default
    }

    public ItemStack getProductionOutput() {
        Block block = m_58900_().m_60734_();

        if (block == ModBlocks.DENSE_DAGUO_COLLECTOR.get()) {
            return new ItemStack(ModItems.DAGUORIUM_DUST.get(), 4);
        }
        if (block == ModBlocks.ELITE_DAGUO_COLLECTOR.get()) {
            return new ItemStack(ModItems.DAGUORIUM_NUGGET.get(), 2);
        }
        if (block == ModBlocks.EXTREME_DAGUO_COLLECTOR.get()) {
            return new ItemStack(ModItems.DAGUO_ELEMENT_INGOT.get(), 1);
        }
        return new ItemStack(ModItems.DAGUORIUM_DUST.get(), 1);
    }

    @Override
    public @NotNull Component m_5446_() {
        return Component.m_237115_("container.tese_leshi.daguo_collector");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int windowId, @NotNull Inventory playerInventory, @NotNull Player player) {
        return new DaguoCollectorMenu(windowId, playerInventory, this.m_58899_(), data);
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, DaguoCollectorTile tile) {
        ItemStack currentOutput = tile.inventory.getStackInSlot(0);
        ItemStack productionOutput = tile.getProductionOutput();

        boolean canProduce = false;

        // The slot qualifies when empty, or when ItemStack.m_150942_ accepts the pair and the sum
        // fits: dense output of 4 onto 62 with m_41741_ of 64 gives 66 and stalls.
        if (currentOutput.m_41619_()) {
            canProduce = true;
        } else if (ItemStack.m_150942_(currentOutput, productionOutput) &&
                currentOutput.m_41613_() + productionOutput.m_41613_() <= currentOutput.m_41741_()) {
            canProduce = true;
        }

        // When the slot cannot accept output, progress is neither advanced nor reset, so
        // production resumes from the same count once space frees.
        if (canProduce) {
            tile.progress++;

            // Using >= means a progress value already past the tier's time, such as one set
            // through ContainerData or read from NBT, fires on the next tick.
            if (tile.progress >= tile.getProductionTicks()) {
                if (currentOutput.m_41619_()) {
                    tile.inventory.setStackInSlot(0, productionOutput.m_41777_());
                } else {
                    // This changes the stack in the slot directly, bypassing the handler's
                    // onContentsChanged, so the m_6596_ call below is what covers this path.
                    currentOutput.m_41769_(productionOutput.m_41613_());
                }

                tile.progress = 0;
                tile.m_6596_();
            }
        }
    }

    @Override
    public void m_142466_(@NotNull CompoundTag tag) {
        super.m_142466_(tag);
        inventory.deserializeNBT(tag.m_128469_("Inventory"));
        // Keys match those written by m_183515_ below; renaming one side loses the saved inventory
        // or progress.
        progress = tag.m_128451_("Progress");
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128365_("Inventory", inventory.serializeNBT());
        tag.m_128405_("Progress", progress);
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            // The same handler is returned for every side, since the side argument is not checked.
            return inventoryLazyOptional.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        inventoryLazyOptional.invalidate();
    }
}
