/*
 * A fertilizer that, when used on a block, forces growth of any of three binlang sapling types. On
 * a ServerLevel with f_46443_ false, it calls advanceTree on the matching sapling with the
 * server's random source and true. It then spawns particles and spends one item, unless the
 * player's m_150110_().f_35937_ flag is set. Any other block returns PASS and leaves the stack
 * untouched.
 */
package com.example.teseleshi.item;

import com.example.teseleshi.block.BinlangSaplingBlock;
import com.example.teseleshi.block.EndBinlangSaplingBlock;
import com.example.teseleshi.block.NetherBinlangSaplingBlock;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class TreeFertilizerItem extends Item {
    public TreeFertilizerItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState state = level.m_8055_(pos);

        // Work proceeds only with a ServerLevel in hand, because advanceTree and m_8767_ are both
        // called on serverLevel.
        if (level.f_46443_ || !(level instanceof ServerLevel serverLevel)) {
            return InteractionResult.PASS;
        }

        // 记录逻辑：适配主世界、下界、末地树苗
        boolean success = false;
        // The three sapling classes are checked one by one since each declares its own
        // advanceTree. Whichever matches receives the same arguments, including true.
        if (state.m_60734_() instanceof BinlangSaplingBlock sapling) {
            sapling.advanceTree(serverLevel, pos, state, serverLevel.f_46441_, true);
            success = true;
        } else if (state.m_60734_() instanceof NetherBinlangSaplingBlock netherSapling) {
            netherSapling.advanceTree(serverLevel, pos, state, serverLevel.f_46441_, true);
            success = true;
        } else if (state.m_60734_() instanceof EndBinlangSaplingBlock endSapling) {
            endSapling.advanceTree(serverLevel, pos, state, serverLevel.f_46441_, true);
            success = true;
        }

        if (success) {
            // 视觉：绿色粒子
            for (int i = 0; i < 15; i++) {
                // Each axis velocity is m_188583_ scaled by 0.02. Fifteen particles therefore
                // spread a little from the block center, which is pos plus 0.5 on every axis.
                double vx = serverLevel.f_46441_.m_188583_() * 0.02;
                double vy = serverLevel.f_46441_.m_188583_() * 0.02;
                double vz = serverLevel.f_46441_.m_188583_() * 0.02;
                serverLevel.m_8767_(ParticleTypes.f_123748_, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 1, vx, vy, vz, 0.05);
            }

            // 消耗物品
            if (context.m_43723_() != null && !context.m_43723_().m_150110_().f_35937_) {
                context.m_43722_().m_41774_(1);
            }
            return InteractionResult.SUCCESS;
        }

        return InteractionResult.PASS;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // The green description line goes in before any entries added by super.
        tooltip.add(Component.m_237113_("神奇的槟榔肥料，可以催熟槟榔树").m_130940_(ChatFormatting.GREEN));
        super.m_7373_(stack, level, tooltip, flag);
    }
}
