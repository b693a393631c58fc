/*
 * Drives the mod's blocks in a server level the way the game would, checking sapling growth and
 * tree shapes, leaf drops and decay, food blocks, the three-lane furnace and its fuels, the
 * collectors, the converter, the workstation recipe and the fluid registrations. The static
 * helpers replay the game's steps for a click, bone meal, a random tick, a block-entity tick and a
 * player break. Each test calls them in sequence, then reads back block states, handler slots and
 * dropped items. Levels, players and a few other helpers come from ModTest.
 */
package com.example.teseleshi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.stream.IntStream;

import com.example.teseleshi.block.BinlangPieBlock;
import com.example.teseleshi.block.BinlangSaplingBlock;
import com.example.teseleshi.block.BinlangTopBlock;
import com.example.teseleshi.block.SushiLangPlateBlock;
import com.example.teseleshi.block.entity.CompressedBinlangZhaFurnaceBlockEntity;
import com.example.teseleshi.common.DaguoCollectorMenu;
import com.example.teseleshi.common.DaguoCollectorTile;
import com.example.teseleshi.common.DaguoConverterMenu;
import com.example.teseleshi.common.DaguoConverterTile;
import com.example.teseleshi.effect.ModEffects;
import com.example.teseleshi.recipe.DaguoWorkstationRecipe;
import com.example.teseleshi.screen.CompressedBinlangZhaFurnaceMenu;
import com.google.gson.JsonParser;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class BlockTest extends ModTest {
    /**
     * Trees are planted here, and every height in the growth tests is measured up from it.
     */
    static final BlockPos POS = new BlockPos(0, 64, 0);
    static final InteractionHand HAND = InteractionHand.MAIN_HAND;

    /** A right click on a block: its use, unless the player sneaks holding an item; if that passes, the held item's useOn. */
    static InteractionResult click(ServerPlayer player, BlockPos pos) {
        BlockState state = player.m_9236_().m_8055_(pos);
        BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false);
        ItemStack held = player.m_21120_(HAND);
        // A sneaking player holding something skips the block's own use and goes straight to the
        // item, which is what lets the food tests place a block by sneaking.
        if (!(player.m_6144_() && !held.m_41619_())) {
            InteractionResult result = state.m_60734_().m_6227_(state, player.m_9236_(), pos, player, HAND, hit);
            // SUCCESS or CONSUME ends the click, as does any result with an empty hand; PASS or
            // FAIL with an item in hand falls through to the item.
            if (result == InteractionResult.SUCCESS || result == InteractionResult.CONSUME || held.m_41619_()) return result;
        }
        return held.m_41720_().m_6225_(new UseOnContext(player, HAND, hit));
    }

    /** Bone meal as the game applies it: a valid target, then the block's roll, then its growth. */
    static void boneMeal(ServerLevel level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        BonemealableBlock block = (BonemealableBlock) state.m_60734_();
        // Growth runs only when both the target check and the roll pass, so a failed roll leaves
        // the state untouched, which the nether sapling test checks on every attempt.
        if (block.m_7370_(level, pos, state, false) && block.m_214167_(level, level.f_46441_, pos, state)) block.m_214148_(level, level.f_46441_, pos, state);
    }

    /** A random tick, which the game gives only to a block that ticks randomly. */
    static void randomTick(ServerLevel level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        // Without this guard a test could grow a block that the game never ticks.
        if (state.isRandomlyTicking()) state.m_60734_().m_213898_(state, level, pos, level.f_46441_);
    }

    /** The block entity's ticker, as its block returns it, run the given number of times. */
    @SuppressWarnings("unchecked")
    static <T extends BlockEntity> T tick(ServerLevel level, BlockPos pos, int times) {
        // The cast is unchecked, so a wrong T shows up only where the caller uses the result.
        T be = (T) level.m_7702_(pos);
        for (int i = 0; i < times; i++) {
            // The state is read again each round because a tick may change it.
            BlockState state = level.m_8055_(pos);
            ((EntityBlock) state.m_60734_()).m_142354_(level, state, (BlockEntityType<T>) be.getType()).tick(level, pos, state, be);
        }
        // This is the block entity fetched before the first tick, so the caller can keep reading
        // it between calls.
        return be;
    }

    /** A player breaking a block: it is removed, then the block's playerDestroy runs with the tool. */
    static void breakBlock(ServerPlayer player, BlockPos pos, ItemStack tool) {
        ServerLevel level = (ServerLevel) player.m_9236_();
        BlockState state = level.m_8055_(pos);
        BlockEntity be = level.m_7702_(pos);
        // The block entity is taken before removal, so the block's destroy hook still receives it.
        level.m_7471_(pos, false);
        state.m_60734_().m_6240_(level, player, pos, state, be, tool);
    }

    static IItemHandler handler(ServerLevel level, BlockPos pos) {
        // A one-element array lets the lambda hand its result out; null comes back when no item
        // handler is offered.
        IItemHandler[] found = new IItemHandler[1];
        level.m_7702_(pos).getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(h -> found[0] = h);
        return found[0];
    }

    /** A block broken after a neighbour cached its item handler: the cached handler is no longer present. */
    static void breakCachedHandler(ServerLevel level, BlockPos pos) {
        LazyOptional<IItemHandler> cached = level.m_7702_(pos).getCapability(ForgeCapabilities.ITEM_HANDLER);
        level.m_7471_(pos, false);
        // The holder taken before removal must report absent afterwards, so nothing can keep
        // reaching the removed inventory.
        assertFalse(cached.isPresent());
    }

    static List<ItemStack> drops(ServerLevel level) {
        // Drops build up over a test, so later checks compare running totals.
        return entities(level, ItemEntity.class).stream().map(ItemEntity::getItem).toList();
    }

    /**
     * Replaces whatever the hand held.
     */
    static void hold(ServerPlayer player, Item item, int n) { player.m_21008_(HAND, new ItemStack(item, n)); }

    static Block at(ServerLevel level, BlockPos pos) { return level.m_8055_(pos).m_60734_(); }

    /** Dirt in the trunk's way, the given height above the sapling at POS: growing leaves both as they are. */
    static void assertBlockedAbove(ServerLevel level, int height, Runnable grow) {
        Block sapling = at(level, POS);
        level.m_7731_(POS.m_6630_(height), Blocks.f_50493_.m_49966_(), 3);
        // grow may make many attempts, and none of them may replace the sapling or the obstacle.
        grow.run();
        assertSame(sapling, at(level, POS));
        assertSame(Blocks.f_50493_, at(level, POS.m_6630_(height)));
        // The obstacle is removed again, so the caller's next growth is unobstructed.
        level.m_7471_(POS.m_6630_(height), false);
    }

    static void assertLeaf(ServerLevel level, BlockPos pos, Block leaves, int distance) {
        BlockState state = level.m_8055_(pos);
        assertSame(leaves, state.m_60734_(), pos.toString());
        // Distance is compared exactly: 7 in the binlang and ancient crowns, and rising by one per
        // block out from the crown in the nether and end trees.
        assertEquals(distance, state.m_61143_(BlockStateProperties.f_61414_), pos.toString());
        // Grown leaves must be non-persistent, since the leaves test shows that only
        // non-persistent ones decay.
        assertFalse(state.m_61143_(BlockStateProperties.f_61447_));
    }

    static int column(ServerLevel level, BlockPos from, Block block) {
        int n = 0;
        while (at(level, from.m_6630_(n)) == block) n++;
        return n;
    }

    @Test
    void binlangSaplingOnItsSoilsStepsThenGrowsOnRandomTicks() {
        ServerLevel level = level();
        ServerPlayer player = player(level);
        Block sapling = ModBlocks.BINLANG_SAPLING.get();
        level.m_7731_(POS.m_7495_(), Blocks.f_50075_.m_49966_(), 3);
        hold(player, ModItems.BINLANG_SAPLING_ITEM.get(), 2);
        // Planting fails on the first base block; the second base block is accepted and the
        // sapling appears above the clicked block.
        assertEquals(InteractionResult.FAIL, click(player, POS.m_7495_()));
        level.m_7731_(POS.m_7495_(), Blocks.f_50093_.m_49966_(), 3);
        assertEquals(InteractionResult.CONSUME, click(player, POS.m_7495_()));
        assertSame(sapling, at(level, POS));
        // About one random tick in seven moves a stage-0 sapling on to stage 1, and only that.
        long staged = IntStream.range(0, 700).filter(i -> {
            // Each try gets a fresh stage-0 sapling at its own x in row z 50, so no try sees
            // another's progress.
            BlockPos p = new BlockPos(i, 0, 50);
            level.m_7731_(p, sapling.m_49966_(), 3);
            randomTick(level, p);
            return at(level, p) == sapling && level.m_8055_(p).m_61143_(BinlangSaplingBlock.STAGE) == 1;
        }).count();
        // 700 tries at one in seven expect 100, and the bounds 70 to 130 leave room for chance.
        assertTrue(staged > 70 && staged < 130, "staged " + staged);
        // Dirt three above blocks the tree: 300 random ticks must leave both the sapling and the
        // dirt in place.
        assertBlockedAbove(level, 3, () -> IntStream.range(0, 300).forEach(i -> randomTick(level, POS)));
        boolean sawStage1 = false;
        // At most 500 ticks, stopping once the sapling is replaced; the loop records whether stage
        // 1 was ever seen on the way.
        for (int i = 0; i < 500 && at(level, POS) == sapling; i++) {
            sawStage1 |= level.m_8055_(POS).m_61143_(BinlangSaplingBlock.STAGE) == 1;
            randomTick(level, POS);
        }
        assertTrue(sawStage1);
        assertSame(ModBlocks.BINLANG_STAGE4_BOTTOM.get(), at(level, POS));
        int height = column(level, POS.m_7494_(), ModBlocks.BINLANG_STAGE4_MIDDLE.get());
        assertTrue(height >= 5 && height <= 7, "height " + height);
        Block leaves = ModBlocks.BINLANG_LEAVES.get();
        // The bottom is at POS and the middles fill POS+1 to POS+height, so the crown centre is
        // height+1 up; with 6 middles it is at y 71.
        BlockPos centre = POS.m_6630_(height + 1);
        assertLeaf(level, centre, leaves, 7);
        assertLeaf(level, centre.m_7494_(), leaves, 7);
        for (Direction d : Direction.Plane.HORIZONTAL) {
            assertLeaf(level, centre.m_5484_(d, 3), leaves, 7);
            assertLeaf(level, centre.m_5484_(d, 3).m_7495_(), leaves, 7);
            assertLeaf(level, centre.m_7494_().m_5484_(d, 2), leaves, 7);
            // The upper layer stops at two blocks out, because three out along each axis is air.
            assertTrue(level.m_8055_(centre.m_7494_().m_5484_(d, 3)).isAir());
        }
    }

    @Test
    void ancientSaplingNeedsAirAboveAndGrowsByFertilizer() {
        ServerLevel level = level();
        ServerPlayer player = player(level);
        level.m_7731_(POS.m_7495_(), Blocks.f_50440_.m_49966_(), 3);
        hold(player, ModItems.ANCIENT_DAGUO.get(), 1);
        // Using an ancient daguo on the base block plants the ancient sapling above it.
        click(player, POS.m_7495_());
        assertSame(ModBlocks.ANCIENT_DAGUO_SAPLING.get(), at(level, POS));
        // A block directly above stops growth, even though the fertilizer click still reports
        // SUCCESS.
        level.m_7731_(POS.m_7494_(), Blocks.f_50493_.m_49966_(), 3);
        hold(player, ModItems.BINLANG_FERTILIZER.get(), 3);
        assertEquals(InteractionResult.SUCCESS, click(player, POS));
        assertSame(ModBlocks.ANCIENT_DAGUO_SAPLING.get(), at(level, POS));
        level.m_7471_(POS.m_7494_(), false);
        player.m_150110_().f_35937_ = true;
        assertBlockedAbove(level, 5, () -> click(player, POS));
        assertEquals(InteractionResult.SUCCESS, click(player, POS));
        // Two of the three fertilizer remain after the blocked and successful clicks above.
        assertEquals(2, player.m_21120_(HAND).m_41613_());
        // The grown log bottom passes on a fertilizer click and takes nothing.
        assertEquals(InteractionResult.PASS, click(player, POS));
        assertEquals(2, player.m_21120_(HAND).m_41613_());

        assertSame(ModBlocks.ANCIENT_LOG_BOTTOM.get(), at(level, POS));
        int trunk = column(level, POS.m_7494_(), ModBlocks.ANCIENT_LOG_MIDDLE.get());
        assertTrue(trunk >= 7 && trunk <= 10, "trunk " + trunk);
        // top is one block above the last trunk middle and must be a full log.
        BlockPos top = POS.m_6630_(trunk + 1);
        Block log = ModBlocks.ANCIENT_LOG_FULL.get(), leaves = ModBlocks.ANCIENT_LEAVES.get();
        assertSame(log, at(level, top));
        assertLeaf(level, top.m_7494_(), leaves, 7);
        // Exactly one horizontal neighbour of top may be a log, and that is where the branch
        // starts.
        List<Direction> branch = java.util.stream.StreamSupport.stream(Direction.Plane.HORIZONTAL.spliterator(), false).filter(d -> at(level, top.m_121945_(d)) == log).toList();
        assertEquals(1, branch.size());
        BlockPos start = top.m_121945_(branch.get(0));
        int up = column(level, start.m_7494_(), ModBlocks.ANCIENT_LOG_MIDDLE.get());
        assertTrue(up >= 3 && up <= 5, "branch " + up);
        // The branch's middles run 3 to 5 high and end in a full log with a leaf directly above
        // it.
        assertSame(log, at(level, start.m_6630_(up + 1)));
        assertLeaf(level, start.m_6630_(up + 2), leaves, 7);
        // A leaf also hangs one below, three out from top on the side away from the branch.
        assertLeaf(level, top.m_5484_(branch.get(0).m_122424_(), 3).m_7495_(), leaves, 7);
    }

    @Test
    void netherSaplingOnNetherSoilGrowsByBoneMeal() {
        ServerLevel level = level();
        ServerPlayer player = player(level);
        Block sapling = ModBlocks.NETHER_BINLANG_SAPLING.get();
        level.m_7731_(POS.m_7495_(), Blocks.f_50493_.m_49966_(), 3);
        hold(player, ModItems.NETHER_RED_FRUIT.get(), 1);
        // The nether fruit is refused on dirt and accepted on the second base block.
        assertEquals(InteractionResult.FAIL, click(player, POS.m_7495_()));
        level.m_7731_(POS.m_7495_(), Blocks.f_50135_.m_49966_(), 3);
        click(player, POS.m_7495_());
        assertSame(sapling, at(level, POS));
        BlockState state = level.m_8055_(POS);
        // Only the roll is sampled, 2000 times on the stage-0 state; 800 to 1000 hits means a rate
        // between 40 and 50 percent.
        long hits = IntStream.range(0, 2000).filter(i -> ((BonemealableBlock) sapling).m_214167_(level, level.f_46441_, POS, state)).count();
        assertTrue(hits > 800 && hits < 1000, "bone meal hits " + hits);
        assertBlockedAbove(level, 3, () -> IntStream.range(0, 20).forEach(i -> boneMeal(level, POS)));
        // A successful bone meal grows the whole tree from stage 0; a failed one leaves the sapling as it was.
        while (at(level, POS) == sapling) {
            // state is the stage-0 state captured before the rolls, and every failed bone meal
            // must leave it exactly so.
            assertEquals(state, level.m_8055_(POS));
            boneMeal(level, POS);
        }
        assertSame(ModBlocks.NETHER_BINLANG_STEM_BOTTOM.get(), at(level, POS));
        int middles = column(level, POS.m_7494_(), ModBlocks.NETHER_BINLANG_STEM_MIDDLE.get());
        // There are six to nine middles, and the crown centre sits directly above the last one.
        assertTrue(middles >= 6 && middles <= 9, "middles " + middles);
        Block leaves = ModBlocks.NETHER_BINLANG_LEAVES.get();
        BlockPos centre = POS.m_6630_(middles + 1);
        assertLeaf(level, centre, leaves, 1);
        for (Direction d : Direction.Plane.HORIZONTAL) {
            // Distance rises by one per block: i blocks out gives i+1, so each tip four out is 5,
            // and the leaf below each tip is 5 as well.
            for (int i = 1; i <= 4; i++) assertLeaf(level, centre.m_5484_(d, i), leaves, i + 1);
            assertLeaf(level, centre.m_5484_(d, 4).m_7495_(), leaves, 5);
        }
        // The upper layer holds a leaf at offset (1,1,2) with distance 4, but none at (2,1,2).
        assertLeaf(level, centre.m_7918_(1, 1, 2), leaves, 4);
        assertTrue(level.m_8055_(centre.m_7918_(2, 1, 2)).isAir());
    }

    @Test
    void endSaplingOnEndStoneGrowsByFertilizer() {
        ServerLevel level = level();
        ServerPlayer player = player(level);
        level.m_7731_(POS.m_7495_(), Blocks.f_50259_.m_49966_(), 3);
        hold(player, ModItems.END_DAGUO.get(), 1);
        click(player, POS.m_7495_());
        assertSame(ModBlocks.END_BINLANG_SAPLING.get(), at(level, POS));
        hold(player, ModItems.BINLANG_FERTILIZER.get(), 3);
        assertBlockedAbove(level, 5, () -> click(player, POS));
        // Fertilizer falls from 3 to 1 across the blocked click and this one.
        assertEquals(InteractionResult.SUCCESS, click(player, POS));
        assertEquals(1, player.m_21120_(HAND).m_41613_());

        assertSame(ModBlocks.END_BINLANG_STEM_BOTTOM.get(), at(level, POS));
        int middles = column(level, POS.m_7494_(), ModBlocks.END_BINLANG_STEM_MIDDLE.get());
        assertTrue(middles >= 8 && middles <= 14, "middles " + middles);
        // Unlike the nether tree, top here is the last middle itself, and the crown sits directly
        // above it.
        BlockPos top = POS.m_6630_(middles), crown = top.m_7494_();
        Block leaves = ModBlocks.END_BINLANG_LEAVES.get();
        assertLeaf(level, crown, leaves, 1);
        for (Direction d : Direction.Plane.HORIZONTAL) {
            Block side = at(level, top.m_121945_(d));
            // A chorus tuber beside top is allowed but not required.
            assertTrue(side == Blocks.f_50016_ || side == ModBlocks.CHORUS_BULK_TUBER.get());
            for (int i = 1; i <= 4; i++) assertLeaf(level, crown.m_5484_(d, i), leaves, i + 1);
            BlockPos droop = crown.m_5484_(d, 4).m_7495_();
            assertLeaf(level, droop, leaves, 6);
            // Each tip four out droops: one block below at distance 6, then one further out and
            // two lower at 7.
            assertLeaf(level, droop.m_121945_(d).m_6625_(2), leaves, 7);
        }
        assertLeaf(level, crown.m_7918_(3, 1, 1), leaves, 6);
        assertTrue(level.m_8055_(crown.m_7918_(3, 1, 2)).isAir());
    }

    @Test
    void binlangTopRipensByBoneMealOrARandomTickAndIsHarvestedByAClick() {
        ServerLevel level = level();
        ServerPlayer player = player(level);
        level.m_7731_(POS, ModBlocks.BINLANG_STAGE4_TOP.get().m_49966_(), 3);
        // An empty hand passes on an unripe top.
        assertEquals(InteractionResult.PASS, click(player, POS));
        hold(player, Items.f_42499_, 2);
        // Using the held item ripens the top and uses one of them, leaving 1 of 2.
        assertEquals(InteractionResult.CONSUME, click(player, POS));
        assertTrue(level.m_8055_(POS).m_61143_(BinlangTopBlock.MATURE));
        assertEquals(1, player.m_21120_(HAND).m_41613_());
        // A click on a ripe top harvests it back to unripe, drops exactly one qing binlang and
        // leaves the held count at 1.
        assertEquals(InteractionResult.SUCCESS, click(player, POS));
        assertFalse(level.m_8055_(POS).m_61143_(BinlangTopBlock.MATURE));
        assertEquals(1, player.m_21120_(HAND).m_41613_());
        assertEquals(List.of(ModItems.QING_BINLANG.get()), drops(level).stream().map(ItemStack::m_41720_).toList());
        randomTick(level, POS);
        assertTrue(level.m_8055_(POS).m_61143_(BinlangTopBlock.MATURE));
        assertEquals(InteractionResult.SUCCESS, click(player, POS));
        // After the harvest, one bone meal ripens the top again.
        boneMeal(level, POS);
        assertTrue(level.m_8055_(POS).m_61143_(BinlangTopBlock.MATURE));
    }

    @Test
    void leavesDropTheirRolledItemsButNeverThemselves() {
        ServerLevel level = level();
        ServerPlayer player = player(level);
        Block nether = ModBlocks.NETHER_BINLANG_LEAVES.get();
        Set<Item> rolled = Set.of(ModItems.NETHER_RED_FRUIT.get(), Items.f_42593_, ModItems.BINLANG_LEAVES_ITEM.get(), Items.f_42410_);
        ItemStack silk = new ItemStack(Items.f_42574_);
        silk.m_41663_(Enchantments.f_44985_, 1);
        for (int i = 0; i < 20; i++) {
            level.m_7731_(POS.m_6630_(i), nether.m_49966_(), 3);
            breakBlock(player, POS.m_6630_(i), silk);
        }
        // Twenty breaks with the enchanted tool drop nothing at all, not even the leaves block.
        assertTrue(drops(level).isEmpty());
        for (int i = 0; i < 20; i++) {
            level.m_7731_(POS.m_6630_(i), nether.m_49966_(), 3);
            breakBlock(player, POS.m_6630_(i), ItemStack.f_41583_);
        }
        int broken = drops(level).size();
        // Twenty breaks without the enchanted tool must give more than five stacks, each from the
        // rolled set.
        assertTrue(broken > 5 && drops(level).stream().allMatch(s -> rolled.contains(s.m_41720_())), "broken " + broken);
        // Non-persistent leaves at distance 7 decay on a random tick and roll the same drops; persistent ones stay.
        for (int i = 0; i < 20; i++) {
            level.m_7731_(POS.m_6630_(i), nether.m_49966_(), 3);
            randomTick(level, POS.m_6630_(i));
            assertTrue(level.m_8055_(POS.m_6630_(i)).isAir());
        }
        // The decay drops add more than five further stacks from the same set.
        assertTrue(drops(level).size() > broken + 5 && drops(level).stream().allMatch(s -> rolled.contains(s.m_41720_())));
        level.m_7731_(POS, nether.m_49966_().m_61124_(BlockStateProperties.f_61447_, true), 3);
        randomTick(level, POS);
        assertSame(nether, at(level, POS));

        for (Block leaves : List.of(ModBlocks.BINLANG_LEAVES.get(), ModBlocks.ANCIENT_LEAVES.get())) {
            // Each block gets a fresh level, so its drop list holds only its own two events.
            ServerLevel l = level();
            ServerPlayer p = player(l);
            // The loot table is swapped for two pools, the leaves item and the block itself, to
            // show which pool survives.
            l.m_7654_().m_278653_().put(leaves.m_60589_(), LootTable.m_79147_()
                    .m_79161_(LootPool.m_79043_().m_79076_(LootItem.m_79579_(ModItems.BINLANG_LEAVES_ITEM.get())))
                    .m_79161_(LootPool.m_79043_().m_79076_(LootItem.m_79579_(leaves))).build());
            assertSame(Items.f_41852_, leaves.m_5456_());
            l.m_7731_(POS, leaves.m_49966_(), 3);
            breakBlock(p, POS, ItemStack.f_41583_);
            l.m_7731_(POS, leaves.m_49966_(), 3);
            randomTick(l, POS);
            assertTrue(l.m_8055_(POS).isAir());
            // There is one leaves item per break and per decay and nothing from the block's own
            // pool, so neither event yields the block.
            assertEquals(List.of(ModItems.BINLANG_LEAVES_ITEM.get(), ModItems.BINLANG_LEAVES_ITEM.get()), drops(l).stream().map(ItemStack::m_41720_).toList());
        }
    }

    @Test
    void foodBlocksArePlacedSneakingAndServedByClicks() {
        ServerLevel level = level();
        ServerPlayer player = player(level);
        List<RegistryObject<Item>> items = List.of(ModItems.BINLANG_PIE, ModItems.BINLANG_PLATTER, ModItems.SUSHILANG_PLATE, ModItems.BINLANG_FRIED_EGG);
        List<RegistryObject<Block>> blocks = List.of(ModBlocks.BINLANG_PIE_BLOCK, ModBlocks.BINLANG_PLATTER_BLOCK, ModBlocks.SUSHILANG_PLATE_BLOCK, ModBlocks.BINLANG_FRIED_EGG_BLOCK);
        BlockPos[] at = new BlockPos[4];
        for (int i = 0; i < 4; i++) {
            // Food blocks are placed two apart along x.
            at[i] = POS.m_7918_(2 * i, 0, 0);
            level.m_7731_(at[i].m_7495_(), Blocks.f_50493_.m_49966_(), 3);
            hold(player, items.get(i).get(), 1);
            player.shiftKeyDown = false;
            // Standing, the click passes and places nothing; sneaking places the food block on
            // top.
            assertEquals(InteractionResult.PASS, click(player, at[i].m_7495_()));
            assertTrue(level.m_8055_(at[i]).isAir());
            player.shiftKeyDown = true;
            click(player, at[i].m_7495_());
            assertSame(blocks.get(i).get(), at(level, at[i]));
        }
        player.shiftKeyDown = false;
        // Standing, the pie's click passes on to the hand's use, and it is eaten like one bowl of it.
        ServerPlayer eater = player(level);
        hold(eater, ModItems.BINLANG_PIE.get(), 2);
        eater.m_36324_().setFoodLevel(2);
        use(eater, HAND);
        consume(eater, HAND);
        // Food goes from 2 to 14, so one eaten pie gives 12, and the stack drops from 2 to 1.
        assertEquals(List.of(14, 1), List.of(eater.m_36324_().getFoodLevel(), eater.m_21120_(HAND).m_41613_()));
        assertTrue(eater.m_21023_(ModEffects.THROAT_LOCK.get()));

        hold(player, Items.f_42399_, 4);
        // Each of four clicks uses one held item and hands out a pie bowl, leaving SERVINGS at 4.
        for (int i = 0; i < 4; i++) assertEquals(InteractionResult.CONSUME, click(player, at[0]));
        assertEquals(4, count(player, ModItems.BINLANG_PIE_BOWL.get()));
        assertEquals(4, level.m_8055_(at[0]).m_61143_(BinlangPieBlock.SERVINGS));
        // The fifth click clears the block, and the player ends with 1 of the held item.
        click(player, at[0]);
        assertTrue(level.m_8055_(at[0]).isAir());
        assertEquals(1, count(player, Items.f_42399_));

        player.m_36324_().setFoodLevel(2);
        for (int i = 0; i < 4; i++) click(player, at[1]);
        // Four platter clicks raise food from 2 to 14 and apply all three effects.
        assertEquals(14, player.m_36324_().getFoodLevel());
        assertTrue(player.m_21023_(ModEffects.THROAT_LOCK.get()) && player.m_21023_(ModEffects.REFRESHED.get())
                && player.m_21023_(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("farmersdelight", "nourishment"))));
        click(player, at[1]);
        assertTrue(level.m_8055_(at[1]).isAir());
        assertEquals(2, count(player, Items.f_42399_));

        for (int i = 0; i < 8; i++) click(player, at[2]);
        assertEquals(8, level.m_8055_(at[2]).m_61143_(SushiLangPlateBlock.STAGES));
        // Eight clicks bring STAGES to 8 and hand out 2 golden, 3 ancient and 3 plain sushi.
        assertEquals(List.of(2, 3, 3), List.of(count(player, ModItems.GOLDEN_BINLANG_SUSHI.get()), count(player, ModItems.ANCIENT_BINLANG_SUSHI.get()), count(player, ModItems.BINLANG_SUSHI.get())));
        click(player, at[2]);
        assertTrue(level.m_8055_(at[2]).isAir());
        // Clearing the plate raises that item to 3, one for each cleared pie, platter and plate.
        assertEquals(3, count(player, Items.f_42399_));

        click(player, at[3]);
        assertTrue(level.m_8055_(at[3]).isAir());
        // The fried egg block clears on one click and gives one fried egg item.
        assertEquals(1, count(player, ModItems.BINLANG_FRIED_EGG.get()));
    }

    @Test
    void zhaFurnaceSmeltsThreeLanesOnItsFuelAndKeepsItsState() {
        ServerLevel level = level();
        ServerPlayer player = player(level);
        Item[][] lanes = {{ModItems.BINLANG.get(), ModItems.BINLANG_ZHA.get()}, {ModItems.QING_BINLANG.get(), ModItems.BINLANG.get()}, {ModItems.DAGUO_EXTRACT.get(), ModItems.DAGUORIUM_DUST.get()}};
        // Each lane gets a smelting recipe from its input to its product.
        for (Item[] lane : lanes) level.m_7465_().add(new SmeltingRecipe(ForgeRegistries.ITEMS.getKey(lane[0]), Ingredient.m_43929_(lane[0]), new ItemStack(lane[1])));
        level.m_7731_(POS, ModBlocks.COMPRESSED_BINLANG_ZHA_FURNACE.get().m_49966_(), 3);
        IItemHandler items = handler(level, POS);
        for (int i = 0; i < 3; i++) items.insertItem(i, new ItemStack(lanes[i][0], 2), false);
        // The fuel slot refuses binlang, returning it, and accepts a binlang log whole.
        assertTrue(items.insertItem(3, new ItemStack(ModItems.BINLANG.get()), false).m_41613_() == 1);
        assertTrue(items.insertItem(3, new ItemStack(ModItems.BINLANG_LOG.get()), false).m_41619_());
        // After 199 ticks the furnace is lit and no lane has output yet.
        CompressedBinlangZhaFurnaceBlockEntity furnace = tick(level, POS, 199);
        assertTrue(level.m_8055_(POS).m_61143_(AbstractFurnaceBlock.f_48684_));
        assertTrue(items.getStackInSlot(4).m_41619_());
        // The 200th tick finishes all three lanes at once, each using one of its two inputs.
        tick(level, POS, 1);
        for (int i = 0; i < 3; i++) {
            assertSame(lanes[i][1], items.getStackInSlot(i + 4).m_41720_());
            assertEquals(1, items.getStackInSlot(i).m_41613_());
        }
        // binlang_log burns 300 ticks: still lit at 300, out on the next tick.
        tick(level, POS, 100);
        assertTrue(level.m_8055_(POS).m_61143_(AbstractFurnaceBlock.f_48684_));
        tick(level, POS, 1);
        assertFalse(level.m_8055_(POS).m_61143_(AbstractFurnaceBlock.f_48684_));

        click(player, POS);
        CompressedBinlangZhaFurnaceMenu menu = assertInstanceOf(CompressedBinlangZhaFurnaceMenu.class, player.containerMenu);
        // A second menu is built from player.containerMenuData, the way a client-side menu is
        // made.
        AbstractContainerMenu client = ModMenuTypes.COMPRESSED_BINLANG_ZHA_FURNACE_MENU.get().create(1, player.m_150109_(), player.containerMenuData);
        // There are 43 slots: 36 for the player plus the furnace's three inputs, fuel slot and
        // three outputs.
        assertEquals(43, menu.f_38839_.size());
        assertEquals(43, client.f_38839_.size());
        // Menu index 36 shows handler slot 0's very stack.
        assertSame(items.getStackInSlot(0), client.f_38839_.get(36).m_7993_());
        player.m_150109_().m_6836_(9, new ItemStack(ModItems.BINLANG_OIL_BUCKET.get()));
        player.m_150109_().m_6836_(0, new ItemStack(ModItems.QING_BINLANG.get(), 3));
        menu.m_7648_(player, 0);
        menu.m_7648_(player, 27);
        // Shift-clicks on index 0 and 27, holding the bucket and the three qing binlang, and on
        // index 40, the lane 0 output: the bucket goes to fuel, the qing binlang join lane 1 for
        // 4, and the output moves to the player.
        menu.m_7648_(player, 40);
        assertSame(ModItems.BINLANG_OIL_BUCKET.get(), items.getStackInSlot(3).m_41720_());
        assertEquals(4, items.getStackInSlot(1).m_41613_());
        assertEquals(1, count(player, ModItems.BINLANG_ZHA.get()));
        assertTrue(items.getStackInSlot(4).m_41619_());

        tick(level, POS, 1);
        assertTrue(menu.isLit());
        // One tick burns the bucket and leaves another item in the fuel slot.
        assertSame(Items.f_42446_, items.getStackInSlot(3).m_41720_());
        CompoundTag saved = furnace.saveWithoutMetadata();
        // burnDuration is the bucket's 1800 ticks.
        assertEquals(1800, saved.m_128451_("burnDuration"));
        BlockEntity loaded = ModBlockEntities.COMPRESSED_BINLANG_ZHA_FURNACE.get().create(POS, level.m_8055_(POS));
        loaded.m_142466_(saved);
        // Loading then saving must give back the same tag, and lane 1 keeps its 4.
        assertEquals(saved, loaded.saveWithoutMetadata());
        assertEquals(4, ((CompressedBinlangZhaFurnaceBlockEntity) loaded).m_8020_(1).m_41613_());
    }

    @Test
    void fuelBurnTimesComeFromTheModsHandler() {
        assertEquals(300, post(new FurnaceFuelBurnTimeEvent(new ItemStack(ModItems.BINLANG_LOG.get()), 0)).getBurnTime());
        assertEquals(1800, post(new FurnaceFuelBurnTimeEvent(new ItemStack(ModItems.BINLANG_OIL_BUCKET.get()), 0)).getBurnTime());
        // A plain binlang is not a fuel and gets 0.
        assertEquals(0, post(new FurnaceFuelBurnTimeEvent(new ItemStack(ModItems.BINLANG.get()), 0)).getBurnTime());
    }

    @Test
    void collectorsProduceOnTheirCyclesPauseWhenFullAndKeepTheirContents() {
        ServerLevel level = level();
        ServerPlayer player = player(level);
        List<RegistryObject<Block>> tiers = List.of(ModBlocks.BASIC_DAGUO_COLLECTOR, ModBlocks.DENSE_DAGUO_COLLECTOR, ModBlocks.ELITE_DAGUO_COLLECTOR, ModBlocks.EXTREME_DAGUO_COLLECTOR);
        // Ticks per output for the basic, dense, elite and extreme tiers, in that order.
        int[] cycles = {1800, 1300, 850, 500};
        ItemStack[] outputs = {new ItemStack(ModItems.DAGUORIUM_DUST.get()), new ItemStack(ModItems.DAGUORIUM_DUST.get(), 4),
                new ItemStack(ModItems.DAGUORIUM_NUGGET.get(), 2), new ItemStack(ModItems.DAGUO_ELEMENT_INGOT.get())};
        for (int i = 0; i < 4; i++) {
            BlockPos p = POS.m_7918_(i, 0, 0);
            level.m_7731_(p, tiers.get(i).get().m_49966_(), 3);
            // One tick short of the cycle the output is still empty, and the next tick fills it.
            DaguoCollectorTile tile = tick(level, p, cycles[i] - 1);
            assertTrue(tile.getInventory().getStackInSlot(0).m_41619_());
            tick(level, p, 1);
            assertEquals(outputs[i].toString(), tile.getInventory().getStackInSlot(0).toString());
        }
        DaguoCollectorTile tile = tick(level, POS, 100);
        tile.getInventory().setStackInSlot(0, new ItemStack(ModItems.DAGUORIUM_DUST.get(), 64));
        tick(level, POS, 2000);
        // With the output filled to 64, 2000 ticks leave progress at 100, so a full output pauses
        // the count without resetting it.
        assertEquals(100, tile.getProgress());
        assertEquals(64, tile.getInventory().getStackInSlot(0).m_41613_());

        assertEquals(InteractionResult.SUCCESS, click(player, POS));
        DaguoCollectorMenu menu = assertInstanceOf(DaguoCollectorMenu.class, player.containerMenu);
        assertEquals(100, menu.getProgress());
        assertEquals(37, ModMenuTypes.DAGUO_COLLECTOR_MENU.get().create(1, player.m_150109_(), player.containerMenuData).f_38839_.size());
        // Menu index 36 is the output, and shift-clicking it moves all 64 to the player.
        menu.m_7648_(player, 36);
        assertEquals(64, count(player, ModItems.DAGUORIUM_DUST.get()));
        tick(level, POS, 1700);
        // 1700 more ticks take progress from 100 to the 1800 cycle and produce one dust.
        assertEquals(1, tile.getInventory().getStackInSlot(0).m_41613_());

        tick(level, POS, 30);
        CompoundTag saved = tile.saveWithoutMetadata();
        BlockEntity loaded = ModBlockEntities.DAGUO_COLLECTOR.get().create(POS, level.m_8055_(POS));
        loaded.m_142466_(saved);
        // Progress 30 survives a save and load.
        assertEquals(30, ((DaguoCollectorTile) loaded).getProgress());
        assertEquals(saved, loaded.saveWithoutMetadata());
        breakCachedHandler(level, POS);
        // Breaking the block drops the one dust left inside.
        assertEquals(List.of("1 tese_leshi:daguorium_dust"), drops(level).stream().map(ItemStack::toString).toList());
    }

    @Test
    void converterTurnsMaterialIntoTheSingularitysProduct() {
        ServerLevel level = level();
        ServerPlayer player = player(level);
        level.m_7731_(POS, ModBlocks.DAGUO_CONVERTER.get().m_49966_(), 3);
        IItemHandler external = handler(level, POS);
        // The output slot refuses outside inserts and returns the item.
        assertEquals(1, external.insertItem(2, new ItemStack(ModItems.HECHENG_TIANXIA.get()), false).m_41613_());
        assertTrue(external.insertItem(1, new ItemStack(ModItems.SINGULARITY_HECHENG_TIANXIA.get()), false).m_41619_());
        assertTrue(external.insertItem(0, new ItemStack(ModItems.DAGUO_EXTRACT.get(), 3), false).m_41619_());
        // The input slots give nothing back to outside extraction.
        assertTrue(external.extractItem(0, 1, false).m_41619_() && external.extractItem(1, 1, false).m_41619_());
        // 1199 ticks leave the output empty, and the 1200th makes one product.
        DaguoConverterTile tile = tick(level, POS, 1199);
        assertTrue(external.getStackInSlot(2).m_41619_());
        tick(level, POS, 1);
        assertSame(ModItems.HECHENG_TIANXIA.get(), external.extractItem(2, 1, false).m_41720_());
        assertEquals(1, external.getStackInSlot(0).m_41613_());
        // Material goes from 3 to 1, so one conversion uses 2, and the singularity is kept.
        assertEquals(1, external.getStackInSlot(1).m_41613_());

        assertEquals(InteractionResult.SUCCESS, click(player, POS));
        DaguoConverterMenu menu = assertInstanceOf(DaguoConverterMenu.class, player.containerMenu);
        // There are 39 slots: 36 for the player and the converter's three.
        assertEquals(39, ModMenuTypes.DAGUO_CONVERTER_MENU.get().create(1, player.m_150109_(), player.containerMenuData).f_38839_.size());
        external.insertItem(0, new ItemStack(ModItems.DAGUO_EXTRACT.get()), false);
        tick(level, POS, 10);
        // Adding one material brings it back to 2, enough to start again, and ten ticks show as
        // progress 10 through the menu.
        assertEquals(10, menu.getProgress());
        // A singularity whose recipe wants another material resets the progress.
        menu.f_38839_.get(37).m_5852_(new ItemStack(ModItems.SINGULARITY_MINT.get()));
        tick(level, POS, 1);
        assertEquals(0, tile.getProgress());
        breakCachedHandler(level, POS);
    }

    @Test
    void workstationRecipeIsReadByItsSerializerAndCraftedByTheBlockEntity() {
        ServerLevel level = level();
        ServerPlayer player = player(level);
        ResourceLocation id = new ResourceLocation("tese_leshi", "test_workstation");
        // The recipe is loaded from JSON with three ordered ingredients, a result of 2 and a
        // cooking time of 40.
        level.m_7465_().load(id, JsonParser.parseString("{\"type\":\"tese_leshi:daguo_workstation\",\"ingredients\":[{\"item\":\"tese_leshi:binlang\"},"
                + "{\"item\":\"tese_leshi:daguo_extract\"},{\"item\":\"tese_leshi:binlang_zha\"}],\"output\":{\"item\":\"tese_leshi:hecheng_tianxia\",\"count\":2},"
                + "\"cookingTime\":40}").getAsJsonObject());
        ItemStack[] in = {new ItemStack(ModItems.BINLANG.get()), new ItemStack(ModItems.DAGUO_EXTRACT.get()), new ItemStack(ModItems.BINLANG_ZHA.get())};
        DaguoWorkstationRecipe recipe = level.m_7465_().m_44015_(DaguoWorkstationRecipe.Type.INSTANCE, new SimpleContainer(in), level).orElseThrow();
        // Swapping the first two inputs matches nothing, so ingredients match by position.
        assertTrue(level.m_7465_().m_44015_(DaguoWorkstationRecipe.Type.INSTANCE, new SimpleContainer(in[1], in[0], in[2]), level).isEmpty());
        FriendlyByteBuf buf = new FriendlyByteBuf();
        DaguoWorkstationRecipe.Serializer.INSTANCE.m_6178_(buf, recipe);
        // A network round trip keeps the matching, the cooking time and the result.
        DaguoWorkstationRecipe back = DaguoWorkstationRecipe.Serializer.INSTANCE.m_8005_(id, buf);
        assertTrue(back.m_5818_(new SimpleContainer(in), level));
        assertFalse(back.m_5818_(new SimpleContainer(in[0], in[2], in[1]), level));
        assertEquals(40, back.getCookingTime());
        assertEquals("2 tese_leshi:hecheng_tianxia", back.m_8043_(null).toString());

        level.m_7731_(POS, ModBlocks.DAGUO_WORKSTATION.get().m_49966_(), 3);
        assertEquals(InteractionResult.SUCCESS, click(player, POS));
        // The click succeeds, yet no menu is opened.
        assertNull(player.containerMenu);
        IItemHandler items = handler(level, POS);
        for (int i = 0; i < 3; i++) items.insertItem(i, in[i].m_41777_(), false);
        // 39 ticks leave the output empty; the 40th adds the result of 2 and takes one from each
        // input, which empties them.
        tick(level, POS, 39);
        assertTrue(items.getStackInSlot(3).m_41619_());
        tick(level, POS, 1);
        assertEquals("2 tese_leshi:hecheng_tianxia", items.getStackInSlot(3).toString());
        assertTrue(items.getStackInSlot(0).m_41619_() && items.getStackInSlot(1).m_41619_() && items.getStackInSlot(2).m_41619_());
        breakCachedHandler(level, POS);
    }

    @Test
    void eachFluidHasItsTypeSourceFlowingAndABucketHoldingIt() {
        List<List<RegistryObject<?>>> fluids = List.of(
                List.of(ModFluids.BINLANG_OIL_TYPE, ModFluids.SOURCE_BINLANG_OIL, ModFluids.FLOWING_BINLANG_OIL, ModItems.BINLANG_OIL_BUCKET),
                List.of(ModFluids.NETHER_BLAZING_FLUID_TYPE, ModFluids.SOURCE_NETHER_BLAZING, ModFluids.FLOWING_NETHER_BLAZING, ModItems.NETHER_BLAZING_BUCKET),
                List.of(ModFluids.END_COMPOUND_TYPE, ModFluids.SOURCE_END_COMPOUND, ModFluids.FLOWING_END_COMPOUND, ModItems.END_COMPOUND_BUCKET),
                List.of(ModFluids.BINLANG_TAR_TYPE, ModFluids.SOURCE_BINLANG_TAR, ModFluids.FLOWING_BINLANG_TAR, ModItems.BINLANG_TAR_BUCKET));
        for (List<RegistryObject<?>> f : fluids) {
            // Each entry lists the type, source, flowing fluid and bucket, in that order.
            ForgeFlowingFluid source = (ForgeFlowingFluid) f.get(1).get(), flowing = (ForgeFlowingFluid) f.get(2).get();
            assertTrue(source.isSource() && !flowing.isSource());
            for (ForgeFlowingFluid fluid : List.of(source, flowing)) {
                assertSame(f.get(0).get(), fluid.getFluidType());
                assertSame(source, fluid.getSource());
                assertSame(flowing, fluid.getFlowing());
                assertSame(f.get(3).get(), fluid.getBucket());
            }
            // The bucket must also be a BucketItem holding the source fluid.
            assertSame(source, assertInstanceOf(BucketItem.class, f.get(3).get(), f.get(3).getId().toString()).getFluid());
        }
    }
}
