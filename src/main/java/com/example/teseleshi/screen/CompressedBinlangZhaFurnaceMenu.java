/*
 * Builds the furnace menu from 27 player inventory slots, 9 hotbar slots and then seven furnace
 * slots taken from the block entity's item handler, which gives menu indices 0-26, 27-35 and
 * 36-42. Four integers in data feed the screen: entries 0 and 1 drive the flame and entries 2 and
 * 3 drive the cooking arrow. m_7648_ relies on that slot order when it routes shift-clicks between
 * the player and the furnace.
 */
package com.example.teseleshi.screen;

import com.example.teseleshi.ModBlocks;
import com.example.teseleshi.ModMenuTypes;
import com.example.teseleshi.block.entity.CompressedBinlangZhaFurnaceBlockEntity;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.SlotItemHandler;

public class CompressedBinlangZhaFurnaceMenu extends AbstractContainerMenu {

    // 方块实体引用
    private final CompressedBinlangZhaFurnaceBlockEntity blockEntity;
    // 游戏世界引用
    private final Level level;
    // 容器数据引用
    private final ContainerData data;

    // 燃料槽在方块实体物品栏中的索引
    private static final int FUEL_SLOT = 3;

    private static final int TE_INVENTORY_FIRST_SLOT_INDEX = 0; // 方块实体物品栏的第一个槽位索引

    private static final int TE_INVENTORY_SLOT_COUNT = 7; // 方块实体物品栏的槽位数量，需与下方添加的 SlotItemHandler 数量一致

