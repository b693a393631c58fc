/*
 * Drives the mod's server-side handlers through ModTest's level, player, post, use and entities
 * helpers. It checks bosses, projectiles, armour and weapons, right-click interactions, piglin
 * barter, minion drops and the trial. Most checks post Forge events straight to the handlers
 * instead of running game ticks, using hand-built DamageSources, entities and drop lists. Damage
 * sources use freshly built DamageTypes, and tagged() also adds its type to a tag's member list so
 * the handlers' tag checks see it. The trial advances only through posted end-phase level tick
 * events.
 */
package com.example.teseleshi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.example.teseleshi.block.entity.CompressedDaguoArrowEntity;
import com.example.teseleshi.effect.ModEffects;
import com.example.teseleshi.entity.BinlangGuardEntity;
import com.example.teseleshi.entity.BossEntity;
import com.example.teseleshi.entity.EnderDustBombEntity;
import com.example.teseleshi.entity.ModEntityTypes;
import com.example.teseleshi.entity.projectile.BrownWitherSkull;
import com.example.teseleshi.entity.projectile.RedStrongWitherSkull;

import net.minecraft.advancements.Advancement;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.BossEvent.BossBarColor;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.gossip.GossipType;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.EntityInteract;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class CombatTest extends ModTest {
    private static final InteractionHand MAIN = InteractionHand.MAIN_HAND;

    /** A source whose damage type the game's tag data puts in the tag. */
    private static DamageSource tagged(TagKey<DamageType> tag) {
        // Adds a new DamageType named after the tag to the tag's members on each call, so the list
        // grows by one per call and types from earlier tests stay in it.
        DamageType type = new DamageType(tag.location().toString());
        tag.members().add(type);
        return new DamageSource(type, null, null);
    }

    private static DamageSource attack(Entity attacker) {
        // A plain "attack" type in no tag. The attacker is both the direct and the causing entity,
        // and it may be null, as in the slime test.
        return new DamageSource(new DamageType("attack"), attacker, attacker);
    }

    /**
     * Creates the entity, positions it and adds it to the level, so handlers and entities() see
     * it; entities made only by m_20615_ elsewhere are never in the level.
     */
    private static <T extends Entity> T spawn(EntityType<T> type, ServerLevel level, double x, double y, double z) {
        T entity = type.m_20615_(level);
        entity.m_6034_(x, y, z);
        level.m_7967_(entity);
        return entity;
    }

    /** A vanilla mob the mod meets but never names, as the host registers it. */
    private static <T extends Mob> EntityType<T> vanilla(EntityType.EntityFactory<T> factory, String name) {
        // Builds an unregistered type from an id string and gives it the attribute set from
        // Monster.m_33035_(), so the vanilla mob is created with working attributes.
        EntityType<T> type = EntityType.Builder.m_20704_(factory, MobCategory.MONSTER).m_20712_(name);
        type.attributes = Monster.m_33035_().m_22265_();
        return type;
    }

    private static int amp(LivingEntity entity, MobEffect effect) {
        MobEffectInstance e = entity.m_21124_(effect);
        // −1 marks an absent effect, keeping it apart from amplifier 0 on an effect that is
        // present.
        return e == null ? -1 : e.m_19564_();
    }

    private static boolean said(ServerPlayer player, String text) {
        // Compares whole chat lines exactly, colour codes included, so a changed prefix or spacing
        // makes it false.
        return player.chat.stream().anyMatch(c -> c.getString().equals(text));
    }

    /**
     * Takes the boss through one phase-one cycle at full health, then a hit below the phase-two
     * line, then two 300-tick spans in which minions heal it.
     */
    @Test
    void bossFiresSkullsThenEntersPhaseTwoOnceAndHealsFromItsMinions() {
        ServerLevel level = level();
        ServerPlayer player = player(level);
        player.m_6034_(0, 64, 10);
        BossEntity boss = spawn(ModEntityTypes.BOSS.get(), level, 0, 64, 0);
        boss.m_6457_(player); // the player comes in sight
        boss.m_6710_(player); // what its target goal would pick
        // The bar exists only once the player has come in sight, so reading index 0 must follow
        // m_6457_.
        ServerBossEvent bar = player.bossBars.get(0);
        // In phase one the boss refuses damage of both tagged types and refuses the effect
        // f_19615_.
        assertFalse(boss.m_6469_(tagged(DamageTypeTags.f_268745_), 50));
        assertFalse(boss.m_6469_(tagged(DamageTypeTags.f_268415_), 50));
        assertFalse(boss.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 100)));
        for (int i = 0; i < 200; i++) boss.m_8119_();
        // One 200-tick cycle: a brown skull every 10 ticks in the first 60, a red one each of the last 40.
        assertEquals(6, entities(level, BrownWitherSkull.class).size());
        assertEquals(40, entities(level, RedStrongWitherSkull.class).size());
        // The player is at z 10 and the boss at z 0, so a skull aimed at the player has positive z
        // velocity.
        assertTrue(entities(level, RedStrongWitherSkull.class).get(0).m_20184_().f_82481_ > 0); // towards the player
        assertEquals(1.0F, bar.getProgress());
        assertEquals(BossBarColor.WHITE, bar.getColor());

        // 1500 damage leaves 100 of the boss's 1600 health, which is the 100 / 1600 progress
        // below; the next tick then brings the first minion.
        boss.m_6469_(attack(player), 1500);
        boss.m_8119_();
        WitherSkeleton tank = entities(level, WitherSkeleton.class).get(0);
        assertTrue(tank.getPersistentData().m_128471_("IsBossMinion"));
        // The summoned minion carries the IsBossMinion flag, 250 health and the nether blazing
        // boots.
        assertEquals(250, tank.m_21223_());
        assertSame(ModItems.NETHER_BLAZING_BOOTS.get(), tank.m_6844_(EquipmentSlot.FEET).m_41720_());
        assertEquals(100 / 1600F, bar.getProgress());
        assertEquals(BossBarColor.YELLOW, bar.getColor());
        assertFalse(boss.m_6469_(tagged(DamageTypeTags.f_268524_), 10));
        // In phase two a 20-point hit lands only 10, taking the boss from 100 to 90.
        boss.m_6469_(attack(player), 20);
        assertEquals(90, boss.m_21223_());

        // Three more flagged skeletons join the first minion, so four minions heal from here on.
        for (int i = 0; i < 3; i++) spawn(EntityType.f_20497_, level, 1, 64, 1).getPersistentData().m_128379_("IsBossMinion", true);
        for (int i = 0; i < 300; i++) boss.m_8119_();
        // 15 heals of 2 per minion (4 of them); the 300th tick summons a fifth.
        assertEquals(90 + 15 * 8, boss.m_21223_());
        // 90 + 15 × 2 × 4 = 210, and the fifth minion comes on the 300th tick.
        assertEquals(5, boss.getBossMinionCount());
        for (int i = 0; i < 300; i++) boss.m_8119_();
        // With five minions the next 300 ticks add 15 × 2 × 5 = 150, from 210 to 360, and no sixth
        // minion appears; 360 / 1600 is the final bar progress.
        assertEquals(210 + 15 * 10, boss.m_21223_());
        assertEquals(5, boss.getBossMinionCount());
        assertEquals(360 / 1600F, bar.getProgress());
    }

    /**
     * Hits are applied by calling hit() directly with an EntityHitResult, so no flight is
     * simulated.
     */
    @Test
    void skullsAndTheEnderDustBombStrikeWhatTheyHit() {
        ServerLevel level = level();
        ServerPlayer player = player(level);
        // Max health is raised to 100 so that the brown skull's 40-point hit leaves 60.
        player.m_21051_(Attributes.f_22276_).m_22100_(100);
        player.m_21153_(100);
        BrownWitherSkull brown = spawn(ModEntityTypes.BROWN_SKULL.get(), level, 0, 2, 0);
        brown.hit(new EntityHitResult(player));
        assertEquals(60, player.m_21223_());
        assertEquals(4, amp(player, MobEffects.f_19615_));
        assertEquals(0, amp(player, ModEffects.THROAT_LOCK.get()));
        // Each projectile is discarded after its hit, which m_213877_ reports.
        assertTrue(brown.m_213877_());
        // The brown skull's effect is removed first so that the red skull's amplifier 1 is read on
        // its own; health stays at 60 through the red hit.
        player.m_21195_(MobEffects.f_19615_);
        RedStrongWitherSkull red = spawn(ModEntityTypes.RED_SKULL.get(), level, 0, 2, 0);
        red.hit(new EntityHitResult(player));
        assertEquals(60, player.m_21223_());
        assertEquals(1, amp(player, MobEffects.f_19615_));
        assertTrue(red.m_213877_());

        player.m_21008_(MAIN, new ItemStack(ModItems.ENDER_DUST_BOMB.get(), 16));
        use(player, MAIN);
        // Throwing takes one bomb from the stack of 16.
        assertEquals(15, player.m_21205_().m_41613_());
        EnderDustBombEntity bomb = entities(level, EnderDustBombEntity.class).get(0);
        // Both slimes are size 4 with 60 health each. Moving the bomb to x 20 before hit() puts
        // near 3 blocks away and far 10 blocks away.
        Slime near = spawn(ModEntityTypes.WHITE_SLIME.get(), level, 23, 0, 0), far = spawn(ModEntityTypes.WHITE_SLIME.get(), level, 30, 0, 0);
        near.m_7839_(4, true);
        far.m_7839_(4, true);
        bomb.m_6034_(20, 0, 0); // where it lands
        bomb.hit(new EntityHitResult(near));
        // near loses 24 of its 60 and gains amplifier 1, while far and the thrower keep full
        // health.
        assertEquals(36, near.m_21223_());
        assertEquals(1, amp(near, MobEffects.f_19597_));
        assertEquals(60, far.m_21223_());
        assertEquals(60, player.m_21223_());
        assertTrue(bomb.m_213877_());
    }

    /**
     * Builds a T of alloy under an essence block, fires the placement event, and follows the
     * spawned guard through two health bands.
     */
    @Test
    void guardRisesFromTheAlloyTAndFightsByItsHealth() {
        ServerLevel level = level();
        ServerPlayer player = player(level);
        BlockPos head = new BlockPos(0, 66, 0), neck = head.m_7495_();
        // The neck is one below the head and the other three positions are offsets from it and
        // from the head; all four hold alloy before the essence block goes on top.
        List<BlockPos> alloy = List.of(head.m_6625_(2), neck, neck.m_122024_(), neck.m_122029_());
        alloy.forEach(p -> level.m_7731_(p, ModBlocks.DAGUO_ALLOY_BLOCK.get().m_49966_(), 3));
        BlockState essence = ModBlocks.ANCIENT_ESSENCE_BLOCK.get().m_49966_();
        level.m_7731_(head, essence, 3);
        // Setting the block fires no event, so it is posted by hand. The handler clears all five
        // blocks and spawns the guard at the block centre, x 0.5, at the neck's y of 65.
        post(new BlockEvent.EntityPlaceEvent(level, head, essence));
        assertTrue(level.m_8055_(head).isAir());
        alloy.forEach(p -> assertTrue(level.m_8055_(p).isAir()));
        BinlangGuardEntity guard = entities(level, BinlangGuardEntity.class).get(0);
        assertEquals(0.5, guard.m_20185_());
        assertEquals(65, guard.m_20186_());
        guard.m_6457_(player); // the player comes in sight
        ServerBossEvent bar = player.bossBars.get(0);
        assertTrue(guard.goals().goals.keySet().stream().anyMatch(g -> g instanceof RangedAttackGoal));

        // 600 damage and 20 ticks put the guard in its lower band: its goals switch from ranged to
        // melee, it gains f_19606_ at amplifier 2, and the bar turns yellow at 0.4.
        guard.m_6469_(attack(player), 600);
        for (int i = 0; i < 20; i++) guard.m_8119_();
        assertTrue(guard.goals().goals.keySet().stream().anyMatch(g -> g instanceof MeleeAttackGoal));
        assertFalse(guard.goals().goals.keySet().stream().anyMatch(g -> g instanceof RangedAttackGoal));
        assertEquals(2, amp(guard, MobEffects.f_19606_));
        assertEquals(403, guard.m_21223_());
        assertEquals(0.4F, bar.getProgress());
        assertEquals(BossBarColor.YELLOW, bar.getColor());
        // Restoring 600 health and ticking again swaps the goals back, removes the effect and
        // turns the bar red.
        guard.m_21153_(600);
        for (int i = 0; i < 20; i++) guard.m_8119_();
        assertTrue(guard.goals().goals.keySet().stream().anyMatch(g -> g instanceof RangedAttackGoal));
        assertFalse(guard.goals().goals.keySet().stream().anyMatch(g -> g instanceof MeleeAttackGoal));
        assertEquals(-1, amp(guard, MobEffects.f_19606_));
        assertEquals(BossBarColor.RED, bar.getColor());

        guard.m_6504_(player, 1.0F);
        LargeFireball fireball = entities(level, LargeFireball.class).get(0);
        assertSame(guard, fireball.m_19749_());
        assertEquals(3, fireball.explosionPower);
        // Each of these four types is refused, and health reads 603 afterwards, so none of them
        // lands.
        for (DamageType type : List.of(DamageTypes.f_268631_, DamageTypes.f_268468_, DamageTypes.f_268565_, DamageTypes.f_268448_)) {
            assertFalse(guard.m_6469_(new DamageSource(type, null, null), 10));
        }
        assertEquals(603, guard.m_21223_());
        // Even after m_20254_(5), m_6060_ stays false for the guard.
        guard.m_20254_(5);
        assertFalse(guard.m_6060_());
    }

    /**
     * For each slime type, checks health and attack damage at sizes 4, 2 and 1, its refusal of
     * f_19615_, its response to one damage tag, and its split into two size-2 children.
     */
    @Test
    void slimesTakeTheirSizeStatsRefuseWitherAndSplitWhenKilled() {
        ServerLevel level = level();
        // Each row holds health then damage for sizes 4, 2 and 1, read in pairs as s[2 * i] and
        // s[2 * i + 1]; LinkedHashMap keeps the types in insertion order.
        Map<EntityType<? extends Slime>, float[]> stats = new LinkedHashMap<>(); // health, damage at sizes 4, 2, 1
        stats.put(ModEntityTypes.WHITE_SLIME.get(), new float[] {60, 8, 35, 4, 18, 2});
        stats.put(ModEntityTypes.CYAN_SLIME.get(), new float[] {80, 12, 50, 8, 25, 4});
        stats.put(ModEntityTypes.RED_SLIME.get(), new float[] {180, 18, 90, 9, 45, 4});
        stats.put(ModEntityTypes.PURPLE_SLIME.get(), new float[] {300, 26, 150, 13, 75, 6});
        int[] sizes = {4, 2, 1};
        stats.forEach((type, s) -> {
            for (int i = 0; i < 3; i++) {
                // These slimes are created but never added to the level, so they are not counted
                // among the children below.
                Slime slime = type.m_20615_(level);
                slime.m_7839_(sizes[i], true);
                assertEquals(s[2 * i], slime.m_21223_(), type + " size " + sizes[i]);
                assertEquals(s[2 * i + 1], slime.m_21051_(Attributes.f_22281_).getValue(), type + " size " + sizes[i]);
            }
            Slime slime = spawn(type, level, 0, 0, 0);
            slime.m_7839_(4, true);
            assertFalse(slime.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 100)));
            // Only cyan and red take no damage from the f_268415_ tag; white and purple are hurt
            // by it, so m_6469_ returns true for them.
            boolean immune = type == ModEntityTypes.CYAN_SLIME.get() || type == ModEntityTypes.RED_SLIME.get();
            assertEquals(!immune, slime.m_6469_(tagged(DamageTypeTags.f_268415_), 1), type.toString());
            slime.m_6469_(attack(null), 1000);
            // Children of earlier types stay in the level, so only this type is counted. There
            // must be two, each size 2 with the size-2 health s[2].
            List<Slime> children = entities(level, Slime.class).stream().filter(c -> c.m_6095_() == type).toList();
            assertEquals(2, children.size(), type.toString());
            children.forEach(c -> assertEquals(s[2], c.m_21223_()));
            children.forEach(c -> assertEquals(2, c.m_33632_()));
        });
        // A player touching a cyan slime takes its contact attack and with it slowness and weakness.
        ServerPlayer touched = player(level);
        Slime cyan = spawn(ModEntityTypes.CYAN_SLIME.get(), level, 0, 0, 0);
        cyan.m_7839_(2, true);
        cyan.m_6123_(touched);
        // The size-2 cyan slime deals 8 from the table, taking the player's default 20 health down
        // to 12.
        assertEquals(List.of(12.0F, 1, 1), List.of(touched.m_21223_(), amp(touched, MobEffects.f_19597_), amp(touched, MobEffects.f_19613_)));
    }

    /**
     * Fires one full bow draw, then a crossbow that loads three arrows and fires them one per use,
     * checking ammunition use and the hurt-event bonus.
     */
    @Test
    void bowAndCrossbowFireDaguoArrowsThatHitHarder() {
        ServerLevel level = level();
        ServerPlayer player = player(level);
        Wolf target = spawn(EntityType.f_20499_, level, 0, 0, 10);
        player.m_150109_().m_6836_(1, new ItemStack(ModItems.COMPRESSED_DAGUO_ARROW.get(), 5));
        player.m_21008_(MAIN, new ItemStack(ModItems.COMPRESSED_BINLANG_BOW.get()));
        ItemStack bow = use(player, MAIN).getObject();
        // Releasing with 20 ticks of use elapsed draws the bow for one second; one arrow leaves
        // slot 1, taking it from 5 to 4.
        bow.m_41720_().m_5551_(bow, level, player, bow.m_41720_().m_8105_(bow) - 20);
        CompressedDaguoArrowEntity arrow = entities(level, CompressedDaguoArrowEntity.class).get(0);
        assertSame(player, arrow.m_19749_());
        assertEquals(4, player.m_150109_().m_8020_(1).m_41613_());
        // A hurt event of 4 caused by the bow's arrow comes out as 12, and the target gets three
        // effects at amplifier 0.
        assertEquals(12, post(new LivingHurtEvent(target, new DamageSource(new DamageType("arrow"), arrow, player), 4)).getAmount());
        assertEquals(0, amp(target, MobEffects.f_19615_));
        assertEquals(0, amp(target, MobEffects.f_19597_));
        assertEquals(0, amp(target, MobEffects.f_19604_));

        player.m_21008_(MAIN, new ItemStack(ModItems.DAGUO_ALLOY_CROSSBOW.get()));
        ItemStack crossbow = use(player, MAIN).getObject();
        // One release loads three arrows at once, taking slot 1 from 4 to 1, and stores them in
        // the stack tag's ChargedProjectiles list.
        crossbow.m_41720_().m_5551_(crossbow, level, player, 0);
        assertEquals(1, player.m_150109_().m_8020_(1).m_41613_());
        // Each use fires one stored arrow, so the list goes 2, 1, 0 and the crossbow then reports
        // itself uncharged; one bow arrow plus three gives the four entities below.
        for (int left = 2; left >= 0; left--) {
            use(player, MAIN);
            assertEquals(left, crossbow.m_41783_().m_128437_("ChargedProjectiles", 10).size());
        }
        assertFalse(CrossbowItem.m_40932_(crossbow));
        List<CompressedDaguoArrowEntity> arrows = entities(level, CompressedDaguoArrowEntity.class);
        assertEquals(4, arrows.size());
        // The last crossbow arrow turns 4 into 14 and raises f_19615_ on the target to amplifier
        // 1.
        assertEquals(14, post(new LivingHurtEvent(target, new DamageSource(new DamageType("arrow"), arrows.get(3), player), 4)).getAmount());
        assertEquals(1, amp(target, MobEffects.f_19615_));
    }

    /**
     * Equips the pieces head first, one per slot; a shorter list leaves the lower slots empty.
     */
    private static ServerPlayer dressed(ServerLevel level, List<RegistryObject<Item>> pieces) {
        ServerPlayer player = player(level);
        EquipmentSlot[] slots = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
        for (int i = 0; i < pieces.size(); i++) player.m_8061_(slots[i], new ItemStack(pieces.get(i).get()));
        return player;
    }

    /**
     * Posts the player tick and living tick events once after dressing, so set-bonus handlers run
     * exactly once.
     */
    private static ServerPlayer wearing(ServerLevel level, List<RegistryObject<Item>> pieces) {
        ServerPlayer player = dressed(level, pieces);
        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        post(new LivingEvent.LivingTickEvent(player));
        return player;
    }

    /**
     * Checks each full set's effects after one tick, then the per-piece armour tick, then that a
     * mixed set gives no bonus.
     */
    @Test
    void fullArmourSetsGiveTheirBonuses() {
        ServerLevel level = level();
        ServerPlayer binlang = wearing(level, List.of(ModItems.COMPRESSED_BINLANG_HELMET, ModItems.COMPRESSED_BINLANG_CHESTPLATE,
                ModItems.COMPRESSED_BINLANG_LEGGINGS, ModItems.COMPRESSED_BINLANG_BOOTS));
        assertEquals(0, amp(binlang, MobEffects.f_19606_));
        assertFalse(binlang.m_21023_(ModEffects.EXCITEMENT.get()));
        ServerPlayer alloy = wearing(level, List.of(ModItems.DAGUO_ALLOY_HELMET, ModItems.DAGUO_ALLOY_CHESTPLATE,
                ModItems.DAGUO_ALLOY_LEGGINGS, ModItems.DAGUO_ALLOY_BOOTS));
        assertEquals(0, amp(alloy, MobEffects.f_19606_));
        assertEquals(0, amp(alloy, ModEffects.EXCITEMENT.get()));
        ServerPlayer ancient = wearing(level, List.of(ModItems.ANCIENT_ESSENCE_HELMET, ModItems.ANCIENT_ESSENCE_CHESTPLATE,
                ModItems.ANCIENT_ESSENCE_LEGGINGS, ModItems.ANCIENT_ESSENCE_BOOTS));
        assertEquals(1, amp(ancient, MobEffects.f_19606_));
        assertEquals(0, amp(ancient, ModEffects.EXCITEMENT.get()));
        assertEquals(0, amp(ancient, MobEffects.f_19607_));
        ServerPlayer nether = wearing(level, List.of(ModItems.NETHER_BLAZING_HELMET, ModItems.NETHER_BLAZING_CHESTPLATE,
                ModItems.NETHER_BLAZING_LEGGINGS, ModItems.NETHER_BLAZING_BOOTS));
        assertEquals(1, amp(nether, MobEffects.f_19606_));
        assertEquals(0, amp(nether, MobEffects.f_19607_));
        assertEquals(0, amp(nether, MobEffects.f_19605_));
        // The inventory's tick hands each worn piece its armour slot index, boots first; each piece adds the 40-tick bonus.
        ServerPlayer ticked = dressed(level, List.of(ModItems.NETHER_BLAZING_HELMET, ModItems.NETHER_BLAZING_CHESTPLATE,
                ModItems.NETHER_BLAZING_LEGGINGS, ModItems.NETHER_BLAZING_BOOTS));
        int index = 0;
        // index runs from 0 to 3 and is passed as the slot argument, in m_6168_ order.
        for (ItemStack piece : ticked.m_6168_()) piece.m_41720_().m_6883_(piece, level, ticked, index++, false);
        // All three effects read 40 ticks, so four pieces each adding the bonus leave the duration
        // at 40 and not at 160.
        assertEquals(List.of(40, 40, 40), List.of(MobEffects.f_19605_, MobEffects.f_19606_, MobEffects.f_19607_).stream().map(e -> ticked.m_21124_(e).m_19557_()).toList());
        ServerPlayer partial = wearing(level, List.of(ModItems.NETHER_BLAZING_HELMET, ModItems.NETHER_BLAZING_CHESTPLATE,
                ModItems.NETHER_BLAZING_LEGGINGS, ModItems.DAGUO_ALLOY_BOOTS));
        // One alloy boot in place of the nether boots removes f_19606_ entirely.
        assertEquals(-1, amp(partial, MobEffects.f_19606_));
    }

    /**
     * Each weapon is checked on a freshly spawned wolf so that effects from earlier hits do not
     * carry over; the last part works out the two damage-boosting effects.
     */
    @Test
    void weaponsAndCombatEffectsWorkOnTheirTargets() {
        ServerLevel level = level();
        ServerPlayer player = player(level);
        player.m_21008_(MAIN, new ItemStack(ModItems.YASUO_DAGUO_SWORD.get()));
        Wolf wolf = spawn(EntityType.f_20499_, level, 1, 0, 0);
        post(new LivingHurtEvent(wolf, attack(player), 5));
        assertEquals(0, amp(wolf, MobEffects.f_19604_));
        assertEquals(0, amp(wolf, MobEffects.f_19613_));
        player.m_21008_(MAIN, new ItemStack(ModItems.DAGUO_ALLOY_SWORD.get()));
        post(new LivingHurtEvent(wolf = spawn(EntityType.f_20499_, level, 1, 0, 0), attack(player), 5));
        assertEquals(1, amp(wolf, MobEffects.f_19613_));
        assertEquals(0, amp(wolf, MobEffects.f_19614_));
        WitherSkeleton skeleton = spawn(EntityType.f_20497_, level, 2, 0, 0);
        // The skeleton holds the sword, so the sword's effects reach the target with a non-player
        // attacker too.
        skeleton.m_21008_(MAIN, new ItemStack(ModItems.NETHER_BLAZING_SWORD.get()));
        post(new LivingHurtEvent(wolf = spawn(EntityType.f_20499_, level, 1, 0, 0), attack(skeleton), 5));
        assertEquals(1, amp(wolf, MobEffects.f_19613_));
        assertEquals(4, amp(wolf, MobEffects.f_19597_));

        player.m_21008_(MAIN, ItemStack.f_41583_);
        player.m_7292_(new MobEffectInstance(ModEffects.ANCIENT_BREATH.get(), 600));
        post(new LivingHurtEvent(wolf = spawn(EntityType.f_20499_, level, 1, 0, 0), attack(player), 5));
        assertEquals(3, amp(wolf, MobEffects.f_19597_));
        // Under ANCIENT_BREATH the dropped experience doubles, from 7 to 14.
        assertEquals(14, post(new LivingExperienceDropEvent(wolf, player, 7)).getDroppedExperience());
        // A loot table is registered under the wolf's loot table id so the handler can roll an
        // extra drop. The list grows from 1 to 2, and the added item has pickup delay 10.
        level.m_7654_().m_278653_().put(wolf.m_5743_(), LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_79076_(LootItem.m_79579_(Items.f_42412_))).build());
        List<ItemEntity> drops = new ArrayList<>(List.of(new ItemEntity(level, 1, 0, 0, new ItemStack(Items.f_42412_))));
        post(new LivingDropsEvent(wolf, attack(player), drops));
        assertEquals(2, drops.size());
        assertSame(Items.f_42412_, drops.get(1).getItem().m_41720_());
        assertEquals(10, drops.get(1).pickupDelay);
        player.m_21195_(ModEffects.ANCIENT_BREATH.get());

        // bathed_in_fire adds 2 a level while the attacker burns; airborne 3 a level while off the ground
        player.m_7292_(new MobEffectInstance(ModEffects.BATHED_IN_FIRE.get(), 600, 5));
        player.m_7292_(new MobEffectInstance(ModEffects.AIRBORNE.get(), 600, 7));
        player.onGround = true;
        wolf = spawn(EntityType.f_20499_, level, 1, 0, 0);
        // On the ground and not burning, neither effect applies and 5 stays 5.
        assertEquals(5, post(new LivingHurtEvent(wolf, attack(player), 5)).getAmount());
        player.m_20254_(5);
        // Amplifier 5 is level 6, so burning adds 2 × 6 = 12 and 5 becomes 17; the same hit also
        // makes the wolf's m_6060_ true.
        assertEquals(17, post(new LivingHurtEvent(wolf, attack(player), 5)).getAmount());
        assertTrue(wolf.m_6060_());
        player.onGround = false;
        // Off the ground, amplifier 7 is level 8, which adds 3 × 8 = 24 more: 17 + 24 = 41.
        assertEquals(41, post(new LivingHurtEvent(wolf, attack(player), 5)).getAmount());
    }

    /**
     * Right-clicks are posted as EntityInteract events; a cancelled event with SUCCESS means the
     * handler used the held item on the mob.
     */
    @Test
    void rightClickedMobsTakeTheirItems() {
        ServerLevel level = level();
        ServerPlayer player = player(level);
        ZombieVillager zombie = vanilla(ZombieVillager::new, "zombie_villager").m_20615_(level);
        player.m_21008_(MAIN, new ItemStack(ModItems.BINLANG_APPLE.get(), 2));
        // Without f_19613_ the apple does nothing here: the event stays uncancelled and no apple
        // is used.
        assertFalse(post(new EntityInteract(player, MAIN, zombie)).isCanceled());
        zombie.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 600));
        EntityInteract cure = post(new EntityInteract(player, MAIN, zombie));
        assertTrue(cure.isCanceled());
        assertEquals(InteractionResult.SUCCESS, cure.getCancellationResult());
        assertEquals(player.m_20148_(), zombie.conversionStarter);
        // The cure starts a conversion credited to the player, lasting 3600 to 6000 ticks, and
        // uses one of the two apples.
        assertTrue(zombie.conversionTime >= 3600 && zombie.conversionTime <= 6000);
        assertEquals(1, player.m_21205_().m_41613_());

        Villager villager = vanilla(Villager::new, "villager").m_20615_(level);
        player.m_21008_(MAIN, new ItemStack(ModItems.HE_ZHI_ZUI.get(), 2));
        assertTrue(post(new EntityInteract(player, MAIN, villager)).isCanceled());
        // A second use on the same villager is not cancelled, so only one gossip gain of 75 is
        // given and only one item is used.
        assertFalse(post(new EntityInteract(player, MAIN, villager)).isCanceled());
        assertEquals(75, villager.m_35517_().get(player.m_20148_(), GossipType.MINOR_POSITIVE));
        assertEquals(1, player.m_21205_().m_41613_());

        Wolf tame = null;
        int tamed = 0;
        // Each of 90 tries eats the daguo and may tame the wolf by chance; any tamed wolf is kept
        // for the checks below.
        for (int i = 0; i < 90; i++) {
            Wolf wolf = spawn(EntityType.f_20499_, level, 1, 0, 0);
            player.m_21008_(MAIN, new ItemStack(ModItems.DAGUO.get()));
            assertTrue(post(new EntityInteract(player, MAIN, wolf)).isCanceled());
            assertTrue(player.m_21205_().m_41619_());
            if (wolf.m_21824_()) { tamed++; tame = wolf; }
        }
        // Checked before tame is used, so zero tames fail here and not as a null pointer below.
        assertTrue(tamed > 15 && tamed < 45, "tamed " + tamed + " of 90");
        player.m_21008_(MAIN, new ItemStack(ModItems.SANZHUANG_200.get()));
        assertFalse(post(new EntityInteract(player, MAIN, spawn(EntityType.f_20499_, level, 1, 0, 0))).isCanceled());
        tame.m_21153_(1);
        assertTrue(post(new EntityInteract(player, MAIN, tame)).isCanceled());
        assertEquals(9, amp(tame, MobEffects.f_19600_));
        // From 1 health the item brings the tamed wolf to 8 and gives f_19600_ at amplifier 9.
        assertEquals(8, tame.m_21223_());
        player.m_21008_(MAIN, new ItemStack(ModItems.JIANYI_DAGUO.get()));
        assertTrue(post(new EntityInteract(player, MAIN, tame)).isCanceled());
        assertEquals(2, amp(tame, MobEffects.f_19596_));
        assertEquals(0, amp(tame, MobEffects.f_19606_));
    }

    /**
     * A tier item taken into the piglin's off hand records a BarterType, and the piglin's next
     * thrown item is replaced by that tier's reward.
     */
    @Test
    void piglinTradesATierItemForThatTiersReward() {
        ServerLevel level = level();
        Piglin piglin = spawn(vanilla(Piglin::new, "piglin"), level, 0, 0, 0);
        ItemStack tier = new ItemStack(ModItems.SANZHUANG_200.get());
        piglin.m_21008_(InteractionHand.OFF_HAND, tier);
        post(new LivingEquipmentChangeEvent(piglin, tier));
        assertEquals("200", piglin.getPersistentData().m_128461_("BarterType"));
        ItemEntity thrown = new ItemEntity(level, 0, 1, 0, new ItemStack(Items.f_42417_));
        thrown.owner = piglin;
        level.m_7967_(thrown);
        // The join event is posted by hand. The handler sees the piglin as the item's owner and
        // swaps the stack for one of six items with a count of 1 to 6, then empties the off hand
        // and clears BarterType.
        post(new EntityJoinLevelEvent(thrown, level));
        ItemStack reward = thrown.getItem();
        assertTrue(List.of(Items.f_42755_, Items.f_41832_, Items.f_42095_, Items.f_42049_, Items.f_42048_, Items.f_42329_).contains(reward.m_41720_()));
        assertTrue(reward.m_41613_() >= 1 && reward.m_41613_() <= 6);
        assertTrue(piglin.m_21206_().m_41619_());
        assertFalse(piglin.getPersistentData().m_128441_("BarterType"));
        // next is never added to the level; with BarterType gone, the handler leaves its stack
        // unchanged.
        ItemEntity next = new ItemEntity(level, 0, 1, 0, new ItemStack(Items.f_42417_));
        next.owner = piglin;
        post(new EntityJoinLevelEvent(next, level));
        assertSame(Items.f_42417_, next.getItem().m_41720_());
    }

    /**
     * Hands the drop lists of 200 flagged minions to the handler, which may put one dragon breath
     * crystal in place of the normal drop; a plain skeleton keeps its drop.
     */
    @Test
    void bossMinionsDropOnlyCrystalsAndRefuseTheirImmuneDamage() {
        ServerLevel level = level();
        DamageSource kill = level.damageSources().m_269264_();
        int crystals = 0;
        for (int i = 0; i < 200; i++) {
            WitherSkeleton minion = spawn(EntityType.f_20497_, level, 0, 0, 0);
            minion.getPersistentData().m_128379_("IsBossMinion", true);
            List<ItemEntity> drops = new ArrayList<>(List.of(new ItemEntity(level, 0, 0, 0, new ItemStack(Items.f_42412_))));
            post(new LivingDropsEvent(minion, kill, drops));
            // Each list ends up either empty or holding exactly one crystal, never the original
            // item.
            assertTrue(drops.isEmpty() || drops.size() == 1 && drops.get(0).getItem().m_150930_(ModItems.DRAGON_BREATH_CRYSTAL.get()));
            crystals += drops.size();
            if (i == 0) {
                // Checked once: a minion cancels an attack of the f_268415_ tag but lets the
                // m_269264_ source through.
                assertTrue(post(new LivingAttackEvent(minion, tagged(DamageTypeTags.f_268415_))).isCanceled());
                assertFalse(post(new LivingAttackEvent(minion, kill)).isCanceled());
            }
        }
        // The crystal roll is random; bounds of 45 to 95 out of 200 allow for that and still fail
        // if crystals come always or never.
        assertTrue(crystals > 45 && crystals < 95, crystals + " crystals of 200 drops");
        WitherSkeleton plain = spawn(EntityType.f_20497_, level, 0, 0, 0);
        List<ItemEntity> drops = new ArrayList<>(List.of(new ItemEntity(level, 0, 0, 0, new ItemStack(Items.f_42412_))));
        post(new LivingDropsEvent(plain, kill, drops));
        assertSame(Items.f_42412_, drops.get(0).getItem().m_41720_());
        assertFalse(post(new LivingAttackEvent(plain, tagged(DamageTypeTags.f_268415_))).isCanceled());
    }

    /**
     * Only the level tick event is posted and entities are not ticked, so only the trial handler
     * moves the trial on.
     */
    private static void tick(ServerLevel level) {
        post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, level));
    }

    /** Starts a trial at the player and kills every mob each tick, until the player is told the line; gives the classes fought. */
    private static Set<Class<?>> fightTrialUntil(ServerLevel level, ServerPlayer player, String line) {
        // Stops when the line arrives or after 20000 ticks. Every Mob is killed with
        // Float.MAX_VALUE damage before each tick, and the set of classes met is returned to the
        // caller.
        player.m_6034_(0, 64, 0);
        TrialManager.startTrial(level, new BlockPos(0, 64, 0));
        Set<Class<?>> fought = new HashSet<>();
        for (int t = 0; t < 20000 && !said(player, line); t++) {
            for (Mob mob : entities(level, Mob.class)) {
                fought.add(mob.getClass());
                mob.m_6469_(attack(player), Float.MAX_VALUE);
            }
            tick(level);
        }
        return fought;
    }

    /**
     * Fights the trial through to its victory line, then checks the wave messages, the kinds of
     * mob met, the advancement, the music packets and the bar's removal.
     */
    @Test
    void smileTrialRunsFiveWavesToVictoryAndGrantsTheAdvancement() {
        ServerLevel level = level();
        ServerPlayer player = player(level);
        Set<Class<?>> fought = fightTrialUntil(level, player, "§a§l你坚持了下来，通过了试炼！");
        assertTrue(said(player, "§a§l你坚持了下来，通过了试炼！"));
        for (int wave = 1; wave <= 4; wave++) assertTrue(said(player, "§b§l第 " + wave + " 波完成！"));
        assertTrue(fought.containsAll(List.of(BinlangGuardEntity.class, BossEntity.class, WitherSkeleton.class)));
        assertTrue(fought.stream().anyMatch(Slime.class::isAssignableFrom));
        Advancement advancement = level.m_7654_().m_129889_().m_136041_(new ResourceLocation("tese_leshi", "complete_trial"));
        assertTrue(player.m_8960_().isDone(advancement));
        // The music started with a sound packet, and the last packet sent is the matching stop for
        // the MUSIC source.
        assertTrue(player.f_8906_.sent.stream().anyMatch(p -> p instanceof ClientboundSoundPacket s && s.sound().get() == ModSounds.TRIAL_MUSIC.get()));
        assertEquals(new ClientboundStopSoundPacket(ModSounds.TRIAL_MUSIC.get().m_11660_(), net.minecraft.sounds.SoundSource.MUSIC),
                player.f_8906_.sent.get(player.f_8906_.sent.size() - 1));
        // The bar is still shown right after victory and is gone after 100 more ticks.
        assertEquals(1, player.bossBars.size());
        for (int t = 0; t < 100; t++) tick(level);
        assertTrue(player.bossBars.isEmpty());
    }

    /**
     * After wave two, wave three starts with one guard; only slimes are killed from then on, until
     * a second guard appears or 5000 ticks pass.
     */
    @Test
    void waveThreesSecondGuardComesOnlyOnceHalfTheWaveIsDown() {
        ServerLevel level = level();
        ServerPlayer player = player(level);
        fightTrialUntil(level, player, "§b§l第 2 波完成！");
        for (int t = 0; t < 100; t++) tick(level);
        // With nothing killed, 100 ticks bring no second guard.
        assertEquals(1, entities(level, BinlangGuardEntity.class).size());
        for (int t = 0; t < 5000 && entities(level, BinlangGuardEntity.class).size() < 2; t++) {
            for (Slime slime : entities(level, Slime.class)) slime.m_6469_(attack(player), Float.MAX_VALUE);
            tick(level);
        }
        assertEquals(2, entities(level, BinlangGuardEntity.class).size());
    }

    /**
     * Three player deaths near a running trial fail it; the failure appears on a later tick of the
     * trial's own level.
     */
    @Test
    void threePlayerDeathsNearARunningTrialLoseIt() {
        ServerLevel level = level();
        ServerPlayer player = player(level);
        TrialManager.startTrial(level, new BlockPos(0, 0, 0));
        for (int t = 0; t < 200; t++) tick(level);
        List<Slime> slimes = entities(level, Slime.class);
        assertFalse(slimes.isEmpty());
        // Three death events are posted for the one player, who stays near the trial at the
        // origin.
        for (int i = 0; i < 3; i++) post(new LivingDeathEvent(player));
        // Another dimension's ticks do not run the trial: it ends on the 101st tick of its own level.
        ServerLevel nether = new ServerLevel(level.m_7654_(), 7L);
        for (int t = 0; t < 100; t++) {
            tick(level);
            tick(nether);
        }
        // After 100 ticks of each level the trial is still running; one more tick of its own level
        // ends it, removing the slimes and the bar and granting no advancement.
        assertFalse(player.bossBars.isEmpty());
        tick(level);
        assertTrue(said(player, "§5§l你还没有准备好..."));
        assertTrue(slimes.stream().allMatch(Entity::m_213877_));
        assertTrue(player.bossBars.isEmpty());
        assertFalse(player.m_8960_().isDone(level.m_7654_().m_129889_().m_136041_(new ResourceLocation("tese_leshi", "complete_trial"))));
    }
}
