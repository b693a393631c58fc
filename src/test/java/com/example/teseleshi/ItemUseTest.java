/*
 * Tests the mod's usable items by driving them the way the game would, through the helpers in
 * ModTest. Each check builds a fresh level and player and puts a stack in a hand with holding. It
 * then triggers the item by a right click, a use on a block, held-use ticks, a direct item tick or
 * a posted tick event. Afterwards it reads what changed: inventory counts, dropped item entities,
 * chat and action-bar lines, effects, and the level's weather and time. Items are looked up by id
 * in the tese_leshi namespace, so a missing registration fails with its id as the message.
 */
package com.example.teseleshi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.example.teseleshi.effect.ModEffects;
import com.example.teseleshi.entity.BossEntity;
import com.example.teseleshi.entity.EnderDustBombEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

/**
 * Extending ModTest loads the mod once before any test here runs and shares the use, count,
 * entities and post helpers.
 */
class ItemUseTest extends ModTest {
    private static final InteractionHand MAIN = InteractionHand.MAIN_HAND, OFF = InteractionHand.OFF_HAND;

    /**
     * Resolves an item of this mod from the Forge item registry and fails the test, naming the id,
     * when the lookup gives null, so later assertions never start from a null item.
     */
    private static Item item(String id) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("tese_leshi", id));
        assertNotNull(item, id);
        return item;
    }

    /**
     * Creates the player through ModTest.player, so it is already added to the level, and places
     * the given stack in the chosen hand before returning it.
     */
    private static ServerPlayer holding(ServerLevel level, InteractionHand hand, ItemStack stack) {
        ServerPlayer player = player(level);
        player.m_21008_(hand, stack);
        return player;
    }

    @Test
    void packagesGiveTheirLooseItemsAndATicket() {
        // package, loose item, count, ticket (c = choujiang_quan, h = high_level_ticket, - none)
        String[] rows = {"daguo_200_bag sanzhuang_200 8 c", "daguo_1000_bag sanzhuang_1000 8 h", "daguo_5000_bag sanzhuang_5000 8 h",
                "hecheng_10000 sanzhuang_hecheng_10000 8 h", "hecheng_tianxia sanzhuang_hecheng_tianxia 6 c",
                "gouju_binlang sanzhuang_gouju_binlang 6 c", "jingpin_daguo sanzhuang_jingpin_daguo 6 c", "jindao sanzhuang_jindao 6 -",
                "pack_mint bulk_mint 6 c", "pack_tea bulk_tea 6 c", "pack_reweiwang bulk_reweiwang 6 c", "pack_smoke bulk_smoke 6 c",
                "pack_yuangu_hecheng_tianxia_c bulk_yuangu_hecheng_tianxia_c 8 h", "pack_yuangu_hecheng_tianxia_b bulk_yuangu_hecheng_tianxia_b 8 h",
                "pack_yuangu_hecheng_tianxia_a bulk_yuangu_hecheng_tianxia_a 8 h", "pack_yuangu_hecheng_tianxia_s bulk_yuangu_hecheng_tianxia_s 8 h",
                "huiweiwang_xinghuang bulk_xinghuang 6 c", "huiweiwang_nenlv bulk_nenlv 6 c", "huiweiwang_lianghuang bulk_lianghuang 6 c",
                "huiweiwang_dailv bulk_dailv 6 c", "huiweiwang_zongheng bulk_zongheng 8 h", "huiweiwang_shanhe bulk_shanhe 8 h",
                "huiweiwang_tianxia bulk_tianxia 8 h", "huiweiwang_qianjun bulk_qianjun 8 h", "huiweiwang_longxing bulk_longxing 8 h",
                "big_purple s_purple 8 h", "big_white s_white 8 h", "big_red s_red 8 h", "big_gold s_gold 8 h", "big_cyan s_cyan 8 h",
                "big_blue s_blue 8 h"};
        // Each row splits on spaces into package id, loose item id, expected count and ticket
        // code; a new level and player per row keeps earlier rows' items out of the counts.
        for (String row : rows) {
            String[] r = row.split(" ");
            // A stack of two is opened once, so exactly one must remain, which tells a single
            // consumption apart from clearing the whole stack.
            ServerPlayer player = holding(level(), MAIN, new ItemStack(item(r[0]), 2));
            use(player, MAIN);
            assertEquals(1, player.m_21205_().m_41613_(), r[0]);
            assertEquals(Integer.parseInt(r[2]), count(player, item(r[1])), r[0]);
            // Both ticket counts are checked for every row, so a c row must give no
            // high_level_ticket, and a - row such as jindao must give 0 of each.
            assertEquals(r[3].equals("c") ? 1 : 0, count(player, item("choujiang_quan")), r[0]);
            assertEquals(r[3].equals("h") ? 1 : 0, count(player, item("high_level_ticket")), r[0]);
        }

        // In creative the four prefabs stay, the bags are still used.
        ServerPlayer creative = holding(level(), MAIN, new ItemStack(item("jindao")));
        // With this flag set, the following uses show that jindao stays at one in creative while
        // daguo_200_bag still goes to zero.
        creative.m_150110_().f_35937_ = true;
        use(creative, MAIN);
        assertEquals(1, count(creative, item("jindao")));
        // The same player is reused, with the bag replacing jindao in the main hand.
        creative.m_21008_(MAIN, new ItemStack(item("daguo_200_bag")));
        use(creative, MAIN);
        assertEquals(0, count(creative, item("daguo_200_bag")));

        // A full inventory: the contents and the ticket are dropped at the player.
        ServerLevel level = level();
        ServerPlayer full = holding(level, MAIN, new ItemStack(item("big_red"), 2));
        // Filling slots 1 to 35 with full stacks leaves only the slot of the held package, which
        // still holds one package after opening, so neither the eight s_red nor the ticket fits
        // and both must become item entities.
        for (int i = 1; i < 36; i++) full.m_150109_().m_6836_(i, new ItemStack(Items.f_42416_, 64));
        use(full, MAIN);
        // Drops are read in the order the level lists its entities, and the assertions expect the
        // contents before the ticket, so that order is part of the check.
        List<ItemStack> dropped = entities(level, ItemEntity.class).stream().map(ItemEntity::getItem).toList();
        assertEquals(2, dropped.size());
        assertEquals(8, dropped.get(0).m_41613_());
        assertSame(item("s_red"), dropped.get(0).m_41720_());
        assertSame(item("high_level_ticket"), dropped.get(1).m_41720_());
    }

    @Test
    void offHandPackageOpensThroughItsOwnUseAndTheLastJindaoGivesNoTicket() {
        // A single jindao in the off hand must leave that hand empty after opening, proving the
        // package's own use handles the off hand, and it gives six loose items and no ticket.
        ServerPlayer player = holding(level(), OFF, new ItemStack(item("jindao")));
        use(player, OFF);
        assertTrue(player.m_21206_().m_41619_());
        assertEquals(6, count(player, item("sanzhuang_jindao")));
        assertEquals(0, count(player, item("choujiang_quan")));

        // The same player then opens gouju_binlang, and the ticket count of exactly 1 confirms
        // jindao added none.
        player.m_21008_(OFF, new ItemStack(item("gouju_binlang")));
        use(player, OFF);
        assertEquals(6, count(player, item("sanzhuang_gouju_binlang")));
        assertEquals(1, count(player, item("choujiang_quan")));
    }

    @Test
    void ticketsDrawARewardAndTellThePlayer() {
        // gift_ticket is drawn in either hand; it is used here from the off hand.
        for (String id : List.of("choujiang_quan", "high_level_ticket", "gift_ticket")) {
            // Only gift_ticket is used from the off hand; the other two tickets are drawn from the
            // main hand.
            InteractionHand hand = id.equals("gift_ticket") ? OFF : MAIN;
            // Forty tickets give forty draws, and the loop counts left from 39 down to 0, so each
            // use must take exactly one ticket.
            ServerPlayer player = holding(level(), hand, new ItemStack(item(id), 40));
            int chat = 0, bar = 0, items = 0;
            for (int left = 39; left >= 0; left--) {
                use(player, hand);
                assertEquals(left, player.m_21120_(hand).m_41613_(), id);
                int now = 0;
                // now sums every main-inventory slot whose item is not the ticket, which is all
                // the rewards received so far, and is compared with the previous total in items.
                for (int i = 0; i < 36; i++) if (player.m_150109_().m_8020_(i).m_41720_() != item(id)) now += player.m_150109_().m_8020_(i).m_41613_();
                // A chat line tells of a reward handed over; the action bar tells of none.
                boolean told = player.chat.size() > chat, got = now > items;
                // A draw that added items must add a chat line, and one that added none must not,
                // keeping chat and inventory in step.
                assertEquals(got, told, id);
                // Every draw tells the player something, so a draw with no chat line must at least
                // add an action-bar line.
                assertTrue(told || player.actionBar.size() > bar, id);
                // The counters advance only after the checks, so each draw is compared with its
                // own changes alone.
                chat = player.chat.size();
                bar = player.actionBar.size();
                items = now;
            }
            // Across forty draws at least one reward must arrive, so a table that never pays out
            // fails.
            assertTrue(items > 0, id);
        }
    }

    private static InteractionResult cut(ServerPlayer player, BlockPos pos) {
        // Builds a main-hand use-on context aimed at the top face, at the centre of pos, and hands
        // it straight to the held item; no event is posted first, unlike ModTest.use.
        return player.m_21205_().m_41720_().m_6225_(new UseOnContext(player, MAIN, new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false)));
    }

    @Test
    void paperCutterOpensAGiftBlock() {
        ServerLevel level = level();
        ServerPlayer player = holding(level, MAIN, new ItemStack(item("paper_cutter")));
        BlockPos pos = new BlockPos(2, 64, 3);
        level.m_7731_(pos, ModBlocks.GOLD_GIFT.get().m_49966_(), 3);
        // Cutting a gold gift must succeed, turn the block into air, drop an empty_gift item
        // entity and give the rewards checked below.
        assertEquals(InteractionResult.SUCCESS, cut(player, pos));
        assertTrue(level.m_8055_(pos).isAir());
        assertSame(item("empty_gift"), entities(level, ItemEntity.class).get(0).getItem().m_41720_());
        assertEquals(1, count(player, item("gift_ticket")));
        assertEquals(1, count(player, item("bulk_yuangu_hecheng_tianxia_s")));
        assertEquals(1, count(player, item("sanzhuang_hecheng_10000")));
        assertEquals(12, player.chat.size()); // the heading, then the ticket, two fixed items and eight rolls
        // One successful cut costs the cutter one point of durability.
        assertEquals(1, player.m_21205_().getDamageValue());

        level.m_7731_(pos, ModBlocks.EMPTY_GIFT.get().m_49966_(), 3);
        // An empty gift and, above it, a plain block both return PASS: the empty gift stays, no
        // new item entity appears and the cutter's damage stays at 1.
        assertEquals(InteractionResult.PASS, cut(player, pos));
        level.m_7731_(pos.m_7494_(), Blocks.f_50493_.m_49966_(), 3);
        assertEquals(InteractionResult.PASS, cut(player, pos.m_7494_()));
        assertSame(ModBlocks.EMPTY_GIFT.get(), level.m_8055_(pos).m_60734_());
        assertEquals(1, entities(level, ItemEntity.class).size());
        assertEquals(1, player.m_21205_().getDamageValue());

        // On a full inventory each of the eleven rewards drops at the player, beside the empty gift.
        ServerLevel full = level();
        ServerPlayer packed = holding(full, MAIN, new ItemStack(item("paper_cutter")));
        // Full stacks in slots 1 to 35 leave only the cutter's slot, so the eleven rewards
        // (ticket, two fixed items, eight rolls) drop, and together with the empty gift they make
        // twelve entities.
        for (int i = 1; i < 36; i++) packed.m_150109_().m_6836_(i, new ItemStack(Items.f_42399_, 64));
        full.m_7731_(pos, ModBlocks.GOLD_GIFT.get().m_49966_(), 3);
        cut(packed, pos);
        assertEquals(12, entities(full, ItemEntity.class).size());
    }

    @Test
    void binlangLeavesBecomeStringOnlyWithShears() {
        ServerPlayer player = holding(level(), MAIN, new ItemStack(item("binlang_shuye"), 3));
        // With no shears anywhere in the inventory, using the leaves changes nothing: the stack of
        // three stays and no output item appears.
        use(player, MAIN);
        assertEquals(3, player.m_21205_().m_41613_());
        assertEquals(0, count(player, Items.f_42401_));

        ItemStack shears = new ItemStack(Items.f_42574_);
        // The shears go into slot 20, outside the hotbar, so the use must find them in the main
        // inventory and not only in a hand.
        player.m_150109_().m_6836_(20, shears);
        use(player, MAIN);
        // One use turns one leaf into two output items and costs the shears one point of
        // durability; the damage is read from the test's own reference, which relies on the
        // inventory keeping that very stack.
        assertEquals(2, player.m_21205_().m_41613_());
        assertEquals(1, shears.getDamageValue());
        assertEquals(2, count(player, Items.f_42401_));
    }

    @Test
    void strangeStoneHeldEightyTicksStartsTheTrial() {
        ServerLevel level = level();
        ServerPlayer player = holding(level, MAIN, new ItemStack(item("strange_stone")));
        player.m_6034_(100, 70, -40);
        use(player, MAIN);
        // After 79 ticks, one short of the 80 in the test name, nothing may have happened: the
        // stone is still held and f_19610_ is absent.
        for (int i = 0; i < 79; i++) player.tickUsingItem();
        assertEquals(1, player.m_21205_().m_41613_());
        assertFalse(player.m_21023_(MobEffects.f_19610_));

        // The eightieth tick finishes the use: the stone is consumed, using stops, both effects
        // are applied, rain and thunder start and the day time becomes 18000.
        player.tickUsingItem();
        assertTrue(player.m_21205_().m_41619_());
        assertFalse(player.isUsingItem());
        assertTrue(player.m_21023_(MobEffects.f_216964_) && player.m_21023_(MobEffects.f_19610_));
        assertTrue(level.isThundering() && level.isRaining());
        assertEquals(18000L, level.getDayTime());
        // The trial opens only on an END-phase level tick, posted here by hand, and the chat line
        // containing the checked text shows that it opened.
        post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, level));
        assertTrue(player.chat.stream().anyMatch(c -> c.getString().contains("5波")), "the trial at the player opened");
    }

    @Test
    void endBeaconTransmitterHeldPastSixtyTicksSummonsTheBoss() {
        ServerLevel level = level();
        ServerPlayer player = holding(level, MAIN, new ItemStack(item("end_beacon_transmitter")));
        player.m_6034_(10, 80, -20);
        use(player, MAIN);
        // Sixty ticks is not yet past sixty, so no boss may exist; the sixty-first tick below must
        // summon exactly one.
        for (int i = 0; i < 60; i++) player.tickUsingItem();
        assertTrue(entities(level, BossEntity.class).isEmpty());

        player.tickUsingItem();
        List<BossEntity> bosses = entities(level, BossEntity.class);
        assertEquals(1, bosses.size());
        BossEntity boss = bosses.get(0);
        // Measured against 10 and -20, the values the player was placed at, this is the boss's
        // distance from the player in the plane; it must fall between 60 and 70, and the boss must
        // stand at the player's height of 80.
        double distance = Math.hypot(boss.m_20185_() - 10, boss.m_20189_() + 20);
        assertTrue(distance >= 60 && distance <= 70, "distance " + distance);
        assertEquals(80, boss.m_20186_());
        assertTrue(player.m_21205_().m_41619_());
        assertFalse(player.isUsingItem());
    }

    @Test
    void enderDustBombIsThrown() {
        ServerLevel level = level();
        ServerPlayer player = holding(level, MAIN, new ItemStack(item("ender_dust_bomb"), 16));
        use(player, MAIN);
        // One throw takes one bomb from 16, and the spawned entity must carry the player as its
        // owner, the bomb item, and a starting speed of 3.0 to within 1e-6.
        assertEquals(15, player.m_21205_().m_41613_());
        EnderDustBombEntity bomb = entities(level, EnderDustBombEntity.class).get(0);
        assertSame(player, bomb.m_19749_());
        assertSame(item("ender_dust_bomb"), bomb.getItem().m_41720_());
        assertEquals(3.0, bomb.m_20184_().length(), 1e-6);

        // In creative the stack stays at 15, but a second bomb entity is still spawned.
        player.m_150110_().f_35937_ = true;
        use(player, MAIN);
        assertEquals(15, player.m_21205_().m_41613_());
        assertEquals(2, entities(level, EnderDustBombEntity.class).size());
    }

    @Test
    void toolsGiveTheirEffectsAndTiersAndMaterialsTheirStats() {
        ServerLevel level = level();
        ServerPlayer player = player(level);
        ItemStack sword = new ItemStack(item("ancient_essence_sword"));
        // The sword's m_6883_ is called as for slot 0 with the selected flag true, and that call
        // alone must give the player ANCIENT_BREATH.
        sword.m_41720_().m_6883_(sword, level, player, 0, true);
        assertTrue(player.m_21023_(ModEffects.ANCIENT_BREATH.get()));
        for (String id : List.of("ancient_essence_pickaxe", "ancient_essence_axe", "ancient_essence_shovel", "ancient_essence_hoe",
                "nether_blazing_sword", "nether_blazing_pickaxe", "nether_blazing_axe", "nether_blazing_shovel", "nether_blazing_hoe")) {
            // A fresh carrier for each tool stops one tool's effect from satisfying the next
            // check; each must leave f_19598_ with m_19564_ equal to 1.
            ServerPlayer carrier = player(level);
            ItemStack tool = new ItemStack(item(id));
            tool.m_41720_().m_6883_(tool, level, carrier, 0, true);
            assertEquals(1, carrier.m_21124_(MobEffects.f_19598_).m_19564_(), id);
        }
        for (String id : List.of("compressed_binlang_axe", "compressed_binlang_pickaxe", "compressed_binlang_shovel", "compressed_binlang_hoe",
                "daguo_alloy_axe", "daguo_alloy_pickaxe", "daguo_alloy_shovel", "daguo_alloy_hoe")) {
            // These tools are held rather than ticked, and an END-phase player tick event is
            // posted, so their effect must come from an event handler; here m_19564_ must be 0.
            ServerPlayer holder = holding(level, MAIN, new ItemStack(item(id)));
            post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, holder));
            assertEquals(0, holder.m_21124_(MobEffects.f_19598_).m_19564_(), id);
        }

        // Material stats: nether_blazing_sword must deal 16 and last 3000 uses, and its m_6832_
        // must accept nether_essence_ingot; the chestplate must give 8 defense and 2 toughness and
        // accept daguo_alloy_ingot.
        SwordItem blazing = (SwordItem) item("nether_blazing_sword");
        assertEquals(16.0F, blazing.getDamage());
        assertEquals(3000, new ItemStack(blazing).getMaxDamage());
        assertTrue(blazing.m_6832_(new ItemStack(blazing), new ItemStack(item("nether_essence_ingot"))));
        ArmorItem chest = (ArmorItem) item("daguo_alloy_chestplate");
        assertEquals(8, chest.getDefense());
        assertEquals(2.0F, chest.getToughness());
        assertTrue(chest.m_6832_(new ItemStack(chest), new ItemStack(item("daguo_alloy_ingot"))));
    }
}
