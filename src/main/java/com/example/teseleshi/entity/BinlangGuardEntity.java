/*
 * Defines an iron-golem-based boss that switches between a ranged phase and a melee phase by the
 * ratio m_21223_() / m_21233_(). m_8099_ builds the two attack goals once and registers only the
 * ranged one. Every 20 ticks m_8107_ swaps those same goal objects in and out of f_21345_,
 * recolours the boss bar and toggles one effect. The boss bar is a field of this entity; players
 * are added to and removed from it through the two hooks at the end. The ranged attack launches a
 * LargeFireball, and four damage types are refused outright.
 */
package com.example.teseleshi.entity;

import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.level.Level;

public class BinlangGuardEntity extends IronGolem implements RangedAttackMob {

    /**
     * Built in the field initializer, so its title comes from m_5446_() at construction time;
     * later changes are not pushed to the bar here.
     */
    private final ServerBossEvent bossEvent = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.PROGRESS);

    private RangedAttackGoal rangedGoal;
    private MeleeAttackGoal meleeGoal;

    public BinlangGuardEntity(EntityType<? extends IronGolem> type, Level level) {
        super(type, level);
        this.bossEvent.m_7003_(true);
    }

    public static AttributeSupplier.Builder m_28883_() {
        // Starts from IronGolem's builder and sets four values on top of it: 1000, 35, 0.3 and 40,
        // in the same attribute order as written.
        return IronGolem.m_28883_()
                .m_22268_(Attributes.f_22276_, 1000.0D)
                .m_22268_(Attributes.f_22281_, 35.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22277_, 40.0D);
    }

    @Override
    protected void m_8099_() {

        // Goals are created only when still null, so repeated calls reuse the same objects.
        // m_8107_ relies on this, because m_25363_ must receive the exact instances that were
        // added.
        if (this.rangedGoal == null) {
            this.rangedGoal = new RangedAttackGoal(this, 1.25D, 30, 25.0F);
        }
        if (this.meleeGoal == null) {
            this.meleeGoal = new MeleeAttackGoal(this, 1.2D, false);
        }

        // Only rangedGoal is added here, at priority 2; meleeGoal enters f_21345_ only once the
        // phase check in m_8107_ picks it.
        this.f_21345_.m_25352_(0, new FloatGoal(this));

        this.f_21345_.m_25352_(2, this.rangedGoal);
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Runs only when m_9236_().f_46443_ is false; the bar progress is refreshed every tick
        // from the same ratio used for the phase check.
        if (!this.m_9236_().f_46443_) {
            this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());

            // Phase logic and healing run once every 20 values of f_19797_, not every tick.
            if (this.f_19797_ % 20 == 0) {
                float healthPercent = this.m_21223_() / this.m_21233_();

                // At 600/1000 = 0.6 this branch keeps the ranged phase; exactly 0.5, e.g.
                // 500/1000, falls to the melee branch.
                if (healthPercent > 0.5F) {
                    this.f_21345_.m_25363_(meleeGoal);
                    this.f_21345_.m_25352_(2, this.rangedGoal);
                    this.bossEvent.m_6451_(BossEvent.BossBarColor.RED);

                    if (this.m_21023_(MobEffects.f_19606_)) {
                        this.m_21195_(MobEffects.f_19606_);
                    }
                } else {
                    this.f_21345_.m_25363_(rangedGoal);
                    this.f_21345_.m_25352_(1, meleeGoal);
                    this.bossEvent.m_6451_(BossEvent.BossBarColor.YELLOW);

                    if (!this.m_21023_(MobEffects.f_19606_)) {
                        // Added only when absent, at amplifier 2 for 999999 ticks, so it is not
                        // re-applied every 20 ticks; the other branch removes it when the ratio
                        // climbs back above 0.5.
                        this.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 999999, 2, false, true, true));
                    }
                }

                // Adds 3.0 through m_5634_ each 20-tick pass while below m_21233_(), i.e. 9.0 over
                // 60 ticks.
                if (this.m_21223_() < this.m_21233_()) {
                    this.m_5634_(3.0f);
                }
            }
        }
    }

    @Override
    public void m_6504_(LivingEntity target, float velocity) {
        // The direction is the raw position difference to the target, with both heights sampled
        // through m_20227_(0.5D).
        double dx = target.m_20185_() - this.m_20185_();
        double dy = target.m_20227_(0.5D) - this.m_20227_(0.5D);
        double dz = target.m_20189_() - this.m_20189_();

        // The final constructor argument, 3, is the fireball's explosion power.
        LargeFireball fireball = new LargeFireball(this.m_9236_(), this, dx, dy, dz, 3);
        // Moved to 2.5 above m_20186_() so the fireball starts above the body rather than inside
        // it.
        fireball.m_6034_(this.m_20185_(), this.m_20186_() + 2.5D, this.m_20189_());
        this.m_9236_().m_7967_(fireball);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Any of these four damage types returns false straight away, so super.m_6469_ never sees
        // them.
        if (source.m_276093_(DamageTypes.f_268631_) ||
                source.m_276093_(DamageTypes.f_268468_) ||
                source.m_276093_(DamageTypes.f_268565_) ||
                source.m_276093_(DamageTypes.f_268448_)) {
            return false;
        }
        return super.m_6469_(source, amount);
    }

    @Override
    public boolean m_5825_() {
        return true;
    }

    @Override
    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        // After super runs, the player is passed to bossEvent.m_6543_; m_6452_ mirrors this with
        // m_6539_, so the bar's player list follows these two hooks.
        this.bossEvent.m_6543_(player);
    }

    @Override
    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        this.bossEvent.m_6539_(player);
    }
}
