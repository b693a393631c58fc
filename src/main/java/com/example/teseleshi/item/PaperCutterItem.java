/*
 * Tool used on blocks that opens gift blocks. Where f_46443_ is false, a targeted block that is a
 * GiftBlock other than EMPTY_GIFT gets several steps: one point of tool durability is used, the
 * block is removed, an EMPTY_GIFT item is spawned at its centre, and rewards from GiftLootTable
 * for that block are listed in chat and given to the player. On the other side it only plays a
 * sound. Both sides return SUCCESS for such blocks; every other block gets PASS.
 */
package com.example.teseleshi.item;

import com.example.teseleshi.ModBlocks;
import com.example.teseleshi.block.GiftBlock;
import com.example.teseleshi.datagen.GiftLootTable;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class PaperCutterItem extends Item{
    public PaperCutterItem(Properties p) {
        super(p);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState state = level.m_8055_(pos);
        // The server branch calls methods on player directly, so it needs a non-null player.
        Player player = context.m_43723_();

        // Checked before the GiftBlock test, so an already opened gift passes even if EMPTY_GIFT
        // is itself a GiftBlock.
        if (state.m_60734_() == ModBlocks.EMPTY_GIFT.get()) {
            return InteractionResult.PASS;
        }

        if (state.m_60734_() instanceof GiftBlock) {
            if (!level.f_46443_) {
                // 消耗 1 点耐久
                context.m_43722_().m_41622_(1, player, p -> p.m_21190_(context.m_43724_()));

                // 移除礼物块
                level.m_46961_(pos, false);

                // 生成空礼物块的掉落物实体
                ItemEntity itemEntity = new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, new ItemStack(ModBlocks.EMPTY_GIFT.get()));
                // The drop sits at the block centre, +0.5 on each axis. state was read before the
                // removal, so its block still selects the loot table below.
                level.m_7967_(itemEntity);

                // ------------------- 发放礼盒奖励 -------------------
                List<ItemStack> rewards = GiftLootTable.getRewards(state.m_60734_());

                // An empty reward list sends no header and gives nothing, but the block is still
                // removed and the empty gift is still dropped.
                if (!rewards.isEmpty()) {
                    player.m_213846_(Component.m_237113_("§6[礼盒] §f拆开了礼盒，获得了："));
                    for (ItemStack reward : rewards) {
                        // Name and count are printed before the stack goes to the inventory, whose
                        // insertion can change the stack's count.
                        player.m_213846_(Component.m_237113_("§7- " + reward.m_41786_().getString() + " §ax" + reward.m_41613_()));
                        // 放入玩家背包; what does not fit is dropped at the player.
                        if (!player.m_150109_().m_36054_(reward)) player.m_36176_(reward, false);
                    }
                }
                // ------------------------------------------------------------

                return InteractionResult.SUCCESS;
            } else {
                // This side only plays the sound and returns, so no block, durability or inventory
                // change happens here.
                level.m_5594_(player, pos, SoundEvents.f_11871_, SoundSource.BLOCKS, 1.0F, 1.0F);
                return InteractionResult.SUCCESS;
            }
        }

        // Any other block is left to other handlers.
        return InteractionResult.PASS;
    }
}
