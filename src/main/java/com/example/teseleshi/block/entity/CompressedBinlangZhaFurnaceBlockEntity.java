/*
 * Runs a three-lane smelting furnace in which input slots 0–2 each feed their own output slot
 * (4–6), all sharing one fuel slot (3) and one progress counter. The 7-slot ItemStackHandler holds
 * every item, and both the container overrides and the Forge item capability read and write it.
 * The static tick runs only on the server. It burns fuel only while some lane can smelt and
 * advances cookingProgress. Every cookingTotalTime lit ticks it smelts one item in each lane that
 * can. The four counters are exposed through the data object to the menu, and all but
 * cookingTotalTime go to NBT.
 */
package com.example.teseleshi.block.entity;

import com.example.teseleshi.ModBlockEntities;
import com.example.teseleshi.screen.CompressedBinlangZhaFurnaceMenu;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CompressedBinlangZhaFurnaceBlockEntity extends AbstractFurnaceBlockEntity {
    // 物品处理器：3个输入 + 1个燃料 + 3个输出
    private final ItemStackHandler itemHandler = new ItemStackHandler(7) {
        @Override
        protected void onContentsChanged(int slot) {
            // Only changes made through the handler's own methods reach this hook. Stacks edited
            // in place (shrink, grow) skip it, which is why tick and smeltAllPossible call m_6596_
            // themselves.
            m_6596_();
        }

        @Override
        public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            // Forge checks this on insertion through the handler, not on setStackInSlot. Outputs
            // reject everything, fuel takes what m_58399_ accepts, and inputs accept any item,
            // even one no recipe uses.
            return switch (slot) {
                case 0, 1, 2 -> true;
                case 3 -> AbstractFurnaceBlockEntity.m_58399_(stack);
                case 4, 5, 6 -> false;
                default -> super.isItemValid(slot, stack);
            };
        }
    };

    /**
     * Stays empty until onLoad, so getCapability returns an empty optional before then.
     * invalidateCaps invalidates it again.
     */
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();

    // 燃料与进度
    protected final ContainerData data;
    private int litTime;
    private int litDuration;
    private int cookingProgress;
    /**
     * One batch takes 200 lit ticks. It is not saved to NBT, so after a reload it is 200 again
     * unless set through data index 3.
     */
    private int cookingTotalTime = 200;

    public CompressedBinlangZhaFurnaceBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.COMPRESSED_BINLANG_ZHA_FURNACE.get(),
                pPos, pBlockState, RecipeType.f_44108_);

        // Indexes 0–3 map to litTime, litDuration, cookingProgress and cookingTotalTime. Any other
        // index reads as 0, and a write to it is dropped.
        this.data = new ContainerData() {
            @Override
            public int m_6413_(int index) {
                return switch (index) {
                    case 0 -> CompressedBinlangZhaFurnaceBlockEntity.this.litTime;
                    case 1 -> CompressedBinlangZhaFurnaceBlockEntity.this.litDuration;
                    case 2 -> CompressedBinlangZhaFurnaceBlockEntity.this.cookingProgress;
                    case 3 -> CompressedBinlangZhaFurnaceBlockEntity.this.cookingTotalTime;
                    default -> 0;
                };
            }

            @Override
            public void m_8050_(int index, int value) {
                switch (index) {
                    case 0 -> CompressedBinlangZhaFurnaceBlockEntity.this.litTime = value;
                    case 1 -> CompressedBinlangZhaFurnaceBlockEntity.this.litDuration = value;
                    case 2 -> CompressedBinlangZhaFurnaceBlockEntity.this.cookingProgress = value;
                    case 3 -> CompressedBinlangZhaFurnaceBlockEntity.this.cookingTotalTime = value;
                }
            }

            @Override
            public int m_6499_() {
                return 4;
            }
        };
    }

    @Override
    protected Component m_6820_() {
        return Component.m_237115_("container.tese_leshi.compressed_binlang_zha_furnace");
    }

    @Override
    protected AbstractContainerMenu m_6555_(int pContainerId, Inventory pPlayerInventory) {
        // The menu gets this entity as its container and the live data object, so it sees the
        // current slots and counters rather than copies.
        return new CompressedBinlangZhaFurnaceMenu(pContainerId, pPlayerInventory, this, this.data);
    }

    @Override
    public int m_6643_() {
        return 7;
    }

    /**
     * Returns true only if all 7 handler slots are empty.
     */
    @Override
    public boolean m_7983_() {
        for (int i = 0; i < 7; i++) {
            if (!itemHandler.getStackInSlot(i).m_41619_()) return false;
        }
        return true;
    }

    @Override
    public ItemStack m_8020_(int pSlot) {
        return itemHandler.getStackInSlot(pSlot);
    }

    @Override
    public ItemStack m_7407_(int pSlot, int pAmount) {
        return itemHandler.extractItem(pSlot, pAmount, false);
    }

    @Override
    public ItemStack m_8016_(int pSlot) {
        // Removes the whole stack: the old stack is returned and the slot is set to empty, which
        // fires onContentsChanged.
        ItemStack stack = itemHandler.getStackInSlot(pSlot);
        itemHandler.setStackInSlot(pSlot, ItemStack.f_41583_);
        return stack;
    }

    @Override
    public void m_6836_(int pSlot, ItemStack pStack) {
        itemHandler.setStackInSlot(pSlot, pStack);
    }

    @Override
    public boolean m_6542_(Player pPlayer) {
        // Rejects the player once this position no longer holds this entity. Otherwise it compares
        // m_20275_ to the block centre (0.5 added per axis) against 64.0.
        if (this.f_58857_.m_7702_(this.f_58858_) != this) return false;
        return pPlayer.m_20275_(f_58858_.m_123341_() + 0.5, f_58858_.m_123342_() + 0.5, f_58858_.m_123343_() + 0.5) <= 64.0;
    }

    @Override
    public void m_6211_() {
        for (int i = 0; i < 7; i++) itemHandler.setStackInSlot(i, ItemStack.f_41583_);
    }

    @Override
    public <T> @NotNull LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // The side is ignored, so every face exposes the same 7-slot handler, including the output
        // slots; only isItemValid restricts insertion.
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return lazyItemHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        lazyItemHandler = LazyOptional.of(() -> itemHandler);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        lazyItemHandler.invalidate();
    }

    @Override
    protected void m_183515_(CompoundTag nbt) {
        // Writes the inventory and three counters under their keys, then lets super add its part.
        // The same keys are read back in m_142466_.
        nbt.m_128365_("inventory", itemHandler.serializeNBT());
        nbt.m_128405_("burnTime", litTime);
        nbt.m_128405_("burnDuration", litDuration);
        nbt.m_128405_("cookTime", cookingProgress);
        super.m_183515_(nbt);
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("container.tese_leshi.compressed_binlang_zha_furnace");
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        itemHandler.deserializeNBT(nbt.m_128469_("inventory"));
        litTime = nbt.m_128451_("burnTime");
        litDuration = nbt.m_128451_("burnDuration");
        cookingProgress = nbt.m_128451_("cookTime");
    }

    @Override
    protected int m_7743_(ItemStack pFuel) {
        // Guards the empty stack, then asks Forge for the smelting burn time. tick reads the fuel
        // slot directly instead of calling this.
        if (pFuel.m_41619_()) return 0;
        return ForgeHooks.getBurnTime(pFuel, RecipeType.f_44108_);
    }

    /**
     * Order matters: decrement, refuel, advance progress, update the lit block state, then mark
     * changed once.
     */
    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, CompressedBinlangZhaFurnaceBlockEntity pBlockEntity) {
        if (pLevel.f_46443_) return;

        // Captured before the decrement, so a furnace that runs out and is not refuelled in this
        // tick switches its lit state off.
        boolean initialLitState = pBlockEntity.litTime > 0;
        boolean changed = false;

        // 燃烧时间递减
        if (pBlockEntity.litTime > 0) {
            pBlockEntity.litTime--;
        }

        ItemStack fuelStack = pBlockEntity.itemHandler.getStackInSlot(3);
        // Refuels only at 0 and only if some lane can smelt, so fuel is not burnt while idle.
        // Example: litTime 1 drops to 0, then a fuel with burn time 1600 sets litTime and
        // litDuration to 1600 in the same tick, so the lit state never flips.
        if (pBlockEntity.litTime <= 0 && pBlockEntity.canSmeltAny()) {
            int burnTime = ForgeHooks.getBurnTime(fuelStack, RecipeType.f_44108_);
            if (burnTime > 0) {
                pBlockEntity.litTime = burnTime;
                pBlockEntity.litDuration = burnTime;
                // The stack is changed in place, so changed is set for the m_6596_ call below.
                // A burnt fuel that leaves a remainder (the oil bucket's empty bucket) is replaced by it.
                ItemStack remainder = fuelStack.getCraftingRemainingItem();
                fuelStack.m_41774_(1);
                if (fuelStack.m_41619_()) pBlockEntity.itemHandler.setStackInSlot(3, remainder);
                changed = true;
            }
        }

        // Example: with cookingTotalTime 200, progress going from 199 to 200 smelts every ready
        // lane and restarts at 0. Any tick that is unlit or has nothing smeltable resets partial
        // progress to 0.
        if (pBlockEntity.litTime > 0 && pBlockEntity.canSmeltAny()) {
            pBlockEntity.cookingProgress++;
            if (pBlockEntity.cookingProgress >= pBlockEntity.cookingTotalTime) {
                pBlockEntity.cookingProgress = 0;
                pBlockEntity.smeltAllPossible();
                changed = true;
            }
        } else {
            pBlockEntity.cookingProgress = 0;
        }

        // The block state is written only when lit status actually flipped this tick, using update
        // flags 3.
        if (initialLitState != (pBlockEntity.litTime > 0)) {
            pState = pState.m_61124_(AbstractFurnaceBlock.f_48684_, pBlockEntity.litTime > 0);
            pLevel.m_7731_(pPos, pState, 3);
            changed = true;
        }

        if (changed) {
            pBlockEntity.m_6596_();
        }
    }

    /**
     * Looks up a smelting recipe for this one input stack. The output fits if it is empty, or if
     * it matches by m_41656_ and the counts sum to at most m_41741_. Example: 63 in the output
     * plus a result of 1, with a limit of 64, gives 64 and fits; 64 plus 1 does not.
     */
    private boolean canSmelt(int slot) {
        ItemStack input = itemHandler.getStackInSlot(slot);
        if (input.m_41619_()) return false;

        Optional<SmeltingRecipe> recipe = f_58857_.m_7465_()
                .m_44015_(RecipeType.f_44108_, new SimpleContainer(input), f_58857_);
        if (recipe.isEmpty()) return false;

        ItemStack result = recipe.get().m_8043_(f_58857_.m_9598_());
        ItemStack outputSlot = itemHandler.getStackInSlot(slot + 4);

        if (outputSlot.m_41619_()) return true;
        if (!ItemStack.m_41656_(outputSlot, result)) return false;
        return outputSlot.m_41613_() + result.m_41613_() <= outputSlot.m_41741_();
    }

    /**
     * Returns true as soon as one of the three lanes can smelt, so a single blocked lane does not
     * stall the others.
     */
    private boolean canSmeltAny() {
        for (int i = 0; i < 3; i++) {
            if (canSmelt(i)) return true;
        }
        return false;
    }

    /**
     * Each lane is rechecked and handled on its own, so a full output only skips its own lane.
     * Each ready lane consumes one input and adds one recipe result.
     */
    private void smeltAllPossible() {
        for (int i = 0; i < 3; i++) {
            if (canSmelt(i)) {
                ItemStack input = itemHandler.getStackInSlot(i);
                Optional<SmeltingRecipe> recipe = f_58857_.m_7465_()
                        .m_44015_(RecipeType.f_44108_, new SimpleContainer(input), f_58857_);
                if (recipe.isPresent()) {
                    ItemStack result = recipe.get().m_8043_(f_58857_.m_9598_());
                    ItemStack outputStack = itemHandler.getStackInSlot(i + 4);

                    if (outputStack.m_41619_()) {
                        // An empty output receives a copy of the result.
                        itemHandler.setStackInSlot(i + 4, result.m_41777_());
                    } else if (ItemStack.m_41656_(outputStack, result)) {
                        // Grows the existing output in place, bypassing onContentsChanged. The
                        // m_6596_ call below covers this change and the input shrink.
                        outputStack.m_41769_(result.m_41613_());
                    }
                    input.m_41774_(1);
                    m_6596_();
                }
            }
        }
    }
}
