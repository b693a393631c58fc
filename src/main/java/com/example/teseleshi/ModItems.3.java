package com.example.teseleshi;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

public class ModItems {

    /**
     * Every entry below lands under the "tese_leshi" namespace. Worlds and recipes refer to items
     * by these registry strings, not by field names. A field can be renamed freely, but changing a
     * string orphans existing stacks.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "tese_leshi");

    // 地狱特产
    public static final RegistryObject<Item> NETHER_BINLANG = ITEMS.register("nether_binlang",
        () -> new Item(purpleItem().m_41489_(new FoodProperties.Builder()
            .m_38760_(1).m_38758_(0.1F).m_38765_().m_38767_())) {
            @Override
            public ItemStack m_5922_(ItemStack stack, net.minecraft.world.level.Level level, net.minecraft.world.entity.LivingEntity entity) {
                // The effect is gated on level.f_46443_ being false, while the stack handling in
                // super still runs either way.
                if (!level.f_46443_) entity.m_20254_(5); // 餐后5秒着火
                return super.m_5922_(stack, level, entity);
            }
        });

    /**
     * Same food values and fire-on-eat override as NETHER_BINLANG, copied rather than shared, so a
     * change to one must be repeated in all three.
     */
    public static final RegistryObject<Item> NETHER_BINLANG_ZHA = ITEMS.register("nether_binlang_zha",
        () -> new Item(purpleItem().m_41489_(new FoodProperties.Builder()
            .m_38760_(1).m_38758_(0.1F).m_38765_().m_38767_())) {
            @Override
            public ItemStack m_5922_(ItemStack stack, net.minecraft.world.level.Level level, net.minecraft.world.entity.LivingEntity entity) {
                if (!level.f_46443_) entity.m_20254_(5); // 餐后5秒着火
                return super.m_5922_(stack, level, entity);
            }
        });

    /**
     * Third copy of the same food values and override.
     */
    public static final RegistryObject<Item> CRUDE_NETHER_BINLANG = ITEMS.register("crude_nether_binlang",
        () -> new Item(purpleItem().m_41489_(new FoodProperties.Builder()
            .m_38760_(1).m_38758_(0.1F).m_38765_().m_38767_())) {
            @Override
            public ItemStack m_5922_(ItemStack stack, net.minecraft.world.level.Level level, net.minecraft.world.entity.LivingEntity entity) {
                if (!level.f_46443_) entity.m_20254_(5);
                return super.m_5922_(stack, level, entity);
            }
        });

