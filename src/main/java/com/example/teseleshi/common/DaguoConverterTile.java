/*
 * Runs a timed converter block with three slots: input material in slot 0, a singularity item in
 * slot 1 and the result in slot 2. serverTick looks up the recipe for the slot-1 item in the
 * static RECIPES list and counts progress up while the input and output slots allow it. At
 * MAX_PROGRESS it consumes the material and inserts the output. The progress counter is shared
 * with the open menu through the ContainerData and saved to NBT with the inventory, while
 * automation sees a wrapper that only inserts into slots 0 and 1 and only extracts from slot 2.
 */
package com.example.teseleshi.common;

import com.example.teseleshi.ModBlockEntities;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DaguoConverterTile extends BlockEntity implements MenuProvider {

    /**
     * Slot 0 holds the input material, slot 1 the singularity and slot 2 the result, as serverTick
     * reads them. Every content change calls m_6596_ on the enclosing tile, including changes made
     * through the external wrapper, since it delegates here.
     */
    private final ItemStackHandler inventory = new ItemStackHandler(3) {
        @Override
        protected void onContentsChanged(int slot) {
            DaguoConverterTile.this.m_6596_();
        }
    };
    private final LazyOptional<ItemStackHandler> inventoryLazyOptional = LazyOptional.of(() -> inventory);
    /**
     * Created on the first item-handler query and reused afterwards; it stays null until then,
     * which invalidateCaps checks.
     */
    private LazyOptional<IItemHandler> externalHandler;

    /**
     * Ticks spent on the current conversion, from 0 up to MAX_PROGRESS; reset to 0 whenever the
     * recipe stops being runnable.
     */
    private int progress = 0;
    public static final int MAX_PROGRESS = 1200; // 60 sec

    /**
     * Exposes progress to the menu as a single value at index 0; other indices read as 0 and
     * writes to them are ignored.
     */
    protected final ContainerData data = new ContainerData() {
        @Override
        public int m_6413_(int id) {
            return id == 0 ? progress : 0;
        }

        @Override
        public void m_8050_(int id, int value) {
            if (id == 0) progress = value;
        }

        @Override
        public int m_6499_() {
            return 1;
        }
    };

    /**
     * One conversion: inputCount of inputMaterial plus the singularity in slot 1 yields output.
     * serverTick only matches the singularity and never extracts it.
     */
    public static class ConverterRecipe {
        public final Item singularity;
        public final Item inputMaterial;
        public final int inputCount;
        public final ItemStack output;

        public ConverterRecipe(Item singularity, Item inputMaterial, int inputCount, ItemStack output) {
            this.singularity = singularity;
            this.inputMaterial = inputMaterial;
            this.inputCount = inputCount;
            this.output = output;
        }
    }

    /**
     * Filled once by the static block when the class loads, so the registry lookups run at that
     * moment; entries whose lookups return null are left out.
     */
    public static final List<ConverterRecipe> RECIPES = new ArrayList<>();
    static {
        // === 大国城邦 重生 ===
        registerRecipe("tese_leshi:singularity_hecheng_tianxia", "tese_leshi:daguo_extract", 2, "tese_leshi:hecheng_tianxia", 1);
        registerRecipe("tese_leshi:singularity_5000", "tese_leshi:daguo_extract", 6, "tese_leshi:daguo_5000_bag", 1);
        registerRecipe("tese_leshi:singularity_hecheng_10000", "tese_leshi:daguo_extract", 6, "tese_leshi:hecheng_10000", 1);
        registerRecipe("tese_leshi:singularity_hecheng_200", "tese_leshi:daguo_extract", 4, "tese_leshi:daguo_200_bag", 1);
        registerRecipe("tese_leshi:singularity_hecheng_1000", "tese_leshi:daguo_extract", 4, "tese_leshi:daguo_1000_bag", 1);
        registerRecipe("tese_leshi:singularity_jindao", "tese_leshi:daguo_extract", 2, "tese_leshi:jindao", 1);
        registerRecipe("tese_leshi:singularity_gouqi_binlang", "tese_leshi:daguo_extract", 2, "tese_leshi:gouju_binlang", 1);
        registerRecipe("tese_leshi:singularity_jingpin_daguo", "tese_leshi:daguo_extract", 2, "tese_leshi:jingpin_daguo", 1);

        // === 大国城邦太古 ===
        registerRecipe("tese_leshi:singularity_yuangu_hecheng_tianxia_a", "tese_leshi:ancient_daguo_extract", 6, "tese_leshi:pack_yuangu_hecheng_tianxia_a", 1);
        registerRecipe("tese_leshi:singularity_yuangu_hecheng_tianxia_s", "tese_leshi:ancient_daguo_extract", 6, "tese_leshi:pack_yuangu_hecheng_tianxia_s", 1);
        registerRecipe("tese_leshi:singularity_yuangu_hecheng_tianxia_c", "tese_leshi:ancient_daguo_extract", 4, "tese_leshi:pack_yuangu_hecheng_tianxia_c", 1);
        registerRecipe("tese_leshi:singularity_yuangu_hecheng_tianxia_b", "tese_leshi:ancient_daguo_extract", 4, "tese_leshi:pack_yuangu_hecheng_tianxia_b", 1);
        registerRecipe("tese_leshi:singularity_mint", "tese_leshi:ancient_daguo_extract", 2, "tese_leshi:pack_mint", 1);
        registerRecipe("tese_leshi:singularity_tea", "tese_leshi:ancient_daguo_extract", 2, "tese_leshi:pack_tea", 1);
        registerRecipe("tese_leshi:singularity_reweiwang", "tese_leshi:ancient_daguo_extract", 2, "tese_leshi:pack_reweiwang", 1);
        registerRecipe("tese_leshi:singularity_smoke", "tese_leshi:ancient_daguo_extract", 2, "tese_leshi:pack_smoke", 1);

        // === 火焰城邦回味王 ===
        registerRecipe("tese_leshi:singularity_xinghuang", "tese_leshi:nether_daguo_extract", 2, "tese_leshi:huiweiwang_xinghuang", 1);
        registerRecipe("tese_leshi:singularity_nenlv", "tese_leshi:nether_daguo_extract", 2, "tese_leshi:huiweiwang_nenlv", 1);
        registerRecipe("tese_leshi:singularity_lianghuang", "tese_leshi:nether_daguo_extract", 2, "tese_leshi:huiweiwang_lianghuang", 1);
        registerRecipe("tese_leshi:singularity_dailv", "tese_leshi:nether_daguo_extract", 2, "tese_leshi:huiweiwang_dailv", 1);
        registerRecipe("tese_leshi:singularity_huiweiwang_qianjun", "tese_leshi:nether_daguo_extract", 4, "tese_leshi:huiweiwang_qianjun", 1);
        registerRecipe("tese_leshi:singularity_huiweiwang_shanhe", "tese_leshi:nether_daguo_extract", 4, "tese_leshi:huiweiwang_shanhe", 1);
        registerRecipe("tese_leshi:singularity_huiweiwang_zongheng", "tese_leshi:nether_daguo_extract", 6, "tese_leshi:huiweiwang_zongheng", 1);
        registerRecipe("tese_leshi:singularity_huiweiwang_tianxia", "tese_leshi:nether_daguo_extract", 6, "tese_leshi:huiweiwang_tianxia", 1);
        registerRecipe("tese_leshi:singularity_longxing", "tese_leshi:nether_daguo_extract", 8, "tese_leshi:huiweiwang_longxing", 1);

        // === 末地城邦龙气 ===
        registerRecipe("tese_leshi:singularity_longqi_zitang", "tese_leshi:end_daguo_extract", 6, "tese_leshi:big_purple", 1);
        registerRecipe("tese_leshi:singularity_longqi_chunbai", "tese_leshi:end_daguo_extract", 6, "tese_leshi:big_white", 1);
        registerRecipe("tese_leshi:singularity_longqi_liuhong", "tese_leshi:end_daguo_extract", 6, "tese_leshi:big_red", 1);
        registerRecipe("tese_leshi:singularity_longqi_chijin", "tese_leshi:end_daguo_extract", 6, "tese_leshi:big_gold", 1);
        registerRecipe("tese_leshi:singularity_longqi_xuanqing", "tese_leshi:end_daguo_extract", 6, "tese_leshi:big_cyan", 1);
        registerRecipe("tese_leshi:singularity_longqi_dianlan", "tese_leshi:end_daguo_extract", 6, "tese_leshi:big_blue", 1);

        // === 宇宙传说 ===
        registerRecipe("tese_leshi:singularity_universe_binlang", "tese_leshi:daguo_element_ingot", 16, "tese_leshi:cosmic_legend_food", 1);
    }

    /**
     * Resolves all three ids and adds the recipe only if none of the lookups returned null, so a
     * misspelled or absent id drops that recipe without any error. outCount sets the output stack
     * size; every entry here passes 1.
     */
    private static void registerRecipe(String singId, String matId, int count, String outId, int outCount) {
        Item singularity = ForgeRegistries.ITEMS.getValue(new ResourceLocation(singId));
        Item material = ForgeRegistries.ITEMS.getValue(new ResourceLocation(matId));
        Item output = ForgeRegistries.ITEMS.getValue(new ResourceLocation(outId));
        if (singularity != null && material != null && output != null) {
            RECIPES.add(new ConverterRecipe(singularity, material, count, new ItemStack(output, outCount)));
        }
    }

    /**
     * Linear scan comparing Item identity; the first match wins, so if two entries share a
     * singularity the earlier registration shadows the later one. Returns null when nothing
     * matches, which serverTick treats as idle.
     */
    public static ConverterRecipe getRecipeFor(Item singularity) {
        for (ConverterRecipe r : RECIPES) {
            if (r.singularity == singularity) return r;
        }
        return null;
    }

    /**
     * The block entity type is read from the ModBlockEntities supplier each time a tile is
     * constructed.
     */
    public DaguoConverterTile(BlockPos pos, BlockState state) {
        super(ModBlockEntities.DAGUO_CONVERTER_TILE.get(), pos, state);
    }

    public ItemStackHandler getInventory() { return inventory; }
    public int getProgress() { return progress; }

    @NotNull
    @Override
    public Component m_5446_() { return Component.m_237115_("container.tese_leshi.daguo_converter"); }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int id, @NotNull Inventory playerInv, @NotNull Player player) {
        // Passes this tile's data object itself, so the menu reads and writes the live progress
        // field rather than a snapshot.
        return new DaguoConverterMenu(id, playerInv, this.m_58899_(), this.data);
    }

    /**
     * Each call advances at most one tick of work. Example: with a 2-material recipe and 5
     * material in slot 0, progress reaches 1200 on the 1200th qualifying call, 2 are removed
     * leaving 3, one output is added and progress restarts at 0; the next cycle runs the same way,
     * and after that 1 material is left, below inputCount, so progress stays at 0.
     */
    public static void serverTick(Level level, BlockPos pos, BlockState state, DaguoConverterTile tile) {
        ItemStack singStack = tile.inventory.getStackInSlot(1);
        ConverterRecipe recipe = getRecipeFor(singStack.m_41720_());
        if (recipe != null) {
            ItemStack inputStack = tile.inventory.getStackInSlot(0);
            ItemStack out = tile.inventory.getStackInSlot(2);
            // The output slot accepts the result if it is empty per m_41619_, or if it holds a
            // stack matching per m_150942_ whose count plus the output count stays within the
            // limit from m_41741_; with a limit of 64, 63 plus 1 passes and 64 plus 1 does not.
            boolean canMerge = out.m_41619_() ||
                (ItemStack.m_150942_(out, recipe.output) && out.m_41613_() + recipe.output.m_41613_() <= out.m_41741_());

            if (inputStack.m_150930_(recipe.inputMaterial) && inputStack.m_41613_() >= recipe.inputCount && canMerge) {
                // Progress only advances while the material type, its count and the output room
                // all check out; m_6596_ is called on every advancing tick.
                tile.progress++;
                tile.m_6596_();
                if (tile.progress >= MAX_PROGRESS) {
                    // Material is taken only at completion, so an interrupted run consumes nothing
                    // but loses its progress.
                    tile.inventory.extractItem(0, recipe.inputCount, false);
                    tile.inventory.insertItem(2, recipe.output.m_41777_(), false);
                    tile.progress = 0;
                    tile.m_6596_();
                }
            } else if (tile.progress > 0) {
                tile.progress = 0;
                tile.m_6596_();
            }
        } else if (tile.progress > 0) {
            tile.progress = 0;
            tile.m_6596_();
        }
    }

    @Override
    public void m_142466_(@NotNull CompoundTag tag) {
        super.m_142466_(tag);
        // The Inventory and Progress keys must match those written in m_183515_.
        inventory.deserializeNBT(tag.m_128469_("Inventory"));
        progress = tag.m_128451_("Progress");
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        // Writes both the inventory and progress so a partly run conversion resumes after a
        // reload.
        super.m_183515_(tag);
        tag.m_128365_("Inventory", inventory.serializeNBT());
        tag.m_128405_("Progress", progress);
    }

    @NotNull
    @Override
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // External handlers get a wrapper with the same rules on every side. They can insert only
        // into slots 0 and 1 and extract only from slot 2. It is made once, so invalidateCaps
        // reaches every neighbour that holds it.
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            // The wrapper delegates every accepted call to inventory, so the slot rules and
            // onContentsChanged of the inner handler still apply.
            if (externalHandler == null) externalHandler = LazyOptional.of(() -> new IItemHandler() {
                @Override public int getSlots() { return inventory.getSlots(); }
                @Override public ItemStack getStackInSlot(int slot) { return inventory.getStackInSlot(slot); }
                @Override public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
                    if (slot == 2) return stack; // slot2 output-only
                    return inventory.insertItem(slot, stack, simulate);
                }
                @Override public ItemStack extractItem(int slot, int amount, boolean simulate) {
                    if (slot != 2) return ItemStack.f_41583_; // only slot2 can extract
                    return inventory.extractItem(slot, amount, simulate);
                }
                @Override public int getSlotLimit(int slot) { return inventory.getSlotLimit(slot); }
                @Override public boolean isItemValid(int slot, ItemStack stack) {
                    if (slot == 2) return false; // slot2 not insertable
                    return inventory.isItemValid(slot, stack);
                }
            });
            return externalHandler.cast();
        }
        // Any other capability is left to the superclass.
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        // Only invalidated if a neighbour ever requested it; otherwise no wrapper was created.
        if (externalHandler != null) externalHandler.invalidate();
    }
}
