package com.example.teseleshi;
import com.example.teseleshi.item.AncientAncientEssenceItem;
import com.example.teseleshi.item.BinlangLeavesItem;
import com.example.teseleshi.item.KaiKouQiItem;
import com.example.teseleshi.item.ModArmorMaterials;
import com.example.teseleshi.item.PackageItem;
import com.example.teseleshi.item.TreeFertilizerItem;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

public class ModItems {

    /**
     * Every id below is registered under the "tese_leshi" namespace, so "daguo" becomes
     * tese_leshi:daguo. Saved worlds store items by this id, so renaming an id string (not the
     * Java field) orphans existing stacks.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "tese_leshi");

    // 散装食物
    public static final RegistryObject<Item> SANZHUANG_HECHENG_TIANXIA = ITEMS.register("sanzhuang_hecheng_tianxia",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(3)
                            .m_38758_(0.4f)
                            .m_38765_()
                            .m_38767_())));

    public static final RegistryObject<Item> SANZHUANG_GOUJU_BINLANG = ITEMS.register("sanzhuang_gouju_binlang",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(3)
                            .m_38758_(0.4f)
                            .m_38765_()
                            .m_38767_())));

    public static final RegistryObject<Item> SANZHUANG_JINGPIN_DAGUO = ITEMS.register("sanzhuang_jingpin_daguo",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(3)
                            .m_38758_(0.4f)
                            .m_38765_()
                            .m_38767_())));

    public static final RegistryObject<Item> SANZHUANG_JINDAO = ITEMS.register("sanzhuang_jindao",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(3)
                            .m_38758_(0.4f)
                            .m_38765_()
                            .m_38767_())));

    // 大果合金盔甲
    public static final RegistryObject<Item> DAGUO_ALLOY_HELMET = ITEMS.register("daguo_alloy_helmet",
            () -> new ArmorItem(ModArmorMaterials.DAGUO_ALLOY, ArmorItem.Type.HELMET, new Item.Properties()) {
                @Override
                public Component m_7626_(ItemStack pStack) {
                    // The name is rebuilt from this item's key and styled DARK_PURPLE. All eight
                    // armor pieces carry an identical copy of this override, so a colour change
                    // has to be repeated in each one.
                    return Component.m_237115_(this.m_5671_(pStack)).m_130940_(ChatFormatting.DARK_PURPLE);
                }
            });

    public static final RegistryObject<Item> DAGUO_ALLOY_CHESTPLATE = ITEMS.register("daguo_alloy_chestplate",
            () -> new ArmorItem(ModArmorMaterials.DAGUO_ALLOY, ArmorItem.Type.CHESTPLATE, new Item.Properties()) {
                @Override
                public Component m_7626_(ItemStack pStack) {
                    return Component.m_237115_(this.m_5671_(pStack)).m_130940_(ChatFormatting.DARK_PURPLE);
                }
            });

    public static final RegistryObject<Item> DAGUO_ALLOY_LEGGINGS = ITEMS.register("daguo_alloy_leggings",
            () -> new ArmorItem(ModArmorMaterials.DAGUO_ALLOY, ArmorItem.Type.LEGGINGS, new Item.Properties()) {
                @Override
                public Component m_7626_(ItemStack pStack) {
                    return Component.m_237115_(this.m_5671_(pStack)).m_130940_(ChatFormatting.DARK_PURPLE);
                }
            });

    public static final RegistryObject<Item> DAGUO_ALLOY_BOOTS = ITEMS.register("daguo_alloy_boots",
            () -> new ArmorItem(ModArmorMaterials.DAGUO_ALLOY, ArmorItem.Type.BOOTS, new Item.Properties()) {
                @Override
                public Component m_7626_(ItemStack pStack) {
                    return Component.m_237115_(this.m_5671_(pStack)).m_130940_(ChatFormatting.DARK_PURPLE);
                }
            });

    // 远古精华盔甲
    public static final RegistryObject<Item> ANCIENT_ESSENCE_HELMET = ITEMS.register("ancient_essence_helmet",
            () -> new ArmorItem(ModArmorMaterials.ANCIENT_ESSENCE, ArmorItem.Type.HELMET,
                    new Item.Properties().m_41486_()) {
                @Override
                public Component m_7626_(ItemStack pStack) {
                    return Component.m_237115_(this.m_5671_(pStack)).m_130940_(ChatFormatting.DARK_PURPLE);
                }
            });

    public static final RegistryObject<Item> ANCIENT_ESSENCE_CHESTPLATE = ITEMS.register("ancient_essence_chestplate",
            () -> new ArmorItem(ModArmorMaterials.ANCIENT_ESSENCE, ArmorItem.Type.CHESTPLATE,
                    new Item.Properties().m_41486_()) {
                @Override
                public Component m_7626_(ItemStack pStack) {
                    return Component.m_237115_(this.m_5671_(pStack)).m_130940_(ChatFormatting.DARK_PURPLE);
                }
            });

    public static final RegistryObject<Item> ANCIENT_ESSENCE_LEGGINGS = ITEMS.register("ancient_essence_leggings",
            () -> new ArmorItem(ModArmorMaterials.ANCIENT_ESSENCE, ArmorItem.Type.LEGGINGS,
                    new Item.Properties().m_41486_()) {
                @Override
                public Component m_7626_(ItemStack pStack) {
                    return Component.m_237115_(this.m_5671_(pStack)).m_130940_(ChatFormatting.DARK_PURPLE);
                }
            });

    public static final RegistryObject<Item> ANCIENT_ESSENCE_BOOTS = ITEMS.register("ancient_essence_boots",
            () -> new ArmorItem(ModArmorMaterials.ANCIENT_ESSENCE, ArmorItem.Type.BOOTS,
                    new Item.Properties().m_41486_()) {
                @Override
                public Component m_7626_(ItemStack pStack) {
                    return Component.m_237115_(this.m_5671_(pStack)).m_130940_(ChatFormatting.DARK_PURPLE);
                }
            });

    /**
     * True only when every stack from player.m_6168_() holds an ArmorItem whose material is
     * ANCIENT_ESSENCE. One empty or non-armor stack makes the whole check false. An empty
     * collection returns true.
     */
    private static boolean hasFullAncientSet(Player player) {
        for (ItemStack armor : player.m_6168_()) {
            // An empty stack's item is not an ArmorItem, so an empty slot falls into the else
            // branch and ends the check with false.
            if (armor.m_41720_() instanceof ArmorItem armorItem) {
                if (armorItem.m_40401_() != ModArmorMaterials.ANCIENT_ESSENCE) return false;
            } else {
                return false;
            }
        }
        return true;
    }