    public static final RegistryObject<Item> NETHER_BLAZING_WINE = ITEMS.register("nether_blazing_wine",
        () -> new Item(purpleItem().m_41489_(new FoodProperties.Builder().m_38765_().m_38767_())) {
            @Override
            public UseAnim m_6164_(ItemStack stack) { return UseAnim.DRINK; }
            @Override
            public SoundEvent m_6023_() { return SoundEvents.f_11911_; }
            // This override never calls super, so the stack is consumed only by the code below.
            // Any parent handling for eaten items does not happen for this drink.
            @Override
            public ItemStack m_5922_(ItemStack stack, net.minecraft.world.level.Level level, net.minecraft.world.entity.LivingEntity entity) {
                if (!level.f_46443_) {
                    // Duration 1200 is in ticks, 60 seconds at 20 ticks per second. Amplifier 9 is
                    // zero-based, so the effect shows as level 10.
                    entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 1200, 9));
                    entity.m_20254_(300); // 灼烧效果使用300秒，约5分钟
                }
                // Non-player entities and players whose m_150110_().f_35937_ is set keep the stack
                // unchanged and get no bottle. They still receive the effect and fire above.
                if (entity instanceof Player player && !player.m_150110_().f_35937_) {
                    stack.m_41774_(1); // 只消耗1瓶
                    // The last drink hands the bottle back as the held item in place of the empty
                    // stack.
                    if (stack.m_41619_()) return new ItemStack(Items.f_42590_);
                    // With drinks left, the bottle goes to the inventory. If that reports no room,
                    // m_36176_ is used so the bottle is not silently lost.
                    if (!player.m_150109_().m_36054_(new ItemStack(Items.f_42590_))) {
                        player.m_36176_(new ItemStack(Items.f_42590_), false);
                    }
                }
                // The remaining, already shrunk stack stays in hand.
                return stack;
            }
            @Override
            public void m_7373_(ItemStack stack, @Nullable net.minecraft.world.level.Level level, List<Component> tooltip, TooltipFlag flag) {
                tooltip.add(Component.m_237113_("瓶内翻涌着和岩浆一样的液体，会有生物喜欢这款酒的，没做好准备最好不要喝...")
                        .m_130940_(ChatFormatting.AQUA));
            }
        });

    public static final RegistryObject<Item> BLAZING_FIBER_PAPER = ITEMS.register("blazing_fiber_paper",
        () -> new Item(new Item.Properties()) {
            @Override
            public void m_7373_(ItemStack stack, @Nullable net.minecraft.world.level.Level level, List<Component> tooltip, TooltipFlag flag) {
                tooltip.add(Component.m_237113_("经过炽焰流体浸泡而来，可以包裹下界产出的特殊大果")
                        .m_130940_(ChatFormatting.GREEN));
            }
        });

    public static final RegistryObject<Item> NETHER_MIXED_CLUMP = ITEMS.register("nether_mixed_clump",
        () -> new Item(new Item.Properties()) {
            @Override
            public Component m_7626_(ItemStack stack) {
                return Component.m_237115_(m_5524_()).m_130940_(ChatFormatting.LIGHT_PURPLE);
            }
            @Override
            public void m_7373_(ItemStack stack, @Nullable net.minecraft.world.level.Level level, List<Component> tooltip, TooltipFlag flag) {
                tooltip.add(Component.m_237113_("混合的团块，烧炼后可以提炼出下界的精华金属")
                    .m_130940_(ChatFormatting.AQUA));
            }
        });

    /**
     * The registry string drops the "_item" suffix the field name carries. The same holds for the
     * boxed entries below.
     */
    public static final RegistryObject<Item> COMPRESSED_NETHER_BINLANG_ZHA_BLOCK_ITEM = ITEMS.register("compressed_nether_binlang_zha_block",
        () -> new BlockItem(ModBlocks.COMPRESSED_NETHER_BINLANG_ZHA_BLOCK.get(), purpleItem()));

    /**
     * Returns a fresh Properties per call, so chaining m_41489_ onto it for one item never leaks
     * food values into another.
     */
    private static Item.Properties greenItem() {
        return new Item.Properties().m_41497_(net.minecraft.world.item.Rarity.UNCOMMON);
    }
    public static final RegistryObject<Item> HUIWEIWANG_XINGHUANG = ITEMS.register("huiweiwang_xinghuang",
        () -> new Item(greenItem()));
    public static final RegistryObject<Item> HUIWEIWANG_NENLV = ITEMS.register("huiweiwang_nenlv",
        () -> new Item(greenItem()));
    public static final RegistryObject<Item> HUIWEIWANG_LIANGHUANG = ITEMS.register("huiweiwang_lianghuang",
        () -> new Item(greenItem()));
    public static final RegistryObject<Item> HUIWEIWANG_DAILV = ITEMS.register("huiweiwang_dailv",
        () -> new Item(greenItem()));

    public static final RegistryObject<Item> HUIWEIWANG_ZONGHENG = ITEMS.register("huiweiwang_zongheng",
        () -> new Item(new Item.Properties().m_41497_(net.minecraft.world.item.Rarity.RARE)));
    public static final RegistryObject<Item> HUIWEIWANG_SHANHE = ITEMS.register("huiweiwang_shanhe",
        () -> new Item(new Item.Properties().m_41497_(net.minecraft.world.item.Rarity.RARE)));
    public static final RegistryObject<Item> HUIWEIWANG_TIANXIA = ITEMS.register("huiweiwang_tianxia",
        () -> new Item(new Item.Properties().m_41497_(net.minecraft.world.item.Rarity.RARE)));
    public static final RegistryObject<Item> HUIWEIWANG_QIANJUN = ITEMS.register("huiweiwang_qianjun",
        () -> new Item(new Item.Properties().m_41497_(net.minecraft.world.item.Rarity.RARE)));

    /**
     * This item, UNWRAPPED_LONGXING and BULK_LONGXING share the same m_5812_ override and renderer
     * hook. Each carries its own copy.
     */
    public static final RegistryObject<Item> HUIWEIWANG_LONGXING = ITEMS.register("huiweiwang_longxing",
        () -> new Item(new Item.Properties().m_41497_(net.minecraft.world.item.Rarity.EPIC)) {
            @Override
            public boolean m_5812_(ItemStack stack) { return true; }
            @Override
            public void m_7373_(ItemStack stack, @Nullable net.minecraft.world.level.Level level, List<Component> tooltip, TooltipFlag flag) {
                // The tooltip line is added before super so it sits above whatever the parent
                // appends. The colour is set first, then ITALIC is layered on the same style.
                tooltip.add(Component.m_237115_("item.tese_leshi.longxing.tooltip")
                    .m_130940_(ChatFormatting.AQUA).m_130940_(ChatFormatting.ITALIC));
                super.m_7373_(stack, level, tooltip, flag);
            }
            @Override
            public void initializeClient(java.util.function.Consumer<net.minecraftforge.client.extensions.common.IClientItemExtensions> consumer) {
                consumer.accept(new net.minecraftforge.client.extensions.common.IClientItemExtensions() {
                    @Override
                    public net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer getCustomRenderer() {
                        // One shared renderer instance serves every longxing variant. Any state it
                        // holds is seen by all of them.
                        return com.example.teseleshi.client.render.item.SingularityItemRenderer.INSTANCE;
                    }
                });
            }
        });

    public static final RegistryObject<Item> UNWRAPPED_XINGHUANG = ITEMS.register("unwrapped_xinghuang",
        () -> new Item(greenItem()));
    public static final RegistryObject<Item> UNWRAPPED_NENLV = ITEMS.register("unwrapped_nenlv",
        () -> new Item(greenItem()));
    public static final RegistryObject<Item> UNWRAPPED_LIANGHUANG = ITEMS.register("unwrapped_lianghuang",
        () -> new Item(greenItem()));
    public static final RegistryObject<Item> UNWRAPPED_DAILV = ITEMS.register("unwrapped_dailv",
        () -> new Item(greenItem()));
    public static final RegistryObject<Item> UNWRAPPED_ZONGHENG = ITEMS.register("unwrapped_zongheng",
        () -> new Item(new Item.Properties().m_41497_(net.minecraft.world.item.Rarity.RARE)));
    public static final RegistryObject<Item> UNWRAPPED_SHANHE = ITEMS.register("unwrapped_shanhe",
        () -> new Item(new Item.Properties().m_41497_(net.minecraft.world.item.Rarity.RARE)));
    public static final RegistryObject<Item> UNWRAPPED_TIANXIA = ITEMS.register("unwrapped_tianxia",
        () -> new Item(new Item.Properties().m_41497_(net.minecraft.world.item.Rarity.RARE)));
    public static final RegistryObject<Item> UNWRAPPED_QIANJUN = ITEMS.register("unwrapped_qianjun",
        () -> new Item(new Item.Properties().m_41497_(net.minecraft.world.item.Rarity.RARE)));
    /**
     * Unlike HUIWEIWANG_LONGXING and BULK_LONGXING, this variant adds no tooltip line.
     */
    public static final RegistryObject<Item> UNWRAPPED_LONGXING = ITEMS.register("unwrapped_longxing",
        () -> new Item(new Item.Properties().m_41497_(net.minecraft.world.item.Rarity.EPIC)) {
            @Override
            public boolean m_5812_(ItemStack stack) { return true; }
            @Override
            public void initializeClient(java.util.function.Consumer<net.minecraftforge.client.extensions.common.IClientItemExtensions> consumer) {
                consumer.accept(new net.minecraftforge.client.extensions.common.IClientItemExtensions() {
                    @Override
                    public net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer getCustomRenderer() {
                        return com.example.teseleshi.client.render.item.SingularityItemRenderer.INSTANCE;
                    }
                });
            }
        });

    /**
     * All four green bulk foods use identical values: 3 and 0.3F.
     */
    public static final RegistryObject<Item> BULK_XINGHUANG = ITEMS.register("bulk_xinghuang",
        () -> new Item(greenItem().m_41489_(new FoodProperties.Builder()
            .m_38760_(3).m_38758_(0.3F).m_38765_().m_38767_())));
    public static final RegistryObject<Item> BULK_NENLV = ITEMS.register("bulk_nenlv",
        () -> new Item(greenItem().m_41489_(new FoodProperties.Builder()
            .m_38760_(3).m_38758_(0.3F).m_38765_().m_38767_())));
    public static final RegistryObject<Item> BULK_LIANGHUANG = ITEMS.register("bulk_lianghuang",
        () -> new Item(greenItem().m_41489_(new FoodProperties.Builder()
            .m_38760_(3).m_38758_(0.3F).m_38765_().m_38767_())));
    public static final RegistryObject<Item> BULK_DAILV = ITEMS.register("bulk_dailv",
        () -> new Item(greenItem().m_41489_(new FoodProperties.Builder()
            .m_38760_(3).m_38758_(0.3F).m_38765_().m_38767_())));
    /**
     * The RARE bulk foods keep the same 3 and 0.3F values as the green ones. Only the rarity
     * differs.
     */
    public static final RegistryObject<Item> BULK_ZONGHENG = ITEMS.register("bulk_zongheng",
        () -> new Item(new Item.Properties().m_41497_(net.minecraft.world.item.Rarity.RARE)
            .m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3F).m_38765_().m_38767_())));
    public static final RegistryObject<Item> BULK_SHANHE = ITEMS.register("bulk_shanhe",
        () -> new Item(new Item.Properties().m_41497_(net.minecraft.world.item.Rarity.RARE)
            .m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3F).m_38765_().m_38767_())));
    public static final RegistryObject<Item> BULK_TIANXIA = ITEMS.register("bulk_tianxia",
        () -> new Item(new Item.Properties().m_41497_(net.minecraft.world.item.Rarity.RARE)
            .m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3F).m_38765_().m_38767_())));
    public static final RegistryObject<Item> BULK_QIANJUN = ITEMS.register("bulk_qianjun",
        () -> new Item(new Item.Properties().m_41497_(net.minecraft.world.item.Rarity.RARE)
            .m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3F).m_38765_().m_38767_())));
    /**
     * Longxing is the only bulk food with raised values, 5 and 0.5F.
     */
    public static final RegistryObject<Item> BULK_LONGXING = ITEMS.register("bulk_longxing",
        () -> new Item(new Item.Properties().m_41497_(net.minecraft.world.item.Rarity.EPIC)
            .m_41489_(new FoodProperties.Builder().m_38760_(5).m_38758_(0.5F).m_38765_().m_38767_())) {
            @Override
            public boolean m_5812_(ItemStack stack) { return true; }
            @Override
            public void m_7373_(ItemStack stack, @Nullable net.minecraft.world.level.Level level, List<Component> tooltip, TooltipFlag flag) {
                tooltip.add(Component.m_237115_("item.tese_leshi.longxing.tooltip")
                    .m_130940_(ChatFormatting.AQUA).m_130940_(ChatFormatting.ITALIC));
                super.m_7373_(stack, level, tooltip, flag);
            }
            @Override
            public void initializeClient(java.util.function.Consumer<net.minecraftforge.client.extensions.common.IClientItemExtensions> consumer) {
                consumer.accept(new net.minecraftforge.client.extensions.common.IClientItemExtensions() {
                    @Override
                    public net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer getCustomRenderer() {
                        return com.example.teseleshi.client.render.item.SingularityItemRenderer.INSTANCE;
                    }
                });
            }
        });

    public static final RegistryObject<Item> MOLTEN_HEART = ITEMS.register("molten_heart",
        () -> new Item(new Item.Properties().m_41497_(net.minecraft.world.item.Rarity.EPIC).m_41486_()) {
            @Override
            public void m_7373_(ItemStack stack, @Nullable net.minecraft.world.level.Level level, List<Component> tooltip, TooltipFlag flag) {
                // Tooltip text comes from a translation key, so the wording lives in the language
                // files, not here.
                tooltip.add(Component.m_237115_("item.tese_leshi.molten_heart.tooltip").m_130940_(ChatFormatting.AQUA));
                super.m_7373_(stack, level, tooltip, flag);
            }
            @Override
            public Component m_7626_(ItemStack stack) {
                // Gold name colour for every molten heart stack, independent of stack data.
                return Component.m_237115_(m_5524_()).m_130940_(ChatFormatting.GOLD);
            }
        });
    /**
     * The four collectors all use EPIC rarity on the item form. The block itself is resolved only
     * when the supplier runs.
     */
    public static final RegistryObject<Item> BASIC_DAGUO_COLLECTOR = ITEMS.register("basic_daguo_collector",
        () -> new BlockItem(ModBlocks.BASIC_DAGUO_COLLECTOR.get(), new Item.Properties().m_41497_(net.minecraft.world.item.Rarity.EPIC)));
    public static final RegistryObject<Item> DENSE_DAGUO_COLLECTOR = ITEMS.register("dense_daguo_collector",
        () -> new BlockItem(ModBlocks.DENSE_DAGUO_COLLECTOR.get(), new Item.Properties().m_41497_(net.minecraft.world.item.Rarity.EPIC)));
    public static final RegistryObject<Item> ELITE_DAGUO_COLLECTOR = ITEMS.register("elite_daguo_collector",
        () -> new BlockItem(ModBlocks.ELITE_DAGUO_COLLECTOR.get(), new Item.Properties().m_41497_(net.minecraft.world.item.Rarity.EPIC)));
    public static final RegistryObject<Item> EXTREME_DAGUO_COLLECTOR = ITEMS.register("extreme_daguo_collector",
        () -> new BlockItem(ModBlocks.EXTREME_DAGUO_COLLECTOR.get(), new Item.Properties().m_41497_(net.minecraft.world.item.Rarity.EPIC)));
    public static final RegistryObject<Item> DAGUO_EXTRACT = ITEMS.register("daguo_extract",
        () -> new Item(new Item.Properties().m_41497_(net.minecraft.world.item.Rarity.EPIC)));
    public static final RegistryObject<Item> ANCIENT_DAGUO_EXTRACT = ITEMS.register("ancient_daguo_extract",
        () -> new Item(new Item.Properties().m_41497_(net.minecraft.world.item.Rarity.EPIC)));
    public static final RegistryObject<Item> NETHER_DAGUO_EXTRACT = ITEMS.register("nether_daguo_extract",
        () -> new Item(new Item.Properties().m_41497_(net.minecraft.world.item.Rarity.EPIC)));
    public static final RegistryObject<Item> END_DAGUO_EXTRACT = ITEMS.register("end_daguo_extract",
        () -> new Item(new Item.Properties().m_41497_(net.minecraft.world.item.Rarity.EPIC)));
    public static final RegistryObject<Item> DAGUO_ALLOY_LATTICE = ITEMS.register("daguo_alloy_lattice",
        () -> new Item(new Item.Properties().m_41497_(net.minecraft.world.item.Rarity.EPIC)));
    public static final RegistryObject<Item> DAGUO_ALLOY_MATRIX_INGOT = ITEMS.register("daguo_alloy_matrix_ingot",
        () -> new Item(new Item.Properties().m_41497_(net.minecraft.world.item.Rarity.EPIC)));
    public static final RegistryObject<Item> DAGUORIUM_DUST = ITEMS.register("daguorium_dust",
        () -> new Item(new Item.Properties().m_41497_(net.minecraft.world.item.Rarity.EPIC)));
    public static final RegistryObject<Item> DAGUORIUM_NUGGET = ITEMS.register("daguorium_nugget",
        () -> new Item(new Item.Properties().m_41497_(net.minecraft.world.item.Rarity.EPIC)));
    public static final RegistryObject<Item> DAGUO_ELEMENT_INGOT = ITEMS.register("daguo_element_ingot",
        () -> new Item(new Item.Properties().m_41497_(net.minecraft.world.item.Rarity.EPIC)));
    public static final RegistryObject<Item> DAGUO_ELEMENT_GEAR = ITEMS.register("daguo_element_gear",
        () -> new Item(new Item.Properties().m_41497_(net.minecraft.world.item.Rarity.EPIC)));
    /**
     * The boxed fruit items use default properties, with no rarity or food settings.
     */
    public static final RegistryObject<Item> BOXED_GREEN_FRUIT_ITEM = ITEMS.register("boxed_green_fruit",
        () -> new BlockItem(ModBlocks.BOXED_GREEN_FRUIT.get(), new Item.Properties()));

    public static final RegistryObject<Item> BOXED_ANCIENT_DAGUO_ITEM = ITEMS.register("boxed_ancient_daguo",
        () -> new BlockItem(ModBlocks.BOXED_ANCIENT_DAGUO.get(), new Item.Properties()));
    public static final RegistryObject<Item> BOXED_NETHER_RED_FRUIT_ITEM = ITEMS.register("boxed_nether_red_fruit",
        () -> new BlockItem(ModBlocks.BOXED_NETHER_RED_FRUIT.get(), new Item.Properties()));
    public static final RegistryObject<Item> BOXED_END_DAGUO_ITEM = ITEMS.register("boxed_end_daguo",
        () -> new BlockItem(ModBlocks.BOXED_END_DAGUO.get(), new Item.Properties()));

    /**
     * BULK_LONGXING is passed as its RegistryObject rather than the resolved item. This works even
     * though the supplier may run before that entry is looked up.
     */
    public static final RegistryObject<Item> SINGULARITY_LONGXING = ITEMS.register("singularity_longxing",
        () -> new com.example.teseleshi.item.SingularityItem(
            new Item.Properties().m_41497_(net.minecraft.world.item.Rarity.EPIC),
            BULK_LONGXING, 0xFF0000, 0xFFFF00) {
            @Override
            public boolean m_5812_(ItemStack stack) { return true; }
        });
}
