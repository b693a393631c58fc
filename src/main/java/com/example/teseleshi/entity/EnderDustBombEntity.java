/*
 * Defines a thrown projectile that acts on any impact on the server. It causes an explosion, then
 * damages every living entity within 5 blocks of its box and applies an effect to each, then
 * removes itself. The shooter constructor ties the projectile to the registered type and its
 * thrower, and m_7881_ names the item it carries.
 */
package com.example.teseleshi.entity;

import com.example.teseleshi.ModItems;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class EnderDustBombEntity extends ThrowableItemProjectile {

    public EnderDustBombEntity(EntityType<? extends EnderDustBombEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Uses the registered ENDER_DUST_BOMB_ENTITY type, so it needs entity registration to have run
     * before it is called.
     */
    public EnderDustBombEntity(LivingEntity shooter, Level level) {
        super(ModEntityTypes.ENDER_DUST_BOMB_ENTITY.get(), shooter, level);
    }

@Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);

        if (!this.m_9236_().f_46443_) {
            // Explosion power 5.0 with ExplosionInteraction.NONE, so blocks are not broken; the
            // extra damage below is added on top of the explosion's own.
            this.m_9236_().m_254849_(
                this, 
                this.m_20185_(), 
                this.m_20186_(), 
                this.m_20189_(), 
                5.0f, 
                Level.ExplosionInteraction.NONE 
            );

            
            // Every living entity within the box grown by 5 takes 24 damage, attributed to this
            // projectile and the m_19749_ entity, and the effect for 300 ticks at amplifier 1; the
            // thrower is included if inside.
            this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(5.0)).forEach(e -> {
                e.m_6469_(this.m_269291_().m_269036_(this, this.m_19749_()), 24.0f);
                
                e.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 300, 1));
            });

            // Removed only on the server side, after the damage pass, so one impact triggers this
            // once.
            this.m_146870_();
        }
    }

    
    @Override
    protected Item m_7881_() {
        return ModItems.ENDER_DUST_BOMB.get();
    }
}
