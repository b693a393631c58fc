/*
 * Holds the mod's gameplay rules as static listeners on one class, each reacting to a game event.
 * Eating is the main path. onUseItemStart and onPlayerUseItem lengthen or cancel the start of a
 * use, and onFinishUsing and onFoodEaten both handle each finished use. The counters and flags
 * they write to the player's persistent tag are read back by onPlayerTick, onPlayerLogin and the
 * death, clone and respawn listeners. The remaining listeners cover armor set bonuses, combat
 * extras, piglin barter tiers, wolf and villager interactions, trade tables, right-click unpacking
 * and lottery tickets, a block-pattern boss summon and fuel times. Recent bite times live only in
 * the static eatHistory map, keyed by player UUID, so unlike the tag data they are not saved.
 */
package com.example.teseleshi.event;

import com.example.teseleshi.ModBlocks;
import com.example.teseleshi.ModItems;
import com.example.teseleshi.TeseLeshi;
import com.example.teseleshi.block.entity.CompressedDaguoArrowEntity;
import com.example.teseleshi.block.entity.ModEntities;
import com.example.teseleshi.effect.ModEffects;
import com.example.teseleshi.villager.ModVillagers;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = TeseLeshi.MODID)
public class ModEvents {

    // 原版树叶列表
    private static final List<Block> VANILLA_LEAVES = Arrays.asList(
            Blocks.f_50050_, Blocks.f_50051_, Blocks.f_50052_, Blocks.f_50053_,
            Blocks.f_50054_, Blocks.f_50055_, Blocks.f_220838_,
            Blocks.f_152470_, Blocks.f_152471_, Blocks.f_271115_
    );

    // ==========================================
    // 1. 开始进食 (口腔溃疡减慢进食)
    // ==========================================
    @SubscribeEvent
    public static void onUseItemStart(LivingEntityUseItemEvent.Start event) {
        // Only players are handled, and only uses whose stack passes m_41614_. The extra ticks are
        // added to the use duration held by the Start event, so the finish handlers fire later by
        // that amount.
        if (event.getEntity() instanceof Player player) {
            ItemStack stack = event.getItem();

            if (stack.m_41614_()) {
                Level level = player.m_9236_();
                CompoundTag data = player.getPersistentData();
                // Game time is compared with the LastUlcerTipTime entry to space out the tips.
                // Example: a tip stored at time 1000 blocks further tips until the game time
                // passes 1120.
                long currentTime = level.m_46467_();
                int extraDelay = 0;

                // 提示冷却时间 120 tick
                boolean shouldTip = (currentTime - data.m_128454_("LastUlcerTipTime") > 120);

                // ULCER_V2 is tested before ULCER_V1. A player carrying both stages therefore gets
                // 40 extra ticks, not 60, because the two delays never add up.
                if (player.m_21023_(ModEffects.ULCER_V2.get())) {
                    extraDelay = 40;
                    // The tip and its timestamp are written only when level.f_46443_ is set and
                    // the cooldown has passed. The delay itself still applies on every start with
                    // an ulcer, whether a tip shows or not.
                    if (level.f_46443_ && shouldTip) {
                        player.m_5661_(Component.m_237113_("§c(口腔溃疡剧烈疼痛！咀嚼极其困难！)"), true);
                        data.m_128356_("LastUlcerTipTime", currentTime);
                    }
                } else if (player.m_21023_(ModEffects.ULCER_V1.get())) {
                    extraDelay = 20;
                    if (level.f_46443_ && shouldTip) {
                        player.m_5661_(Component.m_237113_("§e(口腔溃疡隐隐作痛，嚼东西变慢了...)"), true);
                        data.m_128356_("LastUlcerTipTime", currentTime);
                    }
                }
                // 统一将延迟时间加到物品默认的进食/使用时间上
                if (extraDelay > 0) {
                    // Example: a use with a base duration of 32 ticks becomes 52 under ULCER_V1
                    // and 72 under ULCER_V2. With no ulcer, extraDelay stays 0 and the duration is
                    // left untouched.
                    event.setDuration(event.getDuration() + extraDelay);
                }
            }
        }
    }

    /**
     * Fixed identity of the max-health penalty modifier. Every removal in this class looks the
     * modifier up only by this id, so a penalty written under any other id would be neither
     * replaced nor cleared here.
     */
    private static final UUID DAGUO_HEALTH_UUID = UUID.fromString("49079730-891d-407b-9445-8c0879612012");

    // --- 登录时重新应用血量惩罚 ---
    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        // Rebuilds the max-health penalty from the saved eat count when a player logs in.
        Player player = event.getEntity();
        CompoundTag data = player.getPersistentData();

