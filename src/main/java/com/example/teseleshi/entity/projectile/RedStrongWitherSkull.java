/*
 * A WitherSkull variant that only applies MobEffects.f_19615_ to a living target and answers false
 * to every m_6469_ call. It explodes at power 2 with ExplosionInteraction.NONE, both on impact and
 * once f_19797_ reaches 100. Like BrownWitherSkull, m_6532_ runs the entity or block handler
 * first, then the explosion and m_146870_, and only when f_46443_ is false.
 */
package com.example.teseleshi.entity.projectile;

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

public class RedStrongWitherSkull extends WitherSkull {

    public RedStrongWitherSkull(EntityType<? extends WitherSkull> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_6532_(HitResult result) {
        // Results of any other type run neither handler yet still explode.
        if (result.m_6662_() == HitResult.Type.ENTITY) {
            m_5790_((EntityHitResult) result);
        } else if (result.m_6662_() == HitResult.Type.BLOCK) {
            m_8060_((BlockHitResult) result);
        }

        if (!this.m_9236_().f_46443_) {
            this.m_9236_().m_255391_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 2.0F, false, Level.ExplosionInteraction.NONE);
            this.m_146870_();
        }
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        if (result.m_82443_() instanceof LivingEntity livingentity) {
            // No damage is dealt here, only f_19615_ for 200 ticks (10*20) at amplifier 1.
            livingentity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 10 * 20, 1));
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // This is half the 200-tick limit of BrownWitherSkull, and the burst is the same power as
        // the impact one.
        if (!this.m_9236_().f_46443_ && this.f_19797_ >= 100) {
            this.m_9236_().m_255391_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 2.0F, false, Level.ExplosionInteraction.NONE);
            this.m_146870_();
        }
    }
}
