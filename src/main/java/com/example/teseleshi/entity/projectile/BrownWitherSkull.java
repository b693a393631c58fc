/*
 * A WitherSkull variant that damages a living target and gives it two effects on contact, answers
 * false to every m_6469_ call, and explodes when the level's f_46443_ flag is false. m_6532_ sends
 * the hit to the entity or block handler, then explodes at power 5 and calls m_146870_. m_8119_
 * runs the parent tick first and, after 200 ticks in flight, explodes at power 4 instead.
 */
package com.example.teseleshi.entity.projectile;

import com.example.teseleshi.effect.ModEffects;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class BrownWitherSkull extends WitherSkull {

    public BrownWitherSkull(EntityType<? extends WitherSkull> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_6532_(HitResult result) {
        // Results that are neither ENTITY nor BLOCK skip both handlers but still reach the
        // explosion below.
        if (result.m_6662_() == HitResult.Type.ENTITY) {
            m_5790_((EntityHitResult) result);
        } else if (result.m_6662_() == HitResult.Type.BLOCK) {
            m_8060_((BlockHitResult) result);
        }

        if (!this.m_9236_().f_46443_) {
            this.m_9236_().m_255391_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 5.0F, false, Level.ExplosionInteraction.NONE);
            this.m_146870_();
        }
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        if (result.m_82443_() instanceof LivingEntity livingentity) {
            // The owner is passed as null unless it is a LivingEntity. The target takes 40 damage,
            // then f_19615_ for 400 ticks (20*20) at amplifier 4 and THROAT_LOCK for 300 ticks at
            // amplifier 0.
            livingentity.m_6469_(this.m_269291_().m_269299_(this, this.m_19749_() instanceof LivingEntity ? (LivingEntity) this.m_19749_() : null), 40.0F);
            livingentity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 20 * 20, 4));
            livingentity.m_7292_(new MobEffectInstance(ModEffects.THROAT_LOCK.get(), 15 * 20, 0));
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Once f_19797_ reaches 200 the skull bursts at power 4, weaker than the impact burst of
        // 5.
        if (!this.m_9236_().f_46443_ && this.f_19797_ >= 200) {
            this.m_9236_().m_255391_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 4.0F, false, Level.ExplosionInteraction.NONE);
            this.m_146870_();
        }
    }
}