        // 只有吃过大果（数据存在）才需要在登录时重新应用血量负面
        if (data.m_128441_("TotalDaguoEaten")) {
            // A player who never ate a daguo has no TotalDaguoEaten key and is skipped. A stored 0
            // still reaches applyDaguoHealthEffects, which then only removes the modifier.
            int totalEaten = data.m_128451_("TotalDaguoEaten");
            applyDaguoHealthEffects(player, totalEaten);
        }
    }

    // --- 大果血量惩罚逻辑独立方法 ---
    public static void applyDaguoHealthEffects(Player player, int totalEaten) {
        // The same stage table as onFinishUsing: 25, 50, 75, 100 and 125, at 2 points per stage.
        // A count of 100 gives stage 4 and -8 max health. Anything under 25 removes the modifier
        // without adding one.
        int stage = 0;
        if (totalEaten >= 125) stage = 5;
        else if (totalEaten >= 100) stage = 4;
        else if (totalEaten >= 75) stage = 3;
        else if (totalEaten >= 50) stage = 2;
        else if (totalEaten >= 25) stage = 1;

        // When the attribute lookup returns null, nothing is removed or added and the call has no
        // effect.
        AttributeInstance healthAttr = player.m_21051_(Attributes.f_22276_);
        if (healthAttr != null) {
            // This UUID must equal the one used in onFinishUsing, so the removal below finds the
            // modifier added there and the penalty is replaced rather than stacked.
            // 必须先移除旧修饰符再添加新的，防止叠加报错和凭空扣血
            healthAttr.m_22120_(DAGUO_HEALTH_UUID);
            if (stage >= 1) {
                // Counts of 150 and more also land at stage 5 here, so the penalty stops at -10.
                // Current health is left as it is, while onFinishUsing also lowers health to the
                // new maximum.
                healthAttr.m_22125_(new AttributeModifier(DAGUO_HEALTH_UUID, "Daguo Health Penalty", stage * -2.0, AttributeModifier.Operation.ADDITION));
            }
        }
    }

    // ==========================================
    // 2. 进食完成逻辑
    // ==========================================
    @SubscribeEvent
    public static void onFinishUsing(LivingEntityUseItemEvent.Finish event) {
        // Handles every finished use by a player, food or not, with no side check at the top. The
        // level.f_46443_ tests further down decide which steps depend on the side.
        if (event.getEntity() instanceof Player player) {
            ItemStack stack = event.getItem();
            CompoundTag data = player.getPersistentData();
            Level level = player.m_9236_();
            UUID uuid = player.m_20148_();
            long currentTime = level.m_46467_(); // 当前游戏游玩的总 Tick 数

            // 口腔溃疡 V2 玩家吃任何东西都会受伤
            if (player.m_21023_(ModEffects.ULCER_V2.get())) {
                // Any finished use under ULCER_V2, daguo or not, deals 3.0 damage with the source
                // from m_269291_().m_269264_() before any other step. The message beneath it is
                // sent only where level.f_46443_ is set.
                player.m_6469_(player.m_269291_().m_269264_(), 3.0F);
                if (level.f_46443_) player.m_5661_(Component.m_237113_("§c§l溃疡隐隐作痛..."), true);
            }

            // 2. 通用大果判定
            boolean isNether = isNetherSeries(stack);
            // isDaguo already includes the ancient and end series. isNormalDaguo removes the
            // ancient ones again, but end items stay in it. Nether items are not in isDaguo at all
            // and enter isAnyDaguo only through isNether.
            boolean isAncient = isAncientSeries(stack);
            boolean isNormalDaguo = isDaguo(stack) && !isNether && !isAncient;
            boolean isAnyDaguo = isNormalDaguo || isNether || isAncient;

            // 判定：三庄5000、大果5000包 或 三庄合成10000
            boolean is5000 = stack.m_150930_(ModItems.SANZHUANG_5000.get()) ||
                    stack.m_150930_(ModItems.DAGUO_5000_BAG.get()) ||
                    stack.m_150930_(ModItems.SANZHUANG_HECHENG_10000.get());

            // SANZHUANG_5000 and SANZHUANG_HECHENG_10000 are also in isDaguo, so they set both
            // isAnyDaguo and is5000. The is5000 branch is tested first and ends the method. Items
            // matching neither flag skip straight to the golden apple check.
            if (isAnyDaguo || is5000) {

                // This branch ends the handler with return. These items skip the eat counter, the
                // bite history, the residue drop and the effect table below. It clears every ulcer
                // and addiction state, zeroes TotalDaguoEaten with its health penalty and removes
                // DeathCountdown.
                if (is5000) {
                    // --- 逻辑：三庄5000 ---
                    boolean hadAilment = data.m_128471_("EverHadUlcer") ||
                            player.m_21023_(ModEffects.ULCER_V1.get()) || player.m_21023_(ModEffects.ULCER_V2.get()) ||
                            player.m_21023_(ModEffects.ADDICTION_V1.get()) || player.m_21023_(ModEffects.ADDICTION_V2.get());

                    // hadAilment is read before these removals. Once they run, every ulcer and
                    // addiction test would be false, and the flag only decides which of the two
                    // messages appears.
                    player.m_21195_(ModEffects.ULCER_V1.get()); player.m_21195_(ModEffects.ULCER_V2.get());
                    player.m_21195_(ModEffects.ADDICTION_V1.get()); player.m_21195_(ModEffects.ADDICTION_V2.get());
                    // onPlayerTick runs the addiction countdown only while EverHadUlcer is true
                    // and LastDaguoTime is positive. Writing false and 0 here stops that countdown
                    // at once.
                    data.m_128379_("EverHadUlcer", false);
                    data.m_128405_("AddictionTimer", 0);
                    data.m_128356_("LastDaguoTime", 0);
                    data.m_128473_("DeathCountdown");
                    data.m_128405_("TotalDaguoEaten", 0);
                    applyDaguoHealthEffects(player, 0);
                    // Dropping this player's entry empties both the 30 and the 60 second ulcer
                    // windows. The next daguo bite then starts counting from one.
                    eatHistory.remove(uuid);

                    if (hadAilment) {
                        player.m_5661_(Component.m_237113_("§a§l吃完顶级果你感觉好多了"), true);
                    } else {
                        player.m_5661_(Component.m_237113_("§e§l顶级果的力量缓解了你的痛苦，你感觉没那么难受了"), true);
                    }

                    // 附加增益效果
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 12000, 7));
                    // The MobEffectInstance arguments are effect, duration in ticks and amplifier,
                    // with amplifier 0 as level I. At 20 ticks a second, 12000 ticks is ten
                    // minutes and 100 ticks is five seconds.
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 100, 0));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 12000, 9));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 12000, 3));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 1200, 3));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 300, 4));
                    return;
                }

                // --- 统一逻辑：吃任何大果 ---
                if (isAnyDaguo) {
                    // Any daguo clears both addiction stages and sets LastDaguoTime to the current
                    // game time. onPlayerTick measures the addiction stages from this bite, and
                    // they need a further 100 seconds before ADDICTION_V1 returns.
                    player.m_21195_(ModEffects.ADDICTION_V1.get());
                    player.m_21195_(ModEffects.ADDICTION_V2.get());
                    data.m_128356_("LastDaguoTime", currentTime);
                    // 服务端同步停止音乐
                    if (!level.f_46443_ && level instanceof ServerLevel serverLevel) {
                        // Runs a stopsound command targeting @s through the source from
                        // m_20203_().m_81324_(). This happens only where level.f_46443_ is unset
                        // and the level is a ServerLevel.
                        serverLevel.m_7654_().m_129892_().m_230957_(player.m_20203_().m_81324_(), "stopsound @s ambient tese_leshi:addiction_music");
                        data.m_128356_("LastDaguoTime", currentTime); // 吃大果重置计时
                    }
                }

                // --- 口腔溃疡触发 (吃任何 Daguo 都累加) ---
                eatHistory.putIfAbsent(uuid, new CopyOnWriteArrayList<>());
                // putIfAbsent followed by get gives one list per UUID. Iterating a
                // CopyOnWriteArrayList works on a snapshot, so the removeIf and the stream below
                // do not fail if another thread adds a time meanwhile.
                List<Long> times = eatHistory.get(uuid);
                // The windows use wall-clock milliseconds, not game ticks, so their length does
                // not depend on the tick rate.
                long nowMs = System.currentTimeMillis();
                // Times older than 60 seconds are removed before this bite is added. times.size()
                // then counts exactly the bites of the last 60 seconds, this one included.
                times.removeIf(t -> nowMs - t > 60000); // 清理记录
                times.add(nowMs);

                // Example: the 16th bite within 25 seconds gives count30s 16 and count60s 16,
                // which applies ULCER_V1. Thirty bites within one minute apply ULCER_V2 whatever
                // count30s is.
                long count30s = times.stream().filter(t -> nowMs - t <= 30000).count();
                long count60s = times.size();

                // The 60-second rule is tested first. ULCER_V1 is added only when ULCER_V2 is
                // absent, so this code never replaces the worse stage with the milder one. Both
                // branches set EverHadUlcer and LastDaguoTime, which arms the addiction countdown
                // in onPlayerTick.
                if (count60s >= 30) {
                    player.m_7292_(new MobEffectInstance(ModEffects.ULCER_V2.get(), 6000, 0, false, true, true));
                    data.m_128379_("EverHadUlcer", true);
                    data.m_128356_("LastDaguoTime", currentTime);
                } else if (count30s >= 16 && !player.m_21023_(ModEffects.ULCER_V2.get())) {
                    player.m_7292_(new MobEffectInstance(ModEffects.ULCER_V1.get(), 6000, 0, false, true, true));
                    data.m_128379_("EverHadUlcer", true);
                    data.m_128356_("LastDaguoTime", currentTime);
                }

                // --- 统一掉渣渣逻辑 ---
                if (!player.m_150110_().f_35937_) {
                    // No residue is handed out while m_150110_().f_35937_ is set. The series are
                    // tested in the order nether, ancient, end, then plain daguo, and the first
                    // match decides which residue m_36356_ receives. HE_ZHI_ZUI yields none.
                    if (isNetherSeries(stack)) {
                        player.m_36356_(new ItemStack(ModItems.NETHER_BINLANG_ZHA.get()));
                    } else if (isAncientSeries(stack)) {
                        if (stack.m_41720_() != ModItems.ANCIENT_BINLANG_ZHA.get()) {
                            player.m_36356_(new ItemStack(ModItems.ANCIENT_BINLANG_ZHA.get()));
                        }
                    } else if (isEndSeries(stack)) {
                        if (stack.m_41720_() != ModItems.END_BINLANG_ZHA.get()) {
                            player.m_36356_(new ItemStack(ModItems.END_BINLANG_ZHA.get()));
                        }
                    } else if (isDaguo(stack) && stack.m_41720_() != ModItems.BINLANG_ZHA.get() && stack.m_41720_() != ModItems.HE_ZHI_ZUI.get()) {
                        player.m_36356_(new ItemStack(ModItems.BINLANG_ZHA.get()));
                    }
                }

                // --- 口腔报废计数 ---
                int totalEaten = data.m_128451_("TotalDaguoEaten") + 1;
                // The count rises by one for each finished daguo other than the is5000 items. The
                // chain below maps it to a stage: 25 to 49 is stage 1, and so on up to 125 to 149
                // as stage 5. Anything from 150 up is stage 6. Example: the 76th bite is stage 3.
                data.m_128405_("TotalDaguoEaten", totalEaten);

                int stage = 0;
                Component message = null;

                // Thresholds are tested from the highest down, so each count matches exactly one
                // branch. Counts under 25 leave stage 0 and message null.
                if (totalEaten >= 150) {
                    stage = 6;
                    // The deadline is written only once. The key check keeps later bites from
                    // pushing it back, and onPlayerTick kills the player once game time reaches
                    // it, 200 ticks after this bite. DiedByAddiction lets onPlayerDeath decide on
                    // the respawn penalty.
                    if (!data.m_128441_("DeathCountdown")) {
                        player.m_213846_(Component.m_237113_("§4§l(你患上无法治疗的绝症！)"));
                        data.m_128356_("DeathCountdown", currentTime + 200);
                        data.m_128379_("DiedByAddiction", true);
                    }
                } else if (totalEaten >= 125) {
                    stage = 5; message = Component.m_237113_("§4§l(你的口腔已经完全张不开了)");
                } else if (totalEaten >= 100) {
                    stage = 4; message = Component.m_237113_("§4(你已经无法完全张开嘴了)");
                } else if (totalEaten >= 75) {
                    stage = 3; message = Component.m_237113_("§c(你能感受到口腔正在解体)");
                } else if (totalEaten >= 50) {
                    stage = 2; message = Component.m_237113_("§6(你感受到吃东西变费力了)");
                } else if (totalEaten >= 25) {
                    stage = 1; message = Component.m_237113_("§e(你感受不到你的喉咙了)");
                }

                // A message exists for every stage from 1 to 5, but it is shown only on the exact
                // bite that reaches a threshold. Bite 50 shows the stage-2 text, and bite 51 shows
                // nothing.
                if (message != null && (totalEaten == 25 || totalEaten == 50 || totalEaten == 75 || totalEaten == 100 || totalEaten == 125)) {
                    player.m_5661_(message, true);
                }

                // Stage 6 lies outside this range. From bite 150 on, the modifier keeps the
                // stage-5 value of -10 that an earlier bite left.
                if (stage >= 1 && stage <= 5) {
                    AttributeInstance healthAttr = player.m_21051_(Attributes.f_22276_);
                    if (healthAttr != null) {
                        // The old modifier is removed by the same UUID before the new one is
                        // added, so each bite replaces the penalty instead of stacking it. Current
                        // health above the new maximum is then cut down to it. Example: stage 2
                        // gives -4.0, so a player at 20 of 20 drops to 16.
                        healthAttr.m_22120_(DAGUO_HEALTH_UUID);
                        double reduction = stage * -2.0;
                        healthAttr.m_22118_(new AttributeModifier(DAGUO_HEALTH_UUID, "Daguo Health Penalty", reduction, AttributeModifier.Operation.ADDITION));
                        if (player.m_21223_() > player.m_21233_()) player.m_21153_(player.m_21233_());
                    }
                }

            // --- 槟榔果效果开始 ---
                boolean isBinlangFood = false; // 标记是否为效果物品

                // Exactly one branch of this chain runs, the first whose item matches. Any
                // isAnyDaguo item without its own branch takes the final else, including DAGUO,
                // CUZHI_DAGUO and every nether, ancient and end item. Those items then also pass
                // through the second chain below and onFoodEaten.
                if (stack.m_150930_(ModItems.SANZHUANG_200.get())) {
                    // 三庄200
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 3000, 2));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 3000, 2));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 3000, 0));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 3000, 1));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 3000, 0));
                    isBinlangFood = true;
                }else if (stack.m_150930_(ModItems.SANZHUANG_HECHENG_TIANXIA.get())) {
                    // 三庄合成天下
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 1200, 1));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 1200, 0));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 1200, 1));
                    isBinlangFood = true;
                } else if (stack.m_150930_(ModItems.SANZHUANG_JINDAO.get())) {
                    // 三庄禁刀
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 800, 0));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 800, 0));
                    isBinlangFood = true;
                } else if (stack.m_150930_(ModItems.SANZHUANG_GOUJU_BINLANG.get())) {
                    // 三庄狗钜槟榔
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 800, 0));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 800, 0));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 800, 1));
                    isBinlangFood = true;
                } else if (stack.m_150930_(ModItems.BINLANG_ZHA.get())) {
                    // 槟榔渣
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100, 0));
                    isBinlangFood = false;
                } else if (stack.m_150930_(ModItems.BINLANG_CARROT.get())) {
                    // 槟榔萝卜
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 0));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 1200, 1));
                    isBinlangFood = true;
                } else if (stack.m_150930_(ModItems.BINLANG_APPLE.get())) {
                    // 槟榔苹果
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 0));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 2400, 2));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 2400, 0));
                    isBinlangFood = true;
                } else if (stack.m_150930_(ModItems.ENCHANTED_BINLANG_APPLE.get())) {
                    // 槟榔金苹果
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100, 0)); // 原始槟榔效果 0:05
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 3600, 3)); // 伤害吸收 IV, 3:00
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 3600, 0)); // 抗性 I, 3:00
                    player.m_7292_(new MobEffectInstance(ModEffects.EXCITEMENT.get(), 3600, 0)); // 兴奋, 3:00
                    player.m_7292_(new MobEffectInstance(ModEffects.THROAT_LOCK.get(), 200, 0));// 锁喉, 0:10
                    isBinlangFood = true;
                }else if (stack.m_150930_(ModItems.SANZHUANG_HECHENG_10000.get())) {
                    // 三庄合成10000
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 8000, 14)); // 生命提升 XV
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 8000, 4)); // 急迫 V
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 0 )); // 槟榔状态 I
                    player.m_7292_(new MobEffectInstance(ModEffects.EXCITEMENT.get(), 3600, 0)); // 兴奋, 3:00
                    player.m_7292_(new MobEffectInstance(ModEffects.THROAT_LOCK.get(), 400, 0));// 锁喉, 0:20
                    isBinlangFood = true;
                } else if (stack.m_150930_(ModItems.HE_ZHI_ZUI.get())) {
                    // 喝之醉
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 0));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 12000, 9));// 生命提升
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 12000, 20));// 伤害吸收
                    // HE_ZHI_ZUI also sets HeZhiZuiTimer to 12000. onPlayerTick lowers it by one
                    // each tick and refreshes f_19617_ at every multiple of 1200.
                    player.getPersistentData().m_128405_("HeZhiZuiTimer", 12000);
                    isBinlangFood = false;
                } else if (stack.m_150930_(ModItems.JIANYI_DAGUO.get())) {
                    // 建议大果
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100, 0));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 600, 0));
                    isBinlangFood = true;
                } else if (stack.m_150930_(ModItems.SANZHUANG_JINGPIN_DAGUO.get())) {
                    // 三庄精品大果
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 600, 1));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 600, 0));
                    isBinlangFood = true;
                } else if (stack.m_150930_(ModItems.EXPLOSIVE_DAGUO.get())) {
                    // 爆炸大果
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 0)); // 原始槟榔效果
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 600, 0)); // 抗性 I, 0:30
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 1800, 1)); // 生命力提升 II, 1:30
                    player.m_7292_(new MobEffectInstance(ModEffects.THROAT_LOCK.get(), 100, 0)); // 锁喉, 0:05
                    isBinlangFood = true;
                } else if (stack.m_150930_(ModItems.SUGAR_COATED_DAGUO.get())) {
                    // 裹糖大果
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 1200, 0)); // 夜视 I, 1:00
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 1200, 0)); // 力量 I, 1:00
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100, 0)); // 槟榔效果 0:05
                    isBinlangFood = true;
                } else if (stack.m_150930_(ModItems.PICKLED_DAGUO.get())) {
                    // 腌制大果
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 0)); // 原始槟榔效果 0:10
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 0)); // 缓慢 I, 0:10
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 600, 0)); // 生命恢复 I, 0:30
                    player.m_7292_(new MobEffectInstance(ModEffects.THROAT_LOCK.get(), 100, 0)); // 锁喉, 0:05
                    isBinlangFood = true;
                }else if (stack.m_150930_(ModItems.GOLDEN_BINLANG.get())) {
                    // 金槟榔
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 1800, 1));// 抗性II(1:30)
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 2400, 4));// 伤害吸收V(2:00)
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 2));// 生命恢复III(0:10)
                    player.m_7292_(new MobEffectInstance(ModEffects.THROAT_LOCK.get(), 100, 0));// 锁喉, 0:05
                    isBinlangFood = true;
                }else if (stack.m_150930_(ModItems.SANZHUANG_1000.get())) {
                    // 三庄1000
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 6000, 6));// 生命提升VII(5:00)
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 6000, 3));// 力量IV(5:00)
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 600, 2));// 生命恢复III(0:30)
                    player.m_7292_(new MobEffectInstance(ModEffects.THROAT_LOCK.get(), 100, 0));// 锁喉, 0:05
                    isBinlangFood = true;
                } else {
                    // 默认效果
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 600, 0));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 600, 0));
                    isBinlangFood = true;
                }

                // This chain is independent of the one above, and only nether bulk items match it.
                // Example: BULK_XINGHUANG first gets the default else effects above and then its
                // own three here.
                if (stack.m_150930_(ModItems.BULK_XINGHUANG.get())) {
                    // 杏黄散
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 1800, 0));// 抗火，1:30
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 1800, 2));// 伤害吸收 III，1:30
                    player.m_7292_(new MobEffectInstance(ModEffects.BATHED_IN_FIRE.get(), 1200, 0));// 浴火 I，1:00
                    isBinlangFood = true;
                } else if (stack.m_150930_(ModItems.BULK_NENLV.get())) {
                    // 嫩绿散
                    player.m_7292_(new MobEffectInstance(ModEffects.THROAT_LOCK.get(), 200, 0));// 锁喉，0:10
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 1800, 0));// 缓降，1:30
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 1200, 0));// 生命恢复 I，1:00
                    player.m_7292_(new MobEffectInstance(ModEffects.BATHED_IN_FIRE.get(), 1200, 0));// 浴火 I，1:00
                    isBinlangFood = true;
                } else if (stack.m_150930_(ModItems.BULK_LIANGHUANG.get())) {
                    // 亮黄散
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 3000, 1));// 生命提升 II，2:30
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 2400, 0));// 夜视，2:00
                    player.m_7292_(new MobEffectInstance(ModEffects.BATHED_IN_FIRE.get(), 1200, 1));// 浴火 II，1:00
                    isBinlangFood = true;
                } else if (stack.m_150930_(ModItems.BULK_DAILV.get())) {
                    // 代绿散
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 4));// 瞬间治疗 V
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 1200, 1));// 速度 II，1:00
                    player.m_7292_(new MobEffectInstance(ModEffects.BATHED_IN_FIRE.get(), 1200, 1));// 浴火 II，1:00
                    isBinlangFood = true;
                } else if (stack.m_150930_(ModItems.BULK_SHANHE.get())) {
                    // 善和散
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 600, 4));// 生命恢复 V，0:30
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 4));// 瞬间治疗 V
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 3600, 0));// 抗火，3:00
                    player.m_7292_(new MobEffectInstance(ModEffects.BATHED_IN_FIRE.get(), 3200, 3));// 浴火 IV
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 3000, 7));// 伤害吸收 VIII，2:30
                    player.m_7292_(new MobEffectInstance(ModEffects.THROAT_LOCK.get(), 100, 0));// 锁喉，0:05
                    isBinlangFood = true;
                } else if (stack.m_150930_(ModItems.BULK_QIANJUN.get())) {
                    // 千钧散
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 3600, 8));// 生命提升 IX，3:00
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 3600, 3));// 力量 IV，3:00
                    player.m_7292_(new MobEffectInstance(ModEffects.BATHED_IN_FIRE.get(), 3000, 3));// 浴火 IV，2:30
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 6000, 0));// 夜视，5:00
                    player.m_7292_(new MobEffectInstance(ModEffects.THROAT_LOCK.get(), 100, 0));// 锁喉，0:05
                    isBinlangFood = true;
                } else if (stack.m_150930_(ModItems.BULK_ZONGHENG.get())) {
                    // 纵横散
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 4800, 2));// 速度 III，4:00
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 6000, 0));// 缓降，5:00
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 4800, 3));// 急迫 IV，4:00
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 7200, 3));// 抗性 IV，6:00
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 4800, 11));// 伤害吸收 XII，4:00
                    player.m_7292_(new MobEffectInstance(ModEffects.THROAT_LOCK.get(), 100, 0));// 锁喉，0:05
                    player.m_7292_(new MobEffectInstance(ModEffects.BATHED_IN_FIRE.get(), 3600, 4));// 浴火 V，3:00
                    isBinlangFood = true;
                } else if (stack.m_150930_(ModItems.BULK_TIANXIA.get())) {
                    // 天下散
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 5600, 15));// 生命提升 XVI，4:40
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 5600, 5));// 力量 VI，4:40
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 12000, 0));// 抗火，10:00
                    player.m_7292_(new MobEffectInstance(ModEffects.BATHED_IN_FIRE.get(), 6000, 5));// 浴火 VI，5:00
                    player.m_7292_(new MobEffectInstance(ModEffects.EXCITEMENT.get(), 4800, 0));//兴奋，4:00
                    player.m_7292_(new MobEffectInstance(ModEffects.THROAT_LOCK.get(), 100, 0));// 锁喉，0:05
                    isBinlangFood = true;
                } else if (stack.m_150930_(ModItems.BULK_LONGXING.get())) {
                    // 龙行散
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 100, 1)); // 飘浮 II，0:05
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 8400, 23)); // 生命提升 XXIV，7:00
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 8400, 7)); // 力量 VIII，7:00
                    player.m_7292_(new MobEffectInstance(ModEffects.BATHED_IN_FIRE.get(), 6000, 6)); // 浴火 VII，5:00
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 600, 9)); // 生命恢复 X，0:30
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 1200, 9)); // 抗性 X，1:00
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 9600, 19)); // 伤害吸收 XX，8:00
                    player.m_7292_(new MobEffectInstance(ModEffects.EXCITEMENT.get(), 6000, 0)); // 兴奋，5min
                    player.m_7292_(new MobEffectInstance(ModEffects.THROAT_LOCK.get(), 200, 0));// 锁喉，0:10
                    isBinlangFood = true;
                }
            } // --- 槟榔果效果结束 ---


            // --- 金/附魔苹果缓解疼痛 ---
            if (stack.m_150930_(Items.f_42436_) || stack.m_150930_(Items.f_42437_)) {
                // f_42436_ clears only V1, while f_42437_ clears both stages. This check is
                // separate from the daguo logic above. When something is cured, LastDaguoTime and
                // the bite history reset too, so the ulcer count starts over.
                boolean healed = false;
                if (stack.m_150930_(Items.f_42436_) && player.m_21023_(ModEffects.ULCER_V1.get())) {
                    player.m_21195_(ModEffects.ULCER_V1.get());
                    healed = true;
                } else if (stack.m_150930_(Items.f_42437_) && (player.m_21023_(ModEffects.ULCER_V1.get()) || player.m_21023_(ModEffects.ULCER_V2.get()))) {
                    player.m_21195_(ModEffects.ULCER_V1.get()); player.m_21195_(ModEffects.ULCER_V2.get());
                    healed = true;
                }
                if (healed) {
                    player.m_5661_(Component.m_237113_("§6(金苹果缓解了口腔不适，你感觉好多了)"), true);
                    // Setting LastDaguoTime to 0 halts the addiction countdown in onPlayerTick
                    // even though EverHadUlcer stays true. Emptying the bite history restarts both
                    // ulcer windows.
                    data.m_128356_("LastDaguoTime", 0); eatHistory.remove(uuid);
                }
            }
        }
    }

    // --- 工具方法：检查大果（包括远古与末影系列） ---
    private static boolean isDaguo(ItemStack stack) {
        // Each test compares the stack's item with a registered item by identity. SANZHUANG_5000
        // and SANZHUANG_HECHENG_10000 are in the list, so every is5000 item except DAGUO_5000_BAG
        // also counts as a daguo.
        Item item = stack.m_41720_();
        boolean isNormal = item == ModItems.DAGUO.get() ||
                item == ModItems.SANZHUANG_200.get() ||
                item == ModItems.SANZHUANG_1000.get() ||
                item == ModItems.SANZHUANG_5000.get() ||
                item == ModItems.SANZHUANG_HECHENG_TIANXIA.get() ||
                item == ModItems.SANZHUANG_GOUJU_BINLANG.get() ||
                item == ModItems.SANZHUANG_JINGPIN_DAGUO.get() ||
                item == ModItems.SANZHUANG_JINDAO.get() ||
                item == ModItems.HECHENG_TIANXIA.get() ||
                item == ModItems.GOUJU_BINLANG.get() ||
                item == ModItems.JINGPIN_DAGUO.get() ||
                item == ModItems.JINDAO.get() ||
                item == ModItems.JIANYI_DAGUO.get() ||
                item == ModItems.CUZHI_DAGUO.get() ||
                item == ModItems.ENCHANTED_BINLANG_APPLE.get() ||
                item == ModItems.BINLANG_CARROT.get() ||
                item == ModItems.BINLANG_APPLE.get() ||
                item == ModItems.EXPLOSIVE_DAGUO.get() ||
                item == ModItems.SUGAR_COATED_DAGUO.get() ||
                item == ModItems.PICKLED_DAGUO.get() ||
                item == ModItems.GOLDEN_BINLANG.get() ||
                item == ModItems.HE_ZHI_ZUI.get() ||
                item == ModItems.SANZHUANG_HECHENG_10000.get();
        // The ancient and end series count as daguo here, but the nether series does not.
        // onFoodEaten's chew counter therefore ignores nether items, while onFinishUsing adds them
        // through isNetherSeries.
        return isNormal || isAncientSeries(stack) || isEndSeries(stack);
    }

    // 远古
    private static boolean isAncientSeries(ItemStack stack) {
        // Members of this list make onFinishUsing give ANCIENT_BINLANG_ZHA as residue. They also
        // receive their own effects in onFoodEaten.
        Item item = stack.m_41720_();
        return item == ModItems.BULK_MINT.get() ||
                item == ModItems.BULK_TEA.get() ||
                item == ModItems.BULK_REWEIWANG.get() ||
                item == ModItems.BULK_SMOKE.get() ||
                item == ModItems.BULK_YUANGU_HECHENG_TIANXIA_C.get() ||
                item == ModItems.BULK_YUANGU_HECHENG_TIANXIA_B.get() ||
                item == ModItems.BULK_YUANGU_HECHENG_TIANXIA_A.get() ||
                item == ModItems.BULK_YUANGU_HECHENG_TIANXIA_S.get() ||
                item == ModItems.ANCIENT_POPPING_BEAD_DAGUO.get() ||
                item == ModItems.ANCIENT_SUGAR_COATED_DAGUO.get() ||
                item == ModItems.SIMPLE_ANCIENT_DAGUO.get() ||
                item == ModItems.ANCIENT_BINLANG.get() ||
                item == ModItems.CRUDE_ANCIENT_BINLANG.get();
    }

    // 下界
    private static boolean isNetherSeries(ItemStack stack) {
        // Members of this list count toward isAnyDaguo in onFinishUsing, and they always give
        // NETHER_BINLANG_ZHA as residue there.
        Item item = stack.m_41720_();
        return  item == ModItems.BULK_XINGHUANG.get() ||
                item == ModItems.BULK_NENLV.get() ||
                item == ModItems.BULK_LIANGHUANG.get() ||
                item == ModItems.BULK_DAILV.get() ||
                item == ModItems.BULK_ZONGHENG.get() ||
                item == ModItems.BULK_SHANHE.get() ||
                item == ModItems.BULK_TIANXIA.get() ||
                item == ModItems.BULK_QIANJUN.get() ||
                item == ModItems.NETHER_BINLANG.get() ||
                item == ModItems.CRUDE_NETHER_BINLANG.get() ||
                item == ModItems.BULK_LONGXING.get();
    }

    // 末影
    private static boolean isEndSeries(ItemStack stack) {
        // The six S_ colour items belong to this list. Eating one therefore gives END_BINLANG_ZHA
        // residue and the default daguo effects in onFinishUsing, on top of its own effects in
        // onFoodEaten.
        Item item = stack.m_41720_();
        return item == ModItems.ROASTED_END_DAGUO.get() ||
                item == ModItems.END_BINLANG.get() ||
                item == ModItems.SIMPLE_END_DAGUO.get() ||
                item == ModItems.CHORUS_END_DAGUO.get() ||
                item == ModItems.EXPLOSIVE_END_DAGUO.get() ||
                item == ModItems.RECALL_END_DAGUO.get() ||
                item == ModItems.CRUDE_END_BINLANG.get() ||
                item == ModItems.S_PURPLE.get() || item == ModItems.S_WHITE.get() ||
                item == ModItems.S_RED.get() || item == ModItems.S_GOLD.get() ||
                item == ModItems.S_CYAN.get() || item == ModItems.S_BLUE.get();
    }

    /**
     * A second listener for LivingEntityUseItemEvent.Finish, called for the same event as
     * onFinishUsing. That handler's early return for is5000 items does not stop this one, so the
     * chew counter below still counts them.
     */
    @SubscribeEvent
    public static void onFoodEaten(LivingEntityUseItemEvent.Finish event) {
        if (event.getEntity() instanceof Player player) {
            ItemStack stack = event.getItem();
            Level level = player.m_9236_();

            // 1. 咀嚼补给逻辑
            if (isDaguo(stack)) {
                CompoundTag data = player.getPersistentData();
                // daguo_eat_count only grows, and no code in this class lowers it. From the tenth
                // daguo on, every further daguo adds f_19604_ for 400 ticks.
                int count = data.m_128451_("daguo_eat_count") + 1;
                data.m_128405_("daguo_eat_count", count);

                if (count >= 10) {
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 400, 0));
                }
            }

            // 2. 槟榔果效
            boolean giveAncientZha = false;
            boolean giveEndZha = false;

            // This chain holds the ancient and end effects. Residue for these series is handed out
            // in onFinishUsing, not here.
            if (stack.m_150930_(ModItems.BULK_MINT.get())) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 1400, 1));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 1400, 0));
                giveAncientZha = true;
            } else if (stack.m_150930_(ModItems.BULK_TEA.get())) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 2200, 1));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 2200, 1));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 800, 0));
                giveAncientZha = true;
            } else if (stack.m_150930_(ModItems.BULK_REWEIWANG.get())) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 1400, 1));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 1400, 0));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 1400, 1));
                giveAncientZha = true;
            } else if (stack.m_150930_(ModItems.BULK_SMOKE.get())) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 2000, 0));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 2000, 0));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2000, 1));
                giveAncientZha = true;
            } else if (stack.m_150930_(ModItems.BULK_YUANGU_HECHENG_TIANXIA_C.get())) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 4600, 3));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 4600, 2));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 4600, 0));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 4600, 1));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 4600, 0));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 2000, 6));
                giveAncientZha = true;
            } else if (stack.m_150930_(ModItems.BULK_YUANGU_HECHENG_TIANXIA_B.get())) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 6000, 4));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 6000, 2));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 600, 1));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 6000, 0));
                giveAncientZha = true;
            } else if (stack.m_150930_(ModItems.BULK_YUANGU_HECHENG_TIANXIA_A.get())) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 7800, 7));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 7800, 4));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 600, 2));
                player.m_7292_(new MobEffectInstance(ModEffects.EXCITEMENT.get(), 7800, 0));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 2000, 9));
                player.m_7292_(new MobEffectInstance(ModEffects.THROAT_LOCK.get(), 100, 0));
                giveAncientZha = true;
            } else if (stack.m_150930_(ModItems.BULK_YUANGU_HECHENG_TIANXIA_S.get())) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 9600, 11));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 9600, 4));
                player.m_7292_(new MobEffectInstance(ModEffects.EXCITEMENT.get(), 9600, 0));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 9600, 6));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 9600, 5));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 600, 3));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 5000, 14));
                player.m_7292_(new MobEffectInstance(ModEffects.THROAT_LOCK.get(), 200, 0));
                giveAncientZha = true;
            } else if (stack.m_150930_(ModItems.SIMPLE_ANCIENT_DAGUO.get())) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 600, 0));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100, 0));
                player.m_7292_(new MobEffectInstance(ModEffects.THROAT_LOCK.get(), 100, 0));
                giveAncientZha = true;
            } else if (stack.m_150930_(ModItems.ANCIENT_SUGAR_COATED_DAGUO.get())) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 1200, 0));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 1200, 0));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100, 0));
                giveAncientZha = true;
            } else if (stack.m_150930_(ModItems.ANCIENT_POPPING_BEAD_DAGUO.get())) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 600, 1));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 1800, 2));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 0));
                giveAncientZha = true;
            } else if (stack.m_150930_(ModItems.CRUDE_ANCIENT_BINLANG.get())) {
                // CRUDE_ANCIENT_BINLANG and ANCIENT_BINLANG give the same 100-tick f_19596_. Both
                // also get the default daguo effects in onFinishUsing.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 0));
                giveAncientZha = true;
            } else if (stack.m_150930_(ModItems.ANCIENT_BINLANG.get())) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 0));
                giveAncientZha = true;
            } else if (stack.m_150930_(ModItems.ANCIENT_BINLANG_ZHA.get())) {
                // ANCIENT_BINLANG_ZHA is in no series list, so onFinishUsing does not count it as
                // a daguo. This effect is all it gives.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100, 0));
                giveAncientZha = false;
            }
            else if (stack.m_150930_(ModItems.END_BINLANG.get())) {
                // END_BINLANG has no effects of its own here. Its effects come only from the
                // default else in onFinishUsing, and CRUDE_END_BINLANG is handled the same way.
                giveEndZha = true;
            } else if (stack.m_150930_(ModItems.END_BINLANG_ZHA.get())) {
                // END_BINLANG_ZHA is in no series list either, so this 160-tick f_19610_ is all
                // that eating it does.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 160, 0));
                giveEndZha = false;
            } else if (stack.m_150930_(ModItems.SIMPLE_END_DAGUO.get())) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100, 0));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 2));
                giveEndZha = true;
            } else if (stack.m_150930_(ModItems.CHORUS_END_DAGUO.get())) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 2400, 4));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 1200, 0));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1200, 0));
                giveEndZha = true;
                // The teleport runs only where level.f_46443_ is unset, which also keeps the
                // ServerLevel cast below from meeting a level of another type. Up to 16 random
                // targets are tried, and the loop stops at the first one m_20984_ accepts.
                if (!level.f_46443_) {
                    double startX = player.m_20185_();
                    double startY = player.m_20186_();
                    double startZ = player.m_20189_();

                    // Example: a horizontal draw of 0.75 gives (0.75 - 0.5) * 16.0, so randX is 4
                    // blocks past the player's x. The full spread runs 8 blocks to either side.
                    for (int i = 0; i < 16; i++) {
                        double randX = player.m_20185_() + (player.m_217043_().m_188500_() - 0.5) * 16.0D;
                        // The vertical offset is the player's y plus a draw bounded by 16, minus
                        // 8. Mth.m_14008_ keeps the result between level.m_141937_() and that
                        // value plus m_143344_() minus 1.
                        double randY = Mth.m_14008_(player.m_20186_() + (player.m_217043_().m_188503_(16) - 8), 
                                level.m_141937_(), level.m_141937_() + ((ServerLevel) level).m_143344_() - 1);
                        double randZ = player.m_20189_() + (player.m_217043_().m_188500_() - 0.5) * 16.0D;

                        if (player.m_20159_()) player.m_8127_();

                        if (player.m_20984_(randX, randY, randZ, true)) {
                            // The sound plays at the starting point for others nearby and again on
                            // the player at the new position. Both happen only after a successful
                            // attempt.
                            level.m_6263_(null, startX, startY, startZ, SoundEvents.f_11757_, SoundSource.PLAYERS, 1.0F, 1.0F);
                            player.m_5496_(SoundEvents.f_11757_, 1.0F, 1.0F);
                            break;
                        }
                    }
                }
            } else if (stack.m_150930_(ModItems.EXPLOSIVE_END_DAGUO.get())) {
                player.m_7292_(new MobEffectInstance(ModEffects.EXCITEMENT.get(), 1600, 0));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 1600, 0));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 1600, 0));
                giveEndZha = true;
            } else if (stack.m_150930_(ModItems.RECALL_END_DAGUO.get())) {
                player.m_7292_(new MobEffectInstance(ModEffects.RECALL.get(), 3000, 0));
                giveEndZha = true;
            } else if (stack.m_150930_(ModItems.CRUDE_END_BINLANG.get())) {
                giveEndZha = true;
            } else if (stack.m_150930_(ModItems.S_PURPLE.get())) {
                // Each S_ branch starts with THROAT_LOCK for 200 ticks and f_19618_ for 600 ticks,
                // then adds its own set. THROAT_LOCK then blocks further eating in onPlayerUseItem
                // for those ten seconds.
                player.m_7292_(new MobEffectInstance(ModEffects.THROAT_LOCK.get(), 200, 0));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 600, 0));
                player.m_7292_(new MobEffectInstance(ModEffects.RECALL.get(), 6000, 9));
                player.m_7292_(new MobEffectInstance(ModEffects.AIRBORNE.get(), 12000, 3));
            } else if (stack.m_150930_(ModItems.S_WHITE.get())) {
                player.m_7292_(new MobEffectInstance(ModEffects.THROAT_LOCK.get(), 200, 0));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 600, 0));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 3600, 3));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 100, 1));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 200, 0));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 49));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 1200, 9));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 6000, 18));
            } else if (stack.m_150930_(ModItems.S_RED.get())) {
                player.m_7292_(new MobEffectInstance(ModEffects.THROAT_LOCK.get(), 200, 0));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 600, 0));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 6000, 9));
                player.m_7292_(new MobEffectInstance(ModEffects.EXCITEMENT.get(), 6000, 0));
                player.m_7292_(new MobEffectInstance(ModEffects.AIRBORNE.get(), 6000, 7));
            } else if (stack.m_150930_(ModItems.S_GOLD.get())) {
                player.m_7292_(new MobEffectInstance(ModEffects.THROAT_LOCK.get(), 200, 0));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 600, 0));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 12000, 2));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 12000, 15));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 3600, 1));
                player.m_7292_(new MobEffectInstance(ModEffects.EXCITEMENT.get(), 6000, 0));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 6000, 3));
            } else if (stack.m_150930_(ModItems.S_CYAN.get())) {
                player.m_7292_(new MobEffectInstance(ModEffects.THROAT_LOCK.get(), 200, 0));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 600, 0));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 6000, 4));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 12000, 0));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 12000, 0));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 6000, 4));
                player.m_7292_(new MobEffectInstance(ModEffects.REFRESHED.get(), 6000, 0));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 6000, 6));
            } else if (stack.m_150930_(ModItems.S_BLUE.get())) {
                player.m_7292_(new MobEffectInstance(ModEffects.THROAT_LOCK.get(), 200, 0));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 600, 0));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 12000, 0));
                player.m_7292_(new MobEffectInstance(ModEffects.AIRBORNE.get(), 8400, 5));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 12000, 9));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 24000, 0));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 12000, 12));
            }
        }
    }

    // --- 猪灵拿到槟榔时记录交易等级 ----
    @SubscribeEvent
    public static void onPiglinPickup(LivingEquipmentChangeEvent event) {
        // Only piglins where level.f_46443_ is unset are handled. Each equipment change to a stack
        // of a tier item overwrites BarterType, so the most recent tier item decides the next
        // barter. SANZHUANG items pair with BULK_YUANGU_HECHENG_TIANXIA items as 200 with C, 1000
        // with B, 5000 with A and 10000 with S.
        if (!event.getEntity().m_9236_().f_46443_ && event.getEntity() instanceof Piglin piglin) {
            ItemStack held = event.getTo();
            if (!held.m_41619_()) {
                String type = "";
                // --- 1. 识别精确的等级 ID ---
                if (held.m_150930_(ModItems.SANZHUANG_200.get()) || held.m_150930_(ModItems.BULK_YUANGU_HECHENG_TIANXIA_C.get())) {
                    type = "200";
                } else if (held.m_150930_(ModItems.SANZHUANG_1000.get()) || held.m_150930_(ModItems.BULK_YUANGU_HECHENG_TIANXIA_B.get())) {
                    type = "1000";
                } else if (held.m_150930_(ModItems.SANZHUANG_5000.get()) || held.m_150930_(ModItems.BULK_YUANGU_HECHENG_TIANXIA_A.get())) {
                    type = "5000";
                } else if (held.m_150930_(ModItems.SANZHUANG_HECHENG_10000.get()) || held.m_150930_(ModItems.BULK_YUANGU_HECHENG_TIANXIA_S.get())) {
                    type = "10000";
                }
                if (!type.isEmpty()) {
                    // The tag is written only when the new stack is one of the eight tier items.
                    // Any other pickup leaves an earlier BarterType in place.
                    piglin.getPersistentData().m_128359_("BarterType", type);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onPiglinBarterLoot(EntityJoinLevelEvent event) {
        // Checks each item entity joining a level where f_46443_ is unset, and acts only when
        // m_19749_ of the entity is a Piglin. That piglin's BarterType then replaces the stack the
        // item entity carries.
        if (!event.getLevel().f_46443_ && event.getEntity() instanceof ItemEntity itemEntity) {
            if (itemEntity.m_19749_() instanceof Piglin piglin) {
                // 如果没有标签，说明这个猪灵拿着的不是我们的果子，也不是刚交易过的
                if (!piglin.getPersistentData().m_128441_("BarterType")) return;
                
                // The tier string selects one of four loot blocks. Any other value matches none of
                // them, so rewards stays empty, the item entity keeps its stack and the tag
                // remains.
                String type = piglin.getPersistentData().m_128461_("BarterType");
                RandomSource random = piglin.m_9236_().m_213780_();
                List<ItemStack> rewards = new ArrayList<>();

                // 按百分比分档抽取奖励
                int roll = random.m_188503_(100);

                // roll splits tiers 1000, 5000 and 10000 at the upper bounds 70, 90 and 98, with
                // the rest as the top bucket. Tier 200 ignores roll. Example: a roll of 93 in tier
                // 5000 falls between 90 and 97 and picks from the rare array.
                if (type.equals("200")) {
                    // 默认逻辑 (普通物品)
                    Item[] loot = {Items.f_42755_, Items.f_41832_, Items.f_42095_, Items.f_42049_, Items.f_42048_, Items.f_42329_};
                    // The item index and the count come from two separate draws. The count is 1
                    // plus a draw bounded by 6.
                    rewards.add(new ItemStack(loot[random.m_188503_(loot.length)], 1 + random.m_188503_(6)));
                } 
                else if (type.equals("1000")) {
                    // 1000 档逻辑
                    if (roll < 70) { // 70%
                        Item[] basic = {Items.f_42048_, Items.f_41999_, Items.f_42049_, ModItems.BINLANG_ZHA.get(), Items.f_42755_, Items.f_42587_, Items.f_42401_};
                        Item selected = basic[random.m_188503_(basic.length)];
                        // Each item in basic has its own count formula. The final else serves
                        // f_42401_, the only entry without a named branch.
                        if (selected == Items.f_42048_) rewards.add(new ItemStack(selected, 2 + random.m_188503_(3)));
                        else if (selected == Items.f_41999_) rewards.add(new ItemStack(selected, 1));
                        else if (selected == Items.f_42049_) rewards.add(new ItemStack(selected, 3 + random.m_188503_(5)));
                        else if (selected == ModItems.BINLANG_ZHA.get()) rewards.add(new ItemStack(selected, 1 + random.m_188503_(3)));
                        else if (selected == Items.f_42755_) rewards.add(new ItemStack(selected, 3 + random.m_188503_(5)));
                        else if (selected == Items.f_42587_) rewards.add(new ItemStack(selected, 6 + random.m_188503_(9)));
                        else rewards.add(new ItemStack(selected, 2 + random.m_188503_(4)));
                    } else if (roll < 90) { // 20%
                        Item selected = random.m_188499_() ? Items.f_42584_ : Items.f_42417_;
                        rewards.add(new ItemStack(selected, 1));
                    } else if (roll < 98) { // 8%
                        Item[] metal = {Items.f_41999_, Items.f_42586_, Items.f_42415_, Items.f_42588_};
                        Item selected = metal[random.m_188503_(metal.length)];
                        // Only f_41999_ gets more than one, at 2 plus a draw bounded by 3. The
                        // other three metals come singly.
                        rewards.add(new ItemStack(selected, selected == Items.f_41999_ ? 2 + random.m_188503_(3) : 1));
                    } else { // 稀有核心 (2%)
                        if (random.m_188499_()) rewards.add(new ItemStack(Items.f_42448_, 1));
                        else rewards.add(new ItemStack(ModItems.DAGUO_ALLOY_NUGGET.get(), 1 + random.m_188503_(2)));
                    }
                }
                else if (type.equals("5000")) {
                    // 5000 档逻辑
                    if (roll < 70) { // 中阶材料
                        Item[] mid = {Items.f_41999_, Items.f_42049_, ModItems.BINLANG_ZHA.get(), Items.f_42755_, Items.f_42749_, Items.f_41830_, Items.f_41832_, Items.f_42048_};
                        Item selected = mid[random.m_188503_(mid.length)];
                        // The final else serves f_42048_, the last entry of mid, with 3 plus a
                        // draw bounded by 4.
                        if (selected == Items.f_41999_) rewards.add(new ItemStack(selected, 1 + random.m_188503_(2)));
                        else if (selected == Items.f_42049_) rewards.add(new ItemStack(selected, 4 + random.m_188503_(6)));
                        else if (selected == ModItems.BINLANG_ZHA.get()) rewards.add(new ItemStack(selected, 2 + random.m_188503_(5)));
                        else if (selected == Items.f_42755_) rewards.add(new ItemStack(selected, 4 + random.m_188503_(6)));
                        else if (selected == Items.f_42749_) rewards.add(new ItemStack(selected, 4 + random.m_188503_(8)));
                        else if (selected == Items.f_41830_) rewards.add(new ItemStack(selected, 4 + random.m_188503_(5)));
                        else if (selected == Items.f_41832_) rewards.add(new ItemStack(selected, 3 + random.m_188503_(5)));
                        else rewards.add(new ItemStack(selected, 3 + random.m_188503_(4)));
                    } else if (roll < 90) { // 实用物品
                        Item[] util = {Items.f_42517_, Items.f_42692_, Items.f_42587_, Items.f_42584_, Items.f_42417_, Items.f_42576_};
                        Item selected = util[random.m_188503_(util.length)];
                        // The final else serves f_42576_, the last entry of util, with 1 plus a
                        // draw bounded by 3.
                        if (selected == Items.f_42517_) rewards.add(new ItemStack(selected, 2 + random.m_188503_(6)));
                        else if (selected == Items.f_42692_) rewards.add(new ItemStack(selected, 5 + random.m_188503_(7)));
                        else if (selected == Items.f_42587_) rewards.add(new ItemStack(selected, 5 + random.m_188503_(9)));
                        else if (selected == Items.f_42584_) rewards.add(new ItemStack(selected, 1));
                        else if (selected == Items.f_42417_) rewards.add(new ItemStack(selected, 1 + random.m_188503_(2)));
                        else rewards.add(new ItemStack(selected, 1 + random.m_188503_(3)));
                    } else if (roll < 98) { // 稀有矿物
                        Item[] rare = {Items.f_42593_, Items.f_42586_, Items.f_42415_};
                        Item selected = rare[random.m_188503_(rare.length)];
                        rewards.add(new ItemStack(selected, 1 + random.m_188503_(2)));
                    } else { // 合金核心
                        if (random.m_188499_()) rewards.add(new ItemStack(ModItems.DAGUO_ALLOY_NUGGET.get(), 2 + random.m_188503_(3)));
                        else rewards.add(new ItemStack(Items.f_42419_, 1 + random.m_188503_(2)));
                    }
                }
                else if (type.equals("10000")) {
                    // 10000 档逻辑
                    if (roll < 70) { // 高阶材料
                        Item[] high = {Items.f_41999_, Items.f_42049_, ModItems.BINLANG_ZHA.get(), Items.f_42755_, Items.f_42587_, Items.f_42692_};
                        Item selected = high[random.m_188503_(high.length)];
                        // The final else serves f_42692_, the last entry of high, with 5 plus a
                        // draw bounded by 5.
                        if (selected == Items.f_41999_) rewards.add(new ItemStack(selected, 3 + random.m_188503_(3)));
                        else if (selected == Items.f_42049_) rewards.add(new ItemStack(selected, 4 + random.m_188503_(9)));
                        else if (selected == ModItems.BINLANG_ZHA.get()) rewards.add(new ItemStack(selected, 4 + random.m_188503_(6)));
                        else if (selected == Items.f_42755_) rewards.add(new ItemStack(selected, 6 + random.m_188503_(11)));
                        else if (selected == Items.f_42587_) rewards.add(new ItemStack(selected, 9 + random.m_188503_(14)));
                        else rewards.add(new ItemStack(selected, 5 + random.m_188503_(5)));
                    } else if (roll < 90) { // 结构化材料
                        Item[] structure = {Items.f_42692_, Items.f_42416_, Items.f_42584_, Items.f_42417_, Items.f_42517_};
                        Item selected = structure[random.m_188503_(structure.length)];
                        // The final else serves f_42517_, the last entry of structure, with 4 plus
                        // a draw bounded by 7.
                        if (selected == Items.f_42692_) rewards.add(new ItemStack(selected, 5 + random.m_188503_(7)));
                        else if (selected == Items.f_42416_) rewards.add(new ItemStack(selected, 2 + random.m_188503_(4)));
                        else if (selected == Items.f_42584_) rewards.add(new ItemStack(selected, 1 + random.m_188503_(2)));
                        else if (selected == Items.f_42417_) rewards.add(new ItemStack(selected, 1 + random.m_188503_(3)));
                        else rewards.add(new ItemStack(selected, 4 + random.m_188503_(7)));
                    } else if (roll < 98) { // 极稀有
                        Item[] veryRare = {Items.f_42585_, Items.f_42586_, Items.f_42419_};
                        Item selected = veryRare[random.m_188503_(veryRare.length)];
                        // f_42585_ comes singly, while f_42586_ and f_42419_ get 2 plus a draw
                        // bounded by 3.
                        if (selected == Items.f_42585_) rewards.add(new ItemStack(selected, 1));
                        else rewards.add(new ItemStack(selected, 2 + random.m_188503_(3)));
                    } else { // 顶尖奖励 (2%)
                        Item selected = random.m_188499_() ? Items.f_42101_ : Items.f_42679_;
                        rewards.add(new ItemStack(selected, 1));
                    }
                }

                // 发放奖励后抹除标签，防止污染
                if (!rewards.isEmpty()) {
                    // Every branch above adds exactly one stack, so the first entry is the whole
                    // reward. It is handed to the joining item entity through m_32045_.
                    itemEntity.m_32045_(rewards.get(0));
                    
                    // --- 清除猪灵身上的所有槟榔果实 ---
                    java.util.function.Predicate<ItemStack> isBinlang = (s) -> 
                        s.m_150930_(ModItems.SANZHUANG_200.get()) || s.m_150930_(ModItems.SANZHUANG_1000.get()) || 
                        s.m_150930_(ModItems.SANZHUANG_5000.get()) || s.m_150930_(ModItems.SANZHUANG_HECHENG_10000.get()) ||
                        s.m_150930_(ModItems.BULK_YUANGU_HECHENG_TIANXIA_C.get()) || s.m_150930_(ModItems.BULK_YUANGU_HECHENG_TIANXIA_B.get()) ||
                        s.m_150930_(ModItems.BULK_YUANGU_HECHENG_TIANXIA_A.get()) || s.m_150930_(ModItems.BULK_YUANGU_HECHENG_TIANXIA_S.get());

                    // The predicate covers the same eight tier items as onPiglinPickup. Matching
                    // stacks in the main hand, the off hand and each slot of m_35311_ are replaced
                    // with ItemStack.f_41583_.
                    if (isBinlang.test(piglin.m_21205_())) piglin.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
                    if (isBinlang.test(piglin.m_21206_())) piglin.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
                    
                    for (int i = 0; i < piglin.m_35311_().m_6643_(); ++i) {
                        ItemStack s = piglin.m_35311_().m_8020_(i);
                        if (isBinlang.test(s)) piglin.m_35311_().m_6836_(i, ItemStack.f_41583_);
                    }
                    
                    // The tag goes last. Item entities the piglin spawns later are ignored until
                    // another tier item sets BarterType again.
                    piglin.getPersistentData().m_128473_("BarterType");
                }
            }
        }
    }

    // ==========================================
    // 2. 玩家克隆与重生
    // ==========================================
    @SubscribeEvent
    public static void onPlayerCloned(PlayerEvent.Clone event) {
        // Copies the eat count, the death deadline and the addiction flag on every clone, whether
        // from death or not. Each key is copied only when the old tag has it, so an absent key
        // stays absent in the new tag.
        CompoundTag oldData = event.getOriginal().getPersistentData();
        CompoundTag newData = event.getEntity().getPersistentData();

        if (oldData.m_128441_("TotalDaguoEaten")) newData.m_128405_("TotalDaguoEaten", oldData.m_128451_("TotalDaguoEaten"));
        if (oldData.m_128441_("DeathCountdown")) newData.m_128356_("DeathCountdown", oldData.m_128454_("DeathCountdown"));
        if (oldData.m_128441_("DiedByAddiction")) newData.m_128379_("DiedByAddiction", oldData.m_128471_("DiedByAddiction"));
    }

// === 全套护甲套装加成 ===
    @SubscribeEvent
    public static void onArmorTick(TickEvent.PlayerTickEvent event) {
        // The bonuses are applied only at the END phase where event.side.isServer() holds. They
        // use a 40-tick duration refreshed every tick while the set is worn, and the three sets
        // are tested independently of each other.
        if (event.side.isServer() && event.phase == TickEvent.Phase.END) {
            Player player = event.player;
            
            // 1. 压缩槟榔 (全套抗性 I)
            if (hasFullSet(player, com.example.teseleshi.item.ModArmorMaterials.COMPRESSED_BINLANG)) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 0, false, false, true)); // 抗性 I
            }
            
            // 2. 大果合金 (全套抗性 I + 兴奋 I)
            if (hasFullSet(player, com.example.teseleshi.item.ModArmorMaterials.DAGUO_ALLOY)) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 0, false, false, true)); // 抗性 I
                player.m_7292_(new MobEffectInstance(ModEffects.EXCITEMENT.get(), 40, 0, false, false, true)); // 兴奋 I
            }
            
            // 3. 远古精华 (全套抗性 II + 兴奋 I + 抗火 I)
            if (hasFullSet(player, com.example.teseleshi.item.ModArmorMaterials.ANCIENT_ESSENCE)) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 1, false, false, true)); // 抗性 II
                player.m_7292_(new MobEffectInstance(ModEffects.EXCITEMENT.get(), 40, 0, false, false, true)); // 兴奋 I
                player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 40, 0, false, false, true)); // 抗火 I
            }
        }
    }



    // === 辅助方法：检查是否穿满同材质全身 ===
    private static boolean hasFullSet(Player player, net.minecraft.world.item.ArmorMaterial material) {
        // Fails at the first stack from m_6168_ that passes m_41619_, is not an ArmorItem, or has
        // another material. Only when every stack passes does it return true, which is also the
        // result if m_6168_ yields nothing.
        for (ItemStack armorStack : player.m_6168_()) {
            if (armorStack.m_41619_()) return false;
            if (armorStack.m_41720_() instanceof net.minecraft.world.item.ArmorItem armorItem) {
                if (armorItem.m_40401_() != material) return false;
            } else {
                return false;
            }
        }
        return true;
    }

    // === 远古呼吸效果 ===
    // 1. 拥有远古呼吸的玩家攻击生物，给予缓慢
    @SubscribeEvent
    public static void onAncientBreathAttack(LivingHurtEvent event) {
        // The hurt entity gets the slowness whatever the damage amount. The same LivingHurtEvent
        // also reaches onLivingHurt, onLivingAttack, onAttack and onBlazingSwordAttack, so several
        // of their effects can land on one hit.
        if (event.getSource().m_7639_() instanceof Player player) {
            if (player.m_21023_(ModEffects.ANCIENT_BREATH.get())) {
                event.getEntity().m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 3)); // 缓慢 IV (10秒)
            }
        }
    }

    // 2. 经验值 x2
    @SubscribeEvent
    public static void onExperienceDrop(net.minecraftforge.event.entity.living.LivingExperienceDropEvent event) {
        Player player = event.getAttackingPlayer();
        if (player != null && player.m_21023_(ModEffects.ANCIENT_BREATH.get())) {
            // Example: a victim that would drop 7 experience drops 14. A null attacking player
            // leaves the amount unchanged.
            event.setDroppedExperience(event.getDroppedExperience() * 2);
        }
    }

    // 3. 战利品 +1 (按原版战利品表再算一份补充掉落)
    @SubscribeEvent
    public static void onDropsUpdate(net.minecraftforge.event.entity.living.LivingDropsEvent event) {
        // The victim's loot table is rolled a second time and the results are added to this
        // event's drop list. The roll is independent, so the extra drops can differ from the
        // normal ones.
        if (event.getSource().m_7639_() instanceof Player player) {
            if (player.m_21023_(ModEffects.ANCIENT_BREATH.get())) {
                LivingEntity victim = event.getEntity();
                
                // 确保在服务端执行
                if (!victim.m_9236_().f_46443_ && victim.m_9236_() instanceof ServerLevel serverLevel) {
                    // The table comes from the victim's m_5743_ location and the server's loot
                    // data. The parameters set the player under both f_81458_ and f_81459_,
                    // alongside the victim, its position and the damage source.
                    net.minecraft.resources.ResourceLocation lootTableLocation = victim.m_5743_();
                    net.minecraft.world.level.storage.loot.LootTable lootTable = serverLevel.m_7654_().m_278653_().m_278676_(lootTableLocation);
                    
                    // 建立战利品参数，让它认为是玩家亲手杀的
                    net.minecraft.world.level.storage.loot.LootParams params = new net.minecraft.world.level.storage.loot.LootParams.Builder(serverLevel)
                        .m_287286_(net.minecraft.world.level.storage.loot.parameters.LootContextParams.f_81455_, victim)
                        .m_287286_(net.minecraft.world.level.storage.loot.parameters.LootContextParams.f_81460_, victim.m_20182_())
                        .m_287286_(net.minecraft.world.level.storage.loot.parameters.LootContextParams.f_81457_, event.getSource())
                        .m_287289_(net.minecraft.world.level.storage.loot.parameters.LootContextParams.f_81458_, player)
                        .m_287289_(net.minecraft.world.level.storage.loot.parameters.LootContextParams.f_81459_, player)
                        .m_287235_(net.minecraft.world.level.storage.loot.parameters.LootContextParamSets.f_81415_);
                        
                    // 算出额外掉落物并追加到主掉落列表中
                    lootTable.m_287195_(params).forEach(stack -> {
                        // Each generated stack is copied before it is wrapped. The ItemEntity
                        // joins event.getDrops() rather than being spawned here, so it is placed
                        // in the world together with the normal drops.
                        ItemEntity extraDrop = new ItemEntity(serverLevel, victim.m_20185_(), victim.m_20186_(), victim.m_20189_(), stack.m_41777_());
                        extraDrop.m_32010_(10); // 防止瞬间捡起
                        event.getDrops().add(extraDrop);
                    });
                }
            }
        }
    }

    // === 僵尸村民与村民互动 ===
    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        // Returns at once where level.f_46443_ is set. Both branches below therefore run only on
        // the other side, and each cancels the interaction only when it acted.
        Player player = event.getEntity();
        ItemStack stack = event.getItemStack();
        Entity target = event.getTarget();
        Level level = player.m_9236_();

        if (level.f_46443_) return;

        // 1. 槟榔苹果治疗带虚弱效果的僵尸村民
        if (target instanceof net.minecraft.world.entity.monster.ZombieVillager zombieVillager) {
            if (stack.m_150930_(ModItems.BINLANG_APPLE.get()) || stack.m_150930_(ModItems.ENCHANTED_BINLANG_APPLE.get())) {
                // Conversion starts only for a zombie villager carrying f_19613_. The apple is
                // taken first unless m_150110_().f_35937_ is set.
                if (zombieVillager.m_21023_(MobEffects.f_19613_)) {
                    if (!player.m_150110_().f_35937_) stack.m_41774_(1);
                    
                    // ZombieVillager's m_34383_ is invoked reflectively with the player's UUID and
                    // a delay of 3600 plus a draw bounded by 2401. Any exception is printed and
                    // swallowed, and the event is still cancelled with SUCCESS.
                    try {
                        // 反射调用 m_34383_ (UUID, int) 开始转化
                        net.minecraftforge.fml.util.ObfuscationReflectionHelper.findMethod(net.minecraft.world.entity.monster.ZombieVillager.class, "m_34383_", UUID.class, int.class)
                            .invoke(zombieVillager, player.m_20148_(), level.f_46441_.m_188503_(2401) + 3600);
                    } catch (Exception e) { e.printStackTrace(); }
                    
                    event.setCancellationResult(InteractionResult.SUCCESS);
                    event.setCanceled(true);
                }
            }
        }

        // 2. 给村民喝喝之醉，提升好感
        if (target instanceof net.minecraft.world.entity.npc.Villager villager) {
            if (stack.m_150930_(ModItems.HE_ZHI_ZUI.get())) {
                CompoundTag nbt = villager.getPersistentData();
                // HasDrunkHeZhiZui in the villager's tag allows one drink per villager. A repeat
                // returns before cancelling, so the normal interaction then goes ahead and no item
                // is used.
                if (nbt.m_128471_("HasDrunkHeZhiZui")) {
                    player.m_213846_(Component.m_237113_("§c这个村民已经喝醉过了，再喝就吐了"));
                    return;
                }
                // This player gains MINOR_POSITIVE gossip worth 75 with the villager.
                villager.m_35517_().m_26191_(player.m_20148_(), net.minecraft.world.entity.ai.gossip.GossipType.MINOR_POSITIVE, 75);
                
                // 播放音效
                level.m_6263_(null, villager.m_20185_(), villager.m_20186_(), villager.m_20189_(), 
                        SoundEvents.f_12504_, 
                        SoundSource.NEUTRAL, 1.0F, 1.0F);

                nbt.m_128379_("HasDrunkHeZhiZui", true);

                // 消耗物品
                if (!player.m_150110_().f_35937_) stack.m_41774_(1);
                player.m_213846_(Component.m_237113_("§d那还说啥了兄弟，直接给你打个折呗！"));
                
                event.setCancellationResult(InteractionResult.SUCCESS);
                event.setCanceled(true);
            }
        }
    }

    // === 弓弩箭矢附加效果、兴奋回血与空中追加伤害 ===
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // The arrow bonuses read the shooter's main-hand item when the hit lands, not when the
        // shot was fired. The crossbow is matched by its class DaguoCrossbowItem, while the bow is
        // matched by item identity.
        LivingEntity target = event.getEntity();
        Entity directEntity = event.getSource().m_7640_();
        Entity attacker = event.getSource().m_7639_();

        if (directEntity instanceof AbstractArrow arrow) {
            Entity shooter = arrow.m_19749_();
            if (shooter instanceof LivingEntity livingShooter) {
                ItemStack weapon = livingShooter.m_21205_();
                boolean isDaguoArrow = arrow instanceof CompressedDaguoArrowEntity;
                // setAmount replaces the damage rather than adding to it. A
                // CompressedDaguoArrowEntity from the crossbow always deals 14.0 and from the bow
                // 12.0, whatever the base amount; other arrows keep their damage and only gain the
                // slowing effect.
                if (weapon.m_41720_() instanceof ModItems.DaguoCrossbowItem) {
                    if (isDaguoArrow) {
                        event.setAmount(14.0F);
                        target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 100, 1));
                        target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 0));
                    } else {
                        target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 0));
                    }
                } else if (weapon.m_150930_(ModItems.COMPRESSED_BINLANG_BOW.get())) {
                    if (isDaguoArrow) {
                        event.setAmount(12.0F);
                        target.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 0));
                        target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 100, 0));
                        target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 0));
                    } else {
                        target.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 0));
                    }
                }
            }
        }

        if (attacker instanceof Player player) {
            // 兴奋：攻击时回复生命
            if (player.m_21023_(ModEffects.EXCITEMENT.get())) {
                // EXCITEMENT heals a flat 2.0 on every hit the player lands, however much damage
                // the hit does.
                player.m_5634_(2.0F);
            }
            // 腾空：不在地面、水中或梯子上时追加伤害
            MobEffectInstance airborne = player.m_21124_(ModEffects.AIRBORNE.get());
            if (airborne != null && !player.m_20096_() && !player.m_20069_() && !player.m_6147_()) {
                // The added damage is 3.0 per level, and the level is the amplifier plus one.
                // Example: amplifier 1 adds 6.0, so a 5.0 hit becomes 11.0.
                int level = airborne.m_19564_() + 1;
                float extraDamage = level * 3.0F;
                event.setAmount(event.getAmount() + extraDamage);
                player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12313_,
                        SoundSource.PLAYERS, 1.0F, 1.0F);
            }
            ItemStack heldItem = player.m_21205_();
            if (heldItem.m_150930_(ModItems.YASUO_DAGUO_SWORD.get())) {}
        }
    }

    @SubscribeEvent
    public static void onPlayerDeath(LivingDeathEvent event) {
        // Decides the respawn penalty while the dying player still carries its effects, and stores
        // the result in RespawnPunishment. It then zeroes the eat count and drops the death
        // deadline, so a count copied later by the clone listeners is 0.
        if (event.getEntity() instanceof Player player) {
            CompoundTag data = player.getPersistentData();
            // 死于成瘾或带着溃疡/成瘾状态死亡时，重生后给予惩罚
            boolean shouldPunish = data.m_128471_("DiedByAddiction") ||
                    player.m_21023_(ModEffects.ULCER_V1.get()) || player.m_21023_(ModEffects.ULCER_V2.get()) ||
                    player.m_21023_(ModEffects.ADDICTION_V1.get()) || player.m_21023_(ModEffects.ADDICTION_V2.get());
            data.m_128379_("RespawnPunishment", shouldPunish);
            // A zero count means stage 0. When onPlayerClone rebuilds the penalty from it after a
            // death, the modifier is removed.
            data.m_128405_("TotalDaguoEaten", 0);
            data.m_128473_("DeathCountdown");
            data.m_128473_("DiedByAddiction");
        }
    }

    @SubscribeEvent
    public static void onPlayerClone(PlayerEvent.Clone event) {
        Player oldPlayer = event.getOriginal();
        Player newPlayer = event.getEntity();
        CompoundTag oldData = oldPlayer.getPersistentData();
        CompoundTag newData = newPlayer.getPersistentData();

        // RespawnPunishment must be copied here, because onPlayerRespawn reads it from the new
        // player's tag. EverHadUlcer is copied as well, so an active addiction countdown survives
        // death.
        if (oldData.m_128441_("TotalDaguoEaten")) newData.m_128405_("TotalDaguoEaten", oldData.m_128451_("TotalDaguoEaten"));
        if (oldData.m_128441_("RespawnPunishment")) newData.m_128379_("RespawnPunishment", oldData.m_128471_("RespawnPunishment"));
        if (oldData.m_128441_("EverHadUlcer")) newData.m_128379_("EverHadUlcer", oldData.m_128471_("EverHadUlcer"));

        // On death the deadline and the addiction flag are removed from the new tag again. The
        // penalty is then rebuilt on the new player from the copied count.
        if (event.isWasDeath()) {
            newData.m_128473_("DeathCountdown");
            newData.m_128473_("DiedByAddiction");
            int currentCount = newData.m_128451_("TotalDaguoEaten");
            applyDaguoHealthEffects(newPlayer, currentCount);
        }
    }

    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        Player player = event.getEntity();
        CompoundTag data = player.getPersistentData();
        // The flag is cleared after use, so the penalty applies once per death. EverHadUlcer true,
        // together with LastDaguoTime set to the respawn time, starts the addiction countdown from
        // the respawn.
        if (data.m_128471_("RespawnPunishment")) {
            player.m_7292_(new MobEffectInstance(ModEffects.ULCER_V1.get(), 6000, 0, false, true, true));
            player.m_213846_(Component.m_237113_("§c口腔的不适感还在折磨着你！"));
            data.m_128379_("EverHadUlcer", true);
            data.m_128356_("LastDaguoTime", player.m_9236_().m_46467_());
            data.m_128379_("RespawnPunishment", false);
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Runs at the END phase where level.f_46443_ is unset. The sections below run in a fixed
        // order, and a deadline that expires returns early, skipping the HeZhiZuiTimer and
        // addiction sections for that tick.
        if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().f_46443_) {
            Player player = event.player;
            CompoundTag data = player.getPersistentData();
            long currentTime = player.m_9236_().m_46467_();

            // 浴火：着火时提示
            MobEffectInstance bathedEffect = player.m_21124_(ModEffects.BATHED_IN_FIRE.get());
            // The message repeats whenever the counter f_19797_ is a multiple of 100, that is
            // every five seconds, while the player burns under BATHED_IN_FIRE.
            if (bathedEffect != null && player.m_6060_() && player.f_19797_ % 100 == 0) {
                player.m_5661_(Component.m_237113_("你从火焰中汲取到了源源不断的力量！").m_130940_(ChatFormatting.GOLD), true);
            }

            // 腾空 + 鞘翅：限制下落速度
            MobEffectInstance airborne = player.m_21124_(ModEffects.AIRBORNE.get());
            // Needs AIRBORNE, an f_42741_ in the chest slot and m_6144_ false. A vertical speed
            // below -0.15 is raised to -0.15, horizontal speed is kept, and m_183634_ runs.
            // Example: -0.6 becomes -0.15.
            if (airborne != null && player.m_6844_(EquipmentSlot.CHEST).m_150930_(Items.f_42741_)
                    && player.m_20184_().f_82480_ < -0.15 && !player.m_6144_()) {
                player.m_20334_(player.m_20184_().f_82479_, -0.15, player.m_20184_().f_82481_);
                player.m_183634_();
            }

            // 回溯：记录位置，效果结束时传送回去
            MobEffectInstance recall = player.m_21124_(ModEffects.RECALL.get());
            if (recall != null) {
                int currentDuration = recall.m_19557_();
                int lastDuration = data.m_128451_("RecallLastDuration");
                // The point is recorded on the first tick the effect is seen, and again when
                // currentDuration jumps by more than 5 above last tick's value, as a reapplied
                // effect does. Otherwise the first point is kept. Example: 2000 last tick and 3000
                // now moves the point.
                if (!data.m_128471_("HadRecallLastTick") || currentDuration > lastDuration + 5) {
                    data.m_128347_("RecallX", player.m_20185_());
                    data.m_128347_("RecallY", player.m_20186_());
                    data.m_128347_("RecallZ", player.m_20189_());
                }
                data.m_128405_("RecallLastDuration", currentDuration);
                data.m_128379_("HadRecallLastTick", true);
            } else if (data.m_128471_("HadRecallLastTick")) {
                // On the first tick without the effect, the player is sent back to the stored
                // point. The exception is when onLivingDamage already did so and set
                // RecallTriggeredByDeath. Both flags are cleared either way, so the return happens
                // once.
                if (!data.m_128471_("RecallTriggeredByDeath")) {
                    teleportToRecallPoint(player, data);
                }
                data.m_128379_("RecallTriggeredByDeath", false);
                data.m_128379_("HadRecallLastTick", false);
            }

            // 绝症死亡倒计时
            if (data.m_128441_("DeathCountdown")) {
                // DeathCountdown holds an absolute game time. Once reached, the key is removed
                // before m_6074_, so the kill is not repeated. Example: a deadline of 1200 at time
                // 1100 shows "5s", since 100 / 20 is 5.
                long timeLeft = data.m_128454_("DeathCountdown") - currentTime;
                if (timeLeft <= 0) {
                    data.m_128473_("DeathCountdown");
                    player.m_6074_();
                    return;
                }
                // Both effects last 30 ticks and are refreshed every tick, so they hold until the
                // deadline passes. The message appears only when timeLeft is a multiple of 20.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 4, false, false, true));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 30, 0, false, false, true));
                if (timeLeft % 20 == 0) {
                    player.m_5661_(Component.m_237113_("§4§l生命体征正在消失... " + timeLeft / 20 + "s"), true);
                }
            }

            // 喝之醉：每 1200 tick 补充一次伤害吸收
            if (data.m_128441_("HeZhiZuiTimer")) {
                // Example: starting from 12000, refreshes happen at 12000, 10800 and so on down to
                // 1200, ten in all, each lasting hzTimer ticks at amplifier 15. When the timer
                // reaches 0 the key is removed.
                int hzTimer = data.m_128451_("HeZhiZuiTimer");
                if (hzTimer > 0) {
                    if (hzTimer % 1200 == 0) {
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, hzTimer, 15, false, false, true));
                    }
                    data.m_128405_("HeZhiZuiTimer", hzTimer - 1);
                } else {
                    data.m_128473_("HeZhiZuiTimer");
                }
            }

            // 成瘾：按距上次吃大果的秒数逐级发作，超过 700 秒后痊愈
            if (data.m_128471_("EverHadUlcer") && data.m_128454_("LastDaguoTime") > 0) {
                // diffSeconds is the number of game ticks since the last daguo, divided by 20.
                // Example: a bite at time 10000 checked at 20000 gives 500 seconds, which falls in
                // the ADDICTION_V2 range.
                long lastEat = data.m_128454_("LastDaguoTime");
                long diffSeconds = (currentTime - lastEat) / 20;
                boolean hasV1 = player.m_21023_(ModEffects.ADDICTION_V1.get());
                boolean hasV2 = player.m_21023_(ModEffects.ADDICTION_V2.get());
                // This runs every tick, but the effect tests keep an active stage from being added
                // again. If a 6000-tick stage expires while still inside its range, the next tick
                // adds it again with its message.
                if (diffSeconds > 100 && !hasV1 && !hasV2 && diffSeconds < 400) {
                    player.m_7292_(new MobEffectInstance(ModEffects.ADDICTION_V1.get(), 6000, 0, false, true, true));
                    player.m_213846_(Component.m_237113_("§5你感到浑身难受，想吃大果！"));
                } else if (diffSeconds > 400 && !player.m_21023_(ModEffects.ADDICTION_V2.get()) && diffSeconds < 700) {
                    player.m_7292_(new MobEffectInstance(ModEffects.ADDICTION_V2.get(), 6000, 0, false, true, true));
                    player.m_213846_(Component.m_237113_("§4你的大果成瘾症状恶化了！"));
                } else if (diffSeconds > 700) {
                    // Past 700 seconds, EverHadUlcer false and LastDaguoTime 0 turn this section
                    // off until an ulcer or a respawn penalty arms it again.
                    data.m_128379_("EverHadUlcer", false);
                    data.m_128356_("LastDaguoTime", 0);
                    player.m_213846_(Component.m_237113_("§a你感觉身体轻松了不少").m_130938_(s -> s.m_178520_(65280)));
                }
            }
        }
    }

    // === 锁喉：禁止进食 ===
    @SubscribeEvent
    public static void onPlayerUseItem(LivingEntityUseItemEvent.Start event) {
        // Under THROAT_LOCK, any use whose stack passes m_41614_ is cancelled at its start. The
        // use then never begins, and no Finish listener sees it.
        if (event.getEntity() instanceof Player player && player.m_21023_(ModEffects.THROAT_LOCK.get()) && event.getItem().m_41614_()) {
            player.m_5661_(Component.m_237113_("§c你感觉喉咙被锁住了，无法进食！"), true);
            event.setCanceled(true);
        }
    }

    // === 焕然效果 (REFRESHED) ===
    @SubscribeEvent
    public static void onEffectAdded(net.minecraftforge.event.entity.living.MobEffectEvent.Added event) {
        if (event.getEntity() instanceof Player player) {
            // The message is sent each time REFRESHED is added to a player, including when it is
            // reapplied.
            if (event.getEffectInstance().m_19544_() == ModEffects.REFRESHED.get()) {
                player.m_5661_(Component.m_237113_("§6你感觉精神焕发，无所畏惧！"), true);
            }
        }
    }

    @SubscribeEvent
    public static void onEntityTick(net.minecraftforge.event.entity.living.LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        if (entity.m_9236_().f_46443_) return;

        // Checks every living entity each tick where level.f_46443_ is unset. While REFRESHED
        // lasts, f_19610_ and f_19604_ are removed every tick and f_19611_ is refreshed for 300
        // ticks with all three display flags false.
        if (entity.m_21023_(ModEffects.REFRESHED.get())) {
            if (entity.m_21023_(MobEffects.f_19610_)) entity.m_21195_(MobEffects.f_19610_);
            if (entity.m_21023_(MobEffects.f_19604_)) entity.m_21195_(MobEffects.f_19604_);
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300, 0, false, false, false));
        }
    }

    @SubscribeEvent
    public static void onCriticalHit(net.minecraftforge.event.entity.player.CriticalHitEvent event) {
        // Result ALLOW on CriticalHitEvent makes every hit by a player under REFRESHED count as
        // critical, whatever the usual conditions say.
        if (event.getEntity().m_21023_(ModEffects.REFRESHED.get())) {
            event.setResult(net.minecraftforge.eventbus.api.Event.Result.ALLOW);
        }
    }

    @SubscribeEvent
    public static void onLivingAttack(LivingHurtEvent event) {
        // 1. 浴火：自身着火时攻击附加伤害
        if (event.getSource().m_7639_() instanceof Player player) {
            // The extra damage applies only while the attacker is burning according to m_6060_.
            // Having the effect alone adds nothing.
            MobEffectInstance effect = player.m_21124_(ModEffects.BATHED_IN_FIRE.get());
            if (effect != null) {
                if (player.m_6060_()) { // 玩家自身正在燃烧
                    int level = effect.m_19564_();
                    // Example: amplifier 2 adds (2 + 1) * 2.0 = 6.0 to the hit. The target is set
                    // alight through m_20254_(5).
                    float extraDamage = (level + 1) * 2.0f;
                    event.setAmount(event.getAmount() + extraDamage);
                    event.getEntity().m_20254_(5); // 点燃目标 5 秒
                }
            }
        }
    }

    // 回溯：传送回记录的位置
    public static void teleportToRecallPoint(Player player, CompoundTag data) {
        // Does nothing when RecallX is absent. After the move all three keys are removed, so a
        // second call without a new recording is a no-op. Only RecallX is tested, which relies on
        // onPlayerTick always writing the three together.
        if (data.m_128441_("RecallX")) {
            double x = data.m_128459_("RecallX");
            double y = data.m_128459_("RecallY");
            double z = data.m_128459_("RecallZ");
            player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11852_,
                    SoundSource.PLAYERS, 1.0F, 1.0F);
            player.m_6021_(x, y, z);
            player.m_9236_().m_6263_(null, x, y, z, SoundEvents.f_11852_, SoundSource.PLAYERS, 1.0F, 1.0F);
            data.m_128473_("RecallX");
            data.m_128473_("RecallY");
            data.m_128473_("RecallZ");
        }
    }

    // 回溯：受到致命伤害时抵消并传送回记录点
    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent event) {
        if (event.getEntity() instanceof Player player) {
            MobEffectInstance recall = player.m_21124_(ModEffects.RECALL.get());
            // Triggers only when this damage would take health to 0 or below while RECALL is
            // active. Example: 6.0 health taking 7.5 qualifies. The damage is cancelled and health
            // is set to 1.0 before the teleport.
            if (recall != null && player.m_21223_() - event.getAmount() <= 0.0F) {
                event.setCanceled(true);
                player.m_21153_(1.0F);
                player.m_21195_(ModEffects.RECALL.get());
                // The absorption amplifier is 1 plus twice the RECALL amplifier. Example: S_PURPLE
                // gives RECALL at amplifier 9, so the absorption amplifier is 19.
                int absLevel = 1 + recall.m_19564_() * 2;
                player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 1200, absLevel));
                player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12513_,
                        SoundSource.PLAYERS, 1.0F, 1.0F);
                if (player.m_9236_() instanceof ServerLevel serverLevel) {
                    serverLevel.m_8767_(ParticleTypes.f_123767_, player.m_20185_(), player.m_20186_() + 1.0,
                            player.m_20189_(), 30, 0.5, 0.5, 0.5, 0.1);
                }
                // The flag is set before the teleport. With RECALL already removed, the next
                // onPlayerTick finds HadRecallLastTick still set, sees the flag and skips a second
                // teleport.
                player.getPersistentData().m_128379_("RecallTriggeredByDeath", true);
                teleportToRecallPoint(player, player.getPersistentData());
            }
        }
    }

    // 大果进食时间记录（用于口腔溃疡判定）
    // In single-player the client and server threads both run onFinishUsing, so the map and its
    // lists are safe for concurrent use.
    private static final Map<UUID, List<Long>> eatHistory = new ConcurrentHashMap<>();

    // --- 刀剑特效逻辑 ---
    @SubscribeEvent
    public static void onAttack(LivingHurtEvent event) {
        // Reads the attacker's main-hand item when the hit lands. The alloy sword adds f_19613_ at
        // amplifier 1 plus f_19614_, where the other sword uses amplifier 0 and no third effect.
        if (event.getSource().m_7639_() instanceof Player player) {
            ItemStack weapon = player.m_21205_();
            LivingEntity target = event.getEntity();

            if (weapon.m_150930_(ModItems.YASUO_DAGUO_SWORD.get())) {
                target.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100, 0)); 
                target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 0)); 
            } else if (weapon.m_150930_(ModItems.DAGUO_ALLOY_SWORD.get())) {
                target.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100, 0)); 
                target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 1)); 
                target.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 0)); 
            }
        }
    }

    @SubscribeEvent
    public static void onToolHolding(TickEvent.PlayerTickEvent event) {
        // Has no side check and runs at the END phase for any player holding one of the eight
        // tools in the main hand. It refreshes f_19598_ for 20 ticks with both display flags
        // false.
        if (event.phase == TickEvent.Phase.END) {
            Player player = event.player;
            ItemStack mainHand = player.m_21205_();
            Item item = mainHand.m_41720_();

            if (item == ModItems.COMPRESSED_BINLANG_AXE.get() || 
                item == ModItems.COMPRESSED_BINLANG_PICKAXE.get() ||
                item == ModItems.COMPRESSED_BINLANG_SHOVEL.get() ||
                item == ModItems.COMPRESSED_BINLANG_HOE.get() ||
                item == ModItems.DAGUO_ALLOY_AXE.get() ||
                item == ModItems.DAGUO_ALLOY_PICKAXE.get() ||
                item == ModItems.DAGUO_ALLOY_SHOVEL.get() ||
                item == ModItems.DAGUO_ALLOY_HOE.get()) {
                
                player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 20, 0, false, false)); 
            }
        }
    }

    @SubscribeEvent
    public static void onWolfInteract(PlayerInteractEvent.EntityInteract event) {
        if (event.getTarget() instanceof net.minecraft.world.entity.animal.Wolf wolf) {
            ItemStack stack = event.getItemStack();
            Player player = event.getEntity();
            Level level = event.getLevel();

            // The isSpecial and isNormal lists share no item. isSpecial grants the stronger
            // effects and heals 20.0, while isNormal heals 10.0.
            boolean isSpecial = stack.m_150930_(ModItems.DAGUO_200_BAG.get()) || stack.m_150930_(ModItems.DAGUO_1000_BAG.get()) || 
                     stack.m_150930_(ModItems.DAGUO_5000_BAG.get()) || stack.m_150930_(ModItems.SANZHUANG_200.get()) || 
                     stack.m_150930_(ModItems.SANZHUANG_1000.get()) || stack.m_150930_(ModItems.GOLDEN_BINLANG.get()) ||
                     stack.m_150930_(ModItems.SANZHUANG_5000.get()) || stack.m_150930_(ModItems.SANZHUANG_HECHENG_10000.get()) ||
                     stack.m_150930_(ModItems.BULK_YUANGU_HECHENG_TIANXIA_C.get()) || stack.m_150930_(ModItems.BULK_YUANGU_HECHENG_TIANXIA_B.get()) ||
                     stack.m_150930_(ModItems.BULK_YUANGU_HECHENG_TIANXIA_A.get()) || stack.m_150930_(ModItems.BULK_YUANGU_HECHENG_TIANXIA_S.get());

            boolean isNormal = stack.m_150930_(ModItems.SANZHUANG_HECHENG_TIANXIA.get()) || 
                          stack.m_150930_(ModItems.SANZHUANG_GOUJU_BINLANG.get()) || 
                          stack.m_150930_(ModItems.SANZHUANG_JINGPIN_DAGUO.get()) || 
                          stack.m_150930_(ModItems.SANZHUANG_JINDAO.get()) || 
                          stack.m_150930_(ModItems.JIANYI_DAGUO.get()) ||
                          stack.m_150930_(ModItems.SIMPLE_ANCIENT_DAGUO.get()) ||
                          stack.m_150930_(ModItems.ANCIENT_SUGAR_COATED_DAGUO.get()) ||
                          stack.m_150930_(ModItems.BULK_MINT.get()) ||
                          stack.m_150930_(ModItems.BULK_TEA.get()) ||
                          stack.m_150930_(ModItems.BULK_REWEIWANG.get()) ||
                          stack.m_150930_(ModItems.BULK_SMOKE.get()) ||
                          stack.m_150930_(ModItems.ANCIENT_POPPING_BEAD_DAGUO.get()) ||
                          stack.m_150930_(ModItems.CRUDE_ANCIENT_BINLANG.get()) ||
                          stack.m_150930_(ModItems.EXPLOSIVE_DAGUO.get()) ||
                          stack.m_150930_(ModItems.SUGAR_COATED_DAGUO.get()) ||
                          stack.m_150930_(ModItems.PICKLED_DAGUO.get());

            // DAGUO acts only on an untamed wolf. Offered to a tamed wolf it matches no branch
            // here, because the other tests are else-ifs of this one. Item use, effects and entity
            // events happen only where level.f_46443_ is unset, but the event is cancelled
            // everywhere.
            if (stack.m_150930_(ModItems.DAGUO.get())) {
                if (!wolf.m_21824_()) {
                    if (!level.f_46443_) {
                        stack.m_41774_(1);
                        // A draw of 0 out of 3 tames the wolf for this player and sends entity
                        // event 7. Otherwise event 6 is sent, and the DAGUO is used up either way.
                        if (level.f_46441_.m_188503_(3) == 0) {
                            wolf.m_21828_(player);
                            level.m_7605_(wolf, (byte) 7);
                        } else {
                            level.m_7605_(wolf, (byte) 6);
                        }
                    }
                    event.setCanceled(true);
                    event.setCancellationResult(InteractionResult.m_19078_(level.f_46443_));
                }
            } else if (isSpecial && wolf.m_21824_()) {
                if (!level.f_46443_) {
                    stack.m_41774_(1);
                    wolf.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 6000, 9)); 
                    wolf.m_5634_(20.0f);
                    level.m_7605_(wolf, (byte) 7);
                    player.m_5661_(Component.m_237113_("§6榔狗获得了狂暴力量(300s)！"), true);
                }
                event.setCanceled(true);
                event.setCancellationResult(InteractionResult.m_19078_(level.f_46443_));
            } else if (isNormal && wolf.m_21824_()) {
                if (!level.f_46443_) {
                    stack.m_41774_(1);
                    wolf.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 6000, 2)); 
                    wolf.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 6000, 0)); 
                    wolf.m_5634_(10.0f);
                    level.m_7605_(wolf, (byte) 7);
                    player.m_5661_(Component.m_237113_("§b榔狗获得了敏捷与防御加成(300s)！"), true);
                }
                event.setCanceled(true);
                event.setCancellationResult(InteractionResult.m_19078_(level.f_46443_));
            }
        }
    }

    // --- 村民交易 ---
    @SubscribeEvent
    public static void onVillagerTrades(VillagerTradesEvent event) {
        // Adds listings for levels 1 to 5 of DAGUO_ARTISAN, creating each level's list when the
        // event lacks it. Each listing is a lambda called whenever an offer is generated, so every
        // villager draws its counts afresh. The trailing numbers are max uses, villager xp and
        // price multiplier.
        if (event.getType() == ModVillagers.DAGUO_ARTISAN.get()) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

            // ----- 等级 1 (新手) -----
            trades.computeIfAbsent(1, k -> new ArrayList<>());
            // Example: the cost is 3 plus a draw bounded by 9 DAGUO for one f_42616_, with 12 uses
            // and 2 xp.
            trades.get(1).add((trader, random) -> 
                new MerchantOffer(
                    new ItemStack(ModItems.DAGUO.get(), 3 + random.m_188503_(9)), new ItemStack(Items.f_42616_, 1), 12, 2, 0.05F));
            // A two-cost offer: f_42616_ together with DAGUO buys one JINDAO. Each cost count is
            // drawn on its own.
            trades.get(1).add((trader, random) -> 
                new MerchantOffer(
                    new ItemStack(Items.f_42616_, 2 + random.m_188503_(5)), new ItemStack(ModItems.DAGUO.get(), 7 + random.m_188503_(11)), new ItemStack(ModItems.JINDAO.get(), 1), 12, 4, 0.05F));
            trades.get(1).add((trader, random) -> 
                new MerchantOffer(
                    new ItemStack(ModItems.SANZHUANG_JINDAO.get(), 6 + random.m_188503_(7)), new ItemStack(Items.f_42616_, 1), 12, 5, 0.05F));
            trades.get(1).add((trader, random) -> 
                new MerchantOffer(
                    new ItemStack(Items.f_42616_, 5 + random.m_188503_(5)), new ItemStack(ModItems.PACK_MINT.get(), 1), 12, 5, 0.05F));

            // ----- 等级 2 (熟手) -----
            trades.computeIfAbsent(2, k -> new ArrayList<>());
            List<VillagerTrades.ItemListing> level2 = trades.get(2);
            // 原版槟榔
            level2.add((trader, random) -> 
                new MerchantOffer(
                    new ItemStack(ModItems.JIANYI_DAGUO.get(), 2 + random.m_188503_(6)), new ItemStack(Items.f_42616_, 1), 8, 5, 0.05F));
            // 合成槟榔
            level2.add((trader, random) -> 
                new MerchantOffer(
                    new ItemStack(Items.f_42616_, 4 + random.m_188503_(12)), new ItemStack(ModItems.DAGUO.get(), 8 + random.m_188503_(14)), new ItemStack(ModItems.GOUJU_BINLANG.get(), 1), 8, 8, 0.05F));
            // 三庄槟榔
            level2.add((trader, random) -> 
                new MerchantOffer(
                    new ItemStack(ModItems.SANZHUANG_JINGPIN_DAGUO.get(), 5 + random.m_188503_(5)), new ItemStack(Items.f_42616_, 1), 8, 5, 0.05F));
            // 苹果
            level2.add((trader, random) -> {
                // The renamed apple is still Items.f_42436_, and the name set through m_41714_
                // only changes its display. onFinishUsing therefore treats it like any other
                // f_42436_ and clears ULCER_V1.
                ItemStack gApple = new ItemStack(Items.f_42436_, 1); 
                gApple.m_41714_(Component.m_237113_("§a§l润喉金苹果")); 
                return new MerchantOffer(new ItemStack(Items.f_42616_, 12 + random.m_188503_(15)), gApple, 5, 10, 0.05F); 
            });

            // ----- 等级 3 (专家) -----
            trades.computeIfAbsent(3, k -> new ArrayList<>());
            // 合成槟榔
            trades.get(3).add((trader, random) -> 
                new MerchantOffer(
                    new ItemStack(Items.f_42616_, 8 + random.m_188503_(17)), new ItemStack(ModItems.DAGUO.get(), 15 + random.m_188503_(20)), new ItemStack(ModItems.HECHENG_TIANXIA.get(), 1), 6, 12, 0.05F));
            // 远古槟榔
            trades.get(3).add((trader, random) -> 
                new MerchantOffer(
                    new ItemStack(Items.f_42616_, 8 + random.m_188503_(17)), new ItemStack(ModItems.ANCIENT_BINLANG.get(), 15 + random.m_188503_(20)), new ItemStack(ModItems.PACK_SMOKE.get(), 1), 6, 12, 0.05F));
            // 批发与剖析
            trades.get(3).add((trader, random) -> 
                new MerchantOffer(
                    new ItemStack(ModItems.JIANYI_DAGUO.get(), 2 + random.m_188503_(4)), new ItemStack(Items.f_42616_, 1), 8, 12, 0.05F));
            trades.get(3).add((trader, random) -> 
                new MerchantOffer(
                    new ItemStack(ModItems.SANZHUANG_GOUJU_BINLANG.get(), 5 + random.m_188503_(5)), new ItemStack(Items.f_42616_, 1), 8, 5, 0.05F));

            // ----- 等级 4 (大师) -----
            trades.computeIfAbsent(4, k -> new ArrayList<>());
            trades.get(4).add((trader, random) -> {
                // Still Items.f_42437_ under the new name, so eating it clears both ulcer stages
                // in onFinishUsing.
                ItemStack eApple = new ItemStack(Items.f_42437_, 1); 
                eApple.m_41714_(Component.m_237113_("§a§l润喉 附魔金苹果")); 
                return new MerchantOffer(new ItemStack(Items.f_42110_, 5 + random.m_188503_(8)), eApple, 2, 20, 0.05F); 
            });
            trades.get(4).add((trader, random) -> 
                new MerchantOffer(
                    new ItemStack(ModItems.SANZHUANG_HECHENG_TIANXIA.get(), 7 + random.m_188503_(10)), new ItemStack(Items.f_42616_, 15 + random.m_188503_(22)), new ItemStack(ModItems.DAGUO_200_BAG.get(), 1), 3, 20, 0.05F));
            trades.get(4).add((trader, random) -> 
                new MerchantOffer(
                    new ItemStack(ModItems.BULK_SMOKE.get(), 7 + random.m_188503_(10)), new ItemStack(Items.f_42616_, 15 + random.m_188503_(22)), new ItemStack(ModItems.PACK_YUANGU_HECHENG_TIANXIA_C.get(), 1), 3, 20, 0.05F));
            trades.get(4).add((trader, random) -> 
                new MerchantOffer(
                    new ItemStack(ModItems.BULK_YUANGU_HECHENG_TIANXIA_C.get(), 9 + random.m_188503_(10)), new ItemStack(Items.f_42110_, 4 + random.m_188503_(7)), new ItemStack(ModItems.PACK_YUANGU_HECHENG_TIANXIA_B.get(), 1), 3, 30, 0.05F));

            // ----- 等级 5 (匠神) -----
            trades.computeIfAbsent(5, k -> new ArrayList<>());
            trades.get(5).add((trader, random) -> 
                new MerchantOffer(
                    new ItemStack(ModItems.SANZHUANG_1000.get(), 6 + random.m_188503_(13)), new ItemStack(Items.f_42110_, 9 + random.m_188503_(18)), new ItemStack(ModItems.DAGUO_5000_BAG.get(), 1), 3, 30, 0.05F));
            trades.get(5).add((trader, random) -> 
                new MerchantOffer(
                    new ItemStack(ModItems.BULK_YUANGU_HECHENG_TIANXIA_B.get(), 6 + random.m_188503_(13)), new ItemStack(Items.f_42110_, 9 + random.m_188503_(18)), new ItemStack(ModItems.PACK_YUANGU_HECHENG_TIANXIA_A.get(), 1), 3, 30, 0.05F));
            trades.get(5).add((trader, random) -> 
                new MerchantOffer(
                    new ItemStack(ModItems.SANZHUANG_200.get(), 9 + random.m_188503_(10)), new ItemStack(Items.f_42110_, 4 + random.m_188503_(7)), new ItemStack(ModItems.DAGUO_1000_BAG.get(), 1), 3, 30, 0.05F));
            // A single use, the lowest limit in this table, trading SANZHUANG_5000 and f_42110_
            // for one HECHENG_10000.
            trades.get(5).add((trader, random) -> 
                new MerchantOffer(
                    new ItemStack(ModItems.SANZHUANG_5000.get(), 9 + random.m_188503_(10)), new ItemStack(Items.f_42110_, 8 + random.m_188503_(14)), new ItemStack(ModItems.HECHENG_10000.get(), 1), 1, 40, 0.05F));
            trades.get(5).add((trader, random) -> 
                new MerchantOffer(
                    new ItemStack(ModItems.BULK_YUANGU_HECHENG_TIANXIA_A.get(), 9 + random.m_188503_(10)), new ItemStack(Items.f_42110_, 8 + random.m_188503_(14)), new ItemStack(ModItems.PACK_YUANGU_HECHENG_TIANXIA_S.get(), 1), 1, 40, 0.05F));
        }
    }

    // --- 交易 ---
    @SubscribeEvent
    public static void addCustomTrades(VillagerTradesEvent event) {
        if (event.getType() == ModVillagers.END_BETEL_ARTISAN.get()) {
            // Unlike onVillagerTrades, this reads the five level lists with get and adds to them
            // directly. It needs the event to supply a list for each of levels 1 to 5 for
            // END_BETEL_ARTISAN.
            List<VillagerTrades.ItemListing> level1 = event.getTrades().get(1);
            List<VillagerTrades.ItemListing> level2 = event.getTrades().get(2);
            List<VillagerTrades.ItemListing> level3 = event.getTrades().get(3);
            List<VillagerTrades.ItemListing> level4 = event.getTrades().get(4);
            List<VillagerTrades.ItemListing> level5 = event.getTrades().get(5);

            // --- Level 1: 下界列表 ---
            level1.add(new RandomTrade(ModItems.NETHER_BINLANG.get(), 4, 9, Items.f_42616_, 12, 20, ModItems.HUIWEIWANG_XINGHUANG.get(), 1, 24, 2));
            // The single-cost form: NETHER_BINLANG drawn from min 1 and max 5 buys one f_42616_,
            // with 64 uses and 2 xp.
            level1.add(new RandomTrade(ModItems.NETHER_BINLANG.get(), 1, 5, Items.f_42616_, 1, 64, 2));
            // The two-cost form: NETHER_BINLANG from 6 to 12 plus f_42616_ from 15 to 25 buy one
            // HUIWEIWANG_NENLV, with 24 uses and 2 xp.
            level1.add(new RandomTrade(ModItems.NETHER_BINLANG.get(), 6, 12, Items.f_42616_, 15, 25, ModItems.HUIWEIWANG_NENLV.get(), 1, 24, 2));

            // --- Level 2: 亮黄与代绿 ---
            level2.add(new RandomTrade(ModItems.NETHER_BINLANG.get(), 7, 15, Items.f_42616_, 18, 30, ModItems.HUIWEIWANG_LIANGHUANG.get(), 1, 12, 5));
            level2.add(new RandomTrade(ModItems.NETHER_BINLANG.get(), 10, 18, Items.f_42616_, 13, 22, ModItems.HUIWEIWANG_DAILV.get(), 1, 12, 5));
            level2.add(new RandomTrade(ModItems.BLAZING_POWDER.get(), 6, 10, Items.f_42616_, 4, 12, ModItems.NETHER_BLAZING_WINE.get(), 1, 12, 5));

            // --- Level 3: 善和与纵横 ---
            level3.add(new RandomTrade(ModItems.BULK_NENLV.get(), 10, 18, Items.f_42110_, 3, 5, ModItems.HUIWEIWANG_SHANHE.get(), 1, 5, 10));
            level3.add(new RandomTrade(ModItems.BULK_SHANHE.get(), 8, 14, Items.f_42110_, 8, 12, ModItems.HUIWEIWANG_ZONGHENG.get(), 1, 5, 10));
            level3.add(new RandomTrade(ModItems.NETHER_BINLANG.get(), 28, 40, Items.f_42110_, 5, 9, ModItems.HUIWEIWANG_QIANJUN.get(), 1, 5, 10));
            level3.add(new RandomTrade(ModItems.BULK_SHANHE.get(), 10, 17, Items.f_42110_, 12, 15, ModItems.HUIWEIWANG_TIANXIA.get(), 1, 5, 10));

            // --- Level 4: 末影预制件 & 礼盒 ---
            level4.add(new RandomTrade(Items.f_42110_, 6, 10, ModItems.END_BINLANG_PREFAB.get(), 5, 12, ModItems.BIG_PURPLE.get(), 1, 3, 15));
            level4.add(new RandomTrade(Items.f_42110_, 8, 11, ModItems.END_BINLANG_PREFAB.get(), 8, 12, ModItems.BIG_GOLD.get(), 1, 3, 15));
            level4.add(new RandomTrade(Items.f_42110_, 10, 15, ModItems.END_BINLANG_PREFAB.get(), 8, 12, ModItems.BIG_CYAN.get(), 1, 3, 15));
            // The block's item comes from m_5456_. f_42110_ drawn from 10 to 20 buys one
            // OCEAN_GIFT item, with 5 uses and 15 xp.
            level4.add(new RandomTrade(Items.f_42110_, 10, 20, ModBlocks.OCEAN_GIFT.get().m_5456_(), 1, 5, 15)); // 海纳百川礼盒

            // --- Level 5: 末影预制件 & 龙行散 & 礼盒 ---
            level5.add(new RandomTrade(Items.f_42616_, 10, 18, ModItems.END_BINLANG_PREFAB.get(), 9, 15, ModItems.BIG_WHITE.get(), 1, 3, 30));
            level5.add(new RandomTrade(Items.f_42616_, 12, 18, ModItems.END_BINLANG_PREFAB.get(), 10, 16, ModItems.BIG_BLUE.get(), 1, 3, 30));
            level5.add(new RandomTrade(Items.f_42616_, 13, 21, ModItems.END_BINLANG_PREFAB.get(), 10, 16, ModItems.BIG_RED.get(), 1, 3, 30));
            // Here the second cost is f_42686_ with min 1 and max 3, next to 8 to 14 BULK_TIANXIA,
            // for one HUIWEIWANG_LONGXING.
            level5.add(new RandomTrade(ModItems.BULK_TIANXIA.get(), 8, 14, Items.f_42686_, 1, 3, ModItems.HUIWEIWANG_LONGXING.get(), 1, 3, 30));
            level5.add(new RandomTrade(Items.f_42110_, 50, 64, ModItems.END_ENERGY_CRYSTAL.get(), 1, 2, ModBlocks.GOLD_GIFT.get().m_5456_(), 1, 5, 30));
        }
    }

    // 自定义随机数量实现
    public static class RandomTrade implements VillagerTrades.ItemListing {
        /**
         * An ItemListing that draws each cost count between its min and max every time an offer is
         * generated. Results have a fixed count and a price multiplier of 0.05, and a null cost2
         * marks a single-cost trade.
         */
        private final Item cost1;
        private final int min1;
        private final int max1;
        private final Item cost2;
        private final int min2;
        private final int max2;
        
        private final Item result;
        private final int resultCount;
        private final int maxUses;
        private final int xp;
        private final float priceMultiplier;

        // 带两种成本物品的交易
        public RandomTrade(Item cost1, int min1, int max1, Item cost2, int min2, int max2, Item result, int resultCount, int maxUses, int xp) {
            // Fields are only assigned, never checked, so each max must be at least its min for
            // the draws in m_213663_ to have a positive bound.
            this.cost1 = cost1;
            this.min1 = min1;
            this.max1 = max1;
            this.cost2 = cost2;
            this.min2 = min2;
            this.max2 = max2;
            
            this.result = result;
            this.resultCount = resultCount;
            this.maxUses = maxUses;
            this.xp = xp;
            this.priceMultiplier = 0.05F;
        }

        // 只有一种成本物品的交易
        public RandomTrade(Item cost1, int min1, int max1, Item result, int resultCount, int maxUses, int xp) {
            // Delegates with cost2 null and a 0 to 0 range. m_213663_ never reads that range,
            // because it tests cost2 first.
            this(cost1, min1, max1, null, 0, 0, result, resultCount, maxUses, xp);
        }

        @Override
        @Nullable
        public MerchantOffer m_213663_(Entity trader, RandomSource rand) {
            // The bound is max - min + 1 and the draw is shifted up by min. Example: min 4 and max
            // 9 pass a bound of 6. Equal min and max pass a bound of 1.
            int count1 = rand.m_188503_(this.max1 - this.min1 + 1) + this.min1;
            ItemStack stack1 = new ItemStack(this.cost1, count1);
            
            // Without a second cost, the offer gets ItemStack.f_41583_ as its second stack.
            ItemStack stack2 = ItemStack.f_41583_;
            if (this.cost2 != null) {
                int count2 = rand.m_188503_(this.max2 - this.min2 + 1) + this.min2;
                stack2 = new ItemStack(this.cost2, count2);
            }

            return new MerchantOffer(stack1, stack2, new ItemStack(this.result, this.resultCount), this.maxUses, this.xp, this.priceMultiplier);
        }
    }

    /**
     * Returns when the stack passes m_41619_. Otherwise it tries m_150109_().m_36054_, and if that
     * returns false it hands the stack to m_36176_.
     */
    private static void giveItemToPlayer(Player player, ItemStack stack) {
        if (stack.m_41619_()) return;
        if (!player.m_150109_().m_36054_(stack)) {
            player.m_36176_(stack, false);
        }
    }

    /**
     * 统一处理槟榔系列物品的右键逻辑
     */
    @SubscribeEvent
    public static void onItemRightClick(PlayerInteractEvent.RightClickItem event) {
        // Acts only where level.f_46443_ is unset and only for the main hand. The unpacking chain
        // and the two ticket checks run one after another on the same stack. A ticket received
        // from unpacking goes to the inventory and does not fire in the same call.
        Player player = event.getEntity();
        ItemStack stack = event.getItemStack();
        Level level = event.getLevel();

        // 确保在服务端执行逻辑
        if (level.f_46443_ || event.getHand() != InteractionHand.MAIN_HAND) return;

        boolean handled = false;

        // 1. 拆包逻辑 (包含各种槟榔预制件)
        // --- 原版槟榔合成 ---
        if (stack.m_150930_(ModItems.DAGUO_200_BAG.get())) {
            // Bags, packs, baskets, HUIWEIWANG and BIG items are consumed one at a time even when
            // m_150110_().f_35937_ is set. Each gives a fixed count of its contents plus one
            // ticket.
            stack.m_41774_(1);
            giveItemToPlayer(player, new ItemStack(ModItems.SANZHUANG_200.get(), 8));
            giveItemToPlayer(player, new ItemStack(ModItems.CHOUJIANG_QUAN.get()));
            handled = true;
        } else if (stack.m_150930_(ModItems.DAGUO_1000_BAG.get())) {
            stack.m_41774_(1);
            giveItemToPlayer(player, new ItemStack(ModItems.SANZHUANG_1000.get(), 8));
            giveItemToPlayer(player, new ItemStack(ModItems.HIGH_LEVEL_TICKET.get()));
            handled = true;
        } else if (stack.m_150930_(ModItems.DAGUO_5000_BAG.get())) {
            stack.m_41774_(1);
            giveItemToPlayer(player, new ItemStack(ModItems.SANZHUANG_5000.get(), 8));
            giveItemToPlayer(player, new ItemStack(ModItems.HIGH_LEVEL_TICKET.get()));
            handled = true;
        } else if (stack.m_150930_(ModItems.HECHENG_10000.get())) {
            stack.m_41774_(1);
            giveItemToPlayer(player, new ItemStack(ModItems.HIGH_LEVEL_TICKET.get(), 1));
            giveItemToPlayer(player, new ItemStack(ModItems.SANZHUANG_HECHENG_10000.get(), 8));
            handled = true;
        } 
        // --- 预制件合成 (二级 -> 三庄) 统一 x6 ---
        else if (stack.m_150930_(ModItems.HECHENG_TIANXIA.get())) {
            // The four prefab branches keep the item when m_150110_().f_35937_ is set. Each gives
            // six of the matching SANZHUANG item, and JINDAO is the one prefab that gives no
            // ticket.
            if (!player.m_150110_().f_35937_) stack.m_41774_(1);
            giveItemToPlayer(player, new ItemStack(ModItems.SANZHUANG_HECHENG_TIANXIA.get(), 6));
            giveItemToPlayer(player, new ItemStack(ModItems.CHOUJIANG_QUAN.get()));
            handled = true;
        } else if (stack.m_150930_(ModItems.GOUJU_BINLANG.get())) {
            if (!player.m_150110_().f_35937_) stack.m_41774_(1);
            giveItemToPlayer(player, new ItemStack(ModItems.SANZHUANG_GOUJU_BINLANG.get(), 6));
            giveItemToPlayer(player, new ItemStack(ModItems.CHOUJIANG_QUAN.get()));
            handled = true;
        } else if (stack.m_150930_(ModItems.JINGPIN_DAGUO.get())) {
            if (!player.m_150110_().f_35937_) stack.m_41774_(1);
            giveItemToPlayer(player, new ItemStack(ModItems.SANZHUANG_JINGPIN_DAGUO.get(), 6));
            giveItemToPlayer(player, new ItemStack(ModItems.CHOUJIANG_QUAN.get()));
            handled = true;
        } else if (stack.m_150930_(ModItems.JINDAO.get())) {
            if (!player.m_150110_().f_35937_) stack.m_41774_(1);
            giveItemToPlayer(player, new ItemStack(ModItems.SANZHUANG_JINDAO.get(), 6));
            handled = true;
        } 
        // --- 远古槟榔合成 (打包盒 -> 散装) 统一 x6 ---
        else if (stack.m_150930_(ModItems.PACK_MINT.get())) {
            stack.m_41774_(1);
            giveItemToPlayer(player, new ItemStack(ModItems.BULK_MINT.get(), 6));
            giveItemToPlayer(player, new ItemStack(ModItems.CHOUJIANG_QUAN.get()));
            handled = true;
        } else if (stack.m_150930_(ModItems.PACK_TEA.get())) {
            stack.m_41774_(1);
            giveItemToPlayer(player, new ItemStack(ModItems.BULK_TEA.get(), 6));
            giveItemToPlayer(player, new ItemStack(ModItems.CHOUJIANG_QUAN.get()));
            handled = true;
        } else if (stack.m_150930_(ModItems.PACK_REWEIWANG.get())) {
            stack.m_41774_(1);
            giveItemToPlayer(player, new ItemStack(ModItems.BULK_REWEIWANG.get(), 6));
            giveItemToPlayer(player, new ItemStack(ModItems.CHOUJIANG_QUAN.get()));
            handled = true;
        } else if (stack.m_150930_(ModItems.PACK_SMOKE.get())) {
            stack.m_41774_(1);
            giveItemToPlayer(player, new ItemStack(ModItems.BULK_SMOKE.get(), 6));
            giveItemToPlayer(player, new ItemStack(ModItems.CHOUJIANG_QUAN.get()));
            handled = true;
        } 
        // --- 远古篮合成 ---
        else if (stack.m_150930_(ModItems.PACK_YUANGU_HECHENG_TIANXIA_C.get())) {
            stack.m_41774_(1);
            giveItemToPlayer(player, new ItemStack(ModItems.BULK_YUANGU_HECHENG_TIANXIA_C.get(), 8));
            giveItemToPlayer(player, new ItemStack(ModItems.HIGH_LEVEL_TICKET.get()));
            handled = true;
        } else if (stack.m_150930_(ModItems.PACK_YUANGU_HECHENG_TIANXIA_B.get())) {
            stack.m_41774_(1);
            giveItemToPlayer(player, new ItemStack(ModItems.BULK_YUANGU_HECHENG_TIANXIA_B.get(), 8));
            giveItemToPlayer(player, new ItemStack(ModItems.HIGH_LEVEL_TICKET.get()));
            handled = true;
        } else if (stack.m_150930_(ModItems.PACK_YUANGU_HECHENG_TIANXIA_A.get())) {
            stack.m_41774_(1);
            giveItemToPlayer(player, new ItemStack(ModItems.BULK_YUANGU_HECHENG_TIANXIA_A.get(), 8));
            giveItemToPlayer(player, new ItemStack(ModItems.HIGH_LEVEL_TICKET.get()));
            handled = true;
        } else if (stack.m_150930_(ModItems.PACK_YUANGU_HECHENG_TIANXIA_S.get())) {
            stack.m_41774_(1);
            giveItemToPlayer(player, new ItemStack(ModItems.BULK_YUANGU_HECHENG_TIANXIA_S.get(), 8));
            giveItemToPlayer(player, new ItemStack(ModItems.HIGH_LEVEL_TICKET.get()));
            handled = true;
        } 
        // --- 下界列表 (回味王 -> 散装) x6 / x8 ---
        else if (stack.m_150930_(ModItems.HUIWEIWANG_XINGHUANG.get())) {
            stack.m_41774_(1);
            giveItemToPlayer(player, new ItemStack(ModItems.BULK_XINGHUANG.get(), 6));
            giveItemToPlayer(player, new ItemStack(ModItems.CHOUJIANG_QUAN.get()));
            handled = true;
        } else if (stack.m_150930_(ModItems.HUIWEIWANG_NENLV.get())) {
            stack.m_41774_(1);
            giveItemToPlayer(player, new ItemStack(ModItems.BULK_NENLV.get(), 6));
            giveItemToPlayer(player, new ItemStack(ModItems.CHOUJIANG_QUAN.get()));
            handled = true;
        } else if (stack.m_150930_(ModItems.HUIWEIWANG_LIANGHUANG.get())) {
            stack.m_41774_(1);
            giveItemToPlayer(player, new ItemStack(ModItems.BULK_LIANGHUANG.get(), 6));
            giveItemToPlayer(player, new ItemStack(ModItems.CHOUJIANG_QUAN.get()));
            handled = true;
        } else if (stack.m_150930_(ModItems.HUIWEIWANG_DAILV.get())) {
            stack.m_41774_(1);
            giveItemToPlayer(player, new ItemStack(ModItems.BULK_DAILV.get(), 6));
            giveItemToPlayer(player, new ItemStack(ModItems.CHOUJIANG_QUAN.get()));
            handled = true;
        } else if (stack.m_150930_(ModItems.HUIWEIWANG_ZONGHENG.get())) {
            stack.m_41774_(1);
            giveItemToPlayer(player, new ItemStack(ModItems.BULK_ZONGHENG.get(), 8));
            giveItemToPlayer(player, new ItemStack(ModItems.HIGH_LEVEL_TICKET.get()));
            handled = true;
        } else if (stack.m_150930_(ModItems.HUIWEIWANG_SHANHE.get())) {
            stack.m_41774_(1);
            giveItemToPlayer(player, new ItemStack(ModItems.BULK_SHANHE.get(), 8));
            giveItemToPlayer(player, new ItemStack(ModItems.HIGH_LEVEL_TICKET.get()));
            handled = true;
        } else if (stack.m_150930_(ModItems.HUIWEIWANG_TIANXIA.get())) {
            stack.m_41774_(1);
            giveItemToPlayer(player, new ItemStack(ModItems.BULK_TIANXIA.get(), 8));
            giveItemToPlayer(player, new ItemStack(ModItems.HIGH_LEVEL_TICKET.get()));
            handled = true;
        } else if (stack.m_150930_(ModItems.HUIWEIWANG_QIANJUN.get())) {
            stack.m_41774_(1);
            giveItemToPlayer(player, new ItemStack(ModItems.BULK_QIANJUN.get(), 8));
            giveItemToPlayer(player, new ItemStack(ModItems.HIGH_LEVEL_TICKET.get()));
            handled = true;
        } else if (stack.m_150930_(ModItems.HUIWEIWANG_LONGXING.get())) {
            stack.m_41774_(1);
            giveItemToPlayer(player, new ItemStack(ModItems.BULK_LONGXING.get(), 8));
            giveItemToPlayer(player, new ItemStack(ModItems.HIGH_LEVEL_TICKET.get()));
            handled = true;
        } 
        // --- 末影大包 -> S 系列 x8 ---
        else if (stack.m_150930_(ModItems.BIG_PURPLE.get())) {
            stack.m_41774_(1);
            giveItemToPlayer(player, new ItemStack(ModItems.S_PURPLE.get(), 8));
            giveItemToPlayer(player, new ItemStack(ModItems.HIGH_LEVEL_TICKET.get()));
            handled = true;
        } else if (stack.m_150930_(ModItems.BIG_WHITE.get())) {
            stack.m_41774_(1);
            giveItemToPlayer(player, new ItemStack(ModItems.S_WHITE.get(), 8));
            giveItemToPlayer(player, new ItemStack(ModItems.HIGH_LEVEL_TICKET.get()));
            handled = true;
        } else if (stack.m_150930_(ModItems.BIG_RED.get())) {
            stack.m_41774_(1);
            giveItemToPlayer(player, new ItemStack(ModItems.S_RED.get(), 8));
            giveItemToPlayer(player, new ItemStack(ModItems.HIGH_LEVEL_TICKET.get()));
            handled = true;
        } else if (stack.m_150930_(ModItems.BIG_GOLD.get())) {
            stack.m_41774_(1);
            giveItemToPlayer(player, new ItemStack(ModItems.S_GOLD.get(), 8));
            giveItemToPlayer(player, new ItemStack(ModItems.HIGH_LEVEL_TICKET.get()));
            handled = true;
        } else if (stack.m_150930_(ModItems.BIG_CYAN.get())) {
            stack.m_41774_(1);
            giveItemToPlayer(player, new ItemStack(ModItems.S_CYAN.get(), 8));
            giveItemToPlayer(player, new ItemStack(ModItems.HIGH_LEVEL_TICKET.get()));
            handled = true;
        } else if (stack.m_150930_(ModItems.BIG_BLUE.get())) {
            stack.m_41774_(1);
            giveItemToPlayer(player, new ItemStack(ModItems.S_BLUE.get(), 8));
            giveItemToPlayer(player, new ItemStack(ModItems.HIGH_LEVEL_TICKET.get()));
            handled = true;
        }

        // Cancelling here does not end the method. The ticket checks below still run, but a stack
        // just unpacked cannot match them.
        if (handled) {
            event.setCancellationResult(InteractionResult.SUCCESS);
            event.setCanceled(true);
        }

        // 2. 抽卡逻辑
        // --- 高级抽奖券 ---
        if (stack.m_150930_(ModItems.HIGH_LEVEL_TICKET.get())) {
            // One ticket is used up even when m_150110_().f_35937_ is set. The prize is then
            // picked by one float draw.
            stack.m_41774_(1); // 统一扣除 1 张
            // chance is compared with cumulative upper bounds of 0.05, 0.075, 0.10, 0.20, 0.22,
            // 0.45, 0.70, 0.85 and 0.95, with the last slot taking the rest. Example: 0.21 lies
            // between 0.20 and 0.22 and gives DAGUO_ALLOY_INGOT.
            float chance = level.f_46441_.m_188501_();

            if (chance < 0.05f) {
                // --- 特等 (5%) ---
                giveItemToPlayer(player, new ItemStack(ModBlocks.WHITE_GIFT.get()));
                player.m_213846_(Component.m_237113_("§d[高级抽奖] §d§l【特等】§5合成天下纯白尊享礼盒 x1"));
            } else if (chance < 0.075f) { // 接上一级 (2.5%)
                giveItemToPlayer(player, new ItemStack(ModBlocks.OCEAN_GIFT.get()));
                player.m_213846_(Component.m_237113_("§d[高级抽奖] §b§l【特等】§5合成天下海纳百川礼盒 x1"));
            } else if (chance < 0.10f) { // 接上一级 (2.5%)
                giveItemToPlayer(player, new ItemStack(ModBlocks.SUPREME_GIFT.get()));
                player.m_213846_(Component.m_237113_("§d[高级抽奖] §e§l【特等】§5至尊天下礼盒 x1"));
            } else if (chance < 0.20f) { // 接上一级 (10%)
                int amount = 5 + level.f_46441_.m_188503_(8);
                giveItemToPlayer(player, new ItemStack(ModItems.DAGUO_ALLOY_NUGGET.get(), amount));
                player.m_213846_(Component.m_237113_("§d[高级抽奖] 恭喜获得 §b大果合金粒 x" + amount));
            } else if (chance < 0.22f) { // 接上一级 (2%)
                int amount = 2 + level.f_46441_.m_188503_(4);
                giveItemToPlayer(player, new ItemStack(ModItems.DAGUO_ALLOY_INGOT.get(), amount));
                player.m_213846_(Component.m_237113_("§d§l[高级抽奖] §6§l【稀有】§f大果合金锭 x" + amount));
            } else if (chance < 0.45f) { // 接上一级 (23%)
                player.m_5661_(Component.m_237113_("§7(遗憾，没中奖)"), true);
            } else if (chance < 0.70f) { // 接上一级 (25%) - 绿宝石块 1-3 (向上取整)
                // The amount is the ceiling of (1 plus a draw bounded by 5) divided by 2.0.
                // Example: a draw of 2 gives ceil(3 / 2.0) = 2.
                int amount = (int) Math.ceil((1 + level.f_46441_.m_188503_(5)) / 2.0);
                giveItemToPlayer(player, new ItemStack(Blocks.f_50268_, amount));
                player.m_213846_(Component.m_237113_("§d[高级抽奖] 获得 §a绿宝石块 x" + amount));
            } else if (chance < 0.85f) { // 接上一级 (15%) - 绿宝石块 5 + 5%概率下界之星
                int amount = 5;
                giveItemToPlayer(player, new ItemStack(Blocks.f_50268_, amount));
                player.m_213846_(Component.m_237113_("§d[高级抽奖] 获得 §a绿宝石块 x" + amount));
                // A second, independent float draw decides the f_42686_ bonus, so it can happen
                // only inside the 0.70 to 0.85 slot.
                if (level.f_46441_.m_188501_() < 0.05f){
                    giveItemToPlayer(player, new ItemStack(Items.f_42686_));
                    player.m_213846_(Component.m_237113_("§d§l[高级抽奖] §b§l【极品】§f下界之星 x1"));
                }
            } else if (chance < 0.95f) { // 接上一级 (10%) - 绿宝石 32
                int amount = 32;
                giveItemToPlayer(player, new ItemStack(Items.f_42616_, amount));
                player.m_213846_(Component.m_237113_("§d[高级抽奖] 获得 §a绿宝石 x" + amount));
            } else { // 接上一级 (5%) - 绿宝石块 25
                int amount = 25;
                giveItemToPlayer(player, new ItemStack(Blocks.f_50268_, amount));
                player.m_213846_(Component.m_237113_("§d§l[高级抽奖] §e§l【大奖】§f绿宝石块 x" + amount));
            }
            handled = true;
        }

        // --- 普通抽奖券 ---
        if (stack.m_150930_(ModItems.CHOUJIANG_QUAN.get())) {
            // Follows the same pattern with bounds 0.35, 0.70, 0.95 and 0.995. The first slot only
            // shows a message and gives nothing.
            stack.m_41774_(1); // 统一扣除 1 张
            float chance = level.f_46441_.m_188501_();

            if (chance < 0.35f) { // 35% 什么都抽不到
                player.m_5661_(Component.m_237113_("§7(很遗憾，什么也没抽到)"), true);
            } else if (chance < 0.70f) { // 35% 绿宝石 3-14
                int amount = 3 + level.f_46441_.m_188503_(12);
                giveItemToPlayer(player, new ItemStack(Items.f_42616_, amount));
                player.m_213846_(Component.m_237113_("§a[普通抽奖] 获得 §2绿宝石 x" + amount));
            } else if (chance < 0.95f) { // 25% 材料 (铁锭、金锭、铜锭、钻石)
                // A further draw bounded by 4 picks one of four items. Each has its own count
                // draw, and value 3 falls to the final else.
                int materialType = level.f_46441_.m_188503_(4);
                ItemStack rewardStack;
                String msg = "";
                if (materialType == 0) {
                    int amount = 1 + level.f_46441_.m_188503_(5);
                    rewardStack = new ItemStack(Items.f_42416_, amount);
                    msg = "§7铁锭 x" + amount;
                } else if (materialType == 1) {
                    int amount = 1 + level.f_46441_.m_188503_(4);
                    rewardStack = new ItemStack(Items.f_42417_, amount);
                    msg = "§6金锭 x" + amount;
                } else if (materialType == 2) {
                    int amount = 1 + level.f_46441_.m_188503_(6);
                    rewardStack = new ItemStack(Items.f_151052_, amount);
                    msg = "§c铜锭 x" + amount;
                } else {
                    int amount = 1 + level.f_46441_.m_188503_(2);
                    rewardStack = new ItemStack(Items.f_42415_, amount);
                    msg = "§b钻石 x" + amount;
                }
                giveItemToPlayer(player, rewardStack);
                player.m_213846_(Component.m_237113_("§b[普通抽奖] 获得 §e【材料】§f" + msg));
            } else if (chance < 0.995f) { // 4.5% 大果合金粒 1-5
                int amount = 1 + level.f_46441_.m_188503_(5);
                giveItemToPlayer(player, new ItemStack(ModItems.DAGUO_ALLOY_NUGGET.get(), amount));
                player.m_213846_(Component.m_237113_("§e§l[普通抽奖] §6§l【大奖】§b大果合金粒 x" + amount));
            } else { // 0.5% 精品 (合成天下纯白尊享礼盒)
                giveItemToPlayer(player, new ItemStack(ModBlocks.WHITE_GIFT.get()));
                player.m_213846_(Component.m_237113_("§5§l[普通抽奖] §d§l【特等】§5合成天下纯白尊享礼盒 x1 !!"));
            }
            handled = true;
        }
    }

    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        // 礼券逻辑
        if (event.getItemStack().m_150930_(ModItems.GIFT_TICKET.get())) {
            // A separate listener for RightClickItem with no hand check. A GIFT_TICKET in either
            // hand is handled, but only where level.f_46443_ is unset, and it is cancelled only
            // there.
            if (!event.getLevel().f_46443_) {
                handleGiftTicketLottery(event.getEntity(), event.getItemStack(), event.getLevel());
                event.setCanceled(true);
            }
        }
    }

    private static void handleGiftTicketLottery(Player player, ItemStack ticket, Level level) {
        // The ticket is kept when m_150110_().f_35937_ is set.
        if (!player.m_150110_().f_35937_) ticket.m_41774_(1);
        
        // chance is an int, so the later decimal bounds act as whole-number cut-offs. Example: 78
        // is below 78.5 and gives NETHER_ESSENCE_BLOCK, while 79 moves on to
        // ANCIENT_ESSENCE_BLOCK.
        int chance = level.f_46441_.m_188503_(100);
        
        if (chance < 20) { // 20% 绿宝石块
            int amount = 1 + level.f_46441_.m_188503_(16);
            giveItemToPlayer(player, new ItemStack(Blocks.f_50268_, amount));
            player.m_213846_(Component.m_237113_("§a[礼品兑奖] 获得 §a绿宝石块 x" + amount));
        } else if (chance < 30) { // 10% 下界精华锭
            int amount = 1 + level.f_46441_.m_188503_(6);
            giveItemToPlayer(player, new ItemStack(ModItems.NETHER_ESSENCE_INGOT.get(), amount));
            player.m_213846_(Component.m_237113_("§c[礼品兑奖] 获得 §c下界精华锭 x" + amount));
        } else if (chance < 45) { // 15% 远古精华锭
            int amount = 2 + level.f_46441_.m_188503_(6);
            giveItemToPlayer(player, new ItemStack(ModItems.ANCIENT_ESSENCE_INGOT.get(), amount));
            player.m_213846_(Component.m_237113_("§b[礼品兑奖] 获得 §b远古精华锭 x" + amount));
        } else if (chance < 55) { // 10% 末影精华锭
            int amount = 1 + level.f_46441_.m_188503_(4);
            giveItemToPlayer(player, new ItemStack(ModItems.END_ESSENCE_INGOT.get(), amount));
            player.m_213846_(Component.m_237113_("§5[礼品兑奖] 获得 §5末影精华锭 x" + amount));
        } else if (chance < 70) { // 15% 大果合金锭
            int amount = 2 + level.f_46441_.m_188503_(6);
            giveItemToPlayer(player, new ItemStack(ModItems.DAGUO_ALLOY_INGOT.get(), amount));
            player.m_213846_(Component.m_237113_("§f[礼品兑奖] 获得 大果合金锭 x" + amount));
        } else if (chance < 75) { // 5% 大果合金块
            giveItemToPlayer(player, new ItemStack(ModBlocks.DAGUO_ALLOY_BLOCK.get(), 1));
            player.m_213846_(Component.m_237113_("§e§l[礼品兑奖] 恭喜获得 【稀有材料】大果合金块 x1"));
        } else if (chance < 78.5) { // 4% 下界精华块
            giveItemToPlayer(player, new ItemStack(ModBlocks.NETHER_ESSENCE_BLOCK.get(), 1));
            player.m_213846_(Component.m_237113_("§e§l[礼品兑奖] 恭喜获得 【稀有材料】§c下界精华块 x1"));
        } else if (chance < 83.5) { // 5% 远古精华块
            giveItemToPlayer(player, new ItemStack(ModBlocks.ANCIENT_ESSENCE_BLOCK.get(), 1));
            player.m_213846_(Component.m_237113_("§e§l[礼品兑奖] 恭喜获得 【稀有材料】§b远古精华块 x1"));
        } else if (chance < 85.5) { // 2% 末影精华块
            giveItemToPlayer(player, new ItemStack(ModBlocks.END_ESSENCE_BLOCK.get(), 1));
            player.m_213846_(Component.m_237113_("§e§l[礼品兑奖] 恭喜获得 【稀有材料】§5末影精华块 x1"));
        } else if (chance < 90.5) { // 5% 下界之星
            int amount = 1 + level.f_46441_.m_188503_(2);
            giveItemToPlayer(player, new ItemStack(Items.f_42686_, amount));
            player.m_213846_(Component.m_237113_("§d§l[礼品兑奖] 恭喜获得 【稀有奖励】下界之星 x" + amount));
        } else if (chance < 95.5) { // 5% 凋零骷髅头
            int amount = 1 + level.f_46441_.m_188503_(3);
            giveItemToPlayer(player, new ItemStack(Items.f_42679_, amount));
            player.m_213846_(Component.m_237113_("§d§l[礼品兑奖] 恭喜获得 【稀有奖励】凋零骷髅头 x" + amount));
        } else if (chance < 98.5) { // 3% 精品 (合成天下纯白尊享礼盒)
            giveItemToPlayer(player, new ItemStack(ModBlocks.WHITE_GIFT.get(), 1));
            player.m_213846_(Component.m_237113_("§6§l[礼品兑奖] 恭喜获得 【礼盒大奖】合成天下尊享礼盒 x1"));
        } else { // 1% 顶级礼盒
            giveItemToPlayer(player, new ItemStack(ModBlocks.OCEAN_GIFT.get(), 1));
            player.m_213846_(Component.m_237113_("§6§l[礼品兑奖] 恭喜获得 【终极礼盒大奖】合成天下海洋礼盒 x1"));
        }
    }


    // === Nether Set Effects ===
    @SubscribeEvent
    public static void onArmorTick(net.minecraftforge.event.entity.living.LivingEvent.LivingTickEvent event) {
        // A second method named onArmorTick, this one taking LivingTickEvent and checking no side.
        // Each effect is added only when the player lacks it, so an instance from any other
        // source, even a weaker one, stops the set bonus for that effect until it ends.
        if (event.getEntity() instanceof Player player) {
            if (hasFullNetherBlazingSet(player)) {
                if (!player.m_21023_(MobEffects.f_19606_))
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 200, 1, false, false, true));
                if (!player.m_21023_(MobEffects.f_19607_))
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 200, 0, false, false, true)); 
                if (!player.m_21023_(MobEffects.f_19605_))
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 0, false, false, true)); 
            }
        }
    }

    private static boolean hasFullNetherBlazingSet(Player player) {
        ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);
        ItemStack chestplate = player.m_6844_(EquipmentSlot.CHEST);
        ItemStack leggings = player.m_6844_(EquipmentSlot.LEGS);
        ItemStack boots = player.m_6844_(EquipmentSlot.FEET);

        // Each slot must hold exactly the matching NETHER_BLAZING item. Any other item, including
        // another armor with the same material, fails the check.
        return !helmet.m_41619_() && helmet.m_41720_() == ModItems.NETHER_BLAZING_HELMET.get() &&
               !chestplate.m_41619_() && chestplate.m_41720_() == ModItems.NETHER_BLAZING_CHESTPLATE.get() &&
               !leggings.m_41619_() && leggings.m_41720_() == ModItems.NETHER_BLAZING_LEGGINGS.get() &&
               !boots.m_41619_() && boots.m_41720_() == ModItems.NETHER_BLAZING_BOOTS.get();
    }

    @SubscribeEvent
    public static void onBlazingSwordAttack(LivingHurtEvent event) {
        // Any living attacker holding NETHER_BLAZING_SWORD triggers it, not only players. Both
        // effects last 200 ticks.
        if (event.getSource().m_7639_() instanceof LivingEntity attacker) {
            if (attacker.m_21205_().m_41720_() == ModItems.NETHER_BLAZING_SWORD.get()) {
                LivingEntity target = event.getEntity();
                target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 200, 1)); 
                target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 4)); 
            }
        }
    }

    
    // --- Boss 属性注册 ----
    @Mod.EventBusSubscriber(modid = TeseLeshi.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModBusEvents {
        /**
         * Listens on the MOD bus, where Forge fires EntityAttributeCreationEvent, rather than on
         * the bus of the outer class. It binds BINLANG_GUARD to the attribute set built from
         * m_28883_().m_22265_().
         */
        @SubscribeEvent
        public static void onEntityAttributes(net.minecraftforge.event.entity.EntityAttributeCreationEvent event) {
            event.put(ModEntities.BINLANG_GUARD.get(), com.example.teseleshi.entity.BinlangGuardEntity.m_28883_().m_22265_());
        }
    }

    @SubscribeEvent
    public static void onMinionDrops(net.minecraftforge.event.entity.living.LivingDropsEvent event) {
        // Applies only to WitherSkeleton entities whose tag sets IsBossMinion. All normal drops
        // are cleared before the crystal roll, so a failed roll leaves nothing at all.
        if (event.getEntity() instanceof net.minecraft.world.entity.monster.WitherSkeleton minion && minion.getPersistentData().m_128471_("IsBossMinion")) {
            // 清空所有原生掉落
            event.getDrops().clear();
            
            // 35% 概率掉落龙息水晶
            if (minion.m_9236_().f_46441_.m_188501_() <= 0.35f) {
                // The test is inclusive. Example: a float draw of exactly 0.35 still drops the
                // crystal.
                ItemStack crystal = new ItemStack(ModItems.DRAGON_BREATH_CRYSTAL.get());
                ItemEntity drop = new ItemEntity(minion.m_9236_(), minion.m_20185_(), minion.m_20186_(), minion.m_20189_(), crystal);
                drop.m_32060_();
                event.getDrops().add(drop);
            }
        }
    }

    @SubscribeEvent
    public static void onMinionAttacked(net.minecraftforge.event.entity.living.LivingAttackEvent event) {
        if (event.getEntity() instanceof net.minecraft.world.entity.monster.WitherSkeleton minion && minion.getPersistentData().m_128471_("IsBossMinion")) {
            // The minion cancels any attack whose damage type is tagged DamageTypeTags.f_268415_.
            if (event.getSource().m_269533_(net.minecraft.tags.DamageTypeTags.f_268415_)) {
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public static void onBossSummon(net.minecraftforge.event.level.BlockEvent.EntityPlaceEvent event) {
        // Starts when an ANCIENT_ESSENCE_BLOCK is placed. The pattern needs that block on top,
        // DAGUO_ALLOY_BLOCK one and two blocks below it, and two alloy arms beside the middle
        // block.
        net.minecraft.world.level.block.state.BlockState placedState = event.getPlacedBlock();
        if (event.getLevel() instanceof Level level) {
            if (placedState.m_60713_(ModBlocks.ANCIENT_ESSENCE_BLOCK.get())) {
                net.minecraft.core.BlockPos headPos = event.getPos(); // 顶部 (远古精华块)
                net.minecraft.core.BlockPos neckPos = headPos.m_7495_(); // 中间横向 (1 格下)
                net.minecraft.core.BlockPos bottomPos = headPos.m_6625_(2); // 底部 (2 格下)

                // 验证基础主干 (中间和下面必须是大果合金块)
                if (isAlloy(level, neckPos) && isAlloy(level, bottomPos)) {
                    // The pair from m_122024_ and m_122029_ is tried before the pair from
                    // m_122012_ and m_122019_. The first pair that matches supplies side1 and
                    // side2.
                    boolean summoned = false;
                    net.minecraft.core.BlockPos side1 = null, side2 = null;

                    // 检查中间两侧是否也是大果合金块
                    if (isAlloy(level, neckPos.m_122024_()) && isAlloy(level, neckPos.m_122029_())) {
                        // 东西方向 T 形
                        side1 = neckPos.m_122024_(); side2 = neckPos.m_122029_();
                        summoned = true;
                    } else if (isAlloy(level, neckPos.m_122012_()) && isAlloy(level, neckPos.m_122019_())) {
                        // 南北方向 T 形
                        side1 = neckPos.m_122012_(); side2 = neckPos.m_122019_();
                        summoned = true;
                    }

                    if (summoned) {
                        // The five blocks are replaced by the default state of Blocks.f_50016_
                        // with flag 3, regardless of side. The boss itself is created only where
                        // level.f_46443_ is unset.
                        level.m_7731_(headPos, Blocks.f_50016_.m_49966_(), 3);
                        level.m_7731_(neckPos, Blocks.f_50016_.m_49966_(), 3);
                        level.m_7731_(bottomPos, Blocks.f_50016_.m_49966_(), 3);
                        level.m_7731_(side1, Blocks.f_50016_.m_49966_(), 3);
                        level.m_7731_(side2, Blocks.f_50016_.m_49966_(), 3);

                        if (!level.f_46443_) {
                            com.example.teseleshi.entity.BinlangGuardEntity boss = ModEntities.BINLANG_GUARD.get().m_20615_(level);
                            if (boss != null) {
                                // The boss stands centred on the column, one block below the head.
                                // Example: a head at 10, 64, -3 puts it at 10.5, 63.0, -2.5 with
                                // zero yaw and pitch.
                                boss.m_7678_(headPos.m_123341_() + 0.5, headPos.m_123342_() - 1.0, headPos.m_123343_() + 0.5, 0.0F, 0.0F);
                                level.m_7967_(boss);
                            }
                        }
                    }
                }
            }
        }
    }

    private static boolean isAlloy(Level level, net.minecraft.core.BlockPos pos) {
        // Compares the block state at pos with DAGUO_ALLOY_BLOCK.
        return level.m_8055_(pos).m_60713_(ModBlocks.DAGUO_ALLOY_BLOCK.get());
    }

    @SubscribeEvent
    public static void onFuelBurnTime(net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent event) {
        ItemStack stack = event.getItemStack();
        if (stack.m_150930_(ModItems.BINLANG_LOG.get())) {
            // Integer arithmetic: 1200 * 15 / 60 is 300 ticks. BINLANG_OIL_BUCKET burns for 1800
            // ticks, and every other item keeps the burn time the event already carries.
            event.setBurnTime(1200 * 15 / 60); // 持平于原版原木
        } else if (stack.m_150930_(ModItems.BINLANG_OIL_BUCKET.get())) {
            event.setBurnTime(1800);
        }
    }

}
