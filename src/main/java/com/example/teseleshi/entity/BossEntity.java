/*
 * Drives a flying boss monster whose fight has two phases, switching when m_21223_ falls below
 * half of m_21233_. m_8107_ runs the server-side behaviour on each call. It steers toward the
 * target, heals from nearby tagged wither skeletons every 20 ticks, and then does one of two
 * things: in phase one it runs the skull cycle in handlePhaseOne, and in phase two it summons
 * minions through summonSpecificMinion and fires brown skulls through shootProjectile. stateTimer
 * and hasEnteredPhaseTwo hold the state those steps share. A single lazily built ServerBossEvent
 * is updated from m_8119_ and updateBossPhase and is handed players through m_6457_ and m_6452_.
 * In phase two, m_6469_ halves incoming damage and refuses one tagged damage kind outright.
 */
package com.example.teseleshi.entity;

import com.example.teseleshi.ModItems;
import com.example.teseleshi.TeseLeshi;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class BossEntity extends Monster {

	/**
	 * Set the first time m_8107_ sees health below half and never cleared in this class. The
	 * one-off tank summon and stateTimer reset therefore happen once per entity, even if healing
	 * later lifts health back above half and it drops again.
	 */
	private boolean hasEnteredPhaseTwo = false;

	/**
	 * Null until getBossEvent first runs; every bar update and player call goes through that
	 * getter so they all act on one instance.
	 */
	private ServerBossEvent bossEvent;

    /**
     * Client-side animation states: m_8119_ starts the idle one on each client call, and m_7822_
     * starts the attack one when event byte 4 arrives from m_7327_.
     */
    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState attackAnimationState = new AnimationState();

    /**
     * Lazily builds the bar, named from m_5446_, in purple with progress overlay; it stays purple
     * until updateBossPhase or m_8119_ first recolours it.
     */
    private ServerBossEvent getBossEvent() {
        if (this.bossEvent == null) {
            this.bossEvent = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS);
        }
        return this.bossEvent;
    }

    // 属性注册
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
    			.m_22268_(Attributes.f_22276_, 1600.0D)
    			.m_22268_(Attributes.f_22279_, 0.25D)
    			.m_22268_(Attributes.f_22281_, 35.0D)
    	        .m_22268_(Attributes.f_22280_, 0.4D)
    	        .m_22268_(Attributes.f_22278_, 1.0D)
                .m_22268_(Attributes.f_22277_, 150.0D);
    }

    public BossEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
        // Replaces the inherited move control with a flying one, so the direct m_6849_ target set
        // in m_8107_ moves the boss through the air.
        this.f_21342_ = new FlyingMoveControl(this, 20, true);

    }

    @Override
    protected PathNavigation m_6037_(Level level) {
        // Builds a flying navigation to pair with the FlyingMoveControl from the constructor; the
        // three flag calls configure it before it is returned for m_5624_ chases.
        FlyingPathNavigation flyingNavigation = new FlyingPathNavigation(this, level);

        flyingNavigation.m_26440_(false);
        flyingNavigation.m_7008_(true);
        flyingNavigation.m_26443_(true);
        return flyingNavigation;
    }

    /**
     * Ignores all three arguments and returns false, so the inherited handling never runs for this
     * entity.
     */
    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }

    /**
     * Empty body, so none of the inherited handling of these arguments runs.
     */
    @Override
    protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {}

    public enum BossState {
        IDLE, SHOOTING_BROWN, RESTING, SHOOTING_RED, SUMMONING
    }

    
    /**
     * Picks RED_SKULL for strong shots and BROWN_SKULL otherwise, creates it in the boss's level
     * and spawns it only if creation returned non-null.
     */
    public void shootProjectile(boolean isStrong, LivingEntity target) {
        Level level = this.m_9236_();
        
        EntityType<? extends WitherSkull> type = 
            isStrong ? ModEntityTypes.RED_SKULL.get() : ModEntityTypes.BROWN_SKULL.get();

        WitherSkull skull = type.m_20615_(level);
        
        if (skull != null) {
            // Spawns 2 blocks above the boss's Y so the skull does not start inside the boss's own
            // box.
            skull.m_6034_(this.m_20185_(), this.m_20186_() + 2.0, this.m_20189_());
            
            // The direction is target minus boss position, both at foot level, so it points from
            // the boss's feet rather than from the raised spawn point.
            double vx = target.m_20185_() - this.m_20185_();
            double vy = target.m_20186_() - this.m_20186_();
            double vz = target.m_20189_() - this.m_20189_();
            
            // The fourth argument is 2.0 for strong skulls and 1.0 for brown ones; the last stays
            // 1.0 in both cases.
            skull.m_6686_(vx, vy, vz, isStrong ? 2.0F : 1.0F, 1.0F);
            level.m_7967_(skull);
        }
    }

    /**
     * Counts server calls of m_8107_, separate from f_19797_; it drives the phase-one cycle and
     * the phase-two summon and fire rates, and is reset to 0 on entering phase two.
     */
    private int stateTimer = 0;

    /**
     * On the client this only keeps the idle animation started. On the server it refreshes bar
     * progress and turns the bar yellow once health is below half.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().f_46443_) {
            this.idleAnimationState.m_216982_(this.f_19797_);
        } else {
            ServerBossEvent bossEvent = this.getBossEvent();

            // Progress is the health fraction, for example 1200 of 1600 gives 0.75.
            bossEvent.m_142711_(this.m_21223_() / this.m_21233_());

            if (this.m_21223_() < this.m_21233_() / 2.0F) {
                bossEvent.m_6451_(BossEvent.BossBarColor.YELLOW);
            }
        }
    }

    /**
     * Recolours the bar yellow below half health and white otherwise. m_8119_ only ever sets
     * yellow, so this is where the bar goes back to white after healing.
     */
    private void updateBossPhase() {
        if (this.m_21223_() < this.m_21233_() / 2.0F) {
            this.getBossEvent().m_6451_(BossEvent.BossBarColor.YELLOW);
        } else {
            this.getBossEvent().m_6451_(BossEvent.BossBarColor.WHITE);
        }
    }
    
    /**
     * Extends the inherited immunity with two damage type tags; any source carrying either one is
     * ignored.
     */
    @Override
    public boolean m_6673_(DamageSource source) {
        return source.m_269533_(DamageTypeTags.f_268745_) || 
               source.m_269533_(DamageTypeTags.f_268415_) || 
               super.m_6673_(source);
    }
    
    /**
     * Server-only; the early return on the client side keeps the timer, movement, healing and
     * summons from running twice.
     */
    @Override
    public void m_8107_() {
        super.m_8107_();
        if (this.m_9236_().f_46443_) return;

        this.stateTimer++;
        LivingEntity target = this.m_5448_();

        if (target != null) {
            // Keeps the head turned toward the target while moving, with 30-degree limits for both
            // rotations.
            this.m_21563_().m_24960_(target, 30.0F, 30.0F);

            double distSqr = this.m_20280_(target);

            double targetX = target.m_20185_();
            // Hovers at a point 4.5 blocks above the target's feet rather than closing to ground
            // level.
            double targetY = target.m_20186_() + 4.5D;
            double targetZ = target.m_20189_();

            boolean isPhaseTwo = this.m_21223_() < this.m_21233_() / 2.0F;
            double flySpeed = isPhaseTwo ? 1.5D : 1.0D;
            double chaseSpeed = isPhaseTwo ? 2.0D : 1.5D;

            // Compares squared distance to 144 (12 blocks). Beyond it, pathfinding chases the
            // target; within it, a direct fly-to point is set. Both speeds rise in phase two, from
            // 1.5 to 2.0 for chasing and from 1.0 to 1.5 for flying.
            if (distSqr > (12 * 12)) {
                this.m_21573_().m_5624_(target, chaseSpeed);
            } else {
                this.m_21566_().m_6849_(targetX, targetY, targetZ, flySpeed);
            }
        }

        // Runs every 20 ticks of f_19797_: it resyncs the bar colour and heals 2 per tagged
        // minion, capped at 5 minions. For example, 3 minions heal 6.0, and 8 minions still heal
        // 10.0.
        if (!this.m_9236_().f_46443_ && this.f_19797_ % 20 == 0) {
            this.updateBossPhase();
            
            int count = this.getBossMinionCount();

            if (count > 0) {
                float healAmount = Math.min(count, 5) * 2.0F;
                this.m_5634_(healAmount);
                
                if (this.m_9236_() instanceof ServerLevel serverLevel) {
                    serverLevel.m_8767_(ParticleTypes.f_123748_, 
                        this.m_20185_(), this.m_20186_() + 1.2D, this.m_20189_(), 
                        20, 0.8D, 0.8D, 0.8D, 0.05D 
                    );
                }
            }
        }

        // Recomputed after the heal above, so a heal that lifts health to half or more sends this
        // call to phase one.
        boolean isPhaseTwo = this.m_21223_() < this.m_21233_() / 2.0F;

        if (isPhaseTwo) {
            // Entering phase two always summons one tank and resets stateTimer. The next call then
            // increments it to 1, so the first periodic summon comes at 300.
            if (!this.hasEnteredPhaseTwo) {
                this.hasEnteredPhaseTwo = true;
                this.summonSpecificMinion(true);
                this.stateTimer = 0; 
            } 
            else {
                // Every 300 calls, a random boolean picks a tank or non-tank minion, still subject
                // to the cap of 5 in summonSpecificMinion.
                if (this.stateTimer % 300 == 0) {
                    this.summonSpecificMinion(this.f_19796_.m_188499_());
                }

                // In phase two, brown skulls fire every 10 calls regardless of distance; strong
                // skulls come only from handlePhaseOne.
                if (this.stateTimer % 10 == 0 && target != null) {
                    shootProjectile(false, target);
                }
            }
        } else {
            if (target != null) {
                handlePhaseOne(target);
            }
        }
    }

    /**
     * Server-only. It returns without spawning when 5 or more tagged minions are already within
     * range, or when the skeleton cannot be created.
     */
    private void summonSpecificMinion(boolean isTank) {
        if (this.m_9236_().f_46443_) return;

        if (getBossMinionCount() >= 5) return;

        WitherSkeleton minion = EntityType.f_20497_.m_20615_(this.m_9236_());
        if (minion == null) return;

        // Offsets X and Z by a random amount in [-2, 2) around the boss, at the boss's own Y.
        minion.m_6034_(this.m_20185_() + (this.f_19796_.m_188500_() - 0.5D) * 4.0D, 
                       this.m_20186_(), 
                       this.m_20189_() + (this.f_19796_.m_188500_() - 0.5D) * 4.0D);

        // The IsBossMinion flag is what getBossMinionCount filters on, so only skeletons spawned
        // here count toward healing and the cap.
        minion.getPersistentData().m_128379_("IsBossMinion", true);

        // Lasts 999999 ticks at amplifier 0, with both boolean flags false.
        minion.m_7292_(new MobEffectInstance(
            MobEffects.f_19619_,
            999999,  
            0,       
            false,   
            false    
        ));

        if (isTank) {
            // The attribute base is set before health, so the 250 health is not clamped to the
            // skeleton's default maximum; the non-tank branch follows the same order for 100.
            minion.m_21051_(Attributes.f_22276_).m_22100_(250.0D);
            minion.m_21153_(250.0F);
            minion.m_21051_(Attributes.f_22279_).m_22100_(0.18D);

            minion.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModItems.NETHER_BLAZING_HELMET.get()));
            minion.m_8061_(EquipmentSlot.CHEST, new ItemStack(ModItems.NETHER_BLAZING_CHESTPLATE.get()));
            minion.m_8061_(EquipmentSlot.LEGS, new ItemStack(ModItems.NETHER_BLAZING_LEGGINGS.get()));
            minion.m_8061_(EquipmentSlot.FEET, new ItemStack(ModItems.NETHER_BLAZING_BOOTS.get()));
        } else {
            minion.m_21051_(Attributes.f_22276_).m_22100_(100.0D);
            minion.m_21153_(100.0F);
            minion.m_21051_(Attributes.f_22279_).m_22100_(0.32D);
            ItemStack axe = new ItemStack(ModItems.NETHER_BLAZING_AXE.get());
            // Enchants the axe at level 1 before it is equipped, and amplifier 4 on the effect
            // below means level 5.
            axe.m_41663_(Enchantments.f_44981_, 1);
            
            minion.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 999999, 4, false, false));
            minion.m_8061_(EquipmentSlot.MAINHAND, axe); 

            minion.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42747_)); 
            minion.m_8061_(EquipmentSlot.CHEST, new ItemStack(ModItems.NETHER_BLAZING_CHESTPLATE.get()));
        }

        this.m_9236_().m_7967_(minion);
    }

    /**
     * Spawns a skeleton at the boss's exact position with 100 health and two 99999-tick effects.
     * It is not flagged IsBossMinion, so it neither counts toward healing nor respects the cap of
     * 5.
     */
    private void summonMinion() {
        WitherSkeleton skeleton = EntityType.f_20497_.m_20615_(this.m_9236_());

        if (skeleton != null) {
             skeleton.m_6034_(this.m_20185_(), this.m_20186_(), this.m_20189_());
            
            AttributeInstance healthAttr = skeleton.m_21051_(Attributes.f_22276_);
            if (healthAttr != null) {
                healthAttr.m_22100_(100.0D);
                skeleton.m_21153_(100.0F);
            }
             skeleton.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 99999));
             skeleton.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 99999, 0));
            
             this.m_9236_().m_7967_(skeleton);
        }
    }
    
    
    /**
     * Repeats every 200 calls. Cycles 0–59 fire a brown skull every 10 calls (six in total),
     * cycles 60–159 rest, and cycles 160–199 fire a red skull on every call (40 in total).
     */
    private void handlePhaseOne(LivingEntity target) {
        int cycle = stateTimer % 200; 
        if (cycle < 60) {
            if (cycle % 10 == 0) this.shootProjectile(false, target);
        } else if (cycle >= 160) {
            this.shootProjectile(true, target);
        }
    }


    /**
     * Searches the boss's box grown 64 blocks in each direction and counts only wither skeletons
     * carrying the IsBossMinion flag; it returns 0 when none are found.
     */
    public int getBossMinionCount() {
        AABB box = this.m_20191_().m_82400_(64.0D);
        
        List<WitherSkeleton> minions = this.m_9236_().m_6443_(
            WitherSkeleton.class, 
            box, 
            e -> e.getPersistentData().m_128471_("IsBossMinion")
        );
        
        return minions.size();
    }
    


    /**
     * On a successful hit, broadcasts event byte 4 so clients start the attack animation in
     * m_7822_; a miss sends nothing.
     */
    @Override
    public boolean m_7327_(Entity target) {
        boolean hit = super.m_7327_(target);
        if (hit) {
            this.m_9236_().m_7605_(this, (byte) 4);
        }
        return hit;
    }

    /**
     * Consumes byte 4 for the attack animation and passes every other byte to the inherited
     * handler.
     */
    @Override
    public void m_7822_(byte id) {
        if (id == 4) {
            this.attackAnimationState.m_216977_(this.f_19797_);
        } else {
            super.m_7822_(id);
        }
    }

    /**
     * Phase is taken from health before this damage. So the hit that crosses below half is taken
     * in full, and only later hits are filtered.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        boolean isSecondPhase = this.m_21223_() < this.m_21233_() / 2.0F;

        // In phase two, damage carrying this tag is rejected outright: it plays a sound, shows
        // particles and returns false.
        if (isSecondPhase && source.m_269533_(DamageTypeTags.f_268524_)) {
            this.m_5496_(SoundEvents.f_12346_, 1.0F, 1.0F);
            
            if (this.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(ParticleTypes.f_123808_, 
                    this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(), 
                    5, 0.2, 0.5, 0.2, 0.1 
                );
            }
            
            return false; 
        }

        // Other damage in phase two is halved, for example 20 becomes 10; in phase one it passes
        // unchanged.
        float finalAmount = (this.m_21223_() < this.m_21233_() / 2.0F) ? amount * 0.5F : amount;
        return super.m_6469_(source, finalAmount);
    }
    
    /**
     * Lower numbers take priority, so staying afloat in fluid comes before the melee chase,
     * wandering flight and looking at players.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2D, false));
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomFlyingGoal(this, 1.0D));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
        
        // Targets players; m_8107_ reads the result through m_5448_ for steering and shooting.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }
    
    @Override
    public void m_6457_(ServerPlayer player) {
        // Passes each player given here to the shared bar via m_6543_; m_6452_ below makes the
        // matching m_6539_ call on the same instance.
        super.m_6457_(player);
        this.getBossEvent().m_6543_(player); 
    }

    /**
     * Rejects the f_19615_ effect outright and defers every other effect to the inherited check.
     */
    @Override
    public boolean m_7301_(MobEffectInstance effectInstance) {
        if (effectInstance.m_19544_() == MobEffects.f_19615_) {
            return false;
        }
        return super.m_7301_(effectInstance);
    }

    @Override
    public void m_6043_() {
        // Calls m_21530_ before the inherited logic runs.
        this.m_21530_();
        super.m_6043_();
    }

    @Override
    protected ResourceLocation m_7582_() {
        // Points to the entities/boss path under the mod's namespace.
        return new ResourceLocation(TeseLeshi.MODID, "entities/boss");
    }
    
    @Override
    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        this.getBossEvent().m_6539_(player);
    }
}
