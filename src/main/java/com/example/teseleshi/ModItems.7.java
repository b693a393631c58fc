package com.example.teseleshi;

import com.example.teseleshi.entity.EnderDustBombEntity;
import com.example.teseleshi.item.EndBeaconTransmitterItem;
import com.example.teseleshi.item.PaperCutterItem;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

/**
 * Holds every item of the "tese_leshi" namespace. The string passed to each register call is the
 * item's registry path, so renaming one changes the item's id.
 */
public class ModItems {
    /**
     * Every entry below is created by a supplier when the registry fires, not when this class
     * loads. That is why each ModBlocks .get() sits inside a lambda: calling it at class load
     * would run before the blocks exist.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "tese_leshi");

    // === 礼物盒 ===

    public static final RegistryObject<Item> PAPER_CUTTER = ITEMS.register("paper_cutter",
            () -> new PaperCutterItem(new Item.Properties().m_41503_(250)));

    // 礼物盒自定义 tooltip
    private static void addGiftTooltip(List<Component> tooltip) {
        // Built with m_237115_, while every other tooltip here uses m_237113_, so this line goes
        // through a different component factory than the rest.
        tooltip.add(Component.m_237115_("精致包装的礼盒，象征了收礼人的身份和送礼人的财力，使用切纸刀右键打开").m_130940_(ChatFormatting.AQUA));
    }

    // 空白礼盒
    public static final RegistryObject<Item> EMPTY_GIFT = ITEMS.register("empty_gift",
            () -> new BlockItem(ModBlocks.EMPTY_GIFT.get(), new Item.Properties()));

    public static final RegistryObject<Item> WHITE_GIFT = ITEMS.register("white_gift",
            () -> new BlockItem(ModBlocks.WHITE_GIFT.get(), epicItemProps()) {
                @Override
                public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
                    // super is not called, so the gift tooltip line is the only line added. The
                    // same holds for the other gift boxes.
                    addGiftTooltip(tooltip);
                }
            });

    public static final RegistryObject<Item> OCEAN_GIFT = ITEMS.register("ocean_gift",
            () -> new BlockItem(ModBlocks.OCEAN_GIFT.get(), epicItemProps()) {
                @Override
                public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
                    addGiftTooltip(tooltip);
                }
            });

    public static final RegistryObject<Item> GOLD_GIFT = ITEMS.register("gold_gift",
            () -> new BlockItem(ModBlocks.GOLD_GIFT.get(), epicItemProps()) {
                @Override
                public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
                    addGiftTooltip(tooltip);
                }
            });

    public static final RegistryObject<Item> SUPREME_GIFT = ITEMS.register("supreme_gift",
            () -> new BlockItem(ModBlocks.SUPREME_GIFT.get(), epicItemProps()) {
                @Override
                public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
                    addGiftTooltip(tooltip);
                }
            });

    public static final RegistryObject<Item> GIFT_HECHENG_10000 = ITEMS.register("gift_hecheng_10000",
            () -> new BlockItem(ModBlocks.GIFT_HECHENG_10000.get(), epicItemProps()) {
                @Override
                public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
                    addGiftTooltip(tooltip);
                }
            });

    /**
     * Plain item with no behaviour of its own. Only its properties come from epicItemProps().
     */
    public static final RegistryObject<Item> GIFT_TICKET = ITEMS.register("gift_ticket",
            () -> new Item(epicItemProps()));