    // 其他材料
    public static final RegistryObject<Item> SHIHUI_FEN = ITEMS.register("shihui_fen",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> YASUO_DAGUO = ITEMS.register("yasuo_daguo",
            () -> new Item(new Item.Properties()));

    /**
     * The contents are passed as a supplier, so SANZHUANG_HECHENG_TIANXIA.get() runs only when the
     * package asks for it, after registration has finished. Calling get() directly here would fail
     * while registration is still running. Each call builds a new stack of 6.
     */
    public static final RegistryObject<Item> HECHENG_TIANXIA = ITEMS.register("hecheng_tianxia",
            () -> new PackageItem(new Item.Properties(), () -> new ItemStack(SANZHUANG_HECHENG_TIANXIA.get(), 6)));

    /**
     * Same pattern as HECHENG_TIANXIA: each package supplies 6 of its matching loose food,
     * resolved lazily.
     */
    public static final RegistryObject<Item> GOUJU_BINLANG = ITEMS.register("gouju_binlang",
            () -> new PackageItem(new Item.Properties(), () -> new ItemStack(SANZHUANG_GOUJU_BINLANG.get(), 6)));

    public static final RegistryObject<Item> JINGPIN_DAGUO = ITEMS.register("jingpin_daguo",
            () -> new PackageItem(new Item.Properties(), () -> new ItemStack(SANZHUANG_JINGPIN_DAGUO.get(), 6)));

    public static final RegistryObject<Item> JINDAO = ITEMS.register("jindao",
            () -> new PackageItem(new Item.Properties(), () -> new ItemStack(SANZHUANG_JINDAO.get(), 6)));

    // 特殊物品
    public static final RegistryObject<Item> DAGUO_200_BAG = ITEMS.register("daguo_200_bag",
            () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)));

    public static final RegistryObject<Item> DAGUO_1000_BAG = ITEMS.register("daguo_1000_bag",
            () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)));

    public static final RegistryObject<Item> DAGUO_5000_BAG = ITEMS.register("daguo_5000_bag",
            () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)));

    public static final RegistryObject<Item> KAI_KOU_QI = ITEMS.register("kai_kou_qi",
            () -> new KaiKouQiItem(new Item.Properties().m_41487_(1)));

    /**
     * Effect durations are in ticks, 20 per second. 20 * 1 gives 20 ticks (1 s), and 60 gives 3 s.
     * Both effects use amplifier 0 and probability 1.0f, so they apply on every bite.
     */
    public static final RegistryObject<Item> DAGUO = ITEMS.register("daguo",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(1)
                            .m_38758_(0.3f)
                            .effect(() -> new MobEffectInstance(MobEffects.f_19604_, 20 * 1, 0), 1.0f)
                            .effect(() -> new MobEffectInstance(MobEffects.f_19596_, 60, 0), 1.0f)
                            .m_38766_()
                            .m_38765_()
                            .m_38767_())));

    public static final RegistryObject<Item> HIGH_LEVEL_TICKET = ITEMS.register("high_level_ticket",
            () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)));

    /**
     * Both QING_BINLANG and BINLANG_SAPLING_ITEM place ModBlocks.BINLANG_SAPLING.
     * ItemNameBlockItem keeps this item's own name instead of taking the block's. The block's
     * get() is inside the supplier, so the block must already be registered when items are
     * created.
     */
    public static final RegistryObject<Item> QING_BINLANG = ITEMS.register("qing_binlang",
            () -> new net.minecraft.world.item.ItemNameBlockItem(ModBlocks.BINLANG_SAPLING.get(), new Item.Properties()));

    public static final RegistryObject<Item> BINLANG = ITEMS.register("binlang",
            () -> new Item(new Item.Properties()));

    /**
     * The registry id "binlang_shuye" differs from the field name. The id is what gets saved and
     * looked up, not the field.
     */
    public static final RegistryObject<Item> BINLANG_LEAVES_ITEM = ITEMS.register("binlang_shuye",
            () -> new BinlangLeavesItem(new Item.Properties()));

    public static final RegistryObject<Item> BINLANG_SAPLING_ITEM = ITEMS.register("binlang_shumiao",
            () -> new BlockItem(ModBlocks.BINLANG_SAPLING.get(), new Item.Properties()));

    // 大果工作台
    public static final RegistryObject<Item> DAGUO_WORKSTATION_ITEM = ITEMS.register("daguo_workstation",
            () -> new BlockItem(ModBlocks.DAGUO_WORKSTATION.get(), new Item.Properties()) {
                // The superclass is not called here, so this single line is the whole added
                // tooltip.
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level,
                                            List<Component> tooltip, TooltipFlag flag) {
                    tooltip.add(Component.m_237113_("大果工作台复杂的操作流程，注定了你只能用它来给村民任职").m_130940_(ChatFormatting.GREEN));
                }
            });

    // 槟榔渣压缩方块及相关物品
    public static final RegistryObject<Item> BINLANG_ZHA_COMPRESSED_BLOCK = ITEMS.register(
            "binlang_zha_compressed_block",
            () -> new BlockItem(ModBlocks.BINLANG_ZHA_COMPRESSED_BLOCK.get(), new Item.Properties()));

    public static final RegistryObject<Item> COMPRESSED_BINLANG_ZHA_FURNACE_ITEM = ITEMS.register(
            "compressed_binlang_zha_furnace",
            () -> new net.minecraft.world.item.BlockItem(ModBlocks.COMPRESSED_BINLANG_ZHA_FURNACE.get(), new Item.Properties()) {
                @Override
                public net.minecraft.network.chat.Component m_7626_(ItemStack pStack) {
                    // This starts from the superclass's name and applies BLUE on top, instead of
                    // rebuilding the name from the key as the armor does.
                    return super.m_7626_(pStack).m_6881_().m_130940_(net.minecraft.ChatFormatting.BLUE);
                }

                @Override
                public void m_7373_(ItemStack stack, @Nullable net.minecraft.world.level.Level level,
                                            java.util.List<net.minecraft.network.chat.Component> tooltip,
                                            net.minecraft.world.item.TooltipFlag flagIn) {
                    tooltip.add(Component.m_237113_("槟榔渣压缩制成的熔炉，有点太好用了是吧？")
                            .m_130940_(ChatFormatting.GREEN));
                    // The custom line is added before the superclass runs, so it shows above any
                    // lines the superclass adds.
                    super.m_7373_(stack, level, tooltip, flagIn);
                }
            });

    public static final RegistryObject<Item> ANCIENT_DAGUO = ITEMS.register("ancient_daguo",
            () -> new BlockItem(ModBlocks.ANCIENT_DAGUO_SAPLING.get(), new Item.Properties()) {
                @Override
                public net.minecraft.network.chat.Component m_7626_(ItemStack pStack) {
                    return super.m_7626_(pStack).m_6881_().m_130940_(net.minecraft.ChatFormatting.AQUA);
                }

                @Override
                public void m_7373_(ItemStack stack, @Nullable net.minecraft.world.level.Level level,
                                            java.util.List<net.minecraft.network.chat.Component> tooltip,
                                            net.minecraft.world.item.TooltipFlag flagIn) {
                    // The superclass is not called here, so only this line is added.
                    tooltip.add(Component.m_237113_("来自千年前的大果，外表呈现出诡异的蓝青色")
                            .m_130940_(ChatFormatting.GREEN));
                }
            });

    public static final RegistryObject<Item> ANCIENT_LOG_BOTTOM_ITEM = ITEMS.register("ancient_log_bottom",
            () -> new BlockItem(ModBlocks.ANCIENT_LOG_BOTTOM.get(), new Item.Properties()));

    // 槟榔树肥
    public static final RegistryObject<Item> BINLANG_FERTILIZER = ITEMS.register("binlang_fertilizer",
            () -> new TreeFertilizerItem(new Item.Properties()));

    // 远古精华
    public static final RegistryObject<Item> ANCIENT_ESSENCE = ITEMS.register("ancient_essence",
            () -> new AncientAncientEssenceItem(new Item.Properties()));

    /**
     * The essence and the ingot share the AncientAncientEssenceItem class and differ only by
     * registry id.
     */
    public static final RegistryObject<Item> ANCIENT_ESSENCE_INGOT = ITEMS.register("ancient_essence_ingot",
            () -> new AncientAncientEssenceItem(new Item.Properties()));

    public static final RegistryObject<Item> ANCIENT_ESSENCE_BLOCK_ITEM = ITEMS.register("ancient_essence_block",
            () -> new BlockItem(ModBlocks.ANCIENT_ESSENCE_BLOCK.get(),
                    new Item.Properties().m_41497_(Rarity.EPIC)) {
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level,
                                            java.util.List<Component> tooltip, TooltipFlag flags) {
                    tooltip.add(Component.m_237113_("不断飘出远古的气息...").m_130940_(ChatFormatting.AQUA));
                    // The flavour line goes in first and the superclass lines follow it, the same
                    // order as the furnace item.
                    super.m_7373_(stack, level, tooltip, flags);
                }
            });

    // 大果转换器
    public static final RegistryObject<Item> DAGUO_CONVERTER_ITEM = ITEMS.register("daguo_converter",
            () -> new BlockItem(ModBlocks.DAGUO_CONVERTER.get(), new Item.Properties()));

    // ==================== 下界槟榔相关物品 ====================

    private static Item.Properties purpleItem() {
        // Each call returns a new Properties. That is why BLAZING_POWDER can add food settings to
        // its own copy without changing ROASTED_NETHER_FRUIT or PROCESSED_NETHER_BINLANG_ZHA.
        return new Item.Properties().m_41497_(Rarity.EPIC);
    }

    public static final RegistryObject<Item> NETHER_RED_FRUIT = ITEMS.register("nether_red_fruit",
            () -> new BlockItem(ModBlocks.NETHER_BINLANG_SAPLING.get(), new Item.Properties()) {

                @Override
                public net.minecraft.network.chat.Component m_7626_(ItemStack pStack) {
                    return super.m_7626_(pStack).m_6881_().m_130940_(net.minecraft.ChatFormatting.LIGHT_PURPLE);
                }

                @Override
                public void m_7373_(ItemStack stack, @Nullable net.minecraft.world.level.Level level,
                                            java.util.List<net.minecraft.network.chat.Component> tooltip,
                                            net.minecraft.world.item.TooltipFlag flagIn) {
                    // The name and tooltip colours are set separately: the name is LIGHT_PURPLE
                    // and the tooltip line is AQUA.
                    tooltip.add(Component.m_237113_("来自下界的果子，无法在松软的泥土上生长")
                            .m_130940_(ChatFormatting.AQUA));
                }
            });

    /**
     * NETHER_ESSENCE, NETHER_ESSENCE_BLOCK_ITEM and NETHER_ESSENCE_INGOT use the same tooltip text
     * and colours. Changing one does not change the others.
     */
    public static final RegistryObject<Item> NETHER_ESSENCE = ITEMS.register("nether_essence",
            () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)) {

                @Override
                public net.minecraft.network.chat.Component m_7626_(ItemStack pStack) {
                    return super.m_7626_(pStack).m_6881_().m_130940_(net.minecraft.ChatFormatting.LIGHT_PURPLE);
                }

                @Override
                public void m_7373_(ItemStack stack, @Nullable net.minecraft.world.level.Level level,
                                            java.util.List<net.minecraft.network.chat.Component> tooltip,
                                            net.minecraft.world.item.TooltipFlag flagIn) {
                    tooltip.add(Component.m_237113_("来自下界的精华，上面的纹路仿佛熔岩一样滚烫")
                            .m_130940_(ChatFormatting.AQUA));
                }
            });

    public static final RegistryObject<Item> NETHER_ESSENCE_BLOCK_ITEM = ITEMS.register("nether_essence_block",
            () -> new BlockItem(ModBlocks.NETHER_ESSENCE_BLOCK.get(),
                    new Item.Properties().m_41497_(Rarity.RARE)) {

                @Override
                public net.minecraft.network.chat.Component m_7626_(ItemStack pStack) {
                    return super.m_7626_(pStack).m_6881_().m_130940_(net.minecraft.ChatFormatting.LIGHT_PURPLE);
                }

                @Override
                public void m_7373_(ItemStack stack, @Nullable net.minecraft.world.level.Level level,
                                            java.util.List<net.minecraft.network.chat.Component> tooltip,
                                            net.minecraft.world.item.TooltipFlag flagIn) {
                    tooltip.add(Component.m_237113_("来自下界的精华，上面的纹路仿佛熔岩一样滚烫")
                            .m_130940_(ChatFormatting.AQUA));
                }
            });

    public static final RegistryObject<Item> NETHER_ESSENCE_INGOT = ITEMS.register("nether_essence_ingot",
            () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)) {

                @Override
                public net.minecraft.network.chat.Component m_7626_(ItemStack pStack) {
                    return super.m_7626_(pStack).m_6881_().m_130940_(net.minecraft.ChatFormatting.LIGHT_PURPLE);
                }

                @Override
                public void m_7373_(ItemStack stack, @Nullable net.minecraft.world.level.Level level,
                                            java.util.List<net.minecraft.network.chat.Component> tooltip,
                                            net.minecraft.world.item.TooltipFlag flagIn) {
                    tooltip.add(Component.m_237113_("来自下界的精华，上面的纹路仿佛熔岩一样滚烫")
                            .m_130940_(ChatFormatting.AQUA));
                }
            });

    public static final RegistryObject<Item> ROASTED_NETHER_FRUIT = ITEMS.register("roasted_nether_fruit",
            () -> new Item(purpleItem()));

    public static final RegistryObject<Item> PROCESSED_NETHER_BINLANG_ZHA = ITEMS.register("processed_nether_binlang_zha",
            () -> new Item(purpleItem()));

    public static final RegistryObject<Item> NETHER_BLAZING_BUCKET = ITEMS.register("nether_blazing_bucket",
            () -> new BucketItem(ModFluids.SOURCE_NETHER_BLAZING,
                    new Item.Properties()
                            .m_41495_(Items.f_42446_)
                            .m_41487_(1)));

    /**
     * This is purpleItem() with food settings added, so it keeps EPIC rarity alongside the food
     * values 1 and 0.1f.
     */
    public static final RegistryObject<Item> BLAZING_POWDER = ITEMS.register("blazing_powder",
            () -> new Item(purpleItem()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(1)
                            .m_38758_(0.1f)
                            .m_38765_()
                            .m_38767_())) {
                // Eating it sets the eater on fire for 10 seconds (server side only)
                @Override
                public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
                    // The entity is set on fire only where f_46443_ is false. The client-side
                    // branch does nothing extra.
                    if (!level.f_46443_) {
                        entity.m_20254_(10);
                    }
                    // The superclass call runs on both sides and comes after the fire is set.
                    // Whatever it returns is what the player is left holding.
                    return super.m_5922_(stack, level, entity);
                }
            });
}
