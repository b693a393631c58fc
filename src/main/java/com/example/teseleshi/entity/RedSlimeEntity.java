/*
 * A Slime subtype whose m_7839_ override picks attribute base values from the size. Its m_6673_
 * answers true for sources tagged f_268415_, and m_7301_ refuses MobEffects.f_19615_. A KILLED
 * removal at size 4 adds two size-2 copies of its own type before Slime's removal runs.
 */
package com.example.teseleshi.entity;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.level.Level;

public class RedSlimeEntity extends Slime {

    public RedSlimeEntity(EntityType<? extends Slime> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * f_22276_ at 180 and f_22281_ at 18 match the size-4 row of m_7839_, while f_22277_ at 60 is
     * never reassigned there, so it stays 60 at every size.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 180.0D)
                .m_22268_(Attributes.f_22277_, 60.0D)
                .m_22268_(Attributes.f_22281_, 18.0D);
    }

    @Override
    public void m_7839_(int size, boolean resetHealth) {
        super.m_7839_(size, resetHealth);
        // These run after super, so they are the values left in place: size 2 gives 90 and 9, and
        // size 1, 3 or any other value falls to 45 and 4.
        double baseHealth = size == 4 ? 180.0D : (size == 2 ? 90.0D : 45.0D);
        double baseDamage = size == 4 ? 18.0D : (size == 2 ? 9.0D : 4.0D);

        this.m_21051_(Attributes.f_22276_).m_22100_(baseHealth);
        this.m_21051_(Attributes.f_22281_).m_22100_(baseDamage);

        // The copies pass true here; the drop to size 1 during removal passes false, so m_21153_
        // is not called then.
        if (resetHealth) {
            this.m_21153_(this.m_21233_());
        }
    }

    @Override
    public boolean m_6673_(DamageSource pSource) {
        // Tagged sources return true without asking super; all other sources fall through to
        // Slime.
        return pSource.m_269533_(DamageTypeTags.f_268415_) || super.m_6673_(pSource);
    }

    @Override
    public boolean m_7301_(MobEffectInstance pEffectInstance) {
        if (pEffectInstance.m_19544_() == MobEffects.f_19615_) return false;
        return super.m_7301_(pEffectInstance);
    }

    @Override
    public void m_142687_(Entity.RemovalReason pReason) {
        // Only a size-4 entity removed as KILLED spawns two size-2 copies at its position, then
        // drops to size 1 so that super.m_142687_ does not split it again; the copies are size 2,
        // so they never pass this check themselves.
        if (pReason == Entity.RemovalReason.KILLED && this.m_33632_() == 4) {
            for (int i = 0; i < 2; ++i) {
                // The copy is built from this entity's own EntityType; a null result is skipped
                // rather than added to the level.
                RedSlimeEntity redSlime = (RedSlimeEntity) this.m_6095_().m_20615_(this.m_9236_());
                if (redSlime != null) {
                    redSlime.m_7839_(2, true);
                    redSlime.m_6034_(this.m_20185_(), this.m_20186_(), this.m_20189_());
                    this.m_9236_().m_7967_(redSlime);
                }
            }
            this.m_7839_(1, false);
        }
        super.m_142687_(pReason);
    }
}
