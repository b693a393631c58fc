/*
 * Runs one five-wave mob trial around a fixed block position in a server level, advanced by
 * calling tick() once per level tick. A small state machine goes PREPARE, RUNNING, back to PREPARE
 * until wave 5 is cleared, then VICTORY, or LOSS once three player deaths are reported through
 * onPlayerDeath while RUNNING; both end states call remove(), which sets REMOVING. Each tick first
 * refreshes the boss-bar audience, prunes the raiders set and redraws the bar, so the switch reads
 * current counts. A shared tick counter, reset on status changes, drives the countdown, spawn
 * timing and one-shot messages.
 */
package com.example.teseleshi;

import com.example.teseleshi.block.entity.ModEntities;
import com.example.teseleshi.entity.ModEntityTypes;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import net.minecraft.advancements.Advancement;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;

public class SmileTrial {
    private final ServerLevel level;
    private final BlockPos center;
    private final ServerBossEvent bossBar;//血条
    public enum Status {
        PREPARE,//倒计时阶段
        RUNNING,//战斗阶段
        VICTORY,//胜利阶段
        LOSS,//失败阶段
        REMOVING//从boss事件里清除阶段
    }
    /**
     * Source for spawn positions, batch sizes, mob types and the 2-or-4 choice.
     */
    private final Random random = new Random();
    /**
     * Set on the first RUNNING tick and never cleared, so music starts once per trial, not once
     * per wave.
     */
    private boolean musicStarted = false;

    private Status status = Status.PREPARE;
    /**
     * Ticks since the last status change; it is incremented after the switch, so a branch that
     * sets tick = 0 sees 1 on the next call.
     */
    private int tick = 0;
    /**
     * 0 before the first wave; startNextWave raises it to 1 through 5, and clearing wave 5 means
     * victory.
     */
    private int currentWave = 0;
    /**
     * Counts deaths in every status and across all waves, never reset; it is only compared to 3
     * when a death arrives while RUNNING.
     */
    private int deathCount = 0;
    private int waveCooldown = 0;
    /**
     * Marks that the mid-wave special of wave 3 or 5 has spawned; reset each wave, and it also
     * adds 1 to the bar's denominator.
     */
    private boolean bossSpawned = false;

    private int pendingSpawns = 0;//当前波次还待生成的怪物数量
    private int nextSpawnTick = 0;//决定下一次生成报出的时间
    /**
     * Planned enemies for the wave, scripted extras included; used as the bar's denominator and
     * for the half-way threshold.
     */
    private int totalWaveEnemies = 0;

    /**
     * Mobs this trial spawned and still tracks; its size plus pendingSpawns is the remaining
     * count, and remove() discards whatever is left.
     */
    private final Set<Entity> raiders = new HashSet<>();

    //构造函数
    public SmileTrial(ServerLevel level, BlockPos center) {
        this.level = level;
        this.center = center;
        this.bossBar = new ServerBossEvent(Component.m_237113_("§a§lSmile RUSH!"), BossEvent.BossBarColor.GREEN, BossEvent.BossBarOverlay.PROGRESS);
        this.bossBar.m_7003_(true);
        // Fills the bar audience immediately, so nearby players see the bar before the first tick.
        updatePlayers();
    }

