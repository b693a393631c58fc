package com.example.teseleshi;
import com.example.teseleshi.effect.ModEffects;
import com.example.teseleshi.item.AncientAncientEssenceItem;
import com.example.teseleshi.item.CompressedDaguoArrowItem;
import com.example.teseleshi.item.ModTiers;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

public class ModItems {
    /**
     * ITEMS must stay above every register call. Static fields initialize in source order, so a
     * register call placed earlier would see null. The suppliers run only once ITEMS is attached
     * to the mod event bus. Each name then becomes the id "tese_leshi:<name>".
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "tese_leshi");

    /**
     * Each registry name must be unique within ITEMS and use only lowercase resource-path
     * characters. A repeated name is rejected at register time, not silently overwritten.
     */
    public static final RegistryObject<Item> YASUO_DAGUO = ITEMS.register("yasuo_daguo",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ANCIENT_ESSENCE = ITEMS.register("ancient_essence",
            () -> new AncientAncientEssenceItem(new Item.Properties()));

    /**
     * This adds nothing over BowItem. COMPRESSED_BINLANG_BOW extends it anonymously to widen what
     * m_6832_ accepts.
     */
    public static class BinlangBowItem extends BowItem {
        public BinlangBowItem(Properties properties) {
            super(properties);
        }
    }

    public static final RegistryObject<Item> BINLANG_ZHA = ITEMS.register("binlang_zha",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder()
                    .m_38760_(1)
                    .m_38758_(0.1f)
                    .m_38765_()
                    .m_38767_())) {
                // No super call follows, so the single line added here is all this override
                // contributes.
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
                    tooltipComponents.add(Component.m_237113_("你真要吃这沾满灰尘毛毛糙糙的地果？").m_130940_(ChatFormatting.DARK_PURPLE));
                }
            }
    );
    public static final RegistryObject<Item> PROCESSED_BINLANG_ZHA = ITEMS.register("processed_binlang_zha",
            () -> new Item(new Item.Properties()) {
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
                    tooltipComponents.add(Component.m_237113_("你感觉你能从上面的灰尘里提取出来什么东西").m_130940_(ChatFormatting.DARK_PURPLE));
                }
            }
    );
    public static final RegistryObject<Item> CRUDE_DAGUO_ALLOY = ITEMS.register("crude_daguo_alloy",
            () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC)) {
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
                    tooltipComponents.add(Component.m_237113_("\u00a7b\u5e0c\u671b\u4f60\u4e0d\u662f\u7528\u5634\u56bc\u51fa\u8fd9\u4e2a\u4e1c\u897f\u7684owo"));
                }
            });
    public static final RegistryObject<Item> BINLANG_APPLE = ITEMS.register("binlang_apple",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder()
                    .m_38760_(4)
                    .m_38758_(0.3f)
                    .m_38765_()
                    .m_38767_())) {
                @Override
                public Component m_7626_(ItemStack stack) {
                    return Component.m_237115_(this.m_5524_())
                            .m_130940_(ChatFormatting.BLUE);
                }
            });
    public static final RegistryObject<Item> BINLANG_CARROT = ITEMS.register("binlang_carrot",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder()
                    .m_38760_(4)
                    .m_38758_(0.6f)
                    .m_38765_()
                    .m_38767_())) {
                @Override
                public Component m_7626_(ItemStack stack) {
                    return Component.m_237115_(this.m_5524_())
                            .m_130940_(ChatFormatting.BLUE);
                }
            }
    );
    public static final RegistryObject<Item> SANZHUANG_HECHENG_10000 = ITEMS.register("sanzhuang_hecheng_10000",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder()
                    .m_38760_(2)
                    .m_38758_(0.5f)
                    .m_38766_()
                    .m_38765_()
                    .m_38767_())) {
                @Override
                public Component m_7626_(ItemStack stack) {
                    return Component.m_237115_(this.m_5524_())
                            .m_130940_(ChatFormatting.BLUE);
                }
            }
    );
    public static final RegistryObject<Item> HECHENG_10000 = ITEMS.register("hecheng_10000",
            () -> new Item(new Item.Properties()) {
                @Override
                public Component m_7626_(ItemStack stack) {
                    return Component.m_237115_(this.m_5524_())
                            .m_130940_(ChatFormatting.BLUE);
                }
            }
    );
    public static final RegistryObject<Item> UNPACKED_HECHENG_10000 = ITEMS.register("unpacked_hecheng_10000",
            () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)) {
                @Override
                public Component m_7626_(ItemStack stack) {
                    return Component.m_237115_(this.m_5524_())
                            .m_130940_(ChatFormatting.BLUE);
                }

                @Override
                public boolean m_5812_(ItemStack stack) {
                    return true;
                }
            }
    );
    public static final RegistryObject<Item> HE_ZHI_ZUI = ITEMS.register("he_zhi_zui",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder()
                    .m_38765_()
                    .m_38767_())) {
                // Both styles are applied in sequence to the same component.
                @Override
                public Component m_7626_(ItemStack stack) {
                    return Component.m_237115_(this.m_5524_())
                            .m_130940_(ChatFormatting.DARK_PURPLE)
                            .m_130940_(ChatFormatting.BOLD);
                }

                @Override
                public UseAnim m_6164_(ItemStack stack) {
                    return UseAnim.DRINK;
                }
            }
    );
    public static final RegistryObject<Item> ENCHANTED_BINLANG_APPLE = ITEMS.register("enchanted_binlang_apple",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder()
                    .m_38760_(4)
                    .m_38758_(1.2f)
                    .m_38765_()
                    .m_38767_())) {
                @Override
                public Component m_7626_(ItemStack stack) {
                    return Component.m_237115_(this.m_5524_())
                            .m_130940_(ChatFormatting.DARK_PURPLE)
                            .m_130940_(ChatFormatting.BOLD);
                }

                @Override
                public boolean m_5812_(ItemStack stack) {
                    return true;
                }
            }
    );
    /**
     * The int is added to the tier's damage bonus and the player's base 1. Attack speed -2.4 on
     * the base 4.0 gives 1.6 swings per second.
     */
    public static final RegistryObject<SwordItem> YASUO_DAGUO_SWORD = ITEMS.register("yasuo_daguo_sword",
            () -> new SwordItem(
                    ModTiers.COMPRESSED_BINLANG,
                    4,
                    -2.4f,
                    new Item.Properties()
            )
    );
    public static final RegistryObject<SwordItem> DAGUO_ALLOY_SWORD = ITEMS.register("daguo_alloy_sword",
            () -> new SwordItem(
                    ModTiers.DAGUO_ALLOY,
                    6,
                    -2.4f,
                    new Item.Properties().m_41497_(Rarity.RARE)
            ) {
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
                    // The custom line is added before super runs, so it comes ahead of any lines
                    // super appends.
                    tooltipComponents.add(Component.m_237113_("\u878d\u5408\u4e86\u79d1\u6280\u4e0e\u69df\u6994\u529b\u91cf\u7684\u950b\u5229\u5200\u5203").m_130940_(ChatFormatting.GOLD));
                    super.m_7373_(stack, level, tooltipComponents, isAdvanced);
                }
            }
    );
    /**
     * The float damage is added to the tier bonus. Speed -3.1 on the base 4.0 gives 0.9 per
     * second.
     */
    public static final RegistryObject<Item> COMPRESSED_BINLANG_AXE = ITEMS.register("compressed_binlang_axe",
            () -> new AxeItem(
                    ModTiers.COMPRESSED_BINLANG,
                    6.0f,
                    -3.1f,
                    new Item.Properties()
            ) {
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
                    tooltipComponents.add(Component.m_237113_("\u6781\u5176\u8010\u7528\u7684\u65a7\u5934\uff0c\u5e26\u6709\u6de1\u6de1\u7684\u69df\u6994\u9999").m_130940_(ChatFormatting.GRAY));
                    super.m_7373_(stack, level, tooltipComponents, isAdvanced);
                }
            }
    );

    /**
     * Speed -2.8 gives 1.2 swings per second. The int 1 is added to the tier's damage bonus.
     */
    public static final RegistryObject<Item> COMPRESSED_BINLANG_PICKAXE = ITEMS.register("compressed_binlang_pickaxe",
            () -> new PickaxeItem(
                    ModTiers.COMPRESSED_BINLANG,
                    1,
                    -2.8f,
                    new Item.Properties()
            )
    );

    /**
     * Speed -3.0 gives 1.0 per second.
     */
    public static final RegistryObject<Item> COMPRESSED_BINLANG_SHOVEL = ITEMS.register("compressed_binlang_shovel",
            () -> new ShovelItem(
                    ModTiers.COMPRESSED_BINLANG,
                    1.5f,
                    -3.0f,
                    new Item.Properties()
            )
    );

    /**
     * The negative damage modifier subtracts from the tier's bonus. Speed -1.0 gives 3.0 per
     * second.
     */
    public static final RegistryObject<Item> COMPRESSED_BINLANG_HOE = ITEMS.register("compressed_binlang_hoe",
            () -> new HoeItem(
                    ModTiers.COMPRESSED_BINLANG,
                    -2,
                    -1.0f,
                    new Item.Properties()
            )
    );

    public static final RegistryObject<Item> DAGUO_ALLOY_PICKAXE = ITEMS.register("daguo_alloy_pickaxe",
            () -> new PickaxeItem(
                    ModTiers.DAGUO_ALLOY,
                    2,
                    -2.8f,
                    new Item.Properties().m_41497_(Rarity.RARE)
            )
    );

    public static final RegistryObject<Item> DAGUO_ALLOY_AXE = ITEMS.register("daguo_alloy_axe",
            () -> new AxeItem(
                    ModTiers.DAGUO_ALLOY,
                    7.0f,
                    -3.0f,
                    new Item.Properties().m_41497_(Rarity.RARE)
            )
    );

    public static final RegistryObject<Item> DAGUO_ALLOY_SHOVEL = ITEMS.register("daguo_alloy_shovel",
            () -> new ShovelItem(
                    ModTiers.DAGUO_ALLOY,
                    2.5f,
                    -3.0f,
                    new Item.Properties().m_41497_(Rarity.RARE)
            )
    );

    /**
     * Speed 0.0 leaves the full base of 4.0 swings per second, and -3 offsets the tier's damage
     * bonus.
     */
    public static final RegistryObject<Item> DAGUO_ALLOY_HOE = ITEMS.register("daguo_alloy_hoe",
            () -> new HoeItem(
                    ModTiers.DAGUO_ALLOY,
                    -3,
                    0.0f,
                    new Item.Properties().m_41497_(Rarity.RARE)
            )
    );
    public static final RegistryObject<Item> ANCIENT_ESSENCE_UPGRADE_SMITHING_TEMPLATE = ITEMS.register("ancient_essence_upgrade_smithing_template",
            () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC)) {
                @Override
                public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> list, TooltipFlag tooltipFlag) {
                    list.add(Component.m_237113_("锻造模板").m_130940_(ChatFormatting.GRAY));
                    list.add(Component.m_237119_());
                    list.add(Component.m_237113_("大果合金强化").m_130940_(ChatFormatting.GRAY));
                    list.add(Component.m_237113_(" 远古精华锭").m_130940_(ChatFormatting.AQUA));
                    super.m_7373_(itemStack, level, list, tooltipFlag);
                }
            }
    );

    public static final RegistryObject<Item> ANCIENT_ESSENCE_SWORD = ITEMS.register("ancient_essence_sword",
            () -> new SwordItem(
                    ModTiers.ANCIENT_ESSENCE,
                    8,
                    -2.4f,
                    new Item.Properties().m_41497_(Rarity.EPIC)
            ) {

                @Override
                public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean isSelected) {
                    if (!level.f_46443_ && isSelected && entity instanceof LivingEntity living) {
                        living.m_7292_(new MobEffectInstance(ModEffects.ANCIENT_BREATH.get(), 200, 0, true, false, true));
                    }
                }

            }
    );

    public static final RegistryObject<Item> ANCIENT_ESSENCE_PICKAXE = ITEMS.register("ancient_essence_pickaxe",
            () -> new PickaxeItem(
                    ModTiers.ANCIENT_ESSENCE,
                    1,
                    -2.8f,
                    new Item.Properties().m_41497_(Rarity.EPIC)
            ) {
                @Override
                public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean isSelected) {
                    if (isSelected && entity instanceof LivingEntity living) {
                        living.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 20, 1, true, false));
                    }
                }
            }
    );

    public static final RegistryObject<Item> ANCIENT_ESSENCE_AXE = ITEMS.register("ancient_essence_axe",
            () -> new AxeItem(
                    ModTiers.ANCIENT_ESSENCE,
                    9.0f,
                    -3.0f,
                    new Item.Properties().m_41497_(Rarity.EPIC)
            ) {
                @Override
                public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean isSelected) {
                    if (!level.f_46443_ && isSelected && entity instanceof LivingEntity living) {
                        living.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 20, 1, true, false));
                    }
                }
            }
    );

    public static final RegistryObject<Item> ANCIENT_ESSENCE_SHOVEL = ITEMS.register("ancient_essence_shovel",
            () -> new ShovelItem(
                    ModTiers.ANCIENT_ESSENCE,
                    1.5f,
                    -3.0f,
                    new Item.Properties().m_41497_(Rarity.EPIC)
            ) {
                @Override
                public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean isSelected) {
                    if (isSelected && entity instanceof LivingEntity living) {
                        living.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 20, 1, true, false));
                    }
                }
            }
    );

    /**
     * With -4 on this tier and 0.0 speed, this is 4.0 swings per second.
     */
    public static final RegistryObject<Item> ANCIENT_ESSENCE_HOE = ITEMS.register("ancient_essence_hoe",
            () -> new HoeItem(
                    ModTiers.ANCIENT_ESSENCE,
                    -4,
                    0.0f,
                    new Item.Properties().m_41497_(Rarity.EPIC)
            ) {
                @Override
                public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean isSelected) {
                    if (isSelected && entity instanceof LivingEntity living) {
                        living.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 20, 1, true, false));
                    }
                }
            }
    );



    public static final RegistryObject<Item> COMPRESSED_BINLANG_BOW = ITEMS.register("compressed_binlang_bow",
            () -> new BinlangBowItem(
                    new Item.Properties().m_41503_(384)
            ) {
                @Override
                public boolean m_6832_(ItemStack toRepair, ItemStack repair) {
                    return repair.m_150930_(YASUO_DAGUO.get()) || super.m_6832_(toRepair, repair);
                }
            }
    );

    public static final RegistryObject<Item> DAGUO_ALLOY_CROSSBOW = ITEMS.register("daguo_alloy_crossbow",
            () -> new DaguoCrossbowItem(
                    new Item.Properties().m_41503_(465).m_41497_(Rarity.EPIC)
            ) {
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
                    tooltipComponents.add(Component.m_237113_("可一次性装填三发箭矢！").m_130940_(ChatFormatting.BLUE));
                    super.m_7373_(stack, level, tooltipComponents, isAdvanced);
                }

                @Override
                public boolean m_6832_(ItemStack toRepair, ItemStack repair) {
                    return repair.m_150930_(DAGUO_ALLOY_INGOT.get()) || super.m_6832_(toRepair, repair);
                }
            }
    );

    public static final RegistryObject<Item> COMPRESSED_DAGUO_ARROW = ITEMS.register("compressed_daguo_arrow",
            () -> new CompressedDaguoArrowItem(new Item.Properties()) {
                @Override
                public Component m_7626_(ItemStack stack) {
                    return super.m_7626_(stack).m_6881_().m_130940_(ChatFormatting.AQUA);
                }

                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
                    tooltipComponents.add(Component.m_237113_("这种神奇的箭矢和专属武器配合可以发挥出最大作用！").m_130940_(ChatFormatting.LIGHT_PURPLE));
                    super.m_7373_(stack, level, tooltipComponents, isAdvanced);
                }
            }
    );

    public static final RegistryObject<Item> NETHER_BLAZING_UPGRADE_SMITHING_TEMPLATE = ITEMS.register("nether_blazing_upgrade_smithing_template",
            () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC)) {
                @Override
                public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> list, TooltipFlag tooltipFlag) {
                    list.add(Component.m_237113_("锻造模板").m_130940_(ChatFormatting.GRAY));
                    list.add(Component.m_237119_());
                    list.add(Component.m_237113_("远古精华强化").m_130940_(ChatFormatting.GRAY));
                    list.add(Component.m_237113_(" 下界精华锭").m_130940_(ChatFormatting.AQUA));
                    super.m_7373_(itemStack, level, list, tooltipFlag);
                }
            }
    );
    public static final RegistryObject<Item> NETHER_BLAZING_SWORD = ITEMS.register("nether_blazing_sword",
            () -> new SwordItem(
                    ModTiers.NETHER_BLAZING,
                    10,
                    -2.4f,
                    new Item.Properties().m_41497_(Rarity.EPIC).m_41486_()
            ) {
                @Override
                public Component m_7626_(ItemStack stack) {
                    return super.m_7626_(stack).m_6881_()
                            .m_130940_(ChatFormatting.DARK_PURPLE);
                }

                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
                    tooltipComponents.add(Component.m_237113_("下界精华制成的装备，拥有极其强大的性能。").m_130940_(ChatFormatting.AQUA));
                }

                @Override
                public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean isSelected) {
                    if (!level.f_46443_ && isSelected && entity instanceof LivingEntity living) {
                        MobEffectInstance effect = new MobEffectInstance(
                                MobEffects.f_19598_,
                                40,
                                1,
                                true,
                                false,
                                true
                        );
                        living.m_7292_(effect);
                    }
                }
            }
    );

    public static final RegistryObject<Item> NETHER_BLAZING_PICKAXE = ITEMS.register("nether_blazing_pickaxe",
            () -> new PickaxeItem(
                    ModTiers.NETHER_BLAZING,
                    3,
                    -2.8f,
                    new Item.Properties().m_41497_(Rarity.EPIC).m_41486_()
            ) {
                @Override
                public Component m_7626_(ItemStack stack) {
                    return super.m_7626_(stack).m_6881_()
                            .m_130940_(ChatFormatting.DARK_PURPLE);
                }

                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
                    tooltipComponents.add(Component.m_237113_("下界精华制成的装备，拥有极其强大的性能。").m_130940_(ChatFormatting.AQUA));
                }

                @Override
                public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean isSelected) {
                    if (!level.f_46443_ && isSelected && entity instanceof LivingEntity living) {
                        MobEffectInstance effect = new MobEffectInstance(
                                MobEffects.f_19598_,
                                40,
                                1,
                                true,
                                false,
                                true
                        );
                        living.m_7292_(effect);
                    }
                }
            }
    );

}
