/*
 * Checks the mod's eating, effect and player-event rules end to end, with no mocks in between.
 * Each test builds fresh players from `player(level())`, drives them through `consume`, `use`,
 * `post`, `tickTime` and `m_8119_`, and then reads the results back. Those results come from three
 * places: the player's persistent data tag (`TotalDaguoEaten`, `LastDaguoTime`, `DeathCountdown`
 * and others), active effects, and the `actionBar`/`chat` message lists. Timing runs on level game
 * time, so tests that check `LastDaguoTime` or countdowns first call `tickTime` once and then eat
 * at time 1.
 */
package com.example.teseleshi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.example.teseleshi.effect.ModEffects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;

import org.junit.jupiter.api.Test;

import static net.minecraft.world.InteractionHand.MAIN_HAND;

class EatingTest extends ModTest {
    /**
     * Gives a new player a main-hand stack of `count` items. Tests then call `consume(p,
     * MAIN_HAND)` repeatedly and read the shrinking stack size back through
     * `m_21205_().m_41613_()`.
     */
    private static ServerPlayer holding(Item item, int count) {
        ServerPlayer p = player(level());
        p.m_21008_(MAIN_HAND, new ItemStack(item, count));
        return p;
    }

    /**
     * Replaces whatever is in the main hand with a single item and consumes it. It returns what
     * `consume` hands back, which can be a container item or null when eating is refused.
     */
    private static ItemStack eat(ServerPlayer p, Item item) {
        p.m_21008_(MAIN_HAND, new ItemStack(item));
        return consume(p, MAIN_HAND);
    }

