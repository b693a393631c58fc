/*
 * Consumable gift item that acts only where f_46443_ is false. It shrinks the held stack by one
 * and gives a stack from its supplier. It also gives one CHOUJIANG_QUAN unless this instance is
 * the registered JINDAO item. Anything m_36054_ refuses is passed to m_36176_ instead.
 */
package com.example.teseleshi.item;

import com.example.teseleshi.ModItems;

import java.util.function.Supplier;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PackageItem extends Item {
    /**
     * Called once per use, so each gift is a separate stack only if the supplier builds a new one
     * each time.
     */
    private final Supplier<ItemStack> containedItemSupplier;

    public PackageItem(Properties properties, Supplier<ItemStack> containedItem) {
        super(properties);
        this.containedItemSupplier = containedItem;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ItemStack itemInHand = pPlayer.m_21120_(pUsedHand);

        if (!pLevel.f_46443_) {
            // 1. 消耗大礼包
            itemInHand.m_41774_(1);

            // 2. 给予玩家内部的真实物品 (如金刀)
            ItemStack giftStack = containedItemSupplier.get();
            if (!pPlayer.m_150109_().m_36054_(giftStack)) {
                pPlayer.m_36176_(giftStack, false);
            }

            // 3. 判断：如果不是金刀，则给予祈愿券
            if (this != ModItems.JINDAO.get()) {
                // Reached only when this is not the exact object returned by ModItems.JINDAO, so
                // every other PackageItem instance also hands out a ticket.
                ItemStack ticket = new ItemStack(ModItems.CHOUJIANG_QUAN.get());
                if (!pPlayer.m_150109_().m_36054_(ticket)) {
                    pPlayer.m_36176_(ticket, false);
                }
            }
        }
        // The shrunk stack itself is returned. When its count reaches zero, it is empty.
        return InteractionResultHolder.m_19092_(itemInHand, pLevel.m_5776_());
    }
}
