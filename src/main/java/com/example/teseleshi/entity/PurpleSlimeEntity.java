/*
 * Defines a high-health slime whose health and attack values follow its size through m_7839_. It
 * refuses one effect, and at size 4 it splits into two size-2 copies when killed, then hands off
 * to the inherited removal.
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

public class PurpleSlimeEntity extends Slime {

    public PurpleSlimeEntity(EntityType<? extends Slime> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * These base values equal the size-4 entries in m_7839_, which overwrites health and damage
     * once a size is set.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 300.0D)    
                .m_22268_(Attributes.f_22277_, 60.0D)     
                .m_22268_(Attributes.f_22281_, 26.0D);    
    }

    /**
     * Super runs first and its values for these two attributes are replaced. Size 4 maps to 300
     * and 26, size 2 to 150 and 13, and any other size to 75 and 6, so damage does not exactly
     * halve at the last step.
     */
    @Override
    public void m_7839_(int size, boolean resetHealth) {
        super.m_7839_(size, resetHealth);

        double health = size == 4 ? 300.0D : (size == 2 ? 150.0D : 75.0D);
        double damage = size == 4 ? 26.0D : (size == 2 ? 13.0D : 6.0D);

        this.m_21051_(Attributes.f_22276_).m_22100_(health);
        this.m_21051_(Attributes.f_22281_).m_22100_(damage);

        // Health is set after the new maximum, so a child made with resetHealth true starts at
        // 150.
        if (resetHealth) {
            this.m_21153_(this.m_21233_());
        }
    }

    @Override
    public boolean m_7301_(MobEffectInstance effect) {
        // Refuses the f_19615_ effect; other effects still need the inherited check to pass.
        return effect.m_19544_() != MobEffects.f_19615_ && super.m_7301_(effect);
    }

/**
 * Only KILLED at size 4 spawns two size-2 children at this position, then drops to size 1 so that
 * super.m_142687_ does not split it again. The cast needs m_6095_() to create PurpleSlimeEntity
 * instances.
 */
@Override
    public void m_142687_(Entity.RemovalReason reason) {
        if (reason == Entity.RemovalReason.KILLED) {
            
            int currentSize = this.m_33632_(); 
            
            if (currentSize == 4) {
                for (int i = 0; i < 2; ++i) {
                    PurpleSlimeEntity child = (PurpleSlimeEntity)this.m_6095_().m_20615_(this.m_9236_());
                    
                    if (child != null) {
                        // Each child runs this class's m_7839_, so it gets the size-2 values with
                        // full health before it is positioned and added to the level.
                        child.m_7839_(2, true);
                        
                        child.m_6034_(this.m_20185_(), this.m_20186_(), this.m_20189_());
                        
                        this.m_9236_().m_7967_(child);
                    }
                }
                this.m_7839_(1, false);
            }
        }
        
        super.m_142687_(reason);
    }
}