    //每刻更新逻辑
    public void tick() {
        if (this.status == Status.REMOVING) return;
        updatePlayers();
        // Prunes the set by two per-entity checks before the bar and wave logic read
        // raiders.size(), so only entities passing both still count.
        raiders.removeIf(e -> !e.m_6084_() || e.m_213877_());
        updateBossBar();
        switch (status) {
            case PREPARE -> {
                // Only the initial PREPARE broadcasts; later PREPARE phases after a cleared wave
                // have currentWave above 0.
                if (tick == 0 && currentWave == 0) {
                    broadcast("§c§l你能否在接下来的攻势中坚持5波？");
                }
                // 60 countdown ticks, matching the tick / 60 used for the PREPARE bar, so the bar
                // reaches 0 as the wave starts.
                if (tick >= 60) startNextWave();
            }
            case RUNNING -> {
                if (!musicStarted) {
                    playMusic();
                    musicStarted = true;
                }
                tickSpawns();
                // Waves 3 and 5 also spawn a special at wave start. This is a second one, fired
                // once when the enemies left, live raiders plus pending spawns, fall to half the
                // total or below, using integer division: 26 / 2 = 13 in wave 3.
                if (!bossSpawned && (currentWave == 3 || currentWave == 5) && raiders.size() + pendingSpawns <= totalWaveEnemies / 2) {
                    bossSpawned = true;
                    level.m_5594_(null, center, SoundEvents.f_12563_, SoundSource.HOSTILE, 1.0f, 1.0f);
                    spawnSpecial(currentWave == 3 ? ModEntities.BINLANG_GUARD.get()
                            : ModEntityTypes.BOSS.get());
                }
                // In waves 3 and 5 the check above runs first, so once remaining drops to 0 the
                // second special is spawned in this same tick and must be cleared as well.
                if (pendingSpawns <= 0 && raiders.isEmpty()) {
                    if (currentWave >= 5) {
                        status = Status.VICTORY;
                        tick = 0;
                    } else {
                        broadcast("§b§l第 " + currentWave + " 波完成！");
                        level.m_5594_(null, center, SoundEvents.f_11871_, SoundSource.PLAYERS, 1.0f, 1.0f);
                        status = Status.PREPARE;
                        tick = 0;
                    }
                }
            }
            case VICTORY -> {
                // The switch to VICTORY happens inside tick() with tick = 0, then tick++ makes it
                // 1, so this fires on the very next call.
                if (tick == 1) {
                    broadcast("§a§l你坚持了下来，通过了试炼！");
                    stopMusic();
                    grantAdvancementToAllPlayers();
                }
                // The trial removes itself about 100 ticks after the end state begins.
                if (tick >= 100)
                    remove();
            }
            case LOSS -> {
                // LOSS is set from onPlayerDeath outside tick(), so the first call sees 0 and the
                // message goes out on the second.
                if (tick == 1) {
                    broadcast("§5§l你还没有准备好...");
                    stopMusic();
                }
                if (tick >= 100)
                    remove();
            }
        }
        tick++;
    }
    private void grantAdvancementToAllPlayers() {
        ResourceLocation id = new ResourceLocation(TeseLeshi.MODID, "complete_trial");
        // If no advancement is registered under this id nothing is granted.
        Advancement advancement = level.m_7654_().m_129889_().m_136041_(id);
        if (advancement != null) {
            // Grants only to the current boss-bar audience, the players within 50 blocks of the
            // center this tick.
            for (ServerPlayer player : bossBar.m_8324_()) {
                player.m_8960_().m_135988_(advancement, "completed");
            }
        }
    }
    private void startNextWave() {
        currentWave++;
        tick = 0;
        bossSpawned = false;
        status = Status.RUNNING;
        // Regular spawns per wave: 15, 20, 25, 30, 35 for waves 1 to 5.
        pendingSpawns = 10 + currentWave * 5;
        // The +1 is the wave-start special below; wave 3 gives 25 + 1 = 26, wave 5 gives 36.
        totalWaveEnemies = pendingSpawns + (currentWave == 3 || currentWave == 5 ? 1 : 0);
        // With tick reset to 0 and then incremented, the first batch comes on tick 20 of the wave.
        nextSpawnTick = 20;
        if (currentWave == 2) {
            broadcast("§6§l重装凋零骷髅出现！");
            for (int i = 0; i < 3; i++)
                summonStrongAssaultSkeleton(true);
            // These skeletons spawn at once instead of through pendingSpawns, so they go straight
            // into the total: wave 2 is 20 + 3 = 23, wave 4 is 30 + 5 = 35.
            totalWaveEnemies += 3;
        }
        if (currentWave == 4) {
            broadcast("§c§l凋零小队突袭！");
            for (int i = 0; i < 5; i++)
                summonStrongAssaultSkeleton(false);
            totalWaveEnemies += 5;
        }
        // Wave-start special, the +1 counted above; the second one comes from tick() at half
        // strength.
        if (currentWave == 3) spawnSpecial(ModEntities.BINLANG_GUARD.get());
        if (currentWave == 5) spawnSpecial(ModEntityTypes.BOSS.get());
    }