    /**
     * Only the END phase is posted, so every player-tick assertion depends on the mod's tick
     * handler acting in that phase.
     */
    private static void tick(Player p) { post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p)); }

    /**
     * Ticks the level until its time reaches `time`; if the level is already at or past it,
     * nothing happens. The countdown tests use this to land on exact boundary ticks such as 200
     * and 201.
     */
    private static void advanceTo(Level level, long time) { while (level.m_46467_() < time) level.tickTime(); }

    private static CompoundTag data(Player p) { return p.getPersistentData(); }

    /**
     * Reads the newest message; it throws on an empty list, so callers must only use it after an
     * action that is expected to send something.
     */
    private static String last(List<Component> messages) { return messages.get(messages.size() - 1).getString(); }

    /**
     * Builds the failure message lazily, so the duration and amplifier are read only when the
     * check fails. A null instance reports "missing effect" rather than throwing.
     */
    private static void assertEffect(LivingEntity e, MobEffect effect, int duration, int amplifier) {
        MobEffectInstance i = e.m_21124_(effect);
        assertTrue(i != null && i.m_19557_() == duration && i.m_19564_() == amplifier,
                () -> i == null ? "missing effect" : "duration " + i.m_19557_() + ", amplifier " + i.m_19564_());
    }

    /**
     * Uses the player as both the direct and the causing entity, which lets the hurt handlers tell
     * that the player struck the blow.
     */
    private static DamageSource hitBy(Player p) { return new DamageSource(new DamageType("player"), p, p); }

    // Job 1: the daguo count, residue, nausea from the 10th, ulcer V1 at 16 and V2 at 30 bites, stage 1 at 25.
    @Test
    void dailyDaguoBitesCountLeaveZhaAndBuildUlcersNauseaAndStages() {
        // With 64 in hand and 30 bites, 34 must remain; the stack-size assert at the end checks
        // that each bite takes exactly one.
        ServerPlayer p = holding(ModItems.DAGUO.get(), 64);
        // Moves game time from 0 to 1 before any bite, which is why `LastDaguoTime` is asserted as
        // 1L below.
        p.m_9236_().tickTime();
        for (int bite = 1; bite <= 30; bite++) {
            consume(p, MAIN_HAND);
            // At bite 9, f_19604_ may only be present with at most 20 ticks; bite 10 then sets it
            // to 400 ticks, amplifier 0.
            if (bite == 9) assertTrue(p.m_21124_(MobEffects.f_19604_).m_19557_() <= 20);
            if (bite == 10) assertEffect(p, MobEffects.f_19604_, 400, 0);
            // Ulcer V1 must be absent after bite 15 and present after bite 16.
            if (bite == 15 || bite == 16) assertEquals(bite == 16, p.m_21023_(ModEffects.ULCER_V1.get()));
            // Max health stays at 20 through bite 24 and drops to 18 on bite 25. Current health
            // drops to 18 with it, so the cap also clamps health.
            if (bite == 24) assertEquals(20.0F, p.m_21233_());
            if (bite == 25) {
                assertEquals(18.0F, p.m_21233_());
                assertEquals(18.0F, p.m_21223_());
                assertTrue(last(p.actionBar).contains("喉咙"));
            }
            if (bite == 29) assertFalse(p.m_21023_(ModEffects.ULCER_V2.get()));
        }
        assertTrue(p.m_21023_(ModEffects.ULCER_V2.get()));
        // Both counters advance in step here because every bite is a daguo and nothing reset them.
        assertEquals(30, data(p).m_128451_("TotalDaguoEaten"));
        assertEquals(30, data(p).m_128451_("daguo_eat_count"));
        assertTrue(data(p).m_128471_("EverHadUlcer"));
        assertEquals(1L, data(p).m_128454_("LastDaguoTime"));
        assertEquals(34, p.m_21205_().m_41613_());
        // One residue item is added per non-creative daguo bite, so 30 bites give 30 residue.
        assertEquals(30, count(p, ModItems.BINLANG_ZHA.get()));
        assertEffect(p, MobEffects.f_19598_, 600, 0);
        // The command list is checked for the exact `stopsound` string, so changing that command
        // text breaks this assert.
        assertTrue(p.m_9236_().m_7654_().m_129892_().performed.contains("stopsound @s ambient tese_leshi:addiction_music"));
    }

    // Job 1: each series' own effects and residue, chorus_end_daguo's teleport, no residue in creative.
    @Test
    void eachSeriesGivesItsOwnEffectsAndResidue() {
        ServerPlayer p = player(level());
        // Each block below starts a new player, so effects from one series cannot leak into the
        // next one's checks.
        eat(p, ModItems.SANZHUANG_200.get());
        assertEffect(p, MobEffects.f_19616_, 3000, 2);
        assertEffect(p, MobEffects.f_19591_, 3000, 0);
        assertEquals(1, count(p, ModItems.BINLANG_ZHA.get()));

        p = player(level());
        eat(p, ModItems.BULK_XINGHUANG.get());
        assertEffect(p, MobEffects.f_19596_, 600, 0);
        assertEffect(p, ModEffects.BATHED_IN_FIRE.get(), 1200, 0);
        assertEffect(p, MobEffects.f_19617_, 1800, 2);
        assertEquals(1, count(p, ModItems.NETHER_BINLANG_ZHA.get()));

        p = player(level());
        eat(p, ModItems.BULK_MINT.get());
        assertEffect(p, MobEffects.f_19621_, 1400, 1);
        assertEquals(1, count(p, ModItems.ANCIENT_BINLANG_ZHA.get()));

        p = player(level());
        eat(p, ModItems.S_PURPLE.get());
        assertEffect(p, ModEffects.RECALL.get(), 6000, 9);
        assertEffect(p, ModEffects.AIRBORNE.get(), 12000, 3);
        assertEquals(1, count(p, ModItems.END_BINLANG_ZHA.get()));

        // The player is placed at (0, 64, 0) so the random teleport can be bounded: x must move,
        // and every axis must stay within 8 blocks of the start.
        p = player(level());
        p.m_6021_(0, 64, 0);
        eat(p, ModItems.CHORUS_END_DAGUO.get());
        assertEffect(p, MobEffects.f_19617_, 2400, 4);
        assertNotEquals(0.0, p.m_20185_());
        assertTrue(Math.abs(p.m_20185_()) <= 8 && Math.abs(p.m_20189_()) <= 8 && Math.abs(p.m_20186_() - 64) <= 8);

        p = holding(ModItems.DAGUO.get(), 1);
        // With f_35937_ set, the bite leaves the stack at 1 and adds no residue; the two asserts
        // that follow check both.
        p.m_150110_().f_35937_ = true;
        consume(p, MAIN_HAND);
        assertEquals(0, count(p, ModItems.BINLANG_ZHA.get()));
        assertEquals(1, p.m_21205_().m_41613_());
    }

    // Job 1: the 5000 items clear ulcer and addiction, the countdown and the counters, before counting a bite.
    @Test
    void the5000ItemsClearAilmentsAndResetCounters() {
        // Runs the same checks for both top-tier items.
        for (Item item : List.of(ModItems.SANZHUANG_5000.get(), ModItems.SANZHUANG_HECHENG_10000.get())) {
            ServerPlayer p = player(level());
            p.m_7292_(new MobEffectInstance(ModEffects.ULCER_V1.get(), 6000));
            p.m_7292_(new MobEffectInstance(ModEffects.ADDICTION_V2.get(), 6000));
            data(p).m_128405_("TotalDaguoEaten", 80);
            // Logging in with a total of 80 applies the stage penalty to max health. The later
            // assert that max health is 20 therefore proves that eating undoes it, not just that
            // it was never applied.
            post(new PlayerEvent.PlayerLoggedInEvent(p));
            data(p).m_128356_("DeathCountdown", 500);
            data(p).m_128379_("EverHadUlcer", true);
            data(p).m_128356_("LastDaguoTime", 5);
            // The item resets the state before the bite is counted, so `TotalDaguoEaten` ends at 0
            // rather than 1. No residue is given either.
            eat(p, item);
            assertFalse(p.m_21023_(ModEffects.ULCER_V1.get()) || p.m_21023_(ModEffects.ADDICTION_V2.get()));
            assertEquals(0, data(p).m_128451_("TotalDaguoEaten"));
            assertEquals(20.0F, p.m_21233_());
            assertFalse(data(p).m_128441_("DeathCountdown") || data(p).m_128471_("EverHadUlcer"));
            assertEquals(0L, data(p).m_128454_("LastDaguoTime"));
            assertEquals("§a§l吃完顶级果你感觉好多了", last(p.actionBar));
            assertEffect(p, MobEffects.f_19600_, 12000, 7);
            assertEquals(0, count(p, ModItems.BINLANG_ZHA.get()));
        }
    }

    // Job 1: a golden apple cures ulcer V1 (resetting the addiction clock and the bite history), an enchanted one V1 and V2.
    @Test
    void goldenApplesCureUlcersAndResetTheClockAndBiteHistory() {
        ServerPlayer p = holding(ModItems.DAGUO.get(), 16);
        Level level = p.m_9236_();
        level.tickTime();
        // All 16 bites happen at time 1, reaching the ulcer V1 threshold.
        for (int i = 0; i < 16; i++) consume(p, MAIN_HAND);
        assertTrue(p.m_21023_(ModEffects.ULCER_V1.get()));
        eat(p, Items.f_42436_);
        assertFalse(p.m_21023_(ModEffects.ULCER_V1.get()));
        assertEquals("§6(金苹果缓解了口腔不适，你感觉好多了)", last(p.actionBar));
        // Game time 2021 is 101 s after the bites, which is past the 100 s addiction mark. The
        // apple must have reset `LastDaguoTime`, because addiction V1 would otherwise appear on
        // this tick.
        advanceTo(level, 1 + 20 * 101);
        tick(p);
        assertFalse(p.m_21023_(ModEffects.ADDICTION_V1.get()));
        // This would be the 17th daguo bite. No ulcer appears because the apple cleared the bite
        // history that led to the 16-bite threshold.
        eat(p, ModItems.DAGUO.get());
        assertFalse(p.m_21023_(ModEffects.ULCER_V1.get()));

        p = player(level());
        p.m_7292_(new MobEffectInstance(ModEffects.ULCER_V1.get(), 6000));
        p.m_7292_(new MobEffectInstance(ModEffects.ULCER_V2.get(), 6000));
        // Both ulcer levels are added directly, so this only tests the enchanted apple's cure, not
        // the bite thresholds.
        eat(p, Items.f_42437_);
        assertFalse(p.m_21023_(ModEffects.ULCER_V1.get()) || p.m_21023_(ModEffects.ULCER_V2.get()));
    }

    // Job 2: ulcers lengthen eating, throat_lock refuses it, ulcer V2 hurts 3 when any use finishes.
    @Test
    void ulcersSlowEatingThroatLockRefusesItAndV2Hurts() {
        ServerPlayer p = holding(ModItems.DAGUO.get(), 1);
        p.m_7292_(new MobEffectInstance(ModEffects.ULCER_V1.get(), 6000));
        // With ulcer V1, a 32-tick use becomes 52 (+20); with V2 added as well it becomes 72,
        // another +20.
        assertEquals(52, post(new LivingEntityUseItemEvent.Start(p, p.m_21205_(), 32)).getDuration());
        p.m_7292_(new MobEffectInstance(ModEffects.ULCER_V2.get(), 6000));
        assertEquals(72, post(new LivingEntityUseItemEvent.Start(p, p.m_21205_(), 32)).getDuration());

        // Finishing any use with ulcer V2 costs 3 health (20 to 17). The plain golden apple leaves
        // V2 in place, as the next assert shows.
        eat(p, Items.f_42436_);
        assertEquals(17.0F, p.m_21223_());
        assertTrue(p.m_21023_(ModEffects.ULCER_V2.get()));

        p = holding(ModItems.DAGUO.get(), 1);
        p.m_7292_(new MobEffectInstance(ModEffects.THROAT_LOCK.get(), 100));
        // Throat lock cancels the use: `consume` returns null, the stack stays at 1, and no daguo
        // count is created.
        assertNull(consume(p, MAIN_HAND));
        assertEquals(1, p.m_21205_().m_41613_());
        assertEquals("§c你感觉喉咙被锁住了，无法进食！", last(p.actionBar));
        assertFalse(data(p).m_128441_("TotalDaguoEaten"));
    }

    // Jobs 1 and 3: the 150th daguo starts the incurable countdown; the player tick slows, blinds, counts down and kills.
    @Test
    void the150thDaguoStartsACountdownTheTickRunsToDeath() {
        ServerPlayer p = player(level());
        Level level = p.m_9236_();
        level.tickTime();
        // Starting at 149, this bite is the 150th, which triggers the countdown.
        data(p).m_128405_("TotalDaguoEaten", 149);
        eat(p, ModItems.DAGUO.get());
        // The countdown is stored as an absolute game time: eaten at time 1, plus 200 ticks, gives
        // 201. That is why the first tick shows 10s.
        assertEquals(201L, data(p).m_128454_("DeathCountdown"));
        assertTrue(data(p).m_128471_("DiedByAddiction"));
        assertEquals("§4§l(你患上无法治疗的绝症！)", last(p.chat));
        tick(p);
        assertEffect(p, MobEffects.f_19597_, 30, 4);
        assertEffect(p, MobEffects.f_19610_, 30, 0);
        assertEquals("§4§l生命体征正在消失... 10s", last(p.actionBar));
        // At time 200 the deadline has not passed, so the player must still be alive; at 201
        // health is set to 0 and the key is removed.
        advanceTo(level, 200);
        tick(p);
        assertTrue(p.m_21223_() > 0);
        advanceTo(level, 201);
        tick(p);
        assertEquals(0.0F, p.m_21223_());
        assertFalse(data(p).m_128441_("DeathCountdown"));
    }

    // Job 3: the addiction clock from LastDaguoTime: V1 after 100 s, V2 after 400 s, cleared after 700 s.
    @Test
    void addictionClockRunsFromLastDaguoTime() {
        ServerPlayer p = player(level());
        Level level = p.m_9236_();
        // The clock is set up directly through the data tag, without eating, and starts from time
        // 1.
        data(p).m_128379_("EverHadUlcer", true);
        data(p).m_128356_("LastDaguoTime", 1);
        // At exactly 100 s (time 2001) no addiction appears. It appears at 101 s (2021), so the
        // threshold is crossed strictly after 100 s.
        advanceTo(level, 1 + 20 * 100);
        tick(p);
        assertFalse(p.m_21023_(ModEffects.ADDICTION_V1.get()));
        advanceTo(level, 1 + 20 * 101);
        tick(p);
        assertTrue(p.m_21023_(ModEffects.ADDICTION_V1.get()));
        assertEquals("§5你感到浑身难受，想吃大果！", last(p.chat));
        advanceTo(level, 1 + 20 * 401);
        tick(p);
        assertTrue(p.m_21023_(ModEffects.ADDICTION_V2.get()));
        // At 701 s the clock ends: `EverHadUlcer` and `LastDaguoTime` are cleared, and a relief
        // message goes to chat.
        advanceTo(level, 1 + 20 * 701);
        tick(p);
        assertFalse(data(p).m_128471_("EverHadUlcer"));
        assertEquals(0L, data(p).m_128454_("LastDaguoTime"));
        assertEquals("§a你感觉身体轻松了不少", last(p.chat));
    }

    // Job 3: recall returns to where it started, elytra fall is held under airborne, bathed_in_fire talks, he_zhi_zui's absorption.
    @Test
    void playerTickRecallElytraFireAndHeZhiZui() {
        ServerPlayer p = player(level());
        p.m_6021_(5, 64, 5);
        // The first tick records the recall point at (5, 64, 5). The player then moves, and the
        // two `m_8119_` calls run the 2-tick effect out. The tick after that, with recall gone,
        // returns the player to the recorded point.
        p.m_7292_(new MobEffectInstance(ModEffects.RECALL.get(), 2));
        tick(p);
        p.m_6021_(100, 70, 100);
        p.m_8119_();
        p.m_8119_();
        assertFalse(p.m_21023_(ModEffects.RECALL.get()));
        tick(p);
        assertEquals(List.of(5.0, 64.0, 5.0), List.of(p.m_20185_(), p.m_20186_(), p.m_20189_()));

        p = player(level());
        p.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42741_));
        p.m_7292_(new MobEffectInstance(ModEffects.AIRBORNE.get(), 100));
        p.m_7292_(new MobEffectInstance(ModEffects.BATHED_IN_FIRE.get(), 100));
        p.m_20254_(5);
        // The downward speed of -1.0 is held to exactly -0.15. That needs AIRBORNE together with
        // the f_42741_ chest item.
        p.m_20334_(0.2, -1.0, 0);
        p.m_21008_(MAIN_HAND, new ItemStack(ModItems.HE_ZHI_ZUI.get()));
        // Eating he_zhi_zui sets `HeZhiZuiTimer` to 12000. One player tick lowers it to 11999, and
        // f_19617_ is at amplifier 20.
        consume(p, MAIN_HAND);
        tick(p);
        assertEquals(-0.15, p.m_20184_().f_82480_);
        assertEquals("你从火焰中汲取到了源源不断的力量！", last(p.actionBar));
        assertEffect(p, MobEffects.f_19617_, 12000, 20);
        assertEquals(11999, data(p).m_128451_("HeZhiZuiTimer"));
    }

    // Job 4: login re-applies the penalty without counting a daguo; death, both clone handlers and respawn.
    @Test
    void loginDeathCloneAndRespawn() {
        ServerLevel level = level();
        ServerPlayer p = player(level);
        data(p).m_128405_("TotalDaguoEaten", 100);
        // Two logins still give max health 12 and a count of 100, so re-applying the stage penalty
        // neither stacks nor counts as eating.
        post(new PlayerEvent.PlayerLoggedInEvent(p));
        post(new PlayerEvent.PlayerLoggedInEvent(p));
        assertEquals(100, data(p).m_128451_("TotalDaguoEaten"));
        assertEquals(12.0F, p.m_21233_()); // stage 4, as eating the 100th daguo gives

        data(p).m_128356_("DeathCountdown", 300);
        data(p).m_128379_("DiedByAddiction", true);
        ServerPlayer back = new ServerPlayer(level);
        // A clone that is not from death copies the count, the countdown and `DiedByAddiction`
        // unchanged.
        post(new PlayerEvent.Clone(back, p, false));
        assertEquals(100, data(back).m_128451_("TotalDaguoEaten"));
        assertEquals(300L, data(back).m_128454_("DeathCountdown"));
        assertTrue(data(back).m_128471_("DiedByAddiction"));

        data(p).m_128379_("DiedByAddiction", false);
        data(p).m_128379_("EverHadUlcer", true);
        p.m_7292_(new MobEffectInstance(ModEffects.ULCER_V1.get(), 6000));
        // A death not caused by addiction sets `RespawnPunishment` and zeroes the count on the old
        // player. The death clone then carries the zero and drops the countdown keys, and max
        // health is back to 20.
        post(new LivingDeathEvent(p));
        assertTrue(data(p).m_128471_("RespawnPunishment"));
        assertEquals(0, data(p).m_128451_("TotalDaguoEaten"));
        ServerPlayer reborn = new ServerPlayer(level);
        post(new PlayerEvent.Clone(reborn, p, true));
        assertEquals(0, data(reborn).m_128451_("TotalDaguoEaten"));
        assertFalse(data(reborn).m_128441_("DeathCountdown") || data(reborn).m_128441_("DiedByAddiction"));
        assertEquals(20.0F, reborn.m_21233_());
        level.tickTime();
        // Respawn at time 1 re-applies ulcer V1 because `EverHadUlcer` is set. It restarts the
        // clock at `LastDaguoTime` 1 and clears the punishment flag.
        post(new PlayerEvent.PlayerRespawnEvent(reborn));
        assertTrue(reborn.m_21023_(ModEffects.ULCER_V1.get()));
        assertEquals("§c口腔的不适感还在折磨着你！", last(reborn.chat));
        assertTrue(data(reborn).m_128471_("EverHadUlcer"));
        assertEquals(1L, data(reborn).m_128454_("LastDaguoTime"));
        assertFalse(data(reborn).m_128471_("RespawnPunishment"));
    }

    // Job 5: recall turns a lethal hit into health 1, absorption and a jump back to the recall point.
    @Test
    void recallSavesFromALethalHit() {
        ServerPlayer p = player(level());
        p.m_6021_(5, 64, 5);
        p.m_7292_(new MobEffectInstance(ModEffects.RECALL.get(), 6000, 9));
        tick(p);
        p.m_6021_(50, 70, 50);
        // A 5-damage hit leaves health above 0, so it is not cancelled. The 30-damage hit would be
        // lethal, so it is cancelled, health is set to 1, recall is used up and f_19617_ is
        // applied.
        assertFalse(post(new LivingDamageEvent(p, p.m_269291_().m_269264_(), 5)).isCanceled());
        LivingDamageEvent lethal = post(new LivingDamageEvent(p, p.m_269291_().m_269264_(), 30));
        assertTrue(lethal.isCanceled());
        assertEquals(1.0F, p.m_21223_());
        assertFalse(p.m_21023_(ModEffects.RECALL.get()));
        assertEffect(p, MobEffects.f_19617_, 1200, 19);
        assertEquals(List.of(5.0, 64.0, 5.0), List.of(p.m_20185_(), p.m_20186_(), p.m_20189_()));
    }

    // Job 6: addiction V1/V2 and bathed_in_fire act through the effect tick; cosmic_blessing and excitement modifiers.
    @Test
    void modEffectsTickAndModify() {
        ServerPlayer p = player(level());
        p.m_7292_(new MobEffectInstance(ModEffects.ADDICTION_V1.get(), 6000));
        // One `m_8119_` runs the effect's tick, which applies the 40-tick side effects. Addiction
        // V2 gives f_19596_ at amplifier -2 and f_19613_ at amplifier 1.
        p.m_8119_();
        assertEffect(p, MobEffects.f_19597_, 40, 0);
        assertEffect(p, MobEffects.f_19613_, 40, 0);

        p = player(level());
        p.m_7292_(new MobEffectInstance(ModEffects.ADDICTION_V2.get(), 6000));
        p.m_8119_();
        assertEffect(p, MobEffects.f_19596_, 40, -2);
        assertEffect(p, MobEffects.f_19613_, 40, 1);
        assertEffect(p, MobEffects.f_19610_, 40, 0);

        p = player(level());
        p.m_7292_(new MobEffectInstance(ModEffects.BATHED_IN_FIRE.get(), 1200));
        p.m_8119_();
        // Bathed-in-fire gives f_19596_ only after `m_20254_(5)`; without it, the tick adds
        // nothing.
        assertFalse(p.m_21023_(MobEffects.f_19596_));
        p.m_20254_(5);
        p.m_7292_(new MobEffectInstance(ModEffects.BATHED_IN_FIRE.get(), 1200));
        p.m_8119_();
        assertTrue(p.m_21023_(MobEffects.f_19596_));

        p.m_7292_(new MobEffectInstance(ModEffects.COSMIC_BLESSING.get(), 100));
        p.m_7292_(new MobEffectInstance(ModEffects.EXCITEMENT.get(), 100));
        // Together they give max health 220. Removing cosmic blessing brings it back to 20, so the
        // blessing alone accounts for 200.
        assertEquals(220.0F, p.m_21233_());
        assertEquals(4.0, p.m_21051_(Attributes.f_22281_).getValue());
        p.m_21195_(ModEffects.COSMIC_BLESSING.get());
        assertEquals(20.0F, p.m_21233_());
    }

    // Job 6: excitement heals, airborne adds damage and ancient_breath slows when the player hits; refreshed's three events.
    @Test
    void effectMarkersReadByHandlers() {
        ServerPlayer p = player(level());
        Mob target = EntityType.f_20497_.m_20615_(p.m_9236_());
        p.m_21153_(10);
        p.m_7292_(new MobEffectInstance(ModEffects.EXCITEMENT.get(), 100));
        p.m_7292_(new MobEffectInstance(ModEffects.AIRBORNE.get(), 100, 7));
        p.m_7292_(new MobEffectInstance(ModEffects.ANCIENT_BREATH.get(), 100));
        LivingHurtEvent hurt = post(new LivingHurtEvent(target, hitBy(p), 5));
        // Excitement heals the attacker from 10 to 12. With AIRBORNE at amplifier 7, the hit rises
        // from 5 to 29, and ancient breath puts f_19597_ 200/3 on the target.
        assertEquals(12.0F, p.m_21223_());
        assertEquals(29.0F, hurt.getAmount());
        assertEffect(target, MobEffects.f_19597_, 200, 3);

        MobEffectInstance refreshed = new MobEffectInstance(ModEffects.REFRESHED.get(), 600);
        p.m_7292_(refreshed);
        // The Added event is posted by hand after `m_7292_`, so the message assert depends on this
        // explicit post.
        post(new MobEffectEvent.Added(p, refreshed));
        assertEquals("§6你感觉精神焕发，无所畏惧！", last(p.actionBar));
        p.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100));
        p.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100));
        // The living tick removes f_19610_ and f_19604_ and gives f_19611_ for 300 ticks. While
        // refreshed is active, critical hits are allowed.
        post(new LivingEvent.LivingTickEvent(p));
        assertFalse(p.m_21023_(MobEffects.f_19610_) || p.m_21023_(MobEffects.f_19604_));
        assertEffect(p, MobEffects.f_19611_, 300, 0);
        assertEquals(Event.Result.ALLOW, post(new CriticalHitEvent(p)).getResult());
    }

    // Job 7: cosmic legend food stacks its modifiers per bite; the blessing gives flight and hides the player from mobs.
    @Test
    void cosmicLegendFoodAndBlessing() {
        ServerPlayer p = holding(ModItems.COSMIC_LEGEND_FOOD.get(), 2);
        consume(p, MAIN_HAND);
        consume(p, MAIN_HAND);
        // 240 is the blessing's 200 plus 40 from the food. After the blessing is removed, the 40
        // stays, which is 20 above the base 20 for two bites.
        assertEquals(240.0F, p.m_21233_());
        assertEquals(20.0, p.m_21051_(Attributes.f_22284_).getValue());
        assertEquals(11.0, p.m_21051_(Attributes.f_22281_).getValue());
        assertEquals(0.12, p.m_21051_(Attributes.f_22279_).getValue(), 1e-9);
        assertEffect(p, MobEffects.f_19600_, 12000, 29);
        assertEffect(p, ModEffects.COSMIC_BLESSING.get(), 12000, 0);
        assertTrue(p.m_21205_().m_41619_());

        Mob mob = EntityType.f_20497_.m_20615_(p.m_9236_());
        mob.m_6034_(20, 0, 0);
        p.m_9236_().m_7967_(mob);
        // The mob targets the player 20 blocks away. The blessing tick clears that target, and the
        // change-target event returns no new target.
        mob.m_6710_(p);
        tick(p);
        assertTrue(p.m_150110_().f_35936_);
        assertNull(mob.m_5448_());
        assertNull(post(new LivingChangeTargetEvent(mob, p)).getNewTarget());

        // f_35935_ is set by hand to show that ending the blessing clears it together with
        // f_35936_.
        p.m_150110_().f_35935_ = true;
        p.m_21195_(ModEffects.COSMIC_BLESSING.get());
        tick(p);
        assertFalse(p.m_150110_().f_35936_ || p.m_150110_().f_35935_);
        assertEquals(40.0F, p.m_21233_());

        // With f_35937_ set, ending the blessing leaves f_35936_ in place.
        p.m_150110_().f_35937_ = true;
        p.m_7292_(new MobEffectInstance(ModEffects.COSMIC_BLESSING.get(), 100));
        tick(p);
        p.m_21195_(ModEffects.COSMIC_BLESSING.get());
        tick(p);
        assertTrue(p.m_150110_().f_35936_);
    }

    // Job 8: the drinks and dishes with code of their own, and the farmersdelight effects in their food properties.
    @Test
    void foodsAndDrinksWithTheirOwnCode() {
        ServerPlayer p = holding(ModItems.NETHER_BLAZING_WINE.get(), 2);
        // Drinking one of two leaves one in hand and puts one f_42590_ in the inventory. Drinking
        // the last returns f_42590_ in hand.
        consume(p, MAIN_HAND);
        assertEffect(p, MobEffects.f_19617_, 1200, 9);
        assertTrue(p.m_6060_());
        assertEquals(1, p.m_21205_().m_41613_());
        assertEquals(1, count(p, Items.f_42590_));
        assertTrue(consume(p, MAIN_HAND).m_150930_(Items.f_42590_));

        // Each of these leaves `m_6060_` true after one bite, as the wine does.
        for (Item fiery : List.of(ModItems.BLAZING_POWDER.get(), ModItems.NETHER_BINLANG.get(), ModItems.NETHER_BINLANG_ZHA.get(), ModItems.CRUDE_NETHER_BINLANG.get())) {
            p = player(level());
            eat(p, fiery);
            assertTrue(p.m_6060_(), fiery::toString);
        }

        p = holding(ModItems.BINLANG_FRIED_RICE.get(), 1);
        // The fried rice returns f_42399_, and its food properties supply the two effects.
        assertTrue(consume(p, MAIN_HAND).m_150930_(Items.f_42399_));
        assertEffect(p, ModEffects.NOURISHMENT.get(), 1800, 0);
        assertEffect(p, ModEffects.COMFORT.get(), 1200, 0);

        p = holding(ModItems.BIN_AMERICANO.get(), 16);
        // A stack of 16 drops to 15 in hand while the f_42590_ goes to the inventory, unlike the
        // wine's last-item case.
        assertEquals(15, consume(p, MAIN_HAND).m_41613_());
        assertEquals(1, count(p, Items.f_42590_));
        assertEffect(p, ModEffects.REFRESHED.get(), 3600, 0);
    }

    // Job 9: kai kou qi tells the player TotalDaguoEaten out of 150.
    @Test
    void kaiKouQiTellsTheCount() {
        ServerPlayer p = holding(ModItems.KAI_KOU_QI.get(), 1);
        data(p).m_128405_("TotalDaguoEaten", 42);
        // Using the item only reports the count out of 150 in chat; it neither changes nor
        // consumes the count.
        use(p, MAIN_HAND);
        assertEquals("目前大果死亡计数器数量为: 42/150", last(p.chat));
        assertEquals(42, data(p).m_128451_("TotalDaguoEaten"));
    }
}
