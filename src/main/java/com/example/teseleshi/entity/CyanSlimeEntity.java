/*
 * Defines a slime that does three things: its hits apply two effects for 200 ticks, its health and
 * attack values follow its size, and at size 4 it splits into two size-2 copies when killed.
 * m_7327_ and m_19970_ apply the same pair of effects, so each hit path carries them. m_7839_
 * overwrites the values the slime superclass assigns whenever the size is set, including on the
 * children created in m_142687_.
 */
package com.example.teseleshi.entity;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.level.Level;

public class CyanSlimeEntity extends Slime {

    public CyanSlimeEntity(EntityType<? extends Slime> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * These base values match the size-4 entries in m_7839_, which replaces them as soon as a size
     * is set.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 80.0D)    
                .m_22268_(Attributes.f_22281_, 12.0D)    
                .m_22268_(Attributes.f_22277_, 50.0D);   
    }

    @Override
    public boolean m_7327_(Entity target) {
        boolean hit = super.m_7327_(target);

        if (hit && target instanceof LivingEntity livingTarget) {
            // Both effects last 200 ticks at amplifier 1, meaning level 2, and apply only when the
            // hit landed on a living target.
            livingTarget.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 1));
            livingTarget.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 200, 1));
        }
        return hit;
    }

    // A player touching the slime takes its contact attack, which does not go through m_7327_; a
    // hit runs this hook instead, so the same effects are applied here.
    @Override
    public void m_19970_(LivingEntity attacker, Entity target) {
        super.m_19970_(attacker, target);
        if (target instanceof LivingEntity livingTarget) {
            livingTarget.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 1));
            livingTarget.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 200, 1));
        }
    }

    /**
     * Super runs first, then these two attributes are overwritten. Size 4 maps to 80 and 12, size
     * 2 to 50 and 8, and any other size, including 1 or 3, to 25 and 4.
     */
    @Override
    public void m_7839_(int size, boolean resetHealth) {
        super.m_7839_(size, resetHealth);

        double health = (size == 4) ? 80.0D : (size == 2) ? 50.0D : 25.0D;
        double damage = (size == 4) ? 12.0D : (size == 2) ? 8.0D : 4.0D;

        this.m_21051_(Attributes.f_22276_).m_22100_(health);
        this.m_21051_(Attributes.f_22281_).m_22100_(damage);

        // Health is reset after the new maximum is set, so a size-2 child created with resetHealth
        // true starts at 50.
        if (resetHealth) {
            this.m_21153_(this.m_21233_());
        }
    }

    
    /**
     * Adds immunity to one damage type tag on top of the inherited checks.
     */
    @Override
    public boolean m_6673_(DamageSource source) {
        return source.m_269533_(DamageTypeTags.f_268415_) || super.m_6673_(source);
    }
    
    @Override
    public boolean m_7301_(MobEffectInstance effect) {
        // Refuses the f_19615_ effect; any other effect still needs the inherited check to pass.
        return effect.m_19544_() != MobEffects.f_19615_ && super.m_7301_(effect);
    }
    
    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        int currentSize = this.m_33632_(); 
        
        // Only a size-4 entity removed as KILLED spawns two size-2 entities of its own type at its
        // position. Its size then drops to 1, so the super.m_142687_ that still runs afterwards
        // splits it no further.
        if (reason == Entity.RemovalReason.KILLED && currentSize == 4) {
            for (int i = 0; i < 2; ++i) {
                // Children come from m_6095_, so they are cyan slimes; a null from creation just
                // yields fewer than two.
                Slime child = (Slime)this.m_6095_().m_20615_(this.m_9236_());
                
                if (child != null) {
                    child.m_7839_(2, true);
                    child.m_6034_(this.m_20185_(), this.m_20186_(), this.m_20189_());
                    this.m_9236_().m_7967_(child);
                }
            }
            this.m_7839_(1, false);
        }
        
        super.m_142687_(reason);
    }
}
