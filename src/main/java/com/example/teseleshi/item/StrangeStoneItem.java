/*
 * Makes a held stone start a trial. Using it begins a bow-style hold. When elapsed use reaches 80
 * and f_46443_ is false, the stone is spent, a sound and two effects play, a ServerLevel gets its
 * weather and time set, TrialManager.startTrial runs at the player's position, and use stops.
 */
package com.example.teseleshi.item;

import com.example.teseleshi.TrialManager;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class StrangeStoneItem extends Item {
    public StrangeStoneItem(Properties properties) { super(properties); }

    @Override
    public int m_8105_(ItemStack stack) { return 72000; } // 最大使用时间

    @Override
    public UseAnim m_6164_(ItemStack stack) { return UseAnim.BOW; } // 拉弓动作

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Starts using the item in this hand and returns the held stack through m_19096_; all
        // further work happens in m_5929_.
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }

    @Override
    public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int timeLeft) {
        // Elapsed use is m_8105_ minus timeLeft, for example 72000 - 71920 = 80. The equality lets
        // the block run at that single value only, and only for a Player.
        if (!level.f_46443_ && m_8105_(stack) - timeLeft == 80 && entity instanceof Player player) {
            stack.m_41774_(1); // 消耗石头

            // 音效与特效
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11897_, SoundSource.PLAYERS, 1.0f, 1.0f);
            player.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 200, 0, false, false));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 0, false, false));

            // Only weather and time depend on the level being a ServerLevel; the sound, effects
            // and trial start run either way.
            if (level instanceof ServerLevel serverLevel) {
                serverLevel.m_8606_(0, 12000, true, true); // 设置天气
                serverLevel.m_8615_(18000L); // 设置时间
            }

            // 启动试炼
            TrialManager.startTrial(level, player.m_20183_());
            // Ends the use after the trial has started; by this point the stone has already been
            // consumed.
            entity.m_5810_(); // 停止使用
        }
    }
}
