package com.example.teseleshi;
import com.example.teseleshi.item.ModArmorMaterials;
import com.example.teseleshi.item.ModTiers;
import com.example.teseleshi.item.StrangeStoneItem;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

// Registers the mod's tools, armor, food, materials and other items with the deferred item register.
public class ModItems {
    /**
     * Entries are added under the mod id "tese_leshi". The suppliers passed to ITEMS.register run
     * only when the registry fires, not when this class loads.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "tese_leshi");

    // ===== 下界精华制成 =====
    public static final RegistryObject<Item> NETHER_BLAZING_AXE = ITEMS.register(
            "nether_blazing_axe",
            () -> new AxeItem(ModTiers.NETHER_BLAZING, 11.0F, -3.0F, 
                new Item.Properties().m_41497_(Rarity.EPIC).m_41486_()) {
                @Override
                public Component m_7626_(ItemStack stack) {
                    // The colour is set on the value returned by m_6881_(), not on the component
                    // super returns.
                    return super.m_7626_(stack)
                        .m_6881_()
                        .m_130940_(ChatFormatting.DARK_PURPLE);
                }
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, 
                                           List<Component> tooltip, TooltipFlag flag) {
                    // The tooltip gets only this line. super is not called, so nothing the parent
                    // class would add is shown.
                    tooltip.add(Component.m_237113_("下界精华制成的装备，拥有极其强大的性能。")
                        .m_130940_(ChatFormatting.AQUA));
                }
                @Override
                public void m_6883_(ItemStack stack, Level level, Entity entity, 
                                         int slot, boolean isSelected) {
                    // The effect lasts 40 and is re-added each time this runs while the stack is
                    // selected. It therefore lapses soon after the tool is put away. Only
                    // LivingEntity holders get it, and nothing is added while level.f_46443_ is
                    // true.
                    if (!level.f_46443_ && isSelected && entity instanceof LivingEntity) {
                        ((LivingEntity) entity).m_7292_(new MobEffectInstance(
                            MobEffects.f_19598_, 40, 1, true, false, true));
                    }
                }
            });

    public static final RegistryObject<Item> NETHER_BLAZING_SHOVEL = ITEMS.register(
            "nether_blazing_shovel",
            () -> new ShovelItem(ModTiers.NETHER_BLAZING, 3.5F, -3.0F,
                new Item.Properties().m_41497_(Rarity.EPIC).m_41486_()) {
                @Override
                public Component m_7626_(ItemStack stack) {
                    return super.m_7626_(stack)
                        .m_6881_()
                        .m_130940_(ChatFormatting.DARK_PURPLE);
                }
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, 
                                           List<Component> tooltip, TooltipFlag flag) {
                    // Same fixed tooltip line as the axe, with no call to super.
                    tooltip.add(Component.m_237113_("下界精华制成的装备，拥有极其强大的性能。")
                        .m_130940_(ChatFormatting.AQUA));
                }
                @Override
                public void m_6883_(ItemStack stack, Level level, Entity entity, 
                                         int slot, boolean isSelected) {
                    // Same rule as the axe: the effect lasts 40 at amplifier 1, and is added only
                    // for a selected stack held by a LivingEntity while level.f_46443_ is false.
                    if (!level.f_46443_ && isSelected && entity instanceof LivingEntity) {
                        ((LivingEntity) entity).m_7292_(new MobEffectInstance(
                            MobEffects.f_19598_, 40, 1, true, false, true));
                    }
                }
            });

    public static final RegistryObject<Item> NETHER_BLAZING_HOE = ITEMS.register(
            "nether_blazing_hoe",
            () -> new HoeItem(ModTiers.NETHER_BLAZING, -2, 0.0F,
                new Item.Properties().m_41497_(Rarity.EPIC).m_41486_()) {
                @Override
                public Component m_7626_(ItemStack stack) {
                    return super.m_7626_(stack)
                        .m_6881_()
                        .m_130940_(ChatFormatting.DARK_PURPLE);
                }
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, 
                                           List<Component> tooltip, TooltipFlag flag) {
                    // Same fixed tooltip line as the axe, with no call to super.
                    tooltip.add(Component.m_237113_("下界精华制成的装备，拥有极其强大的性能。")
                        .m_130940_(ChatFormatting.AQUA));
                }
                @Override
                public void m_6883_(ItemStack stack, Level level, Entity entity, 
                                         int slot, boolean isSelected) {
                    // Same rule as the axe and shovel. The three tools share identical effect
                    // values, so a change to one should be copied to the others.
                    if (!level.f_46443_ && isSelected && entity instanceof LivingEntity) {
                        ((LivingEntity) entity).m_7292_(new MobEffectInstance(
                            MobEffects.f_19598_, 40, 1, true, false, true));
                    }
                }
            });

    // ===== 下界精华套装 =====
    public static class NetherBlazingArmorItem extends ArmorItem {
        /**
         * Every piece uses ModArmorMaterials.NETHER_BLAZING, and only the type differs between
         * pieces.
         */
        public NetherBlazingArmorItem(ArmorItem.Type type, Item.Properties properties) {
            super(ModArmorMaterials.NETHER_BLAZING, type, properties);
        }