    /**
     * 构造函数：客户端使用
     * @param pContainerId 容器ID
     * @param inv 玩家物品栏
     * @param extraData 额外数据
     */
    public CompressedBinlangZhaFurnaceMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        // The client finds the block entity in the player's level using a value read from
        // extraData. It supplies a fresh four-entry data holder, one entry for each index the
        // getters below read.
        this(pContainerId, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()), new SimpleContainerData(4));
    }

    /**
     * 构造函数：服务端使用
     * @param pContainerId 容器ID
     * @param inv 玩家物品栏
     * @param entity 方块实体
     * @param data 容器数据
     */
    public CompressedBinlangZhaFurnaceMenu(int pContainerId, Inventory inv, BlockEntity entity, ContainerData data) {
        super(ModMenuTypes.COMPRESSED_BINLANG_ZHA_FURNACE_MENU.get(), pContainerId);
        // 检查容器大小
        m_38869_(inv, TE_INVENTORY_SLOT_COUNT);
        blockEntity = ((CompressedBinlangZhaFurnaceBlockEntity) entity);
        this.level = inv.f_35978_.m_9236_();
        // 添加容器数据
        this.data = data;

        // Player slots must be added before the furnace slots, because m_7648_ hard-codes 0-35 as
        // player slots and 36-42 as furnace slots; swapping these calls would send shift-clicked
        // items to the wrong slots.
        addPlayerInventory(inv);
        addPlayerHotbar(inv);

        // The seven furnace slots are added only when the block entity exposes an item handler.
        // Handler indices 0-2 are inputs at x 37, 55 and 73, index 3 is fuel, and 4-6 are outputs
        // at x 109, 127 and 145, each 18 pixels apart.
        this.blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(itemHandler -> {
            // 添加输入槽
            this.m_38897_(new SlotItemHandler(itemHandler, 0, 37, 17));
            this.m_38897_(new SlotItemHandler(itemHandler, 1, 55, 17));
            this.m_38897_(new SlotItemHandler(itemHandler, 2, 73, 17));
            // 燃料槽
            this.m_38897_(new SlotItemHandler(itemHandler, FUEL_SLOT, 55, 53));
            // 添加输出槽
            this.m_38897_(new SlotItemHandler(itemHandler, 4, 109, 35));
            this.m_38897_(new SlotItemHandler(itemHandler, 5, 127, 35));
            this.m_38897_(new SlotItemHandler(itemHandler, 6, 145, 35));
        });

        // 保存容器数据
        this.m_38884_(data);
    }

    /**
     * 是否燃烧了
     * @return 剩余燃烧时间大于0时为true
     */
    public boolean isLit() {
        // Entry 0 holds the remaining burn time, and any positive value counts as lit.
        return this.data.m_6413_(0) > 0;
    }

    /**
     * 燃烧进度
     * @return 燃烧进度比例（0-13）
     */
    public int getLitProgress() {
        int litDuration = this.data.m_6413_(1);
        // A zero total burn time is replaced by 200 so the division below cannot divide by zero.
        if (litDuration == 0) {
            litDuration = 200;
        }

        // Scales the remaining burn time onto 0-13 flame rows; for example, 100 ticks left of 200
        // gives 100 * 13 / 200 = 6.
        return this.data.m_6413_(0) * 13 / litDuration;
    }

    /***
     * 获取烧制进度
     * @return 烧制进度比例（0-24）
     */
    public int getBurnProgress() {
        int cookingProgress = this.data.m_6413_(2);// 获取当前烧制进度
        int cookingTotalTime = this.data.m_6413_(3);// 获取总烧制时间
        // A zero total time or zero progress gives 0; otherwise progress maps onto 0-24 pixels, so
        // 100 of 200 gives 12 and a finished cook gives 24.
        return cookingTotalTime != 0 && cookingProgress != 0 ? cookingProgress * 24 / cookingTotalTime : 0;// 计算并返回进度比例
    }

    /***
     * 快速移动物品栈
     * @param playerIn 操作物品的玩家
     * @param pIndex 当前操作的槽位索引
     * @return 处理后的物品栈
     */
    @Override
    public ItemStack m_7648_(Player playerIn, int pIndex) {
        // 本菜单的槽位索引：
        // 0-35: 玩家物品栏和快捷栏，36-38: 输入槽，39: 燃料槽，40-42: 输出槽

        // 获取当前操作的槽位
        Slot sourceSlot = this.f_38839_.get(pIndex);
        // 检查槽位是否存在且有物品
        if (sourceSlot == null || !sourceSlot.m_6657_()) {
            return ItemStack.f_41583_;// 返回空物品栈
        }

        // 获取要移动的物品
        ItemStack sourceStack = sourceSlot.m_7993_();// 获取原物品
        // The copy keeps the original count, so the size check below can tell whether anything
        // moved, and the caller gets the stack as it was before the move.
        ItemStack copyStack = sourceStack.m_41777_();// 创建副本用于比较

        // 如果点击的是熔炉槽位（36-42），尝试将物品移动到玩家物品栏
        if (pIndex >= 36 && pIndex <= 42) {
            // 尝试将物品移动到玩家物品栏槽位（从后往前）
            if (!this.m_38903_(sourceStack, 0, 36, true)) {
                // If none of the stack fits into the 36 player slots (range 0 to 36), the empty
                // result ends the shift-click.
                return ItemStack.f_41583_;// 移动失败，返回空物品栈
            }
        }
        // 如果点击的是玩家物品栏，尝试移动到熔炉槽位
        else {
            // 燃料移动到燃料槽，其他物品移动到输入槽
            if(ForgeHooks.getBurnTime(sourceStack, RecipeType.f_44108_) > 0){
                // 尝试将物品移动到燃料槽
                if (!this.m_38903_(sourceStack, 39, 40 , false)) {
                    // Items with a positive burn time try only slot 39, since the range 39 to 40
                    // stops before 40; if that slot is full, they are not tried in the input
                    // slots.
                    return ItemStack.f_41583_;
                }
                // 尝试将物品移动到输入槽（36-38）
            } else if (!this.m_38903_(sourceStack, 36, 39 , false)) {
                // Other items try input slots 36, 37 and 38; the range ends before 39, so they
                // never land in the fuel slot.
                return ItemStack.f_41583_;
            }
        }

        // 检查物品是否还有剩余
        if (sourceStack.m_41613_() == copyStack.m_41613_()) {
            // An unchanged count means the target slots accepted nothing.
            return ItemStack.f_41583_;// 没有移动任何物品，返回空物品栈
        }
        // 通知槽位物品已被取走（会触发槽位的逻辑）
        sourceSlot.m_142406_(playerIn, sourceStack);
        return copyStack;// 返回移动前的物品栈副本
    }

    private boolean isSmeltable(ItemStack stack) {
        return this.level.m_7465_().m_44015_(RecipeType.f_44108_,
                new SimpleContainer(stack), this.level).isPresent();
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        // 根据方块位置和玩家判断当前容器是否仍然有效
        return m_38889_(ContainerLevelAccess.m_39289_(this.level, this.blockEntity.m_58899_()),
                pPlayer, ModBlocks.COMPRESSED_BINLANG_ZHA_FURNACE.get());
    }

    /***
     * 向菜单添加玩家物品栏槽位
     * @param playerInventory 玩家物品栏对象
     */
    private void addPlayerInventory(Inventory playerInventory) {
        // 遍历物品栏的行（3行）
        for (int i = 0; i < 3; ++i) {
            // 遍历物品栏的列（9列）
            for (int l = 0; l < 9; ++l) {
                // 添加槽位到容器，计算槽位坐标并创建Slot对象
                // 坐标计算：X = 8 + l*18（水平间距18像素），Y = 84 + i*18（垂直起始位置84，间距18像素）
                this.m_38897_(new Slot(playerInventory, l + i * 9 + 9, 8 + l * 18, 84 + i * 18));
            }
        }
    }

    /***
     * 向菜单添加快捷栏槽位
     * @param playerInventory 玩家物品栏对象
     */
    private void addPlayerHotbar(Inventory playerInventory) {
        // 遍历快捷栏的9个槽位
        for (int i = 0; i < 9; ++i) {
            // 添加槽位到容器，Y坐标固定为142（物品栏下方）
            // X = 8 + i*18（水平间距18像素）
            this.m_38897_(new Slot(playerInventory, i, 8 + i * 18, 142));
        }
    }
}
