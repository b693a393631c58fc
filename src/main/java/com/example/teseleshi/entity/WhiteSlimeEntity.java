/*
 * A Slime subtype with lower per-size values than RedSlimeEntity: m_7839_ sets attribute base
 * values by size, m_7301_ refuses MobEffects.f_19615_, and a KILLED removal at size 4 adds two
 * size-2 copies before Slime's removal runs. It keeps Slime's own m_6673_ handling and casts
 * copies only to Slime.
 */
package com.example.teseleshi.entity;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.level.Level;

public class WhiteSlimeEntity extends Slime {

    public WhiteSlimeEntity(EntityType<? extends Slime> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * f_22276_ 60 and f_22281_ 8 are the size-4 row of m_7839_; f_22277_ at 50 is never changed
     * there.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 60.0D)
                .m_22268_(Attributes.f_22281_, 8.0D)
                .m_22268_(Attributes.f_22277_, 50.0D);
    }

    @Override
    public void m_7839_(int size, boolean resetHealth) {
        super.m_7839_(size, resetHealth);
        // Size 4 maps to 60 and 8, size 2 to 35 and 4, and every other size, 1 included, to 18 and
        // 2. Applied after super, so these values stay.
        double baseHealth = (size == 4) ? 60.0D : (size == 2 ? 35.0D : 18.0D);
        double baseDamage = (size == 4) ? 8.0D : (size == 2 ? 4.0D : 2.0D);

        this.m_21051_(Attributes.f_22276_).m_22100_(baseHealth);
        this.m_21051_(Attributes.f_22281_).m_22100_(baseDamage);

        // Copies pass true, so m_21153_ gets the new m_21233_ value; the self-call with size 1
        // passes false.
        if (resetHealth) {
            this.m_21153_(this.m_21233_());
        }
    }

    @Override
    public boolean m_7301_(MobEffectInstance pEffectInstance) {
        if (pEffectInstance.m_19544_() == MobEffects.f_19615_) return false;
        return super.m_7301_(pEffectInstance);
    }

    @Override
    public void m_142687_(Entity.RemovalReason pReason) {
        int size = this.m_33632_();
        // Size is read once, before removal; only a size-4 entity removed as KILLED spawns the two
        // size-2 copies, and then drops to size 1 so that super.m_142687_ does not split it again.
        if (pReason == Entity.RemovalReason.KILLED && size == 4) {
            for (int i = 0; i < 2; ++i) {
                // The copy comes from this entity's own EntityType, and only Slime methods are
                // called on it, so the Slime cast is enough.
                Slime child = (Slime)this.m_6095_().m_20615_(this.m_9236_());
                if (child != null) {
                    child.m_7839_(2, true);
                    child.m_6034_(this.m_20185_(), this.m_20186_(), this.m_20189_());
                    this.m_9236_().m_7967_(child);
                }
            }
            this.m_7839_(1, false);
        }
        super.m_142687_(pReason);
    }
}