        @Override
        public Component m_7626_(ItemStack stack) {
            return super.m_7626_(stack)
                .m_6881_()
                .m_130940_(ChatFormatting.DARK_PURPLE);
        }

        @Override
        public void m_7373_(ItemStack stack, @Nullable Level level, 
                                   List<Component> tooltip, TooltipFlag flag) {
            // Like the tools, the armor shows only this line and does not call super.
            tooltip.add(Component.m_237113_("下界精华制成的装备，拥有极其强大的性能。")
                .m_130940_(ChatFormatting.AQUA));
        }

        // Applies the set bonus only from this piece's own armor slot while the full set is worn
        @Override
        public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean isSelected) {
            if (!level.f_46443_ && entity instanceof Player player) {
                // 39 minus this piece's type index gives the one slot number this piece accepts.
                // For example, index 0 gives slot 39 and index 3 gives slot 36. A piece in any
                // other slot adds no effects, even when the full set is worn.
                if (slot == 39 - this.m_266204_().m_266308_().m_20749_() && hasFullSet(player)) {
                    // Each worn piece that passes the check adds the same three effects. So with
                    // the full set on, they are re-added once per piece each time this runs.
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 40, 0, true, false, true));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 1, true, false, true));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 40, 0, true, false, true));
                }
            }
        }

        /**
         * Every stack from player.m_6168_() must hold a NetherBlazingArmorItem. One stack with any
         * other item, including an empty slot, fails the check. If the iteration yields no stacks,
         * it returns true.
         */
        private boolean hasFullSet(Player player) {
            // Any mix of the four NetherBlazingArmorItem pieces counts, because only the class is
            // checked, not which piece sits where.
            for (ItemStack armor : player.m_6168_()) {
                if (!(armor.m_41720_() instanceof NetherBlazingArmorItem)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * hasFullSet needs all four of the pieces registered below, so removing one makes the set
     * bonus impossible.
     */
    public static final RegistryObject<Item> NETHER_BLAZING_HELMET = ITEMS.register(
            "nether_blazing_helmet",
            () -> new NetherBlazingArmorItem(ArmorItem.Type.HELMET,
                new Item.Properties().m_41497_(Rarity.EPIC).m_41486_()));

    public static final RegistryObject<Item> NETHER_BLAZING_CHESTPLATE = ITEMS.register(
            "nether_blazing_chestplate",
            () -> new NetherBlazingArmorItem(ArmorItem.Type.CHESTPLATE,
                new Item.Properties().m_41497_(Rarity.EPIC).m_41486_()));

    public static final RegistryObject<Item> NETHER_BLAZING_LEGGINGS = ITEMS.register(
            "nether_blazing_leggings",
            () -> new NetherBlazingArmorItem(ArmorItem.Type.LEGGINGS,
                new Item.Properties().m_41497_(Rarity.EPIC).m_41486_()));

    public static final RegistryObject<Item> NETHER_BLAZING_BOOTS = ITEMS.register(
            "nether_blazing_boots",
            () -> new NetherBlazingArmorItem(ArmorItem.Type.BOOTS,
                new Item.Properties().m_41497_(Rarity.EPIC).m_41486_()));

    // ===== 食物 =====
    public static final RegistryObject<Item> CUZHI_DAGUO = ITEMS.register(
            "cuzhi_daguo", () -> new Item(new Item.Properties()
            .m_41489_(new FoodProperties.Builder()
                .m_38760_(1)
                .m_38758_(0.3F)
                .m_38766_()
                .m_38765_()
                .m_38767_())));

    // ===== 开包物品 =====
    public static final RegistryObject<Item> UNPACKED_HECHENG_TIANXIA =
            ITEMS.register("unpacked_hecheng_tianxia", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UNPACKED_GOUJU_BINLANG =
            ITEMS.register("unpacked_gouju_binlang", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UNPACKED_JINGPIN_DAGUO =
            ITEMS.register("unpacked_jingpin_daguo", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UNPACKED_JINDAO =
            ITEMS.register("unpacked_jindao", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UNPACKED_DAGUO_200 =
            ITEMS.register("unpacked_daguo_200", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UNPACKED_DAGUO_1000 =
            ITEMS.register("unpacked_daguo_1000", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UNPACKED_DAGUO_5000 =
            ITEMS.register("unpacked_daguo_5000", () -> new Item(new Item.Properties()));


    /**
     * The fluid is passed as its RegistryObject, so it is looked up only when the bucket needs it,
     * not when this class loads.
     */
    public static final RegistryObject<Item> BINLANG_OIL_BUCKET = ITEMS.register(
            "binlang_oil_bucket",
            () -> new BucketItem(
                    ModFluids.SOURCE_BINLANG_OIL,
                    new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1)
            )
    );

    public static final RegistryObject<Item> MIXED_CRYSTAL_CLUSTER = ITEMS.register(
            "mixed_crystal_cluster",
            () -> new Item(new Item.Properties()) {
                @Override
                public Component m_7626_(ItemStack stack) {
                    // Unlike the Nether items, the name is built fresh from this.m_5524_() and
                    // super is not called. Any name the parent would produce is therefore
                    // bypassed.
                    return Component.m_237115_(this.m_5524_())
                            .m_130940_(ChatFormatting.BLUE);
                }
            }
    );

    public static final RegistryObject<Item> COMPRESSED_BINLANG_CLUSTER = ITEMS.register(
            "compressed_binlang_cluster",
            () -> new Item(new Item.Properties()) {
                @Override
                public Component m_7626_(ItemStack stack) {
                    // Same pattern as the mixed crystal cluster: the name is built from
                    // this.m_5524_() and given a blue style.
                    return Component.m_237115_(this.m_5524_())
                            .m_130940_(ChatFormatting.BLUE);
                }
            }
    );

    public static final RegistryObject<Item> RARE_GEMS_CLUSTER = ITEMS.register(
            "rare_gems_cluster",
            () -> new Item(new Item.Properties()) {
                @Override
                public Component m_7626_(ItemStack stack) {
                    // Same pattern as the other two clusters.
                    return Component.m_237115_(this.m_5524_())
                            .m_130940_(ChatFormatting.BLUE);
                }
            }
    );



    // ===== 末地 =====
    private static Item.Properties epicItemProps() {
        // A new Properties object is returned on every call. Chained calls made for one item, such
        // as m_41487_(1), therefore never leak into another item.
        return new Item.Properties().m_41497_(Rarity.EPIC);
    }

    public static final RegistryObject<Item> END_DAGUO = 
            ITEMS.register("end_daguo",
                    () -> new BlockItem((Block) ModBlocks.END_BINLANG_SAPLING.get(), new Item.Properties()));
    public static final RegistryObject<Item> CHORUS_BULK_TUBER_ITEM =
            ITEMS.register("chorus_bulk_tuber",
                    () -> new BlockItem((Block) ModBlocks.CHORUS_BULK_TUBER.get(), new Item.Properties()));

    public static final RegistryObject<Item> ENDER_DUST =
            ITEMS.register("ender_dust", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> STRANGE_STONE =
            ITEMS.register("strange_stone",
                    () -> new StrangeStoneItem(new Item.Properties().m_41487_(1)) {
                        @Override
                        public void m_7373_(ItemStack stack, @Nullable Level level,
                                                    List<Component> tooltip, TooltipFlag flag) {
                            tooltip.add(Component.m_237113_("这块石头到底有什么用？")
                                    .m_130938_(style -> style.m_131140_(ChatFormatting.RED).m_131136_(true)));
                            // The custom red line is added before calling super, so it comes ahead
                            // of anything StrangeStoneItem adds.
                            super.m_7373_(stack, level, tooltip, flag);
                        }
                    });

    public static final RegistryObject<Item> DRAGON_BREATH_CRYSTAL =
            ITEMS.register("dragon_breath_crystal",
                    () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> ROASTED_END_DAGUO =
            ITEMS.register("roasted_end_daguo",
                    () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> END_BINLANG =
            ITEMS.register("end_binlang", () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(2)
                            .m_38758_(0.2F)
                            .m_38765_()
                            .m_38767_())));
    public static final RegistryObject<Item> PROCESSED_END_BINLANG_ZHA =
            ITEMS.register("processed_end_binlang_zha",
                    () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> COMPRESSED_END_BINLANG =
            ITEMS.register("compressed_end_binlang",
                    () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> END_COMPOUND_BUCKET = ITEMS.register(
            "end_compound_bucket",
            () -> new Item(epicItemProps().m_41487_(1)) {
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level,
                                            List<Component> tooltipComponents,
                                            TooltipFlag isTooltipFlag) {
                    // The colour comes from the "§b" code inside the text itself rather than from
                    // a style on the component.
                    tooltipComponents.add(Component.m_237113_("§b这种液体拥有万化的特性，合理运用可以事半功倍！"));
                    // super runs after the custom line, so this line is listed first.
                    super.m_7373_(stack, level, tooltipComponents, isTooltipFlag);
                }
            }
    );

    public static final RegistryObject<Item> END_BINLANG_ZHA = ITEMS.register("end_binlang_zha",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(1)
                            .m_38758_(0.1F)
                            .m_38765_()
                            .m_38767_())));

    public static final RegistryObject<Item> COMPRESSED_END_BINLANG_ZHA = ITEMS.register(
            "compressed_end_binlang_zha",
            () -> new BlockItem((Block) ModBlocks.COMPRESSED_END_BINLANG_ZHA_BLOCK.get(), new Item.Properties())
    );

    public static final RegistryObject<Item> SIMPLE_END_DAGUO = ITEMS.register(
            "simple_end_daguo",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(4)
                            .m_38758_(0.4F)
                            .m_38765_()
                            .m_38767_()))
    );

    public static final RegistryObject<Item> CHORUS_END_DAGUO = ITEMS.register(
            "chorus_end_daguo",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(4)
                            .m_38758_(0.4F)
                            .m_38765_()
                            .m_38767_()))
    );

    public static final RegistryObject<Item> EXPLOSIVE_END_DAGUO = ITEMS.register(
            "explosive_end_daguo",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(4)
                            .m_38758_(0.4F)
                            .m_38765_()
                            .m_38767_()))
    );

    public static final RegistryObject<Item> RECALL_END_DAGUO = ITEMS.register(
            "recall_end_daguo",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(5)
                            .m_38758_(0.5F)
                            .m_38765_()
                            .m_38767_()))
    );

    public static final RegistryObject<Item> CRUDE_END_BINLANG = ITEMS.register(
            "crude_end_binlang",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(2)
                            .m_38758_(0.2F)
                            .m_38765_()
                            .m_38767_()))
    );

    public static final RegistryObject<Item> END_RECALL_PAPER = ITEMS.register(
            "end_recall_paper", () -> new Item(epicItemProps())
    );

    public static final RegistryObject<Item> END_BINLANG_ESSENCE = ITEMS.register(
            "end_binlang_essence", () -> new Item(epicItemProps())
    );

    public static final RegistryObject<Item> END_ESSENCE_INGOT = ITEMS.register(
            "end_essence_ingot", () -> new Item(epicItemProps())
    );

    public static final RegistryObject<Item> CRUDE_END_CLUSTER = ITEMS.register(
            "crude_end_cluster", () -> new Item(epicItemProps())
    );

    public static final RegistryObject<Item> END_BINLANG_PREFAB = ITEMS.register(
            "end_binlang_prefab", () -> new Item(epicItemProps())
    );

    public static final RegistryObject<Item> END_ESSENCE_BLOCK_ITEM = ITEMS.register(
            "end_essence_block",
            () -> new BlockItem((Block) ModBlocks.END_ESSENCE_BLOCK.get(), epicItemProps())
    );

    public static final RegistryObject<Item> CRUSHED_CHORUS_FRUIT =
            ITEMS.register("crushed_chorus_fruit",
                    () -> new Item(new Item.Properties()
                            .m_41489_(new FoodProperties.Builder()
                                    .m_38760_(2)
                                    .m_38758_(0.3F)
                                    .m_38766_()
                                    .m_38767_())));

    // ===== 可食用史诗食物 =====
    private static Item.Properties edibleEpicProps() {
        // A new builder and Properties are made on each call, so every S_ item gets its own copy
        // with the same values.
        return new Item.Properties().m_41497_(Rarity.EPIC)
                .m_41489_(new FoodProperties.Builder()
                        .m_38760_(5).m_38758_(0.3F).m_38765_().m_38767_());
    }

    /**
     * The BIG_ and UN_ items use epicItemProps and have no food values. Only the S_ items in
     * between are edible.
     */
    public static final RegistryObject<Item> BIG_PURPLE = ITEMS.register(
            "big_purple", () -> new Item(epicItemProps()));
    public static final RegistryObject<Item> BIG_WHITE = ITEMS.register(
            "big_white", () -> new Item(epicItemProps()));
    public static final RegistryObject<Item> BIG_RED = ITEMS.register(
            "big_red", () -> new Item(epicItemProps()));
    public static final RegistryObject<Item> BIG_GOLD = ITEMS.register(
            "big_gold", () -> new Item(epicItemProps()));
    public static final RegistryObject<Item> BIG_CYAN = ITEMS.register(
            "big_cyan", () -> new Item(epicItemProps()));
    public static final RegistryObject<Item> BIG_BLUE = ITEMS.register(
            "big_blue", () -> new Item(epicItemProps()));

    /**
     * All six S_ items share the food values from edibleEpicProps. Changing them there changes all
     * six at once.
     */
    public static final RegistryObject<Item> S_PURPLE = ITEMS.register(
            "s_purple", () -> new Item(edibleEpicProps()));
    public static final RegistryObject<Item> S_WHITE = ITEMS.register(
            "s_white", () -> new Item(edibleEpicProps()));
    public static final RegistryObject<Item> S_RED = ITEMS.register(
            "s_red", () -> new Item(edibleEpicProps()));
    public static final RegistryObject<Item> S_GOLD = ITEMS.register(
            "s_gold", () -> new Item(edibleEpicProps()));
    public static final RegistryObject<Item> S_CYAN = ITEMS.register(
            "s_cyan", () -> new Item(edibleEpicProps()));
    public static final RegistryObject<Item> S_BLUE = ITEMS.register(
            "s_blue", () -> new Item(edibleEpicProps()));

    /**
     * Like the BIG_ items, these use epicItemProps and have no food values.
     */
    public static final RegistryObject<Item> UN_PURPLE = ITEMS.register(
            "un_purple", () -> new Item(epicItemProps()));
    public static final RegistryObject<Item> UN_WHITE = ITEMS.register(
            "un_white", () -> new Item(epicItemProps()));
    public static final RegistryObject<Item> UN_RED = ITEMS.register(
            "un_red", () -> new Item(epicItemProps()));
    public static final RegistryObject<Item> UN_GOLD = ITEMS.register(
            "un_gold", () -> new Item(epicItemProps()));
    public static final RegistryObject<Item> UN_CYAN = ITEMS.register(
            "un_cyan", () -> new Item(epicItemProps()));
    public static final RegistryObject<Item> UN_BLUE = ITEMS.register(
            "un_blue", () -> new Item(epicItemProps()));

    public static final RegistryObject<Item> END_BETEL_WORKSTATION_ITEM = ITEMS.register(
            "end_betel_workstation",
            () -> new BlockItem((Block) ModBlocks.END_BETEL_WORKSTATION.get(), new Item.Properties())
    );

    /**
     * Until this is called with the event bus, nothing in ITEMS is registered and no
     * RegistryObject field here holds an item.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

}
