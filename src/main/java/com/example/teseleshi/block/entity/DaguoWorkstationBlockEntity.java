package com.example.teseleshi.block.entity;

import com.example.teseleshi.ModBlockEntities;
import com.example.teseleshi.recipe.DaguoWorkstationRecipe;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Slots 0 to 2 are the recipe inputs, matched by position, and slot 3 is the output. A craft
 * takes the recipe's cooking time, then adds one result and uses one item from each input.
 */
public class DaguoWorkstationBlockEntity extends BlockEntity {
    private static final int OUTPUT_SLOT = 3;

    private final ItemStackHandler itemHandler = new ItemStackHandler(4) {
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
        }

        @Override
        public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            // The output refuses inserts; tick fills it through setStackInSlot or in place.
            return slot != OUTPUT_SLOT;
        }
    };

    private final LazyOptional<ItemStackHandler> lazyItemHandler = LazyOptional.of(() -> itemHandler);

    private int progress = 0;
    /**
     * Cooking time of the recipe in progress, 200 until a recipe sets it.
     */
    private int maxProgress = 200;

    /**
     * Index 0 is progress and index 1 is maxProgress. The menu reads them by index.
     */
    protected final ContainerData data = new ContainerData() {
        @Override
        public int m_6413_(int index) {
            return switch (index) {
                case 0 -> progress;
                case 1 -> maxProgress;
                default -> 0;
            };
        }

        @Override
        public void m_8050_(int index, int value) {
            switch (index) {
                case 0 -> progress = value;
                case 1 -> maxProgress = value;
            }
        }

        @Override
        public int m_6499_() {
            return 2;
        }
    };

    public DaguoWorkstationBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.DAGUO_WORKSTATION.get(), pPos, pBlockState);
    }

    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, DaguoWorkstationBlockEntity pBlockEntity) {
        ItemStackHandler handler = pBlockEntity.itemHandler;
        // The recipe matches slot i of this container against its ingredient i.
        SimpleContainer container = new SimpleContainer(handler.getStackInSlot(0), handler.getStackInSlot(1), handler.getStackInSlot(2));
        Optional<DaguoWorkstationRecipe> recipe = pLevel.m_7465_()
                .m_44015_(DaguoWorkstationRecipe.Type.INSTANCE, container, pLevel);

        if (recipe.isPresent() && pBlockEntity.canOutput(recipe.get().m_8043_(pLevel.m_9598_()))) {
            pBlockEntity.maxProgress = recipe.get().getCookingTime();
            pBlockEntity.progress++;
            if (pBlockEntity.progress >= pBlockEntity.maxProgress) {
                ItemStack result = recipe.get().m_8043_(pLevel.m_9598_());
                ItemStack output = handler.getStackInSlot(OUTPUT_SLOT);
                if (output.m_41619_()) {
                    handler.setStackInSlot(OUTPUT_SLOT, result.m_41777_());
                } else {
                    output.m_41769_(result.m_41613_());
                }
                for (int i = 0; i < 3; i++) {
                    handler.extractItem(i, 1, false);
                }
                pBlockEntity.progress = 0;
            }
            pBlockEntity.m_6596_();
        } else if (pBlockEntity.progress > 0) {
            // Without a craftable recipe the progress is dropped, so a changed input starts over.
            pBlockEntity.progress = 0;
            pBlockEntity.m_6596_();
        }
    }

    /**
     * An empty output always has room; otherwise the result must match and fit under the stack
     * limit.
     */
    private boolean canOutput(ItemStack result) {
        ItemStack output = itemHandler.getStackInSlot(OUTPUT_SLOT);
        if (output.m_41619_()) return true;
        return ItemStack.m_41656_(output, result) && output.m_41613_() + result.m_41613_() <= output.m_41741_();
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return lazyItemHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        lazyItemHandler.invalidate();
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        // These keys must match the ones read in m_142466_.
        super.m_183515_(tag);
        tag.m_128365_("inventory", itemHandler.serializeNBT());
        tag.m_128405_("progress", progress);
        tag.m_128405_("maxProgress", maxProgress);
    }

    @Override
    public void m_142466_(@NotNull CompoundTag tag) {
        super.m_142466_(tag);
        itemHandler.deserializeNBT(tag.m_128469_("inventory"));
        progress = tag.m_128451_("progress");
        maxProgress = tag.m_128451_("maxProgress");
    }
}