    public static final RegistryObject<Item> END_ENERGY_CRYSTAL = ITEMS.register("end_energy_crystal",
            () -> new Item(epicItemProps()) {
                @Override
                public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
                    tooltip.add(Component.m_237113_("只有千百年来一直在吃末影槟榔的生物才能拥有如此强大的能量晶体").m_130940_(ChatFormatting.AQUA));
                    // The custom line is added before super, so it shows above anything the parent
                    // adds.
                    super.m_7373_(stack, level, tooltip, flag);
                }
            });

    public static final RegistryObject<Item> END_BEACON_TRANSMITTER = ITEMS.register("end_beacon_transmitter",
            () -> new EndBeaconTransmitterItem(epicItemProps().m_41487_(1)) {
                @Override
                public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
                    tooltip.add(Component.m_237113_("向凋零种群里的最强者发送信号，谨慎使用！！！").m_130940_(ChatFormatting.RED));
                    // The warning is added before super, so it stays the first added line whatever
                    // EndBeaconTransmitterItem adds.
                    super.m_7373_(stack, level, tooltip, flag);
                }
            });

    // 末影粉尘爆弹：右键投掷
    public static final RegistryObject<Item> ENDER_DUST_BOMB = ITEMS.register("ender_dust_bomb",
            () -> new Item(new Item.Properties().m_41487_(16)) {
                @Override
                public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
                    ItemStack stack = player.m_21120_(hand);
                    // The bomb entity is built and added to the level only when level.f_46443_ is
                    // false. The count change and the returned holder below run in both cases.
                    if (!level.f_46443_) {
                        EnderDustBombEntity bomb = new EnderDustBombEntity(player, level);
                        // The held stack is handed to the bomb before the count is reduced below,
                        // so the bomb gets the stack while it still holds the thrown item.
                        bomb.m_37446_(stack);
                        // The throw follows the player's two rotation values. The trailing floats
                        // are 0.0, 3.0 and 1.0, and changing 3.0 changes the throw speed.
                        bomb.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0f, 3.0f, 1.0f);
                        level.m_7967_(bomb);
                    }
                    // One bomb per throw unless f_35937_ is set. Example: a stack of 16 becomes
                    // 15, and with the flag set it stays at 16.
                    if (!player.m_150110_().f_35937_) {
                        stack.m_41774_(1);
                    }
                    // The same stack object is returned, already reduced, so the hand shows the
                    // new count.
                    return InteractionResultHolder.m_19092_(stack, level.m_5776_());
                }

                // level is @Nullable here, so a tooltip can be built with no level, and nothing in
                // this override reads it.
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                    tooltip.add(Component.m_237113_("右键投掷来引爆末影粉尘爆弹").m_130940_(ChatFormatting.AQUA));
                    super.m_7373_(stack, level, tooltip, flag);
                }
            });

    // 槟榔焦油桶
    public static final RegistryObject<Item> BINLANG_TAR_BUCKET = ITEMS.register("binlang_tar_bucket",
            () -> new net.minecraft.world.item.BucketItem(com.example.teseleshi.ModFluids.SOURCE_BINLANG_TAR,
                    new net.minecraft.world.item.Item.Properties()
                            .m_41495_(net.minecraft.world.item.Items.f_42446_)
                            .m_41487_(1)));
    // 槟郎精华砖物品
    public static final RegistryObject<Item> BINLANG_ESSENCE_BLOCK_ITEM = ITEMS.register("binlang_essence_block",
            () -> new BlockItem(ModBlocks.BINLANG_ESSENCE_BLOCK.get(), new Item.Properties()));

    // 大国工匠锤：铁镐
    public static final RegistryObject<Item> DAGUO_CRAFTSMAN_HAMMER = ITEMS.register("daguo_craftsman_hammer",
            () -> new PickaxeItem(Tiers.IRON, 1, -2.8f,
                    new Item.Properties().m_41503_(500)) {
                // super is not called, so only this line is added by the hammer's tooltip
                // override.
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                    tooltip.add(Component.m_237113_("工匠专属工具，用于处理槟榔材料").m_130940_(ChatFormatting.GOLD));
                }
            });

    // ===== 槟榔系列 =====

    public static final net.minecraft.world.item.Rarity BROWN_RARITY =
            net.minecraft.world.item.Rarity.create("BROWN", net.minecraft.ChatFormatting.GOLD);

    // 槟榔炒蛋：潜行时放置方块，否则食用
    public static final RegistryObject<Item> BINLANG_FRIED_EGG = ITEMS.register("binlang_fried_egg",
            () -> new BlockItem(ModBlocks.BINLANG_FRIED_EGG_BLOCK.get(),
                    new Item.Properties().m_41497_(BROWN_RARITY)
                            .m_41489_(new net.minecraft.world.food.FoodProperties.Builder()
                                    .m_38760_(3).m_38758_(0.3f).m_38765_()
                                    .effect(() -> new net.minecraft.world.effect.MobEffectInstance(
                                            com.example.teseleshi.effect.ModEffects.THROAT_LOCK.get(), 100, 0), 1.0f)
                                    .m_38767_())) {
                // Splits use on a block from use in the air. Sneaking places the fried egg, and
                // anything else is left to m_7203_.
                @Override
                public net.minecraft.world.InteractionResult m_6225_(net.minecraft.world.item.context.UseOnContext ctx) {
                    // Placing as a block needs a non-null player from the context with m_6144_
                    // true. A use without a player, or without that state, places nothing.
                    if (ctx.m_43723_() != null && ctx.m_43723_().m_6144_()) {
                        return super.m_6225_(ctx);
                    }
                    // PASS rather than FAIL, so the click is not consumed by the block path and
                    // use can fall through to m_7203_ below, which eats the item.
                    return net.minecraft.world.InteractionResult.PASS;
                }

                // Right-click in the air, and block clicks that returned PASS above, come here.
                @Override
                public net.minecraft.world.InteractionResultHolder<net.minecraft.world.item.ItemStack> m_7203_(
                        net.minecraft.world.level.Level level, net.minecraft.world.entity.player.Player player,
                        net.minecraft.world.InteractionHand hand) {
                    // Air use goes straight to ItemUtils.m_150959_, so eating starts here rather
                    // than through the BlockItem parent.
                    return net.minecraft.world.item.ItemUtils.m_150959_(level, player, hand);
                }
            });

    // 青槟粉
    public static final RegistryObject<Item> BINLANG_POWDER = ITEMS.register("binlang_powder",
            () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY)
                    .m_41489_(new net.minecraft.world.food.FoodProperties.Builder()
                            .m_38760_(1).m_38758_(0.1f).m_38765_()
                            .effect(() -> new net.minecraft.world.effect.MobEffectInstance(
                                    net.minecraft.world.effect.MobEffects.f_19604_, 200, 0), 1.0f)
                            .effect(() -> new net.minecraft.world.effect.MobEffectInstance(
                                    net.minecraft.world.effect.MobEffects.f_19610_, 200, 0), 1.0f)
                            .effect(() -> new net.minecraft.world.effect.MobEffectInstance(
                                    net.minecraft.world.effect.MobEffects.f_19614_, 100, 0), 1.0f)
                            .effect(() -> new net.minecraft.world.effect.MobEffectInstance(
                                    com.example.teseleshi.effect.ModEffects.THROAT_LOCK.get(), 200, 0), 1.0f)
                            .m_38767_())));

    // 青槟面团
    public static final RegistryObject<Item> BINLANG_DOUGH = ITEMS.register("binlang_dough",
            () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY)
                    .m_41489_(new net.minecraft.world.food.FoodProperties.Builder()
                            .m_38760_(2).m_38758_(0.2f).m_38765_()
                            .effect(() -> new net.minecraft.world.effect.MobEffectInstance(
                                    net.minecraft.world.effect.MobEffects.f_19612_, 200, 0), 1.0f)
                            .effect(() -> new net.minecraft.world.effect.MobEffectInstance(
                                    com.example.teseleshi.effect.ModEffects.THROAT_LOCK.get(), 200, 0), 1.0f)
                            .m_38767_())));

    // 槟榔生面条
    public static final RegistryObject<Item> RAW_BINLANG_PASTA = ITEMS.register("raw_binlang_pasta",
            () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY)
                    .m_41489_(new net.minecraft.world.food.FoodProperties.Builder()
                            .m_38760_(2).m_38758_(0.2f).m_38765_()
                            .effect(() -> new net.minecraft.world.effect.MobEffectInstance(
                                    net.minecraft.world.effect.MobEffects.f_19612_, 200, 0), 1.0f)
                            .effect(() -> new net.minecraft.world.effect.MobEffectInstance(
                                    com.example.teseleshi.effect.ModEffects.THROAT_LOCK.get(), 200, 0), 1.0f)
                            .m_38767_())));

    // 槟榔盐面包
    public static final RegistryObject<Item> BINLANG_BREAD = ITEMS.register("binlang_bread",
            () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY)
                    .m_41489_(new net.minecraft.world.food.FoodProperties.Builder()
                            .m_38760_(5).m_38758_(0.6f).m_38765_()
                            .effect(() -> new net.minecraft.world.effect.MobEffectInstance(
                                    net.minecraft.world.effect.MobEffects.f_19605_, 600, 0), 1.0f)
                            .effect(() -> new net.minecraft.world.effect.MobEffectInstance(
                                    net.minecraft.world.effect.MobEffects.f_19612_, 100, 0), 1.0f)
                            .m_38767_())));

    // 槟榔堡
    public static final RegistryObject<Item> BINLANG_SANDWICH = ITEMS.register("binlang_sandwich",
            () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY)
                    .m_41489_(new net.minecraft.world.food.FoodProperties.Builder()
                            .m_38760_(7).m_38758_(0.8f).m_38765_()
                            .effect(() -> new net.minecraft.world.effect.MobEffectInstance(
                                    com.example.teseleshi.effect.ModEffects.REFRESHED.get(), 1200, 0), 1.0f)
                            .effect(() -> new net.minecraft.world.effect.MobEffectInstance(
                                    com.example.teseleshi.effect.ModEffects.THROAT_LOCK.get(), 100, 0), 1.0f)
                            .m_38767_())));

    // 槟榔烤串
    public static final RegistryObject<Item> BINLANG_SKEWER = ITEMS.register("binlang_skewer",
            () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY)
                    .m_41489_(new net.minecraft.world.food.FoodProperties.Builder()
                            .m_38760_(6).m_38758_(0.6f).m_38765_()
                            .effect(() -> new net.minecraft.world.effect.MobEffectInstance(
                                    com.example.teseleshi.effect.ModEffects.THROAT_LOCK.get(), 400, 0), 1.0f)
                            .m_38767_())));

    // 槟榔饺子
    public static final RegistryObject<Item> BINLANG_DUMPLING = ITEMS.register("binlang_dumpling",
            () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY)
                    .m_41489_(new net.minecraft.world.food.FoodProperties.Builder()
                            .m_38760_(4).m_38758_(0.4f).m_38765_()
                            .effect(() -> new net.minecraft.world.effect.MobEffectInstance(
                                    com.example.teseleshi.effect.ModEffects.REFRESHED.get(), 800, 0), 1.0f)
                            .effect(() -> new net.minecraft.world.effect.MobEffectInstance(
                                    com.example.teseleshi.effect.ModEffects.NOURISHMENT.get(), 1200, 0), 1.0f)
                            .m_38767_())));

    // 槟榔炒饭（碗）
    public static final RegistryObject<Item> BINLANG_FRIED_RICE = ITEMS.register("binlang_fried_rice",
            () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY)
                    .m_41495_(net.minecraft.world.item.Items.f_42399_)
                    .m_41489_(new net.minecraft.world.food.FoodProperties.Builder()
                            .m_38760_(10).m_38758_(0.8f).m_38765_()
                            .effect(() -> new net.minecraft.world.effect.MobEffectInstance(
                                    com.example.teseleshi.effect.ModEffects.NOURISHMENT.get(), 1800, 0), 1.0f)
                            .effect(() -> new net.minecraft.world.effect.MobEffectInstance(
                                    com.example.teseleshi.effect.ModEffects.COMFORT.get(), 1200, 0), 1.0f)
                            .m_38767_())) {
                @Override
                public net.minecraft.world.item.ItemStack m_5922_(
                        net.minecraft.world.item.ItemStack stack,
                        net.minecraft.world.level.Level level,
                        net.minecraft.world.entity.LivingEntity entity) {
                    // super runs first so the food is eaten and its effects applied before any
                    // container is handed back. result is the stack left after eating.
                    net.minecraft.world.item.ItemStack result = super.m_5922_(stack, level, entity);
                    // Only players get a bowl back. Any other living entity eating this gets just
                    // the super result.
                    if (entity instanceof net.minecraft.world.entity.player.Player p) {
                        // When f_35937_ is set, no bowl is made and result is returned as is.
                        if (!p.m_150110_().f_35937_) {
                            net.minecraft.world.item.ItemStack bowl =
                                    new net.minecraft.world.item.ItemStack(net.minecraft.world.item.Items.f_42399_);
                            // If eating used up the last one, the bowl replaces the empty stack in
                            // the hand. Otherwise it goes to the inventory, and if m_36054_ cannot
                            // take it, it is passed to m_36176_. All of this is skipped when
                            // p.m_150110_().f_35937_ is set.
                            if (result.m_41619_()) return bowl;
                            // A full inventory does not lose the bowl, because it falls through to
                            // m_36176_ with false as the second argument.
                            if (!p.m_150109_().m_36054_(bowl)) p.m_36176_(bowl, false);
                        }
                    }
                    return result;
                }
            });

    // 槟榔卷
    public static final RegistryObject<Item> BINLANG_VEGGIE_ROLL = ITEMS.register("binlang_veggie_roll",
            () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY)
                    .m_41489_(new net.minecraft.world.food.FoodProperties.Builder()
                            .m_38760_(5).m_38758_(0.5f).m_38765_()
                            .effect(() -> new net.minecraft.world.effect.MobEffectInstance(
                                    com.example.teseleshi.effect.ModEffects.REFRESHED.get(), 1200, 0), 1.0f)
                            .effect(() -> new net.minecraft.world.effect.MobEffectInstance(
                                    com.example.teseleshi.effect.ModEffects.THROAT_LOCK.get(), 100, 0), 1.0f)
                            .m_38767_())));

    // 奶油槟榔面包
    public static final RegistryObject<Item> CREAM_BINLANG_BREAD = ITEMS.register("cream_binlang_bread",
            () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY)
                    .m_41489_(new net.minecraft.world.food.FoodProperties.Builder()
                            .m_38760_(6).m_38758_(0.7f).m_38765_()
                            .effect(() -> new net.minecraft.world.effect.MobEffectInstance(
                                    com.example.teseleshi.effect.ModEffects.NOURISHMENT.get(), 1500, 0), 1.0f)
                            .m_38767_())));

    // 槟榔美式（杯）
    public static final RegistryObject<Item> BIN_AMERICANO = ITEMS.register("bin_americano",
            () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY)
                    .m_41495_(net.minecraft.world.item.Items.f_42590_)
                    .m_41487_(16)
                    .m_41489_(new net.minecraft.world.food.FoodProperties.Builder()
                            .m_38760_(1).m_38758_(0.1f).m_38765_()
                            .effect(() -> new net.minecraft.world.effect.MobEffectInstance(
                                    com.example.teseleshi.effect.ModEffects.REFRESHED.get(), 3600, 0), 1.0f)
                            .effect(() -> new net.minecraft.world.effect.MobEffectInstance(
                                    com.example.teseleshi.effect.ModEffects.THROAT_LOCK.get(), 400, 0), 1.0f)
                            .m_38767_())) {
                // The americano uses the DRINK animation while the other foods keep the default
                // one. This changes only the animation, not what drinking does.
                @Override
                public net.minecraft.world.item.UseAnim m_6164_(net.minecraft.world.item.ItemStack stack) {
                    return net.minecraft.world.item.UseAnim.DRINK;
                }

                @Override
                public net.minecraft.world.item.ItemStack m_5922_(
                        net.minecraft.world.item.ItemStack stack,
                        net.minecraft.world.level.Level level,
                        net.minecraft.world.entity.LivingEntity entity) {
                    // super first, as with the fried rice, so the drink's effects apply before the
                    // bottle is handed back.
                    net.minecraft.world.item.ItemStack result = super.m_5922_(stack, level, entity);
                    // Non-player entities get no bottle.
                    if (entity instanceof net.minecraft.world.entity.player.Player p) {
                        // When f_35937_ is set, no bottle is made.
                        if (!p.m_150110_().f_35937_) {
                            net.minecraft.world.item.ItemStack bottle =
                                    new net.minecraft.world.item.ItemStack(net.minecraft.world.item.Items.f_42590_);
                            // The same hand-back rule for the bottle: an emptied stack is swapped
                            // for the bottle, and a partial stack keeps its place while the bottle
                            // goes to the inventory or to m_36176_. Example: drinking one from a
                            // stack of 16 leaves 15 in the hand and adds one bottle.
                            if (result.m_41619_()) return bottle;
                            if (!p.m_150109_().m_36054_(bottle)) p.m_36176_(bottle, false);
                        }
                    }
                    return result;
                }
            });

    // === 槟榔寿司 ===
    public static final RegistryObject<Item> BINLANG_SUSHI = ITEMS.register("binlang_sushi",
            () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY)
                    .m_41489_(new net.minecraft.world.food.FoodProperties.Builder()
                            .m_38760_(3).m_38758_(0.3f).m_38765_()
                            .effect(() -> new net.minecraft.world.effect.MobEffectInstance(
                                    com.example.teseleshi.effect.ModEffects.THROAT_LOCK.get(), 100, 0), 1.0f)
                            .effect(() -> new net.minecraft.world.effect.MobEffectInstance(
                                    net.minecraft.world.effect.MobEffects.f_19596_, 600, 0), 1.0f)
                            .m_38767_())) {
                // Returns a fixed 16 for every stack, whatever the food properties say. The other
                // two sushi use the same value, so change all three together.
                @Override
                public int m_8105_(net.minecraft.world.item.ItemStack stack) { return 16; }
            });
    public static final RegistryObject<Item> ANCIENT_BINLANG_SUSHI = ITEMS.register("ancient_binlang_sushi",
            () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY)
                    .m_41489_(new net.minecraft.world.food.FoodProperties.Builder()
                            .m_38760_(3).m_38758_(0.3f).m_38765_()
                            .effect(() -> new net.minecraft.world.effect.MobEffectInstance(
                                    com.example.teseleshi.effect.ModEffects.NOURISHMENT.get(), 600, 0), 1.0f)
                            .effect(() -> new net.minecraft.world.effect.MobEffectInstance(
                                    com.example.teseleshi.effect.ModEffects.THROAT_LOCK.get(), 100, 0), 1.0f)
                            .m_38767_())) {
                @Override
                public int m_8105_(net.minecraft.world.item.ItemStack stack) { return 16; }
            });
    public static final RegistryObject<Item> GOLDEN_BINLANG_SUSHI = ITEMS.register("golden_binlang_sushi",
            () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY)
                    .m_41489_(new net.minecraft.world.food.FoodProperties.Builder()
                            .m_38760_(3).m_38758_(0.3f).m_38765_()
                            .effect(() -> new net.minecraft.world.effect.MobEffectInstance(
                                    com.example.teseleshi.effect.ModEffects.NOURISHMENT.get(), 600, 0), 1.0f)
                            .effect(() -> new net.minecraft.world.effect.MobEffectInstance(
                                    com.example.teseleshi.effect.ModEffects.REFRESHED.get(), 600, 0), 1.0f)
                            .m_38767_())) {
                @Override
                public int m_8105_(net.minecraft.world.item.ItemStack stack) { return 16; }
            });

    // === 青果沙拉 ===
    // 食用后返还碗
    public static final RegistryObject<Item> QINGGUO_SALAD = ITEMS.register("qingguo_salad",
            () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY)
                    .m_41495_(net.minecraft.world.item.Items.f_42399_)
                    .m_41489_(new net.minecraft.world.food.FoodProperties.Builder()
                            .m_38760_(5).m_38758_(0.5f).m_38765_()
                            .effect(() -> new net.minecraft.world.effect.MobEffectInstance(
                                    net.minecraft.world.effect.MobEffects.f_19604_, 100, 0), 1.0f)
                            .m_38767_())) {
                @Override
                public net.minecraft.world.item.ItemStack m_5922_(
                        net.minecraft.world.item.ItemStack stack,
                        net.minecraft.world.level.Level level,
                        net.minecraft.world.entity.LivingEntity entity) {
                    // super first, so eating and effects happen before the bowl is handed back.
                    net.minecraft.world.item.ItemStack result = super.m_5922_(stack, level, entity);
                    // Non-player entities get no bowl.
                    if (entity instanceof net.minecraft.world.entity.player.Player p) {
                        // When f_35937_ is set, no bowl is made.
                        if (!p.m_150110_().f_35937_) {
                            net.minecraft.world.item.ItemStack bowl =
                                    new net.minecraft.world.item.ItemStack(net.minecraft.world.item.Items.f_42399_);
                            // The same hand-back rule as the fried rice. It runs on top of the
                            // m_41495_ bowl set in the properties, so that remainder setting alone
                            // is not what returns the bowl here.
                            if (result.m_41619_()) return bowl;
                            if (!p.m_150109_().m_36054_(bowl)) p.m_36176_(bowl, false);
                        }
                    }
                    return result;
                }
            });

}
