/*
 * Turns one held item into two units of Items.f_42401_, but only when the player also carries a
 * stack of Items.f_42574_. The use handler gets that stack through findShears, which checks two
 * held slots first and then each inventory slot in order. It returns the empty stack when none
 * matches. All work happens in the branch where f_46443_ is false; otherwise the held stack is
 * returned unchanged.
 */
package com.example.teseleshi.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class BinlangLeavesItem extends Item {
    public BinlangLeavesItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ItemStack stack = pPlayer.m_21120_(pUsedHand);

        if (!pLevel.f_46443_) {
            // 1. 检查剪刀
            ItemStack shears = findShears(pPlayer);
            // With no match, findShears returns the empty stack, so the use ends here before
            // anything is consumed or given.
            if (shears.m_41619_()) {
                return InteractionResultHolder.m_19098_(stack);
            }

            // 2. 执行修剪
            if (shears.m_220157_(1, pLevel.f_46441_, null)) {
                // The found stack is shrunk by one only when m_220157_ returns true for a
                // one-point charge.
                shears.m_41774_(1); // 剪刀坏了
            }

            // 3. 消耗槟榔叶
            stack.m_41774_(1);

            // 4. 给玩家线
            ItemStack stringStack = new ItemStack(Items.f_42401_, 2);
            // When m_36054_ returns false, the same string stack goes on to m_36176_ as a
            // fallback, so it is not dropped silently.
            if (!pPlayer.m_150109_().m_36054_(stringStack)) {
                pPlayer.m_36176_(stringStack, false);
            }

            return InteractionResultHolder.m_19092_(stack, pLevel.m_5776_());
        }

        return InteractionResultHolder.m_19098_(stack);
    }

    // 辅助方法：在主手、副手或背包中搜索剪刀
    private ItemStack findShears(Player player) {
        if (player.m_21205_().m_41720_() == Items.f_42574_) return player.m_21205_();
        if (player.m_21206_().m_41720_() == Items.f_42574_) return player.m_21206_();

        for (int i = 0; i < player.m_150109_().m_6643_(); ++i) {
            ItemStack stack = player.m_150109_().m_8020_(i);
            if (stack.m_41720_() == Items.f_42574_) return stack;
        }
        // Reached only after both held slots and every inventory slot failed to match.
        return ItemStack.f_41583_;
    }
}
