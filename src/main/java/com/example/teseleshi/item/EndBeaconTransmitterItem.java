/*
 * Item that starts a continuous use via m_6672_ and then, where f_46443_ is false, derives from
 * the remaining count how long it has been held. Once more than 60 ticks have passed, it spawns
 * one BossEntity at a random point 60 to 70 blocks away horizontally at the player's height. It
 * then shrinks the stack by one and calls m_5810_ on the user. The spawn sound is played at the
 * player's position.
 */
package com.example.teseleshi.item;

import com.example.teseleshi.entity.BossEntity;
import com.example.teseleshi.entity.ModEntityTypes;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class EndBeaconTransmitterItem extends Item {
    public EndBeaconTransmitterItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        // The long duration keeps the remaining count well above zero while the threshold in
        // m_5929_ is reached. Elapsed time there is measured against this same value.
        return 72000; 
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.BOW; // 拉弓动作
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        pPlayer.m_6672_(pUsedHand);
        return InteractionResultHolder.m_19096_(pPlayer.m_21120_(pUsedHand));
    }

    @Override
    public void m_5929_(Level pLevel, LivingEntity pLivingEntity, ItemStack pStack, int pRemainingUseDuration) {
        if (!pLevel.f_46443_) {
            // Elapsed = 72000 − remaining; for example, remaining 71939 gives 61, the first value
            // past the threshold.
            int duration = this.m_8105_(pStack) - pRemainingUseDuration;
            if (duration > 60) { // 蓄力 3 秒后才能生效 
                // The cast requires the user to be a Player.
                summonBoss(pLevel, (Player) pLivingEntity);
                pStack.m_41774_(1);
                // Called after the shrink; without ending the hold, later ticks of the same hold
                // would pass the check again.
                pLivingEntity.m_5810_();
            }
        }
    }

    private void summonBoss(Level pLevel, Player pPlayer) {
        // 在玩家周围 60-70 格处、与玩家同一高度生成
        double angle = pLevel.m_213780_().m_188500_() * Math.PI * 2;
        double distance = 60 + pLevel.m_213780_().m_188500_() * 10;
        double offsetX = Math.cos(angle) * distance;
        double offsetZ = Math.sin(angle) * distance;

        BossEntity boss = ModEntityTypes.BOSS.get().m_20615_(pLevel);
        // If the factory returns null, nothing is spawned and no sound plays.
        if (boss != null) {
            boss.m_6034_(pPlayer.m_20185_() + offsetX, pPlayer.m_20186_(), pPlayer.m_20189_() + offsetZ);
            pLevel.m_7967_(boss);
            // The sound position is the player's block, not the boss's spawn point.
            pLevel.m_5594_(null, pPlayer.m_20183_(), SoundEvents.f_12563_, SoundSource.HOSTILE, 1.0F, 1.0F);
        }
    }
}