    //生成炽焰变异
    private void summonStrongAssaultSkeleton(boolean isTank) {
        if (level.f_46443_) return;

        WitherSkeleton minion = EntityType.f_20497_.m_20615_(level);
        if (minion == null) return;

        // Offsets in [-2, 2) blocks on each axis, one block above the center.
        double ox = (random.nextDouble() - 0.5) * 4.0;
        double oz = (random.nextDouble() - 0.5) * 4.0;
        minion.m_6034_(center.m_123341_() + ox, center.m_123342_() + 1, center.m_123343_() + oz);
        CompoundTag tags = minion.getPersistentData();
        // Flags the skeleton in its persistent data; nothing in this class reads the tag back.
        tags.m_128379_("IsBossMinion", true);
        minion.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 999999, 0, false, false));

        if (isTank) {
            // Tank variant uses 250 and 0.18 for these two attributes plus four armour pieces; the
            // other variant uses 100 and 0.32 with an axe and offhand item.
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
            axe.m_41663_(Enchantments.f_44981_, 1);
            // Amplifier 4 is the fifth level of the effect, since amplifiers count from 0.
            minion.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 999999, 4, false, false));
            minion.m_8061_(EquipmentSlot.MAINHAND, axe);
            minion.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42747_));
            minion.m_8061_(EquipmentSlot.CHEST, new ItemStack(ModItems.NETHER_BLAZING_CHESTPLATE.get()));
        }
        level.m_7967_(minion);
        // Tracked so it counts toward remaining enemies and keeps the wave open.
        raiders.add(minion);
    }

    //生成史莱姆
    private void tickSpawns() {
        if (pendingSpawns > 0 && tick >= nextSpawnTick) {
            // E.g. 2 pending and a roll of 3 gives a batch of 2, never more than what is left.
            int batch = Math.min(pendingSpawns, random.nextInt(3) + 1);//每次生成1到3个，随机
            for (int i = 0; i < batch; i++) {
                spawnSingleSlime();
            }
            // Reduced by the batch size whether or not each spawnSingleSlime call actually spawned
            // a mob.
            pendingSpawns -= batch;
            // Next batch 20 to 59 ticks after this one.
            nextSpawnTick = tick + 20 + random.nextInt(40);
        }
    }

    private void spawnSingleSlime() {
        double angle = random.nextDouble() * 2 * Math.PI;
        // Spawns in a ring 10 to 30 blocks from the center horizontally and 10 blocks above it.
        double distance = 10.0 + random.nextDouble() * 20.0;
        double dx = Math.cos(angle) * distance;
        double dz = Math.sin(angle) * distance;
        float rand = random.nextFloat();
        EntityType<?> type;
        // Cumulative thresholds give 35%, 25%, 20% and 20% for the four types in order.
        if (rand < 0.35f) type = ModEntityTypes.WHITE_SLIME.get();
        else if (rand < 0.60f) type = ModEntityTypes.CYAN_SLIME.get();
        else if (rand < 0.80f) type = ModEntityTypes.RED_SLIME.get();
        else type = ModEntityTypes.PURPLE_SLIME.get();
        Entity entity = type.m_20615_(level);
        // A type that does not create a Mob is neither spawned nor tracked.
        if (entity instanceof Mob mob) {
            if (mob instanceof Slime slime) {
                // Passes 2 or 4 at even odds.
                slime.m_7839_(random.nextBoolean() ? 2 : 4, true);
            }
            mob.m_6034_(center.m_123341_() + dx, center.m_123342_() + 10, center.m_123343_() + dz);
            mob.m_7292_(new MobEffectInstance(MobEffects.f_19619_, -1, 0, false, false));
            mob.m_21530_();
            level.m_7967_(mob);
            raiders.add(mob);
        }
    }

    //生成特殊生物
    private void spawnSpecial(EntityType<?> type) {
        Entity entity = type.m_20615_(level);
        if (entity instanceof Mob mob) {
            // Placed 10 blocks straight above the center with no random offset, unlike regular
            // spawns.
            mob.m_6034_(center.m_123341_(), center.m_123342_() + 10, center.m_123343_());
            mob.m_7292_(new MobEffectInstance(MobEffects.f_19619_, -1, 0, false, false));
            mob.m_21530_();
            level.m_7967_(mob);
            raiders.add(mob);
        }
    }

    //更新血条
    private void updateBossBar() {
        if (status == Status.PREPARE) {
            bossBar.m_6456_(Component.m_237113_("§a§lSmile RUSH! §e- 准备中"));
            // Countdown display: tick 0 gives 1.0, tick 30 gives 0.5, tick 60 gives 0.
            bossBar.m_142711_(1.0f - (float) tick / 60);
        } else if (status == Status.RUNNING) {
            int remaining = raiders.size() + pendingSpawns;
            bossBar.m_6456_(Component.m_237113_("§a§lSmile RUSH! §c- 还剩 " + remaining + " 个敌人"));
            if (totalWaveEnemies > 0) {
                // E.g. wave 3 start: 25 pending + 1 special over 26 is 1.0; after the second
                // special spawns the denominator becomes 27.
                bossBar.m_142711_((float) remaining / (totalWaveEnemies + (bossSpawned ? 1 : 0)));
            }
        } else {
            // VICTORY and LOSS show a full bar.
            bossBar.m_142711_(1.0f);
        }
    }

    //显示boss血条
    private void updatePlayers() {
        // Checks every player in the level each tick and casts each one to ServerPlayer.
        for (Player p : level.m_6907_()) {
            // Distance is measured to the block's center; under 2500 means within 50 blocks.
            double distSq = p.m_20275_(center.m_123341_() + 0.5, center.m_123342_() + 0.5, center.m_123343_() + 0.5);
            if (distSq < 50 * 50) bossBar.m_6543_((ServerPlayer) p);
            else bossBar.m_6539_((ServerPlayer) p);
        }
    }

    public void onPlayerDeath() {
        deathCount++;
        // A death outside RUNNING still raises the count, so a later death during a wave can
        // trigger the loss at once.
        if (deathCount >= 3 && status == Status.RUNNING) {
            status = Status.LOSS;
            tick = 0;
        }
    }

    private void broadcast(String msg) {
        // Messages reach only the boss-bar audience, not everyone in the level.
        for (ServerPlayer p : bossBar.m_8324_()) p.m_213846_(Component.m_237113_(msg));
    }

    private void playMusic() {
        for (Player p : level.m_6907_()) {
            if (p instanceof ServerPlayer serverPlayer) {
                // Start radius is 64 blocks, measured to the block corner, wider than the 50-block
                // bar radius.
                if (serverPlayer.m_20275_(center.m_123341_(), center.m_123342_(), center.m_123343_()) < 64 * 64) {
                    TrialSoundManager.playTrialMusic(serverPlayer);
                }
            }
        }
    }

    private void stopMusic() {
        // Stops the track for every player in the level, regardless of distance.
        for (Player p : level.m_6907_()) {
            if (p instanceof ServerPlayer serverPlayer) {
                TrialSoundManager.stopTrialMusic(serverPlayer);
            }
        }
    }
    public void remove() {
        // Set first so later tick() calls return at once and TrialManager drops this trial.
        this.status = Status.REMOVING;
        bossBar.m_7706_();
        stopMusic();
        // Every still-tracked raider is discarded, so an unfinished trial leaves none of its mobs
        // behind.
        raiders.forEach(e -> e.m_142687_(Entity.RemovalReason.DISCARDED));
        raiders.clear();
    }
    /**
     * Polled by TrialManager after each tick to decide when to drop the trial.
     */
    public boolean isRemoving() {
        return status == Status.REMOVING;
    }
    public BlockPos getCenter() {
        return center;
    }
    public ServerLevel getLevel() {
        return level;
    }
}
