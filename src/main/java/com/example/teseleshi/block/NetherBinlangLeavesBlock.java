/*
 * Leaves that add one random extra drop in two cases. The first is a player break, which adds the
 * drop after the normal break handling when level.f_46443_ is false and the tool has enchantment
 * f_44985_ at level 0. The second is a random tick in which property f_61414_ is 7 and f_61447_ is
 * false; the drop is followed by removal of the block. In both cases dropCustomItems rolls a
 * single number and gives at most one item.
 */
package com.example.teseleshi.block;

import com.example.teseleshi.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.jetbrains.annotations.Nullable;

public class NetherBinlangLeavesBlock extends LeavesBlock {


    public NetherBinlangLeavesBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void m_6240_(Level level, Player player, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity, ItemStack tool) {
        // The parent's break handling runs first, so the custom drop comes on top of it.
        super.m_6240_(level, player, pos, state, blockEntity, tool);

        if (!level.f_46443_ && EnchantmentHelper.m_44843_(Enchantments.f_44985_, tool) == 0) {
            dropCustomItems(level, pos, level.f_46441_);
        }
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {

        // Only this exact state is cut short; every other state falls through to the parent's
        // random tick unchanged.
        if (state.m_61143_(BlockStateProperties.f_61414_) == 7 && !state.m_61143_(BlockStateProperties.f_61447_)) {
            dropCustomItems(level, pos, random);
            level.m_7471_(pos, false);
        } else {
            super.m_213898_(state, level, pos, random);
        }
    }

    private void dropCustomItems(Level level, BlockPos pos, RandomSource random) {
        // One roll falls into one band. Below 0.45 gives red fruit, 0.45–0.6 gives f_42593_,
        // 0.6–0.7 gives the leaves item and 0.7–0.72 gives f_42410_. Rolls of 0.72 and above, 28%
        // of the range, drop nothing; a roll of 0.65, for example, drops the leaves item.
        double chance = random.m_188500_(); // 0.0-1.0 的随机数


        if (chance < 0.45) {
            Block.m_49840_(level, pos, new ItemStack(ModItems.NETHER_RED_FRUIT.get()));
        }

        else if (chance < 0.6) {
            Block.m_49840_(level, pos, new ItemStack(Items.f_42593_));
        }

        else if (chance < 0.7) {
            Block.m_49840_(level, pos, new ItemStack(ModItems.BINLANG_LEAVES_ITEM.get()));
        }

        else if (chance < 0.72) {
            Block.m_49840_(level, pos, new ItemStack(Items.f_42410_));
        }

    }
}
