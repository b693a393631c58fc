/*
 * Registers the mod's items with a Forge DeferredRegister. Each public RegistryObject field hands
 * ITEMS a name and a supplier, and the suppliers run later, once register(IEventBus) has attached
 * ITEMS to a bus and item registration fires. Most entries are plain Item or BlockItem objects
 * built from small Properties helpers. Anonymous subclasses override tooltips, display names,
 * eating, use and per-tick hooks to add effects, return bowls or bottles, or allow block placement
 * only while sneaking. Nested classes hold shared behaviour: a full-set Nether armour bonus, a
 * dish that returns a bowl, and a crossbow that loads up to three projectiles into its tag and
 * fires one per use.
 */
package com.example.teseleshi;
import com.example.teseleshi.effect.ModEffects;
import com.example.teseleshi.entity.EnderDustBombEntity;
import com.example.teseleshi.init.ModIDs;
import com.example.teseleshi.item.AncientEssenceItem;
import com.example.teseleshi.item.BinlangLeavesItem;
import com.example.teseleshi.item.CompressedDaguoArrowItem;
import com.example.teseleshi.item.CosmicLegendFoodItem;
import com.example.teseleshi.item.EndBeaconTransmitterItem;
import com.example.teseleshi.item.KaiKouQiItem;
import com.example.teseleshi.item.ModArmorMaterials;
import com.example.teseleshi.item.ModTiers;
import com.example.teseleshi.item.PackageItem;
import com.example.teseleshi.item.PaperCutterItem;
import com.example.teseleshi.item.SingularityItem;
import com.example.teseleshi.item.StrangeStoneItem;
import com.example.teseleshi.item.TreeFertilizerItem;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

/**
 * Item registry and the registered item objects of this mod.
 */
public class ModItems {

    /**
     * Every field below registers through this register. A supplier passed to ITEMS.register is
     * not run at that point, so code inside the lambdas may call .get() on other registry objects,
     * ModBlocks or ModFluids. The same calls made directly in a field initializer would run during
     * class initialisation, before registration has filled those objects.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, TeseLeshi.MODID);

    /**
     * Plain items with default Properties and no overrides, so every interaction uses Item's
     * default behaviour. Their ids are the literal strings passed to register, and renaming one
     * changes the saved id of existing stacks.
     */
    public static final RegistryObject<Item> PACKAGING_PAPER = ITEMS.register("packaging_paper",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> BINLANG_LOG = ITEMS.register("binlang_log",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> CHOUJIANG_QUAN = ITEMS.register("choujiang_quan",
            () -> new Item(new Item.Properties()));

    /**
     * Food items build a FoodProperties chain ending in m_38767_ and hand it to m_41489_. The ints
     * and floats passed to m_38760_ and m_38758_ are the only values that differ between most
     * foods in this class, and they reach the builder unchanged.
     */
    public static final RegistryObject<Item> ANCIENT_BINLANG_ZHA = ITEMS.register("ancient_binlang_zha",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder().m_38760_(1)
                            .m_38758_(0.1f).m_38765_().m_38767_())));

    /**
     * Plain item with no rarity or food, unlike ANCIENT_BINLANG_ZHA just above, which is edible.
     */
    public static final RegistryObject<Item> PROCESSED_ANCIENT_BINLANG_ZHA = ITEMS.register("processed_ancient_binlang_zha",
            () -> new Item(new Item.Properties()));

    /**
     * Rarity.RARE goes through m_41497_. The same call with RARE or EPIC recurs on most later
     * items, either directly or through the purpleItem, greenItem and epicItemProps helpers.
     */
    public static final RegistryObject<Item> ANTIQUE_BINLANG = ITEMS.register("antique_binlang",
            () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)));

    public static final RegistryObject<Item> SCULK_POWDER = ITEMS.register("sculk_powder",
            () -> new Item(new Item.Properties()));

    /**
     * Plain rare materials with no food and no overrides.
     */
    public static final RegistryObject<Item> MIXED_ANCIENT_DEBRIS = ITEMS.register("mixed_ancient_debris",
            () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)));

    public static final RegistryObject<Item> COMPRESSED_ANCIENT_BINLANG = ITEMS.register("compressed_ancient_binlang",
            () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)));

    /**
     * First of four SANZHUANG_ foods, down to SANZHUANG_JINDAO, that share the same chain (3,
     * 0.4f). HECHENG_TIANXIA, GOUJU_BINLANG, JINGPIN_DAGUO and JINDAO further down each package
     * six of one of them. The same four are also passed to SingularityItem constructors near the
     * end of the class.
     */
    public static final RegistryObject<Item> SANZHUANG_HECHENG_TIANXIA = ITEMS.register("sanzhuang_hecheng_tianxia",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder().m_38760_(3)
                            .m_38758_(0.4f).m_38765_().m_38767_())));
    public static final RegistryObject<Item> SANZHUANG_GOUJU_BINLANG = ITEMS.register("sanzhuang_gouju_binlang",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder().m_38760_(3)
                            .m_38758_(0.4f).m_38765_().m_38767_())));
    public static final RegistryObject<Item> SANZHUANG_JINGPIN_DAGUO = ITEMS.register("sanzhuang_jingpin_daguo",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder().m_38760_(3)
                            .m_38758_(0.4f).m_38765_().m_38767_())));
    public static final RegistryObject<Item> SANZHUANG_JINDAO = ITEMS.register("sanzhuang_jindao",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder().m_38760_(3)
                            .m_38758_(0.4f).m_38765_().m_38767_())));
    /**
     * The 200, 1000 and 5000 foods are rare and use 0.3f instead of 0.4f. SINGULARITY_HECHENG_200,
     * SINGULARITY_HECHENG_1000 and SINGULARITY_5000 take these three registry objects.
     */
    public static final RegistryObject<Item> SANZHUANG_200 = ITEMS.register("sanzhuang_200",
            () -> new Item(new Item.Properties()
                    .m_41497_(Rarity.RARE)
                    .m_41489_(new FoodProperties.Builder().m_38760_(3)
                            .m_38758_(0.3f).m_38765_().m_38767_())));
    public static final RegistryObject<Item> SANZHUANG_1000 = ITEMS.register("sanzhuang_1000",
            () -> new Item(new Item.Properties()
                    .m_41497_(Rarity.RARE)
                    .m_41489_(new FoodProperties.Builder().m_38760_(3)
                            .m_38758_(0.3f).m_38765_().m_38767_())));
    public static final RegistryObject<Item> SANZHUANG_5000 = ITEMS.register("sanzhuang_5000",
            () -> new Item(new Item.Properties()
                    .m_41497_(Rarity.RARE)
                    .m_41489_(new FoodProperties.Builder().m_38760_(3)
                            .m_38758_(0.3f).m_38765_().m_38767_())));

    /**
     * Three rare foods with the (2, 0.2f) chain. None of them overrides anything.
     */
    public static final RegistryObject<Item> JIANYI_DAGUO = ITEMS.register("jianyi_daguo",
            () -> new Item(new Item.Properties()
                    .m_41497_(Rarity.RARE)
                    .m_41489_(new FoodProperties.Builder().m_38760_(2)
                            .m_38758_(0.2f).m_38765_().m_38767_())));
    public static final RegistryObject<Item> CRUDE_ANCIENT_BINLANG = ITEMS.register("crude_ancient_binlang",
            () -> new Item(new Item.Properties()
                    .m_41497_(Rarity.RARE)
                    .m_41489_(new FoodProperties.Builder().m_38760_(2)
                            .m_38758_(0.2f).m_38765_().m_38767_())));
    public static final RegistryObject<Item> ANCIENT_BINLANG = ITEMS.register("ancient_binlang",
            () -> new Item(new Item.Properties()
                    .m_41497_(Rarity.RARE)
                    .m_41489_(new FoodProperties.Builder().m_38760_(2)
                            .m_38758_(0.2f).m_38765_().m_38767_())));
    /**
     * Three rare foods with the (3, 0.3f) chain, again with no overrides.
     */
    public static final RegistryObject<Item> ANCIENT_SUGAR_COATED_DAGUO = ITEMS.register("ancient_sugar_coated_daguo",
            () -> new Item(new Item.Properties()
                    .m_41497_(Rarity.RARE)
                    .m_41489_(new FoodProperties.Builder().m_38760_(3)
                            .m_38758_(0.3f).m_38765_().m_38767_())));
    public static final RegistryObject<Item> ANCIENT_POPPING_BEAD_DAGUO = ITEMS.register("ancient_popping_bead_daguo",
            () -> new Item(new Item.Properties()
                    .m_41497_(Rarity.RARE)
                    .m_41489_(new FoodProperties.Builder().m_38760_(3)
                            .m_38758_(0.3f).m_38765_().m_38767_())));
    public static final RegistryObject<Item> SIMPLE_ANCIENT_DAGUO = ITEMS.register("simple_ancient_daguo",
            () -> new Item(new Item.Properties()
                    .m_41497_(Rarity.RARE)
                    .m_41489_(new FoodProperties.Builder().m_38760_(3)
                            .m_38758_(0.3f).m_38765_().m_38767_())));
    /**
     * Rare but not edible. It is a separate registration from ANCIENT_ESSENCE and
     * ANCIENT_ESSENCE_INGOT, which use AncientEssenceItem.
     */
    public static final RegistryObject<Item> CRUDE_ANCIENT_ESSENCE = ITEMS.register("crude_ancient_essence",
            () -> new Item(new Item.Properties()
                    .m_41497_(Rarity.RARE)));
    /**
     * The ModBlocks .get() runs only when this supplier is called during item registration. By
     * then the block's registry object must already hold its block.
     */
    public static final RegistryObject<Item> COMPRESSED_ANCIENT_ZHA = ITEMS.register("compressed_ancient_zha",
            () -> new BlockItem(ModBlocks.COMPRESSED_ANCIENT_ZHA_BLOCK.get(),
                    new Item.Properties()
                            .m_41497_(Rarity.RARE)));
    /**
     * First of eight PACK_ items, down to PACK_YUANGU_HECHENG_TIANXIA_S. Each overrides m_7373_ to
     * add one identical AQUA literal line. None of the eight calls super, so this line is the
     * whole tooltip the override contributes.
     */
    public static final RegistryObject<Item> PACK_MINT = ITEMS.register("pack_mint",
            () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)) {
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
                    tooltip.add(Component.m_237113_("利用特殊技术复现出来的古代大果")
                            .m_130940_(ChatFormatting.AQUA));
                }
            });
    public static final RegistryObject<Item> PACK_TEA = ITEMS.register("pack_tea",
            () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)) {
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
                    tooltip.add(Component.m_237113_("利用特殊技术复现出来的古代大果")
                            .m_130940_(ChatFormatting.AQUA));
                }
            });
    public static final RegistryObject<Item> PACK_REWEIWANG = ITEMS.register("pack_reweiwang",
            () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)) {
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
                    tooltip.add(Component.m_237113_("利用特殊技术复现出来的古代大果")
                            .m_130940_(ChatFormatting.AQUA));
                }
            });
    public static final RegistryObject<Item> PACK_SMOKE = ITEMS.register("pack_smoke",
            () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)) {
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
                    tooltip.add(Component.m_237113_("利用特殊技术复现出来的古代大果")
                            .m_130940_(ChatFormatting.AQUA));
                }
            });
    /**
     * The four YUANGU pack items use Rarity.EPIC instead of RARE but otherwise match the four
     * above, tooltip included.
     */
    public static final RegistryObject<Item> PACK_YUANGU_HECHENG_TIANXIA_C = ITEMS.register("pack_yuangu_hecheng_tianxia_c",
            () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC)) {
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
                    tooltip.add(Component.m_237113_("利用特殊技术复现出来的古代大果")
                            .m_130940_(ChatFormatting.AQUA));
                }
            });
    public static final RegistryObject<Item> PACK_YUANGU_HECHENG_TIANXIA_B = ITEMS.register("pack_yuangu_hecheng_tianxia_b",
            () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC)) {
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
                    tooltip.add(Component.m_237113_("利用特殊技术复现出来的古代大果")
                            .m_130940_(ChatFormatting.AQUA));
                }
            });
    public static final RegistryObject<Item> PACK_YUANGU_HECHENG_TIANXIA_A = ITEMS.register("pack_yuangu_hecheng_tianxia_a",
            () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC)) {
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
                    tooltip.add(Component.m_237113_("利用特殊技术复现出来的古代大果")
                            .m_130940_(ChatFormatting.AQUA));
                }
            });
    public static final RegistryObject<Item> PACK_YUANGU_HECHENG_TIANXIA_S = ITEMS.register("pack_yuangu_hecheng_tianxia_s",
            () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC)) {
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
                    tooltip.add(Component.m_237113_("利用特殊技术复现出来的古代大果")
                            .m_130940_(ChatFormatting.AQUA));
                }
            });
    /**
     * Eight plain UNPACKED_ items mirroring the eight PACK_ items. They have default Properties:
     * no rarity, no food, no overrides.
     */
    public static final RegistryObject<Item> UNPACKED_MINT = ITEMS.register("unpacked_mint",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> UNPACKED_TEA = ITEMS.register("unpacked_tea",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> UNPACKED_REWEIWANG = ITEMS.register("unpacked_reweiwang",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> UNPACKED_SMOKE = ITEMS.register("unpacked_smoke",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> UNPACKED_YUANGU_HECHENG_TIANXIA_C = ITEMS.register("unpacked_yuangu_hecheng_tianxia_c",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> UNPACKED_YUANGU_HECHENG_TIANXIA_B = ITEMS.register("unpacked_yuangu_hecheng_tianxia_b",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> UNPACKED_YUANGU_HECHENG_TIANXIA_A = ITEMS.register("unpacked_yuangu_hecheng_tianxia_a",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> UNPACKED_YUANGU_HECHENG_TIANXIA_S = ITEMS.register("unpacked_yuangu_hecheng_tianxia_s",
            () -> new Item(new Item.Properties()));
    /**
     * BULK_MINT, BULK_TEA, BULK_REWEIWANG and BULK_SMOKE are rare (2, 0.2f) foods. Each is passed
     * to a matching singularity (SINGULARITY_MINT and so on) near the end of the class.
     */
    public static final RegistryObject<Item> BULK_MINT = ITEMS.register("bulk_mint",
            () -> new Item(new Item.Properties()
                    .m_41497_(Rarity.RARE)
                    .m_41489_(new FoodProperties.Builder().m_38760_(2)
                            .m_38758_(0.2f).m_38765_().m_38767_())));
    public static final RegistryObject<Item> BULK_TEA = ITEMS.register("bulk_tea",
            () -> new Item(new Item.Properties()
                    .m_41497_(Rarity.RARE)
                    .m_41489_(new FoodProperties.Builder().m_38760_(2)
                            .m_38758_(0.2f).m_38765_().m_38767_())));
    public static final RegistryObject<Item> BULK_REWEIWANG = ITEMS.register("bulk_reweiwang",
            () -> new Item(new Item.Properties()
                    .m_41497_(Rarity.RARE)
                    .m_41489_(new FoodProperties.Builder().m_38760_(2)
                            .m_38758_(0.2f).m_38765_().m_38767_())));
    public static final RegistryObject<Item> BULK_SMOKE = ITEMS.register("bulk_smoke",
            () -> new Item(new Item.Properties()
                    .m_41497_(Rarity.RARE)
                    .m_41489_(new FoodProperties.Builder().m_38760_(2)
                            .m_38758_(0.2f).m_38765_().m_38767_())));
    /**
     * The four BULK_YUANGU foods are EPIC with (3, 0.3f). Each is the registry object given to the
     * SINGULARITY_YUANGU_HECHENG_TIANXIA item with the same letter.
     */
    public static final RegistryObject<Item> BULK_YUANGU_HECHENG_TIANXIA_C = ITEMS.register("bulk_yuangu_hecheng_tianxia_c",
            () -> new Item(new Item.Properties()
                    .m_41497_(Rarity.EPIC)
                            .m_41489_(new FoodProperties.Builder().m_38760_(3)
                                    .m_38758_(0.3f).m_38765_().m_38767_())));
    public static final RegistryObject<Item> BULK_YUANGU_HECHENG_TIANXIA_B = ITEMS.register("bulk_yuangu_hecheng_tianxia_b",
            () -> new Item(new Item.Properties()
                    .m_41497_(Rarity.EPIC)
                            .m_41489_(new FoodProperties.Builder().m_38760_(3)
                                    .m_38758_(0.3f).m_38765_().m_38767_())));
    public static final RegistryObject<Item> BULK_YUANGU_HECHENG_TIANXIA_A = ITEMS.register("bulk_yuangu_hecheng_tianxia_a",
            () -> new Item(new Item.Properties()
                    .m_41497_(Rarity.EPIC)
                            .m_41489_(new FoodProperties.Builder().m_38760_(3)
                                    .m_38758_(0.3f).m_38765_().m_38767_())));
    public static final RegistryObject<Item> BULK_YUANGU_HECHENG_TIANXIA_S = ITEMS.register("bulk_yuangu_hecheng_tianxia_s",
            () -> new Item(new Item.Properties()
                    .m_41497_(Rarity.EPIC)
                            .m_41489_(new FoodProperties.Builder().m_38760_(3)
                                    .m_38758_(0.3f).m_38765_().m_38767_())));
    /**
     * Builds the display name from m_5671_(stack) via m_237115_ and colours it AQUA. It does not
     * call super.m_7626_, unlike the furnace, Nether and tool items further down, which take
     * super's name and restyle it.
     */
    public static final RegistryObject<Item> EXPLOSIVE_DAGUO = ITEMS.register("explosive_daguo",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder().m_38760_(2)
                            .m_38758_(0.2f).m_38765_().m_38767_())) {
                // The name depends on m_5671_(stack), so it is recomputed from the stack on each
                // call; only the colour is fixed.
                @Override
                public Component m_7626_(ItemStack stack) {
                    return Component.m_237115_(m_5671_(stack)).m_130940_(ChatFormatting.AQUA);
                }
            });
    public static final RegistryObject<Item> SUGAR_COATED_DAGUO = ITEMS.register("sugar_coated_daguo",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder().m_38760_(3)
                            .m_38758_(0.3f).m_38765_().m_38767_())) {
                @Override
                public Component m_7626_(ItemStack stack) {
                    return Component.m_237115_(m_5671_(stack)).m_130940_(ChatFormatting.AQUA);
                }
            });
    public static final RegistryObject<Item> PICKLED_DAGUO = ITEMS.register("pickled_daguo",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder().m_38760_(2)
                            .m_38758_(0.2f).m_38765_().m_38767_())) {
                @Override
                public Component m_7626_(ItemStack stack) {
                    return Component.m_237115_(m_5671_(stack)).m_130940_(ChatFormatting.AQUA);
                }
            });
    /**
     * Same name pattern as EXPLOSIVE_DAGUO, but LIGHT_PURPLE, with the food chain (2, 0.5f).
     */
    public static final RegistryObject<Item> GOLDEN_BINLANG = ITEMS.register("golden_binlang",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder().m_38760_(2)
                            .m_38758_(0.5f).m_38765_().m_38767_())) {
                @Override
                public Component m_7626_(ItemStack stack) {
                    return Component.m_237115_(m_5671_(stack)).m_130940_(ChatFormatting.LIGHT_PURPLE);
                }
            });
    /**
     * The four compressed-binlang armour pieces share ModArmorMaterials.COMPRESSED_BINLANG and a
     * BLUE name. Only the ArmorItem.Type differs.
     */
    public static final RegistryObject<Item> COMPRESSED_BINLANG_HELMET = ITEMS.register("compressed_binlang_helmet",
            () -> new ArmorItem(ModArmorMaterials.COMPRESSED_BINLANG, ArmorItem.Type.HELMET,
                    new Item.Properties()) {
                // Name built from m_5671_(stack) instead of super, so no style super might carry
                // survives; BLUE is the only formatting.
                @Override
                public Component m_7626_(ItemStack stack) {
                    return Component.m_237115_(m_5671_(stack))
                            .m_130940_(ChatFormatting.BLUE);
                }
            });

    public static final RegistryObject<Item> COMPRESSED_BINLANG_CHESTPLATE = ITEMS.register("compressed_binlang_chestplate",
            () -> new ArmorItem(ModArmorMaterials.COMPRESSED_BINLANG, ArmorItem.Type.CHESTPLATE,
                    new Item.Properties()) {
                @Override
                public Component m_7626_(ItemStack stack) {
                    return Component.m_237115_(m_5671_(stack))
                            .m_130940_(ChatFormatting.BLUE);
                }
            });

    public static final RegistryObject<Item> COMPRESSED_BINLANG_LEGGINGS = ITEMS.register("compressed_binlang_leggings",
            () -> new ArmorItem(ModArmorMaterials.COMPRESSED_BINLANG, ArmorItem.Type.LEGGINGS,
                    new Item.Properties()) {
                @Override
                public Component m_7626_(ItemStack stack) {
                    return Component.m_237115_(m_5671_(stack))
                            .m_130940_(ChatFormatting.BLUE);
                }
            });

    public static final RegistryObject<Item> COMPRESSED_BINLANG_BOOTS = ITEMS.register("compressed_binlang_boots",
            () -> new ArmorItem(ModArmorMaterials.COMPRESSED_BINLANG, ArmorItem.Type.BOOTS,
                    new Item.Properties()) {
                @Override
                public Component m_7626_(ItemStack stack) {
                    return Component.m_237115_(m_5671_(stack))
                            .m_130940_(ChatFormatting.BLUE);
                }
            });

    // 大果合金盔甲
    public static final RegistryObject<Item> DAGUO_ALLOY_HELMET = ITEMS.register("daguo_alloy_helmet",
            () -> new ArmorItem(ModArmorMaterials.DAGUO_ALLOY, ArmorItem.Type.HELMET, new Item.Properties()) {
                // The four DAGUO_ALLOY pieces repeat the same name override in DARK_PURPLE; only
                // the Type passed to ArmorItem changes.
                @Override
                public Component m_7626_(ItemStack pStack) {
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
                // The ANCIENT_ESSENCE pieces add m_41486_() to their Properties, which the
                // daguo-alloy pieces do not. Their names use the same DARK_PURPLE override.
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
     * Walks m_6168_() and stops at the first stack that is not an ArmorItem whose m_40401_() is
     * ModArmorMaterials.ANCIENT_ESSENCE. An empty slot holds a non-armour item, so it fails like
     * any other item. Returns true only when every stack passed, which also happens if the
     * iterable yields no stacks at all.
     */
    private static boolean hasFullAncientSet(Player player) {
        for (ItemStack armor : player.m_6168_()) {
            if (armor.m_41720_() instanceof ArmorItem armorItem) {
                // The material is compared with !=, by identity, so it must be the exact
                // ANCIENT_ESSENCE object, not an equal copy.
                if (armorItem.m_40401_() != ModArmorMaterials.ANCIENT_ESSENCE) return false;
            } else {
                return false;
            }
        }
        // Reached only after every worn stack matched; a single mismatch returned false above.
        return true;
    }

    // 其他材料
    public static final RegistryObject<Item> SHIHUI_FEN = ITEMS.register("shihui_fen",
            () -> new Item(new Item.Properties()));

    /**
     * Plain material that COMPRESSED_BINLANG_BOW also accepts as its repair item in m_6832_.
     */
    public static final RegistryObject<Item> YASUO_DAGUO = ITEMS.register("yasuo_daguo",
            () -> new Item(new Item.Properties()));

    /**
     * The second PackageItem argument is a lambda, so SANZHUANG_HECHENG_TIANXIA.get() and the
     * six-item stack are built only when PackageItem calls it. Each call returns a new ItemStack
     * of count 6. Building the stack eagerly here would read the food item before it is
     * registered.
     */
    public static final RegistryObject<Item> HECHENG_TIANXIA = ITEMS.register("hecheng_tianxia",
            () -> new PackageItem(new Item.Properties(), () -> new ItemStack(SANZHUANG_HECHENG_TIANXIA.get(), 6)));

    public static final RegistryObject<Item> GOUJU_BINLANG = ITEMS.register("gouju_binlang",
            () -> new PackageItem(new Item.Properties(), () -> new ItemStack(SANZHUANG_GOUJU_BINLANG.get(), 6)));

    public static final RegistryObject<Item> JINGPIN_DAGUO = ITEMS.register("jingpin_daguo",
            () -> new PackageItem(new Item.Properties(), () -> new ItemStack(SANZHUANG_JINGPIN_DAGUO.get(), 6)));

    public static final RegistryObject<Item> JINDAO = ITEMS.register("jindao",
            () -> new PackageItem(new Item.Properties(), () -> new ItemStack(SANZHUANG_JINDAO.get(), 6)));

    // 特殊物品
    public static final RegistryObject<Item> DAGUO_200_BAG = ITEMS.register("daguo_200_bag",
            () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)));

    /**
     * Rare plain bags. The unpacked counterparts UNPACKED_DAGUO_200/1000/5000 are registered
     * separately further down.
     */
    public static final RegistryObject<Item> DAGUO_1000_BAG = ITEMS.register("daguo_1000_bag",
            () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)));

    public static final RegistryObject<Item> DAGUO_5000_BAG = ITEMS.register("daguo_5000_bag",
            () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)));

    /**
     * KaiKouQiItem gets Properties with m_41487_(1). The buckets, STRANGE_STONE and
     * END_BEACON_TRANSMITTER below pass the same call.
     */
    public static final RegistryObject<Item> KAI_KOU_QI = ITEMS.register("kai_kou_qi",
            () -> new KaiKouQiItem(new Item.Properties().m_41487_(1)));

    /**
     * Each effect is a supplier plus a chance of 1.0f, so a new MobEffectInstance is created for
     * every meal and both always apply. At 20 ticks per second, 20 * 1 is one second and 60 is
     * three seconds, both at amplifier 0. m_38766_ is chained here, and on only a few other foods.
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

    /**
     * Plain rare ticket; no overrides.
     */
    public static final RegistryObject<Item> HIGH_LEVEL_TICKET = ITEMS.register("high_level_ticket",
            () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)));

    /**
     * Places ModBlocks.BINLANG_SAPLING through ItemNameBlockItem. BINLANG_SAPLING_ITEM below
     * places the same block with a plain BlockItem, so two different items put down one block.
     */
    public static final RegistryObject<Item> QING_BINLANG = ITEMS.register("qing_binlang",
            () -> new ItemNameBlockItem(ModBlocks.BINLANG_SAPLING.get(), new Item.Properties()));

    /**
     * Plain item with default Properties.
     */
    public static final RegistryObject<Item> BINLANG = ITEMS.register("binlang",
            () -> new Item(new Item.Properties()));

    /**
     * BinlangLeavesItem is registered under the id binlang_shuye, which differs from the field
     * name.
     */
    public static final RegistryObject<Item> BINLANG_LEAVES_ITEM = ITEMS.register("binlang_shuye",
            () -> new BinlangLeavesItem(new Item.Properties()));

    /**
     * Id binlang_shumiao, a second item for BINLANG_SAPLING, as noted on QING_BINLANG.
     */
    public static final RegistryObject<Item> BINLANG_SAPLING_ITEM = ITEMS.register("binlang_shumiao",
            () -> new BlockItem(ModBlocks.BINLANG_SAPLING.get(), new Item.Properties()));

    // 大果工作台
    public static final RegistryObject<Item> DAGUO_WORKSTATION_ITEM = ITEMS.register("daguo_workstation",
            () -> new BlockItem(ModBlocks.DAGUO_WORKSTATION.get(), new Item.Properties()) {
                // Adds one GREEN literal line and does not call super, so BlockItem's own tooltip
                // lines are not appended.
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

    /**
     * The furnace's BlockItem restyles super's name rather than building it from the key, so
     * whatever super.m_7626_ returns keeps its text and gains BLUE.
     */
    public static final RegistryObject<Item> COMPRESSED_BINLANG_ZHA_FURNACE_ITEM = ITEMS.register(
            "compressed_binlang_zha_furnace",
            () -> new BlockItem(ModBlocks.COMPRESSED_BINLANG_ZHA_FURNACE.get(), new Item.Properties()) {
                // m_6881_ is called on super's component before m_130940_, and the styled result
                // of that chain is returned.
                @Override
                public Component m_7626_(ItemStack pStack) {
                    return super.m_7626_(pStack).m_6881_().m_130940_(ChatFormatting.BLUE);
                }

                // The custom GREEN line is added before super.m_7373_, so it appears above any
                // lines BlockItem adds.
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level,
                                            List<Component> tooltip,
                                            TooltipFlag flagIn) {
                    tooltip.add(Component.m_237113_("槟榔渣压缩制成的熔炉，有点太好用了是吧？")
                            .m_130940_(ChatFormatting.GREEN));
                    super.m_7373_(stack, level, tooltip, flagIn);
                }
            });

    /**
     * Places ModBlocks.ANCIENT_DAGUO_SAPLING. It takes super's name and makes it AQUA; the tooltip
     * adds one GREEN line without super.
     */
    public static final RegistryObject<Item> ANCIENT_DAGUO = ITEMS.register("ancient_daguo",
            () -> new BlockItem(ModBlocks.ANCIENT_DAGUO_SAPLING.get(), new Item.Properties()) {
                @Override
                public Component m_7626_(ItemStack pStack) {
                    return super.m_7626_(pStack).m_6881_().m_130940_(ChatFormatting.AQUA);
                }

                // No super call here, unlike the furnace above, so only this line comes from the
                // override.
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level,
                                            List<Component> tooltip,
                                            TooltipFlag flagIn) {
                    tooltip.add(Component.m_237113_("来自千年前的大果，外表呈现出诡异的蓝青色")
                            .m_130940_(ChatFormatting.GREEN));
                }
            });

    /**
     * Plain BlockItem for ANCIENT_LOG_BOTTOM with default Properties.
     */
    public static final RegistryObject<Item> ANCIENT_LOG_BOTTOM_ITEM = ITEMS.register("ancient_log_bottom",
            () -> new BlockItem(ModBlocks.ANCIENT_LOG_BOTTOM.get(), new Item.Properties()));

    // 槟榔树肥
    public static final RegistryObject<Item> BINLANG_FERTILIZER = ITEMS.register("binlang_fertilizer",
            () -> new TreeFertilizerItem(new Item.Properties()));

    // 远古精华
    public static final RegistryObject<Item> ANCIENT_ESSENCE = ITEMS.register("ancient_essence",
            () -> new AncientEssenceItem(new Item.Properties()));

    /**
     * The essence and the ingot share the AncientEssenceItem class and differ only by
     * registry id.
     */
    public static final RegistryObject<Item> ANCIENT_ESSENCE_INGOT = ITEMS.register("ancient_essence_ingot",
            () -> new AncientEssenceItem(new Item.Properties()));

    /**
     * Epic block item whose tooltip adds an AQUA line first and then super's lines.
     */
    public static final RegistryObject<Item> ANCIENT_ESSENCE_BLOCK_ITEM = ITEMS.register("ancient_essence_block",
            () -> new BlockItem(ModBlocks.ANCIENT_ESSENCE_BLOCK.get(),
                    new Item.Properties().m_41497_(Rarity.EPIC)) {
                // The super call comes after the custom line, fixing the order in the tooltip
                // list.
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level,
                                            List<Component> tooltip, TooltipFlag flags) {
                    tooltip.add(Component.m_237113_("不断飘出远古的气息...").m_130940_(ChatFormatting.AQUA));
                    super.m_7373_(stack, level, tooltip, flags);
                }
            });

    // 大果转换器
    public static final RegistryObject<Item> DAGUO_CONVERTER_ITEM = ITEMS.register("daguo_converter",
            () -> new BlockItem(ModBlocks.DAGUO_CONVERTER.get(), new Item.Properties()));

    // ==================== 下界槟榔相关物品 ====================

    private static Item.Properties purpleItem() {
        // Returns a new Properties with Rarity.EPIC on every call. Callers such as BLAZING_POWDER
        // and the Nether foods chain m_41489_ onto the result, so each caller needs its own
        // object. A shared instance would carry one item's food settings into every other caller.
        return new Item.Properties().m_41497_(Rarity.EPIC);
    }

    /**
     * Places ModBlocks.NETHER_BINLANG_SAPLING, restyles super's name LIGHT_PURPLE, and adds one
     * AQUA line without calling super.
     */
    public static final RegistryObject<Item> NETHER_RED_FRUIT = ITEMS.register("nether_red_fruit",
            () -> new BlockItem(ModBlocks.NETHER_BINLANG_SAPLING.get(), new Item.Properties()) {

                @Override
                public Component m_7626_(ItemStack pStack) {
                    return super.m_7626_(pStack).m_6881_().m_130940_(ChatFormatting.LIGHT_PURPLE);
                }

                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level,
                                            List<Component> tooltip,
                                            TooltipFlag flagIn) {
                    tooltip.add(Component.m_237113_("来自下界的果子，无法在松软的泥土上生长")
                            .m_130940_(ChatFormatting.AQUA));
                }
            });

    /**
     * NETHER_ESSENCE, NETHER_ESSENCE_BLOCK_ITEM and NETHER_ESSENCE_INGOT carry the same AQUA
     * sentence and the same LIGHT_PURPLE name override. None of their tooltips calls super.
     */
    public static final RegistryObject<Item> NETHER_ESSENCE = ITEMS.register("nether_essence",
            () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)) {

                @Override
                public Component m_7626_(ItemStack pStack) {
                    return super.m_7626_(pStack).m_6881_().m_130940_(ChatFormatting.LIGHT_PURPLE);
                }

                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level,
                                            List<Component> tooltip,
                                            TooltipFlag flagIn) {
                    tooltip.add(Component.m_237113_("来自下界的精华，上面的纹路仿佛熔岩一样滚烫")
                            .m_130940_(ChatFormatting.AQUA));
                }
            });

    /**
     * Block item for NETHER_ESSENCE_BLOCK. It is RARE, not EPIC, and repeats the NETHER_ESSENCE
     * tooltip line.
     */
    public static final RegistryObject<Item> NETHER_ESSENCE_BLOCK_ITEM = ITEMS.register("nether_essence_block",
            () -> new BlockItem(ModBlocks.NETHER_ESSENCE_BLOCK.get(),
                    new Item.Properties().m_41497_(Rarity.RARE)) {

                @Override
                public Component m_7626_(ItemStack pStack) {
                    return super.m_7626_(pStack).m_6881_().m_130940_(ChatFormatting.LIGHT_PURPLE);
                }

                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level,
                                            List<Component> tooltip,
                                            TooltipFlag flagIn) {
                    tooltip.add(Component.m_237113_("来自下界的精华，上面的纹路仿佛熔岩一样滚烫")
                            .m_130940_(ChatFormatting.AQUA));
                }
            });

    /**
     * Ingot variant with the same overrides as NETHER_ESSENCE.
     */
    public static final RegistryObject<Item> NETHER_ESSENCE_INGOT = ITEMS.register("nether_essence_ingot",
            () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)) {

                @Override
                public Component m_7626_(ItemStack pStack) {
                    return super.m_7626_(pStack).m_6881_().m_130940_(ChatFormatting.LIGHT_PURPLE);
                }

                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level,
                                            List<Component> tooltip,
                                            TooltipFlag flagIn) {
                    tooltip.add(Component.m_237113_("来自下界的精华，上面的纹路仿佛熔岩一样滚烫")
                            .m_130940_(ChatFormatting.AQUA));
                }
            });

    /**
     * Two plain epic items built from purpleItem(), with no food chained.
     */
    public static final RegistryObject<Item> ROASTED_NETHER_FRUIT = ITEMS.register("roasted_nether_fruit",
            () -> new Item(purpleItem()));

    public static final RegistryObject<Item> PROCESSED_NETHER_BINLANG_ZHA = ITEMS.register("processed_nether_binlang_zha",
            () -> new Item(purpleItem()));

    /**
     * Passes the fluid registry object itself, not .get(), so BucketItem receives a supplier and
     * the fluid is resolved later. Items.f_42446_ goes to m_41495_ and 1 to m_41487_, the same
     * pair used on BINLANG_OIL_BUCKET and BINLANG_TAR_BUCKET.
     */
    public static final RegistryObject<Item> NETHER_BLAZING_BUCKET = ITEMS.register("nether_blazing_bucket",
            () -> new BucketItem(ModFluids.SOURCE_NETHER_BLAZING,
                    new Item.Properties()
                            .m_41495_(Items.f_42446_)
                            .m_41487_(1)));

    /**
     * purpleItem() plus a (1, 0.1f) food. The override below adds fire on eating.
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
                    if (!level.f_46443_) {
                        entity.m_20254_(10);
                    }
                    // super.m_5922_ runs after the fire is set, and its return value is passed
                    // back unchanged, so the normal food handling still decides the resulting
                    // stack.
                    return super.m_5922_(stack, level, entity);
                }
            });

    // 地狱特产
    public static final RegistryObject<Item> NETHER_BINLANG = ITEMS.register("nether_binlang",
        () -> new Item(purpleItem().m_41489_(new FoodProperties.Builder()
            .m_38760_(1).m_38758_(0.1F).m_38765_().m_38767_())) {
            // Same pattern as BLAZING_POWDER with 5 instead of 10. The order is the same: side
            // check, fire, then super.
            @Override
            public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
                if (!level.f_46443_) entity.m_20254_(5); // 餐后5秒着火
                return super.m_5922_(stack, level, entity);
            }
        });

    /**
     * Identical to NETHER_BINLANG in food and in the eating override; only the id differs.
     */
    public static final RegistryObject<Item> NETHER_BINLANG_ZHA = ITEMS.register("nether_binlang_zha",
        () -> new Item(purpleItem().m_41489_(new FoodProperties.Builder()
            .m_38760_(1).m_38758_(0.1F).m_38765_().m_38767_())) {
            @Override
            public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
                if (!level.f_46443_) entity.m_20254_(5); // 餐后5秒着火
                return super.m_5922_(stack, level, entity);
            }
        });

    /**
     * Third copy of the NETHER_BINLANG eating override, with the same 5 passed to m_20254_.
     */
    public static final RegistryObject<Item> CRUDE_NETHER_BINLANG = ITEMS.register("crude_nether_binlang",
        () -> new Item(purpleItem().m_41489_(new FoodProperties.Builder()
            .m_38760_(1).m_38758_(0.1F).m_38765_().m_38767_())) {
            @Override
            public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
                if (!level.f_46443_) entity.m_20254_(5);
                return super.m_5922_(stack, level, entity);
            }
        });

    /**
     * Food built with only m_38765_ and m_38767_, no m_38760_ or m_38758_. The overrides below
     * supply the drinking behaviour.
     */
    public static final RegistryObject<Item> NETHER_BLAZING_WINE = ITEMS.register("nether_blazing_wine",
        () -> new Item(purpleItem().m_41489_(new FoodProperties.Builder().m_38765_().m_38767_())) {
            // DRINK animation and a custom m_6023_ sound replace the defaults for a food item.
            @Override
            public UseAnim m_6164_(ItemStack stack) { return UseAnim.DRINK; }
            @Override
            public SoundEvent m_6023_() { return SoundEvents.f_11911_; }
            // This override never calls super.m_5922_. The effects, fire and bottle handling below
            // are therefore everything that happens on finishing; nothing else shrinks the stack.
            @Override
            public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
                // Effect and fire are applied only when level.f_46443_ is false. f_19617_ lasts
                // 1200 ticks (60 s) at amplifier 9.
                if (!level.f_46443_) {
                    entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 1200, 9));
                    entity.m_20254_(300); // 灼烧效果使用300秒，约5分钟
                }
                // Creative players (f_35937_ true) and non-player entities skip this block and get
                // the stack back with its count unchanged.
                if (entity instanceof Player player && !player.m_150110_().f_35937_) {
                    stack.m_41774_(1); // 只消耗1瓶
                    // With one bottle left the stack empties and a bottle stack replaces it as the
                    // result. With two or more, one is left in the returned stack and the bottle
                    // goes to m_36054_, or to m_36176_ if that returns false.
                    if (stack.m_41619_()) return new ItemStack(Items.f_42590_);
                    if (!player.m_150109_().m_36054_(new ItemStack(Items.f_42590_))) {
                        player.m_36176_(new ItemStack(Items.f_42590_), false);
                    }
                }
                return stack;
            }
            @Override
            public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                tooltip.add(Component.m_237113_("瓶内翻涌着和岩浆一样的液体，会有生物喜欢这款酒的，没做好准备最好不要喝...")
                        .m_130940_(ChatFormatting.AQUA));
            }
        });

    /**
     * Plain item whose tooltip adds one GREEN line without super.
     */
    public static final RegistryObject<Item> BLAZING_FIBER_PAPER = ITEMS.register("blazing_fiber_paper",
        () -> new Item(new Item.Properties()) {
            @Override
            public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                tooltip.add(Component.m_237113_("经过炽焰流体浸泡而来，可以包裹下界产出的特殊大果")
                        .m_130940_(ChatFormatting.GREEN));
            }
        });

    /**
     * The name uses m_5524_(), not m_5671_(stack), so it does not depend on the stack.
     */
    public static final RegistryObject<Item> NETHER_MIXED_CLUMP = ITEMS.register("nether_mixed_clump",
        () -> new Item(new Item.Properties()) {
            // LIGHT_PURPLE name from the key alone; the tooltip below adds one AQUA line and no
            // super lines.
            @Override
            public Component m_7626_(ItemStack stack) {
                return Component.m_237115_(m_5524_()).m_130940_(ChatFormatting.LIGHT_PURPLE);
            }
            @Override
            public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                tooltip.add(Component.m_237113_("混合的团块，烧炼后可以提炼出下界的精华金属")
                    .m_130940_(ChatFormatting.AQUA));
            }
        });

    /**
     * Block item built directly on purpleItem(), so it is EPIC with no food.
     */
    public static final RegistryObject<Item> COMPRESSED_NETHER_BINLANG_ZHA_BLOCK_ITEM = ITEMS.register("compressed_nether_binlang_zha_block",
        () -> new BlockItem(ModBlocks.COMPRESSED_NETHER_BINLANG_ZHA_BLOCK.get(), purpleItem()));

    /**
     * Returns a new Properties with Rarity.UNCOMMON per call. The BULK_ foods below chain m_41489_
     * onto their own copy, so no food setting is shared.
     */
    private static Item.Properties greenItem() {
        return new Item.Properties().m_41497_(Rarity.UNCOMMON);
    }
    /**
     * Four UNCOMMON plain items, then four RARE ones; none has overrides.
     */
    public static final RegistryObject<Item> HUIWEIWANG_XINGHUANG = ITEMS.register("huiweiwang_xinghuang",
        () -> new Item(greenItem()));
    public static final RegistryObject<Item> HUIWEIWANG_NENLV = ITEMS.register("huiweiwang_nenlv",
        () -> new Item(greenItem()));
    public static final RegistryObject<Item> HUIWEIWANG_LIANGHUANG = ITEMS.register("huiweiwang_lianghuang",
        () -> new Item(greenItem()));
    public static final RegistryObject<Item> HUIWEIWANG_DAILV = ITEMS.register("huiweiwang_dailv",
        () -> new Item(greenItem()));

    /**
     * The RARE tier of the same family as the four above.
     */
    public static final RegistryObject<Item> HUIWEIWANG_ZONGHENG = ITEMS.register("huiweiwang_zongheng",
        () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)));
    public static final RegistryObject<Item> HUIWEIWANG_SHANHE = ITEMS.register("huiweiwang_shanhe",
        () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)));
    public static final RegistryObject<Item> HUIWEIWANG_TIANXIA = ITEMS.register("huiweiwang_tianxia",
        () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)));
    public static final RegistryObject<Item> HUIWEIWANG_QIANJUN = ITEMS.register("huiweiwang_qianjun",
        () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)));

    /**
     * Epic item with three overrides: m_5812_ returns true for every stack, the tooltip adds a
     * translated line before super's, and initializeClient supplies a custom renderer.
     */
    public static final RegistryObject<Item> HUIWEIWANG_LONGXING = ITEMS.register("huiweiwang_longxing",
        () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC)) {
            // Returns true regardless of the stack's contents.
            @Override
            public boolean m_5812_(ItemStack stack) { return true; }
            @Override
            public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                // m_130940_ is called twice, with AQUA then ITALIC, so both formats are chained
                // onto the same translated component.
                tooltip.add(Component.m_237115_("item.tese_leshi.longxing.tooltip")
                    .m_130940_(ChatFormatting.AQUA).m_130940_(ChatFormatting.ITALIC));
                super.m_7373_(stack, level, tooltip, flag);
            }
            // Forge client hook. It passes a single IClientItemExtensions whose getCustomRenderer
            // returns SingularityItemRenderer.INSTANCE, the same shared instance that
            // UNWRAPPED_LONGXING and BULK_LONGXING return.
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
     * The UNWRAPPED_ items follow the same UNCOMMON, RARE and EPIC split as the HUIWEIWANG_ items
     * above.
     */
    public static final RegistryObject<Item> UNWRAPPED_XINGHUANG = ITEMS.register("unwrapped_xinghuang",
        () -> new Item(greenItem()));
    public static final RegistryObject<Item> UNWRAPPED_NENLV = ITEMS.register("unwrapped_nenlv",
        () -> new Item(greenItem()));
    public static final RegistryObject<Item> UNWRAPPED_LIANGHUANG = ITEMS.register("unwrapped_lianghuang",
        () -> new Item(greenItem()));
    public static final RegistryObject<Item> UNWRAPPED_DAILV = ITEMS.register("unwrapped_dailv",
        () -> new Item(greenItem()));
    public static final RegistryObject<Item> UNWRAPPED_ZONGHENG = ITEMS.register("unwrapped_zongheng",
        () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)));
    public static final RegistryObject<Item> UNWRAPPED_SHANHE = ITEMS.register("unwrapped_shanhe",
        () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)));
    public static final RegistryObject<Item> UNWRAPPED_TIANXIA = ITEMS.register("unwrapped_tianxia",
        () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)));
    public static final RegistryObject<Item> UNWRAPPED_QIANJUN = ITEMS.register("unwrapped_qianjun",
        () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)));
    /**
     * Has the always-true m_5812_ and the custom renderer but, unlike HUIWEIWANG_LONGXING, no
     * tooltip override.
     */
    public static final RegistryObject<Item> UNWRAPPED_LONGXING = ITEMS.register("unwrapped_longxing",
        () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC)) {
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
     * Four UNCOMMON (3, 0.3F) foods. Each is the registry object passed to a
     * SINGULARITY_HUIWEIWANG_ singularity near the end of the class.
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
     * Four RARE (3, 0.3F) foods. ZONGHENG, SHANHE, TIANXIA and QIANJUN each feed one singularity
     * below.
     */
    public static final RegistryObject<Item> BULK_ZONGHENG = ITEMS.register("bulk_zongheng",
        () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)
            .m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3F).m_38765_().m_38767_())));
    public static final RegistryObject<Item> BULK_SHANHE = ITEMS.register("bulk_shanhe",
        () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)
            .m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3F).m_38765_().m_38767_())));
    public static final RegistryObject<Item> BULK_TIANXIA = ITEMS.register("bulk_tianxia",
        () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)
            .m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3F).m_38765_().m_38767_())));
    public static final RegistryObject<Item> BULK_QIANJUN = ITEMS.register("bulk_qianjun",
        () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)
            .m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3F).m_38765_().m_38767_())));
    /**
     * EPIC food with a larger (5, 0.5F) chain. It combines the LONGXING tooltip, the always-true
     * m_5812_ and the shared renderer, and is the source passed to SINGULARITY_LONGXING.
     */
    public static final RegistryObject<Item> BULK_LONGXING = ITEMS.register("bulk_longxing",
        () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC)
            .m_41489_(new FoodProperties.Builder().m_38760_(5).m_38758_(0.5F).m_38765_().m_38767_())) {
            @Override
            public boolean m_5812_(ItemStack stack) { return true; }
            @Override
            public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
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

    /**
     * Epic item whose Properties also get m_41486_(). The tooltip adds a translated AQUA line and
     * then super's lines.
     */
    public static final RegistryObject<Item> MOLTEN_HEART = ITEMS.register("molten_heart",
        () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC).m_41486_()) {
            @Override
            public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                tooltip.add(Component.m_237115_("item.tese_leshi.molten_heart.tooltip").m_130940_(ChatFormatting.AQUA));
                super.m_7373_(stack, level, tooltip, flag);
            }
            // GOLD name from m_5524_(), independent of the stack.
            @Override
            public Component m_7626_(ItemStack stack) {
                return Component.m_237115_(m_5524_()).m_130940_(ChatFormatting.GOLD);
            }
        });
    /**
     * Four epic collector block items, one per ModBlocks collector, with no overrides.
     */
    public static final RegistryObject<Item> BASIC_DAGUO_COLLECTOR = ITEMS.register("basic_daguo_collector",
        () -> new BlockItem(ModBlocks.BASIC_DAGUO_COLLECTOR.get(), new Item.Properties().m_41497_(Rarity.EPIC)));
    public static final RegistryObject<Item> DENSE_DAGUO_COLLECTOR = ITEMS.register("dense_daguo_collector",
        () -> new BlockItem(ModBlocks.DENSE_DAGUO_COLLECTOR.get(), new Item.Properties().m_41497_(Rarity.EPIC)));
    public static final RegistryObject<Item> ELITE_DAGUO_COLLECTOR = ITEMS.register("elite_daguo_collector",
        () -> new BlockItem(ModBlocks.ELITE_DAGUO_COLLECTOR.get(), new Item.Properties().m_41497_(Rarity.EPIC)));
    public static final RegistryObject<Item> EXTREME_DAGUO_COLLECTOR = ITEMS.register("extreme_daguo_collector",
        () -> new BlockItem(ModBlocks.EXTREME_DAGUO_COLLECTOR.get(), new Item.Properties().m_41497_(Rarity.EPIC)));
    /**
     * Epic plain materials from here to DAGUO_ELEMENT_GEAR; all have default behaviour.
     */
    public static final RegistryObject<Item> DAGUO_EXTRACT = ITEMS.register("daguo_extract",
        () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC)));
    public static final RegistryObject<Item> ANCIENT_DAGUO_EXTRACT = ITEMS.register("ancient_daguo_extract",
        () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC)));
    public static final RegistryObject<Item> NETHER_DAGUO_EXTRACT = ITEMS.register("nether_daguo_extract",
        () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC)));
    public static final RegistryObject<Item> END_DAGUO_EXTRACT = ITEMS.register("end_daguo_extract",
        () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC)));
    public static final RegistryObject<Item> DAGUO_ALLOY_LATTICE = ITEMS.register("daguo_alloy_lattice",
        () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC)));
    public static final RegistryObject<Item> DAGUO_ALLOY_MATRIX_INGOT = ITEMS.register("daguo_alloy_matrix_ingot",
        () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC)));
    public static final RegistryObject<Item> DAGUORIUM_DUST = ITEMS.register("daguorium_dust",
        () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC)));
    public static final RegistryObject<Item> DAGUORIUM_NUGGET = ITEMS.register("daguorium_nugget",
        () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC)));
    public static final RegistryObject<Item> DAGUO_ELEMENT_INGOT = ITEMS.register("daguo_element_ingot",
        () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC)));
    public static final RegistryObject<Item> DAGUO_ELEMENT_GEAR = ITEMS.register("daguo_element_gear",
        () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC)));
    /**
     * Four BlockItems for the BOXED_ blocks, with default Properties and no rarity.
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
     * BULK_LONGXING is passed as the RegistryObject itself, not its item, so SingularityItem reads
     * it later. BULK_LONGXING is declared above, so the field is set when this supplier runs. The
     * two ints go to SingularityItem as written.
     */
    public static final RegistryObject<Item> SINGULARITY_LONGXING = ITEMS.register("singularity_longxing",
        () -> new SingularityItem(
            new Item.Properties().m_41497_(Rarity.EPIC),
            BULK_LONGXING, 0xFF0000, 0xFFFF00) {
            @Override
            public boolean m_5812_(ItemStack stack) { return true; }
        });

    /**
     * BowItem subclass that only forwards its Properties. COMPRESSED_BINLANG_BOW extends it
     * anonymously to add a repair rule.
     */
    public static class BinlangBowItem extends BowItem {
        public BinlangBowItem(Properties properties) {
            super(properties);
        }
    }

    /**
     * (1, 0.1f) food with one DARK_PURPLE tooltip line and no super call.
     */
    public static final RegistryObject<Item> BINLANG_ZHA = ITEMS.register("binlang_zha",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder()
                    .m_38760_(1)
                    .m_38758_(0.1f)
                    .m_38765_()
                    .m_38767_())) {
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
                    tooltipComponents.add(Component.m_237113_("你真要吃这沾满灰尘毛毛糙糙的地果？").m_130940_(ChatFormatting.DARK_PURPLE));
                }
            }
    );
    /**
     * Not edible, unlike BINLANG_ZHA above; same DARK_PURPLE tooltip pattern.
     */
    public static final RegistryObject<Item> PROCESSED_BINLANG_ZHA = ITEMS.register("processed_binlang_zha",
            () -> new Item(new Item.Properties()) {
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
                    tooltipComponents.add(Component.m_237113_("你感觉你能从上面的灰尘里提取出来什么东西").m_130940_(ChatFormatting.DARK_PURPLE));
                }
            }
    );
    /**
     * Adds a single literal line with no m_130940_ call chained, and does not call super.
     */
    public static final RegistryObject<Item> CRUDE_DAGUO_ALLOY = ITEMS.register("crude_daguo_alloy",
            () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC)) {
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
                    tooltipComponents.add(Component.m_237113_("\u00a7b\u5e0c\u671b\u4f60\u4e0d\u662f\u7528\u5634\u56bc\u51fa\u8fd9\u4e2a\u4e1c\u897f\u7684owo"));
                }
            });
    /**
     * BINLANG_APPLE and BINLANG_CARROT both have BLUE names built from m_5524_(); they differ only
     * in the second food value (0.3f and 0.6f).
     */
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
    /**
     * Food that also chains m_38766_. SINGULARITY_HECHENG_10000 takes this registry object.
     */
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
    /**
     * Not edible. It has the same BLUE name override as the 10000 food above.
     */
    public static final RegistryObject<Item> HECHENG_10000 = ITEMS.register("hecheng_10000",
            () -> new Item(new Item.Properties()) {
                @Override
                public Component m_7626_(ItemStack stack) {
                    return Component.m_237115_(this.m_5524_())
                            .m_130940_(ChatFormatting.BLUE);
                }
            }
    );
    /**
     * Rare, BLUE name, and m_5812_ always true.
     */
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
    /**
     * Food with no m_38760_ or m_38758_ values, drunk with the DRINK animation. The name is
     * DARK_PURPLE and BOLD through two chained m_130940_ calls.
     */
    public static final RegistryObject<Item> HE_ZHI_ZUI = ITEMS.register("he_zhi_zui",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder()
                    .m_38765_()
                    .m_38767_())) {
                @Override
                public Component m_7626_(ItemStack stack) {
                    return Component.m_237115_(this.m_5524_())
                            .m_130940_(ChatFormatting.DARK_PURPLE)
                            .m_130940_(ChatFormatting.BOLD);
                }

                // Only the animation changes; eating itself uses Item's default m_5922_.
                @Override
                public UseAnim m_6164_(ItemStack stack) {
                    return UseAnim.DRINK;
                }
            }
    );
    /**
     * (4, 1.2f) food with a DARK_PURPLE bold name and m_5812_ always true.
     */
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
     * Typed RegistryObject<SwordItem>, unlike the other tools here, which are typed Item, so
     * .get() returns a SwordItem without a cast. 4 and -2.4f are SwordItem's int damage and float
     * speed modifiers, applied on top of ModTiers.COMPRESSED_BINLANG.
     */
    public static final RegistryObject<SwordItem> YASUO_DAGUO_SWORD = ITEMS.register("yasuo_daguo_sword",
            () -> new SwordItem(
                    ModTiers.COMPRESSED_BINLANG,
                    4,
                    -2.4f,
                    new Item.Properties()
            )
    );
    /**
     * Stronger sword on ModTiers.DAGUO_ALLOY with damage modifier 6. The tooltip adds a GOLD line
     * before super's.
     */
    public static final RegistryObject<SwordItem> DAGUO_ALLOY_SWORD = ITEMS.register("daguo_alloy_sword",
            () -> new SwordItem(
                    ModTiers.DAGUO_ALLOY,
                    6,
                    -2.4f,
                    new Item.Properties().m_41497_(Rarity.RARE)
            ) {
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
                    tooltipComponents.add(Component.m_237113_("\u878d\u5408\u4e86\u79d1\u6280\u4e0e\u69df\u6994\u529b\u91cf\u7684\u950b\u5229\u5200\u5203").m_130940_(ChatFormatting.GOLD));
                    super.m_7373_(stack, level, tooltipComponents, isAdvanced);
                }
            }
    );
    /**
     * Compressed-binlang axe with float modifiers 6.0f and -3.1f. Its GRAY tooltip line comes
     * before super's.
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
     * Pickaxe, shovel and hoe on ModTiers.COMPRESSED_BINLANG, with no overrides. The hoe's -2 and
     * -1.0f are passed the same way as the other tools' modifiers.
     */
    public static final RegistryObject<Item> COMPRESSED_BINLANG_PICKAXE = ITEMS.register("compressed_binlang_pickaxe",
            () -> new PickaxeItem(
                    ModTiers.COMPRESSED_BINLANG,
                    1,
                    -2.8f,
                    new Item.Properties()
            )
    );

    public static final RegistryObject<Item> COMPRESSED_BINLANG_SHOVEL = ITEMS.register("compressed_binlang_shovel",
            () -> new ShovelItem(
                    ModTiers.COMPRESSED_BINLANG,
                    1.5f,
                    -3.0f,
                    new Item.Properties()
            )
    );

    /**
     * HoeItem takes an int and a float like PickaxeItem, here -2 and -1.0f.
     */
    public static final RegistryObject<Item> COMPRESSED_BINLANG_HOE = ITEMS.register("compressed_binlang_hoe",
            () -> new HoeItem(
                    ModTiers.COMPRESSED_BINLANG,
                    -2,
                    -1.0f,
                    new Item.Properties()
            )
    );

    /**
     * DAGUO_ALLOY tools, all RARE. Their modifiers differ from the compressed set: 2 for the
     * pickaxe, 7.0f for the axe, 2.5f for the shovel, and -3 with 0.0f for the hoe.
     */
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
     * The hoe's second modifier is 0.0f, unlike the compressed hoe's -1.0f.
     */
    public static final RegistryObject<Item> DAGUO_ALLOY_HOE = ITEMS.register("daguo_alloy_hoe",
            () -> new HoeItem(
                    ModTiers.DAGUO_ALLOY,
                    -3,
                    0.0f,
                    new Item.Properties().m_41497_(Rarity.RARE)
            )
    );
    /**
     * Tooltip built from four lines, then super's.
     */
    public static final RegistryObject<Item> ANCIENT_ESSENCE_UPGRADE_SMITHING_TEMPLATE = ITEMS.register("ancient_essence_upgrade_smithing_template",
            () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC)) {
                @Override
                public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> list, TooltipFlag tooltipFlag) {
                    list.add(Component.m_237113_("锻造模板").m_130940_(ChatFormatting.GRAY));
                    // The argument-free m_237119_ component sits between the first GRAY line and
                    // the rest of the description.
                    list.add(Component.m_237119_());
                    list.add(Component.m_237113_("大果合金强化").m_130940_(ChatFormatting.GRAY));
                    list.add(Component.m_237113_(" 远古精华锭").m_130940_(ChatFormatting.AQUA));
                    super.m_7373_(itemStack, level, list, tooltipFlag);
                }
            }
    );

    /**
     * Epic sword on ModTiers.ANCIENT_ESSENCE with damage modifier 8.
     */
    public static final RegistryObject<Item> ANCIENT_ESSENCE_SWORD = ITEMS.register("ancient_essence_sword",
            () -> new SwordItem(
                    ModTiers.ANCIENT_ESSENCE,
                    8,
                    -2.4f,
                    new Item.Properties().m_41497_(Rarity.EPIC)
            ) {

                // Runs only when level.f_46443_ is false, the sword is selected and the holder is
                // living. It adds ModEffects.ANCIENT_BREATH for 200 ticks (10 s) at amplifier 0
                // with flags true, false, true. Each call adds it again, so it keeps going while
                // selected and can run up to ten seconds after the last call.
                @Override
                public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean isSelected) {
                    if (!level.f_46443_ && isSelected && entity instanceof LivingEntity living) {
                        living.m_7292_(new MobEffectInstance(ModEffects.ANCIENT_BREATH.get(), 200, 0, true, false, true));
                    }
                }

            }
    );

    /**
     * Epic pickaxe; its m_6883_ grants f_19598_ while it is selected.
     */
    public static final RegistryObject<Item> ANCIENT_ESSENCE_PICKAXE = ITEMS.register("ancient_essence_pickaxe",
            () -> new PickaxeItem(
                    ModTiers.ANCIENT_ESSENCE,
                    1,
                    -2.8f,
                    new Item.Properties().m_41497_(Rarity.EPIC)
            ) {
                // Adds f_19598_ for 20 ticks (1 s) at amplifier 1, with the two flags true and
                // false, on every call while isSelected is true. The short duration means it
                // lapses about a second after the calls with isSelected true stop. This condition
                // tests only isSelected and the entity type.
                @Override
                public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean isSelected) {
                    if (isSelected && entity instanceof LivingEntity living) {
                        living.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 20, 1, true, false));
                    }
                }
            }
    );

    /**
     * Epic axe with the same 20-tick f_19598_ grant, but this one also requires level.f_46443_ to
     * be false.
     */
    public static final RegistryObject<Item> ANCIENT_ESSENCE_AXE = ITEMS.register("ancient_essence_axe",
            () -> new AxeItem(
                    ModTiers.ANCIENT_ESSENCE,
                    9.0f,
                    -3.0f,
                    new Item.Properties().m_41497_(Rarity.EPIC)
            ) {
                // Same effect as the pickaxe's, but the side check runs first.
                @Override
                public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean isSelected) {
                    if (!level.f_46443_ && isSelected && entity instanceof LivingEntity living) {
                        living.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 20, 1, true, false));
                    }
                }
            }
    );

    /**
     * Shovel and hoe repeat the pickaxe's condition and effect exactly.
     */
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
     * Hoe with modifiers -4 and 0.0f; its tick grants the same 20-tick effect.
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



    /**
     * Built on BinlangBowItem with m_41503_(384).
     */
    public static final RegistryObject<Item> COMPRESSED_BINLANG_BOW = ITEMS.register("compressed_binlang_bow",
            () -> new BinlangBowItem(
                    new Item.Properties().m_41503_(384)
            ) {
                // A YASUO_DAGUO stack repairs it. Otherwise BowItem's own rule from super decides.
                @Override
                public boolean m_6832_(ItemStack toRepair, ItemStack repair) {
                    return repair.m_150930_(YASUO_DAGUO.get()) || super.m_6832_(toRepair, repair);
                }
            }
    );

    /**
     * DaguoCrossbowItem with m_41503_(465) and EPIC.
     */
    public static final RegistryObject<Item> DAGUO_ALLOY_CROSSBOW = ITEMS.register("daguo_alloy_crossbow",
            () -> new DaguoCrossbowItem(
                    new Item.Properties().m_41503_(465).m_41497_(Rarity.EPIC)
            ) {
                // BLUE line first, then super's tooltip lines.
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
                    tooltipComponents.add(Component.m_237113_("可一次性装填三发箭矢！").m_130940_(ChatFormatting.BLUE));
                    super.m_7373_(stack, level, tooltipComponents, isAdvanced);
                }

                // DAGUO_ALLOY_INGOT is declared much further down. The reference compiles and
                // works because it sits in a method body, which runs long after class
                // initialisation has set that field. A matching repair stack wins; otherwise
                // super's rule is tried.
                @Override
                public boolean m_6832_(ItemStack toRepair, ItemStack repair) {
                    return repair.m_150930_(DAGUO_ALLOY_INGOT.get()) || super.m_6832_(toRepair, repair);
                }
            }
    );

    /**
     * The registry id comes from the ModIDs.ID_COMPRESSED_DAGUO_ARROW constant rather than a
     * literal. The name is restyled AQUA and the LIGHT_PURPLE line is added before super's.
     */
    public static final RegistryObject<Item> COMPRESSED_DAGUO_ARROW = ITEMS.register(ModIDs.ID_COMPRESSED_DAGUO_ARROW,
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

    /**
     * Same four-line layout as ANCIENT_ESSENCE_UPGRADE_SMITHING_TEMPLATE, with different text.
     */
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
    /**
     * Epic sword on ModTiers.NETHER_BLAZING with damage modifier 10 and m_41486_(). It has a
     * DARK_PURPLE name, an AQUA tooltip without super, and a held effect.
     */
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

                // While selected on the side where level.f_46443_ is false, each call adds
                // f_19598_ for 40 ticks (2 s) at amplifier 1 with flags true, false, true. That is
                // twice the duration the ancient-essence tools give.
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

    /**
     * Pickaxe with the sword's three overrides and modifier 3.
     */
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

    // ===== 下界精华制成 =====
    public static final RegistryObject<Item> NETHER_BLAZING_AXE = ITEMS.register(
            "nether_blazing_axe",
            () -> new AxeItem(ModTiers.NETHER_BLAZING, 11.0F, -3.0F, 
                new Item.Properties().m_41497_(Rarity.EPIC).m_41486_()) {
                // The axe, shovel and hoe below repeat the sword's name, tooltip and 40-tick
                // effect. They cast entity to LivingEntity after an instanceof test instead of
                // using a pattern variable.
                @Override
                public Component m_7626_(ItemStack stack) {
                    return super.m_7626_(stack)
                        .m_6881_()
                        .m_130940_(ChatFormatting.DARK_PURPLE);
                }
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, 
                                           List<Component> tooltip, TooltipFlag flag) {
                    tooltip.add(Component.m_237113_("下界精华制成的装备，拥有极其强大的性能。")
                        .m_130940_(ChatFormatting.AQUA));
                }
                // Same condition order as the sword: side, selection, then entity type.
                @Override
                public void m_6883_(ItemStack stack, Level level, Entity entity, 
                                         int slot, boolean isSelected) {
                    if (!level.f_46443_ && isSelected && entity instanceof LivingEntity) {
                        ((LivingEntity) entity).m_7292_(new MobEffectInstance(
                            MobEffects.f_19598_, 40, 1, true, false, true));
                    }
                }
            });

    /**
     * Shovel with modifier 3.5F and the same three overrides.
     */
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
                    tooltip.add(Component.m_237113_("下界精华制成的装备，拥有极其强大的性能。")
                        .m_130940_(ChatFormatting.AQUA));
                }
                @Override
                public void m_6883_(ItemStack stack, Level level, Entity entity, 
                                         int slot, boolean isSelected) {
                    if (!level.f_46443_ && isSelected && entity instanceof LivingEntity) {
                        ((LivingEntity) entity).m_7292_(new MobEffectInstance(
                            MobEffects.f_19598_, 40, 1, true, false, true));
                    }
                }
            });

    /**
     * Hoe with -2 and 0.0F and the same overrides.
     */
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
                    tooltip.add(Component.m_237113_("下界精华制成的装备，拥有极其强大的性能。")
                        .m_130940_(ChatFormatting.AQUA));
                }
                @Override
                public void m_6883_(ItemStack stack, Level level, Entity entity, 
                                         int slot, boolean isSelected) {
                    if (!level.f_46443_ && isSelected && entity instanceof LivingEntity) {
                        ((LivingEntity) entity).m_7292_(new MobEffectInstance(
                            MobEffects.f_19598_, 40, 1, true, false, true));
                    }
                }
            });

    // ===== 下界精华套装 =====
    public static class NetherBlazingArmorItem extends ArmorItem {
        /**
         * Always uses ModArmorMaterials.NETHER_BLAZING, so the four pieces registered below pass
         * only their Type and Properties.
         */
        public NetherBlazingArmorItem(ArmorItem.Type type, Item.Properties properties) {
            super(ModArmorMaterials.NETHER_BLAZING, type, properties);
        }

        /**
         * Takes super's name and makes it DARK_PURPLE.
         */
        @Override
        public Component m_7626_(ItemStack stack) {
            return super.m_7626_(stack)
                .m_6881_()
                .m_130940_(ChatFormatting.DARK_PURPLE);
        }

        /**
         * Adds one AQUA line and does not call super.
         */
        @Override
        public void m_7373_(ItemStack stack, @Nullable Level level, 
                                   List<Component> tooltip, TooltipFlag flag) {
            tooltip.add(Component.m_237113_("下界精华制成的装备，拥有极其强大的性能。")
                .m_130940_(ChatFormatting.AQUA));
        }

        // Applies the set bonus only from this piece's own armor slot while the full set is worn
        @Override
        public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean isSelected) {
            // Only non-client calls with a Player wearer continue; other living entities never get
            // the bonus from this method.
            if (!level.f_46443_ && entity instanceof Player player) {
                // Worn armour ticks with its armour slot index, the index of this piece's
                // equipment slot: 0 for the boots up to 3 for the helmet. A piece in any other
                // slot adds no effects, even when the full set is worn.
                if (slot == this.m_266204_().m_266308_().m_20749_() && hasFullSet(player)) {
                    // Every piece worn in its own slot reaches this point each tick and adds the
                    // same three 40-tick effects (amplifiers 0, 1, 0). The repeats from several
                    // pieces leave the same three effects running. The bonus stops about two
                    // seconds after a piece is removed. Because the slot test runs before
                    // hasFullSet, a mismatched slot skips the armour scan.
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 40, 0, true, false, true));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 1, true, false, true));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 40, 0, true, false, true));
                }
            }
        }

        /**
         * Any stack whose item is not a NetherBlazingArmorItem, including an empty slot, fails.
         * Positions are not checked here, so the slot test in m_6883_ is what ties each piece to
         * its own slot. Returns true if m_6168_ yields no stacks.
         */
        private boolean hasFullSet(Player player) {
            for (ItemStack armor : player.m_6168_()) {
                if (!(armor.m_41720_() instanceof NetherBlazingArmorItem)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * The four Nether pieces share identical EPIC Properties with m_41486_(); only the Type passed
     * to the constructor differs.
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

    /**
     * Plain UNPACKED_ items for the four packaged goods and the three bags, with default
     * Properties.
     */
    public static final RegistryObject<Item> UNPACKED_GOUJU_BINLANG =
            ITEMS.register("unpacked_gouju_binlang", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UNPACKED_JINGPIN_DAGUO =
            ITEMS.register("unpacked_jingpin_daguo", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UNPACKED_JINDAO =
            ITEMS.register("unpacked_jindao", () -> new Item(new Item.Properties()));

    /**
     * The three bag counterparts, also plain.
     */
    public static final RegistryObject<Item> UNPACKED_DAGUO_200 =
            ITEMS.register("unpacked_daguo_200", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UNPACKED_DAGUO_1000 =
            ITEMS.register("unpacked_daguo_1000", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UNPACKED_DAGUO_5000 =
            ITEMS.register("unpacked_daguo_5000", () -> new Item(new Item.Properties()));


    /**
     * Oil bucket with the same Properties pair as NETHER_BLAZING_BUCKET and the fluid passed as a
     * supplier.
     */
    public static final RegistryObject<Item> BINLANG_OIL_BUCKET = ITEMS.register(
            "binlang_oil_bucket",
            () -> new BucketItem(
                    ModFluids.SOURCE_BINLANG_OIL,
                    new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1)
            )
    );

    /**
     * Three cluster items with BLUE names built from m_5524_() and no other overrides.
     */
    public static final RegistryObject<Item> MIXED_CRYSTAL_CLUSTER = ITEMS.register(
            "mixed_crystal_cluster",
            () -> new Item(new Item.Properties()) {
                @Override
                public Component m_7626_(ItemStack stack) {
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
                    return Component.m_237115_(this.m_5524_())
                            .m_130940_(ChatFormatting.BLUE);
                }
            }
    );



    // ===== 末地 =====
    private static Item.Properties epicItemProps() {
        // Returns a new EPIC Properties per call. END_COMPOUND_BUCKET and END_BEACON_TRANSMITTER
        // chain m_41487_(1) onto their own copy.
        return new Item.Properties().m_41497_(Rarity.EPIC);
    }

    /**
     * Places ModBlocks.END_BINLANG_SAPLING. The next entry places CHORUS_BULK_TUBER.
     */
    public static final RegistryObject<Item> END_DAGUO = 
            ITEMS.register("end_daguo",
                    () -> new BlockItem(ModBlocks.END_BINLANG_SAPLING.get(), new Item.Properties()));
    public static final RegistryObject<Item> CHORUS_BULK_TUBER_ITEM =
            ITEMS.register("chorus_bulk_tuber",
                    () -> new BlockItem(ModBlocks.CHORUS_BULK_TUBER.get(), new Item.Properties()));

    /**
     * Plain items with default Properties.
     */
    public static final RegistryObject<Item> ENDER_DUST =
            ITEMS.register("ender_dust", () -> new Item(new Item.Properties()));

    /**
     * StrangeStoneItem with m_41487_(1). Its tooltip line is styled through a lambda over the
     * existing Style rather than m_130940_.
     */
    public static final RegistryObject<Item> STRANGE_STONE =
            ITEMS.register("strange_stone",
                    () -> new StrangeStoneItem(new Item.Properties().m_41487_(1)) {
                        // The lambda chains RED and m_131136_(true) onto the current style.
                        // super's lines follow.
                        @Override
                        public void m_7373_(ItemStack stack, @Nullable Level level,
                                                    List<Component> tooltip, TooltipFlag flag) {
                            tooltip.add(Component.m_237113_("这块石头到底有什么用？")
                                    .m_130938_(style -> style.m_131140_(ChatFormatting.RED).m_131136_(true)));
                            super.m_7373_(stack, level, tooltip, flag);
                        }
                    });

    /**
     * Plain item; no rarity or overrides.
     */
    public static final RegistryObject<Item> DRAGON_BREATH_CRYSTAL =
            ITEMS.register("dragon_breath_crystal",
                    () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> ROASTED_END_DAGUO =
            ITEMS.register("roasted_end_daguo",
                    () -> new Item(new Item.Properties()));

    /**
     * (2, 0.2F) food without overrides.
     */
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

    /**
     * Unlike the other buckets, it uses epicItemProps().m_41487_(1) and no m_41495_ call.
     */
    public static final RegistryObject<Item> END_COMPOUND_BUCKET = ITEMS.register(
            "end_compound_bucket",
            () -> new BucketItem(ModFluids.SOURCE_END_COMPOUND, epicItemProps().m_41487_(1)) {
                // The literal carries its own formatting inside the string, so no m_130940_ is
                // chained. The line is added before super's.
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level,
                                            List<Component> tooltipComponents,
                                            TooltipFlag isTooltipFlag) {
                    tooltipComponents.add(Component.m_237113_("§b这种液体拥有万化的特性，合理运用可以事半功倍！"));
                    super.m_7373_(stack, level, tooltipComponents, isTooltipFlag);
                }
            }
    );

    /**
     * End foods from here to CRUDE_END_BINLANG are plain food Items with no overrides. Their
     * chains differ only in the values passed.
     */
    public static final RegistryObject<Item> END_BINLANG_ZHA = ITEMS.register("end_binlang_zha",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(1)
                            .m_38758_(0.1F)
                            .m_38765_()
                            .m_38767_())));

    /**
     * BlockItem for COMPRESSED_END_BINLANG_ZHA_BLOCK with default Properties.
     */
    public static final RegistryObject<Item> COMPRESSED_END_BINLANG_ZHA = ITEMS.register(
            "compressed_end_binlang_zha",
            () -> new BlockItem(ModBlocks.COMPRESSED_END_BINLANG_ZHA_BLOCK.get(), new Item.Properties())
    );

    /**
     * SIMPLE_, CHORUS_ and EXPLOSIVE_END_DAGUO share (4, 0.4F).
     */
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

    /**
     * (5, 0.5F); the largest values among the End foods here.
     */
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

    /**
     * Five epic plain materials built from epicItemProps().
     */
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

    /**
     * Epic block item for END_ESSENCE_BLOCK.
     */
    public static final RegistryObject<Item> END_ESSENCE_BLOCK_ITEM = ITEMS.register(
            "end_essence_block",
            () -> new BlockItem(ModBlocks.END_ESSENCE_BLOCK.get(), epicItemProps())
    );

    /**
     * Chains m_38766_ but not m_38765_, the reverse of most foods in this class.
     */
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
        // Each call builds both a new Properties and a new FoodProperties (5, 0.3F). The six S_
        // items below get their own copies, and each S_ item feeds one LONGQI singularity.
        return new Item.Properties().m_41497_(Rarity.EPIC)
                .m_41489_(new FoodProperties.Builder()
                        .m_38760_(5).m_38758_(0.3F).m_38765_().m_38767_());
    }

    /**
     * Six BIG_ items: epic and not edible.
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
     * The six S_ items are the only users of edibleEpicProps().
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
     * Six UN_ items, plain epic like the BIG_ set.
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

    /**
     * BlockItem for END_BETEL_WORKSTATION with default Properties.
     */
    public static final RegistryObject<Item> END_BETEL_WORKSTATION_ITEM = ITEMS.register(
            "end_betel_workstation",
            () -> new BlockItem(ModBlocks.END_BETEL_WORKSTATION.get(), new Item.Properties())
    );

    /**
     * Calling this static method first completes ModItems' class initialisation. Java runs every
     * static initializer in the class before the body executes, including fields declared after
     * this method such as the singularities, so all of them are in ITEMS when it is attached. It
     * should be called once per bus.
     */
    public static void register(IEventBus eventBus) {
        // Hands the DeferredRegister to the bus; the suppliers above run when the bus later fires
        // item registration.
        ITEMS.register(eventBus);
    }

    /* 奇点 */

    public static final RegistryObject<Item> SINGULARITY_5000 = ITEMS.register("singularity_5000", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), SANZHUANG_5000, 0x008080, 0x40E0D0) {@Override public boolean m_5812_(ItemStack stack) { return true; }});
    /**
     * The singularities pass EPIC Properties, the registry object of one item from above, and two
     * hex ints that reach SingularityItem as written. The ones down to the LONGQI set also
     * override m_5812_ to return true.
     */
    public static final RegistryObject<Item> SINGULARITY_HECHENG_10000 = ITEMS.register("singularity_hecheng_10000", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), SANZHUANG_HECHENG_10000, 0xFFD700, 0xFFFF00) {@Override public boolean m_5812_(ItemStack stack) { return true; }});


    /**
     * The four YUANGU singularities reference the BULK_YUANGU foods by registry object;
     * declaration order does not matter, since the fields are already set at class initialisation.
     */
    public static final RegistryObject<Item> SINGULARITY_YUANGU_HECHENG_TIANXIA_A = ITEMS.register("singularity_yuangu_hecheng_tianxia_a", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), BULK_YUANGU_HECHENG_TIANXIA_A, 0x00FFFF, 0xFFFF00) {@Override public boolean m_5812_(ItemStack stack) { return true; }});
    public static final RegistryObject<Item> SINGULARITY_YUANGU_HECHENG_TIANXIA_S = ITEMS.register("singularity_yuangu_hecheng_tianxia_s", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), BULK_YUANGU_HECHENG_TIANXIA_S, 0x00FFFF, 0xFF0000) {@Override public boolean m_5812_(ItemStack stack) { return true; }});
    public static final RegistryObject<Item> SINGULARITY_YUANGU_HECHENG_TIANXIA_C = ITEMS.register("singularity_yuangu_hecheng_tianxia_c", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), BULK_YUANGU_HECHENG_TIANXIA_C, 0x00FFFF, 0x00FF00) {@Override public boolean m_5812_(ItemStack stack) { return true; }});
    public static final RegistryObject<Item> SINGULARITY_YUANGU_HECHENG_TIANXIA_B = ITEMS.register("singularity_yuangu_hecheng_tianxia_b", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), BULK_YUANGU_HECHENG_TIANXIA_B, 0x00FFFF, 0x0000AA) {@Override public boolean m_5812_(ItemStack stack) { return true; }});


    /**
     * SINGULARITY_HECHENG_200 passes 0xFFFFFF for both ints.
     */
    public static final RegistryObject<Item> SINGULARITY_HECHENG_200 = ITEMS.register("singularity_hecheng_200", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), SANZHUANG_200, 0xFFFFFF, 0xFFFFFF) {@Override public boolean m_5812_(ItemStack stack) { return true; }});
    public static final RegistryObject<Item> SINGULARITY_HECHENG_1000 = ITEMS.register("singularity_hecheng_1000", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), SANZHUANG_1000, 0xCCA600, 0xFFFF00) {@Override public boolean m_5812_(ItemStack stack) { return true; }});
    /**
     * Four HUIWEIWANG singularities, each tied to its RARE BULK_ food.
     */
    public static final RegistryObject<Item> SINGULARITY_HUIWEIWANG_TIANXIA = ITEMS.register("singularity_huiweiwang_tianxia", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), BULK_TIANXIA, 0xFF0000, 0xFF8000) {@Override public boolean m_5812_(ItemStack stack) { return true; }});
    public static final RegistryObject<Item> SINGULARITY_HUIWEIWANG_ZONGHENG = ITEMS.register("singularity_huiweiwang_zongheng", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), BULK_ZONGHENG, 0xFF0000, 0x808080) {@Override public boolean m_5812_(ItemStack stack) { return true; }});
    public static final RegistryObject<Item> SINGULARITY_HUIWEIWANG_QIANJUN = ITEMS.register("singularity_huiweiwang_qianjun", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), BULK_QIANJUN, 0xFF0000, 0x00FFFF) {@Override public boolean m_5812_(ItemStack stack) { return true; }});
    public static final RegistryObject<Item> SINGULARITY_HUIWEIWANG_SHANHE = ITEMS.register("singularity_huiweiwang_shanhe", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), BULK_SHANHE, 0xFF0000, 0x006400) {@Override public boolean m_5812_(ItemStack stack) { return true; }});

    /**
     * Six LONGQI singularities, each tied to one S_ food, all with 0x800080 as the first int.
     */
    public static final RegistryObject<Item> SINGULARITY_LONGQI_ZITANG = ITEMS.register("singularity_longqi_zitang", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), S_PURPLE, 0x800080, 0x800080) {@Override public boolean m_5812_(ItemStack stack) { return true; }});
    public static final RegistryObject<Item> SINGULARITY_LONGQI_CHUNBAI = ITEMS.register("singularity_longqi_chunbai", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), S_WHITE, 0x800080, 0xFFFFFF) {@Override public boolean m_5812_(ItemStack stack) { return true; }});
    public static final RegistryObject<Item> SINGULARITY_LONGQI_LIUHONG = ITEMS.register("singularity_longqi_liuhong", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), S_RED, 0x800080, 0xFF0000) {@Override public boolean m_5812_(ItemStack stack) { return true; }});
    public static final RegistryObject<Item> SINGULARITY_LONGQI_CHIJIN = ITEMS.register("singularity_longqi_chijin", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), S_GOLD, 0x800080, 0xFFD700) {@Override public boolean m_5812_(ItemStack stack) { return true; }});
    public static final RegistryObject<Item> SINGULARITY_LONGQI_XUANQING = ITEMS.register("singularity_longqi_xuanqing", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), S_CYAN, 0x800080, 0x1A1A1A) {@Override public boolean m_5812_(ItemStack stack) { return true; }});
    public static final RegistryObject<Item> SINGULARITY_LONGQI_DIANLAN = ITEMS.register("singularity_longqi_dianlan", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), S_BLUE, 0x800080, 0x0000FF) {@Override public boolean m_5812_(ItemStack stack) { return true; }});


    /**
     * These twelve, down to SINGULARITY_HUIWEIWANG_DAILV, subclass SingularityItem with an empty
     * body. They therefore keep SingularityItem's own m_5812_ instead of the always-true override
     * the earlier ones add.
     */
    public static final RegistryObject<Item> SINGULARITY_JINDAO = ITEMS.register("singularity_jindao", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), SANZHUANG_JINDAO, 0x000000, 0x1A1A1A) {});
    public static final RegistryObject<Item> SINGULARITY_GOUQI_BINLANG = ITEMS.register("singularity_gouqi_binlang", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), SANZHUANG_GOUJU_BINLANG, 0x000000, 0xD3D3D3) {});
    public static final RegistryObject<Item> SINGULARITY_JINGPIN_DAGUO = ITEMS.register("singularity_jingpin_daguo", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), SANZHUANG_JINGPIN_DAGUO, 0x000000, 0xEAEAEA) {});
    public static final RegistryObject<Item> SINGULARITY_HECHENG_TIANXIA = ITEMS.register("singularity_hecheng_tianxia", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), SANZHUANG_HECHENG_TIANXIA, 0x000000, 0x9C3C3C) {});
    public static final RegistryObject<Item> SINGULARITY_MINT = ITEMS.register("singularity_mint", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), BULK_MINT, 0x000000, 0x8B5A2B) {});
    public static final RegistryObject<Item> SINGULARITY_TEA = ITEMS.register("singularity_tea", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), BULK_TEA, 0x000000, 0xFFCC00) {});
    public static final RegistryObject<Item> SINGULARITY_REWEIWANG = ITEMS.register("singularity_reweiwang", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), BULK_REWEIWANG, 0x000000, 0xFF8000) {});
    public static final RegistryObject<Item> SINGULARITY_SMOKE = ITEMS.register("singularity_smoke", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), BULK_SMOKE, 0x000000, 0x000099) {});

    /**
     * The field names carry HUIWEIWANG_ but the registry ids do not. Lookups by id must use
     * singularity_xinghuang, singularity_nenlv, singularity_lianghuang and singularity_dailv.
     */
    public static final RegistryObject<Item> SINGULARITY_HUIWEIWANG_XINGHUANG = ITEMS.register("singularity_xinghuang", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), BULK_XINGHUANG, 0x000000, 0xCC9900) {});
    public static final RegistryObject<Item> SINGULARITY_HUIWEIWANG_NENLV = ITEMS.register("singularity_nenlv", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), BULK_NENLV, 0x000000, 0x90EE90) {});
    public static final RegistryObject<Item> SINGULARITY_HUIWEIWANG_LIANGHUANG = ITEMS.register("singularity_lianghuang", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), BULK_LIANGHUANG, 0x000000, 0xFFFF00) {});
    public static final RegistryObject<Item> SINGULARITY_HUIWEIWANG_DAILV = ITEMS.register("singularity_dailv", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), BULK_DAILV, 0x000000, 0x006400) {});
    /**
     * A constructor reference serves as the supplier, so CosmicLegendFoodItem must have a
     * constructor that takes no arguments.
     */
    public static final RegistryObject<Item> COSMIC_LEGEND_FOOD =
            ITEMS.register("cosmic_legend_food", CosmicLegendFoodItem::new);

    /**
     * Passes a lambda returning Items.f_41852_ where the others pass a RegistryObject, so that
     * constructor parameter accepts either form. The ints are 0x0000FF and 0xFFFF.
     */
    public static final RegistryObject<Item> SINGULARITY_UNIVERSE_BINLANG = ITEMS.register("singularity_universe_binlang", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), () -> Items.f_41852_, 0x0000FF, 0xFFFF) {
        // Rebuilds the name on every call, one styled component per character of the resolved
        // text. Because the colours are taken from the wall clock, successive calls give a moving
        // wave.
        @Override
        public Component m_7626_(ItemStack stack) {
            // getString() resolves the key to plain text first, so the loop walks the displayed
            // characters, not the key. A character outside the Basic Multilingual Plane is two
            // chars and would be split and styled as two parts.
            String original = Component.m_237115_(this.m_5524_()).getString();
            MutableComponent result = Component.m_237119_();
            // Milliseconds; after division by 600 below, one full sine period takes 2π × 600 ≈
            // 3770 ms.
            long time = System.currentTimeMillis();
            for (int i = 0; i < original.length(); i++) {
                char c = original.charAt(i);
                // The phase advances 0.3 rad per character, so neighbours sit at different points
                // of the wave. sin × 0.5 + 0.5 maps the wave into 0 to 1.
                double value = (Math.sin((time / 600.0) + (i * 0.3)) * 0.5) + 0.5;
                // After doubling, value runs from 0 to 2, and the branch below picks one half of
                // the gradient.
                value = value * 2;
                int color;
                // Below 1 the colour fades from 0x0B0B16 to 0x0000FF; from 1 up it fades from
                // 0x0000FF to 0xFFFF, with value − 1 as the ratio. At sin = 0, value is exactly
                // 1.0, so the else branch runs with ratio 0 and gives 0x0000FF, the point where
                // both halves meet.
                if (value < 1.0) {
                    color = interpolateColor(0x0B0B16, 0x0000FF, (float) value);
                } else {
                    color = interpolateColor(0x0000FF, 0xFFFF, (float) (value - 1.0));
                }
                // Each character gets its own Style, built from the base f_131099_ with the
                // computed TextColor and two boolean style calls set to true.
                Style style = Style.f_131099_.m_131148_(TextColor.m_131266_(color)).m_131136_(true).m_131155_(true);
                // Each one-character literal is appended to the component that started from
                // m_237119_(), so the result keeps the characters in order.
                result.m_7220_(Component.m_237113_(String.valueOf(c)).m_130948_(style));
            }
            // An empty resolved text returns the starting component with nothing appended.
            return result;
        }
        // Blends two 0xRRGGBB ints one channel at a time. Example: c1 = 0x0B0B16, c2 = 0x0000FF,
        // ratio 0.5 gives r = 11 + (0 − 11) × 0.5 = 5.5 → 5, g = 5, and b = 22 + 233 × 0.5 = 138.5
        // → 138, which is 0x05058A.
        private int interpolateColor(int c1, int c2, float ratio) {
            int r1 = (c1 >> 16) & 0xFF;
            int g1 = (c1 >> 8) & 0xFF;
            int b1 = c1 & 0xFF;
            int r2 = (c2 >> 16) & 0xFF;
            int g2 = (c2 >> 8) & 0xFF;
            int b2 = c2 & 0xFF;
            // The (int) cast truncates toward zero, and ratio is not clamped. Both callers keep it
            // between 0 and 1.
            int r = (int) (r1 + (r2 - r1) * ratio);
            int g = (int) (g1 + (g2 - g1) * ratio);
            int b = (int) (b1 + (b2 - b1) * ratio);
            // No alpha byte is set. For ratios between 0 and 1 each channel stays within 0 to 255,
            // so the three shifted values cannot overlap.
            return (r << 16) | (g << 8) | b;
        }
    });

    /**
     * The nugget, ingot and block item share one BLUE tooltip line and none calls super.
     */
    public static final RegistryObject<Item> DAGUO_ALLOY_NUGGET = ITEMS.register("daguo_alloy_nugget", () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC)) {
        @Override
        public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
            tooltip.add(Component.m_237113_("大果里的精华都在这里了").m_130940_(ChatFormatting.BLUE));
        }
    });

    /**
     * Also the repair item accepted by DAGUO_ALLOY_CROSSBOW.
     */
    public static final RegistryObject<Item> DAGUO_ALLOY_INGOT = ITEMS.register("daguo_alloy_ingot", () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC)) {
        @Override
        public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
            tooltip.add(Component.m_237113_("大果里的精华都在这里了").m_130940_(ChatFormatting.BLUE));
        }
    });



    /**
     * Epic block item for DAGUO_ALLOY_BLOCK with the same tooltip as the nugget.
     */
    public static final RegistryObject<Item> DAGUO_ALLOY_BLOCK_ITEM = ITEMS.register("daguo_alloy_block", () -> new BlockItem(ModBlocks.DAGUO_ALLOY_BLOCK.get(), new Item.Properties().m_41497_(Rarity.EPIC)) {
        @Override
        public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
            tooltip.add(Component.m_237113_("大果里的精华都在这里了").m_130940_(ChatFormatting.BLUE));
        }
    });

    // === 礼物盒 ===

    public static final RegistryObject<Item> PAPER_CUTTER = ITEMS.register("paper_cutter",
            () -> new PaperCutterItem(new Item.Properties().m_41503_(250)));

    // 礼物盒自定义 tooltip
    private static void addGiftTooltip(List<Component> tooltip) {
        // Shared by the five gift block items below: WHITE, OCEAN, GOLD, SUPREME and
        // GIFT_HECHENG_10000. Each of them overrides m_7373_ to call only this and not super.
        // EMPTY_GIFT keeps the default tooltip.
        tooltip.add(Component.m_237115_("精致包装的礼盒，象征了收礼人的身份和送礼人的财力，使用切纸刀右键打开").m_130940_(ChatFormatting.AQUA));
    }

    // 空白礼盒
    public static final RegistryObject<Item> EMPTY_GIFT = ITEMS.register("empty_gift",
            () -> new BlockItem(ModBlocks.EMPTY_GIFT.get(), new Item.Properties()));

    /**
     * Epic gift block items differ only in the ModBlocks block they place.
     */
    public static final RegistryObject<Item> WHITE_GIFT = ITEMS.register("white_gift",
            () -> new BlockItem(ModBlocks.WHITE_GIFT.get(), epicItemProps()) {
                @Override
                public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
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
     * Plain epic ticket with no overrides.
     */
    public static final RegistryObject<Item> GIFT_TICKET = ITEMS.register("gift_ticket",
            () -> new Item(epicItemProps()));

    /**
     * Tooltip line first, then super's lines.
     */
    public static final RegistryObject<Item> END_ENERGY_CRYSTAL = ITEMS.register("end_energy_crystal",
            () -> new Item(epicItemProps()) {
                @Override
                public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
                    tooltip.add(Component.m_237113_("只有千百年来一直在吃末影槟榔的生物才能拥有如此强大的能量晶体").m_130940_(ChatFormatting.AQUA));
                    super.m_7373_(stack, level, tooltip, flag);
                }
            });

    /**
     * Single-stack epic EndBeaconTransmitterItem with a RED warning line before super's.
     */
    public static final RegistryObject<Item> END_BEACON_TRANSMITTER = ITEMS.register("end_beacon_transmitter",
            () -> new EndBeaconTransmitterItem(epicItemProps().m_41487_(1)) {
                @Override
                public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
                    tooltip.add(Component.m_237113_("向凋零种群里的最强者发送信号，谨慎使用！！！").m_130940_(ChatFormatting.RED));
                    super.m_7373_(stack, level, tooltip, flag);
                }
            });

    // 末影粉尘爆弹：右键投掷
    public static final RegistryObject<Item> ENDER_DUST_BOMB = ITEMS.register("ender_dust_bomb",
            () -> new Item(new Item.Properties().m_41487_(16)) {
                // Throwing: the server spawns the bomb, and both sides shrink the held stack
                // unless the player is creative.
                @Override
                public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
                    ItemStack stack = player.m_21120_(hand);
                    // Only the side where level.f_46443_ is false creates and adds the entity. The
                    // shrink below runs on both sides.
                    if (!level.f_46443_) {
                        EnderDustBombEntity bomb = new EnderDustBombEntity(player, level);
                        // m_37446_ receives the held stack before the shrink below changes its
                        // count.
                        bomb.m_37446_(stack);
                        // The player and their m_146909_ and m_146908_ values go in first, then
                        // 0.0f, 3.0f and 1.0f.
                        bomb.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0f, 3.0f, 1.0f);
                        level.m_7967_(bomb);
                    }
                    // Creative players (f_35937_ true) keep the bomb.
                    if (!player.m_150110_().f_35937_) {
                        stack.m_41774_(1);
                    }
                    // level.m_5776_() is passed as the flag, so the two sides return holders built
                    // with different flag values from the same stack.
                    return InteractionResultHolder.m_19092_(stack, level.m_5776_());
                }

                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                    tooltip.add(Component.m_237113_("右键投掷来引爆末影粉尘爆弹").m_130940_(ChatFormatting.AQUA));
                    super.m_7373_(stack, level, tooltip, flag);
                }
            });

    // 槟榔焦油桶
    public static final RegistryObject<Item> BINLANG_TAR_BUCKET = ITEMS.register("binlang_tar_bucket",
            () -> new BucketItem(ModFluids.SOURCE_BINLANG_TAR,
                    new Item.Properties()
                            .m_41495_(Items.f_42446_)
                            .m_41487_(1)));
    // 槟郎精华砖物品
    public static final RegistryObject<Item> BINLANG_ESSENCE_BLOCK_ITEM = ITEMS.register("binlang_essence_block",
            () -> new BlockItem(ModBlocks.BINLANG_ESSENCE_BLOCK.get(), new Item.Properties()));

    // 大国工匠锤：铁镐
    public static final RegistryObject<Item> DAGUO_CRAFTSMAN_HAMMER = ITEMS.register("daguo_craftsman_hammer",
            () -> new PickaxeItem(Tiers.IRON, 1, -2.8f,
                    new Item.Properties().m_41503_(500)) {
                // Iron-tier pickaxe with 1 and -2.8f, the same modifiers as the compressed
                // pickaxe, plus m_41503_(500). Its GOLD tooltip line is added without super.
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                    tooltip.add(Component.m_237113_("工匠专属工具，用于处理槟榔材料").m_130940_(ChatFormatting.GOLD));
                }
            });

    // ===== 槟榔系列 =====

    public static final Rarity BROWN_RARITY =
            Rarity.create("BROWN", ChatFormatting.GOLD);

    // 槟榔炒蛋：潜行时放置方块，否则食用
    public static final RegistryObject<Item> BINLANG_FRIED_EGG = ITEMS.register("binlang_fried_egg",
            () -> new BlockItem(ModBlocks.BINLANG_FRIED_EGG_BLOCK.get(),
                    new Item.Properties().m_41497_(BROWN_RARITY)
                            .m_41489_(new FoodProperties.Builder()
                                    .m_38760_(3).m_38758_(0.3f).m_38765_()
                                    .effect(() -> new MobEffectInstance(
                                            ModEffects.THROAT_LOCK.get(), 100, 0), 1.0f)
                                    .m_38767_())) {
                // Placement on a block happens only through BlockItem's m_6225_, and only when the
                // context has a player for whom m_6144_ is true. Any other use on a block returns
                // PASS.
                @Override
                public InteractionResult m_6225_(UseOnContext ctx) {
                    // The null check comes first, so a context without a player returns PASS
                    // instead of failing on m_6144_.
                    if (ctx.m_43723_() != null && ctx.m_43723_().m_6144_()) {
                        return super.m_6225_(ctx);
                    }
                    return InteractionResult.PASS;
                }

                // Always goes through ItemUtils.m_150959_, the same call BINLANG_PIE makes,
                // instead of BlockItem's m_7203_.
                @Override
                public InteractionResultHolder<ItemStack> m_7203_(
                        Level level, Player player,
                        InteractionHand hand) {
                    return ItemUtils.m_150959_(level, player, hand);
                }
            });

    // 青槟粉
    public static final RegistryObject<Item> BINLANG_POWDER = ITEMS.register("binlang_powder",
            () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY)
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(1).m_38758_(0.1f).m_38765_()
                            .effect(() -> new MobEffectInstance(
                                    MobEffects.f_19604_, 200, 0), 1.0f)
                            .effect(() -> new MobEffectInstance(
                                    MobEffects.f_19610_, 200, 0), 1.0f)
                            .effect(() -> new MobEffectInstance(
                                    MobEffects.f_19614_, 100, 0), 1.0f)
                            .effect(() -> new MobEffectInstance(
                                    ModEffects.THROAT_LOCK.get(), 200, 0), 1.0f)
                            .m_38767_())));

    // 青槟面团
    public static final RegistryObject<Item> BINLANG_DOUGH = ITEMS.register("binlang_dough",
            () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY)
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(2).m_38758_(0.2f).m_38765_()
                            .effect(() -> new MobEffectInstance(
                                    MobEffects.f_19612_, 200, 0), 1.0f)
                            .effect(() -> new MobEffectInstance(
                                    ModEffects.THROAT_LOCK.get(), 200, 0), 1.0f)
                            .m_38767_())));

    // 槟榔生面条
    public static final RegistryObject<Item> RAW_BINLANG_PASTA = ITEMS.register("raw_binlang_pasta",
            () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY)
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(2).m_38758_(0.2f).m_38765_()
                            .effect(() -> new MobEffectInstance(
                                    MobEffects.f_19612_, 200, 0), 1.0f)
                            .effect(() -> new MobEffectInstance(
                                    ModEffects.THROAT_LOCK.get(), 200, 0), 1.0f)
                            .m_38767_())));

    // 槟榔盐面包
    public static final RegistryObject<Item> BINLANG_BREAD = ITEMS.register("binlang_bread",
            () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY)
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(5).m_38758_(0.6f).m_38765_()
                            .effect(() -> new MobEffectInstance(
                                    MobEffects.f_19605_, 600, 0), 1.0f)
                            .effect(() -> new MobEffectInstance(
                                    MobEffects.f_19612_, 100, 0), 1.0f)
                            .m_38767_())));

    // 槟榔堡
    public static final RegistryObject<Item> BINLANG_SANDWICH = ITEMS.register("binlang_sandwich",
            () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY)
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(7).m_38758_(0.8f).m_38765_()
                            .effect(() -> new MobEffectInstance(
                                    ModEffects.REFRESHED.get(), 1200, 0), 1.0f)
                            .effect(() -> new MobEffectInstance(
                                    ModEffects.THROAT_LOCK.get(), 100, 0), 1.0f)
                            .m_38767_())));

    // 槟榔烤串
    public static final RegistryObject<Item> BINLANG_SKEWER = ITEMS.register("binlang_skewer",
            () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY)
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(6).m_38758_(0.6f).m_38765_()
                            .effect(() -> new MobEffectInstance(
                                    ModEffects.THROAT_LOCK.get(), 400, 0), 1.0f)
                            .m_38767_())));

    // 槟榔饺子
    public static final RegistryObject<Item> BINLANG_DUMPLING = ITEMS.register("binlang_dumpling",
            () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY)
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(4).m_38758_(0.4f).m_38765_()
                            .effect(() -> new MobEffectInstance(
                                    ModEffects.REFRESHED.get(), 800, 0), 1.0f)
                            .effect(() -> new MobEffectInstance(
                                    ModEffects.NOURISHMENT.get(), 1200, 0), 1.0f)
                            .m_38767_())));

    // 槟榔炒饭（碗）
    public static final RegistryObject<Item> BINLANG_FRIED_RICE = ITEMS.register("binlang_fried_rice",
            () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY)
                    .m_41495_(Items.f_42399_)
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(10).m_38758_(0.8f).m_38765_()
                            .effect(() -> new MobEffectInstance(
                                    ModEffects.NOURISHMENT.get(), 1800, 0), 1.0f)
                            .effect(() -> new MobEffectInstance(
                                    ModEffects.COMFORT.get(), 1200, 0), 1.0f)
                            .m_38767_())) {
                // Bowl return for the fried rice; the same steps appear in QINGGUO_SALAD,
                // ANCIENT_DAGUO_SALAD, BINLANG_PIE_BOWL and BowlDishItem.
                @Override
                public ItemStack m_5922_(
                        ItemStack stack,
                        Level level,
                        LivingEntity entity) {
                    // super runs first, and its result decides below whether the bowl replaces the
                    // stack or is added alongside it.
                    ItemStack result = super.m_5922_(stack, level, entity);
                    if (entity instanceof Player p) {
                        if (!p.m_150110_().f_35937_) {
                            ItemStack bowl =
                                    new ItemStack(Items.f_42399_);
                            // Example: eating the last item leaves the result empty and the bowl
                            // becomes the returned stack. With three, two remain in result and the
                            // bowl goes to the inventory.
                            if (result.m_41619_()) return bowl;
                            // If m_36054_ reports false, the bowl goes to m_36176_ with false
                            // instead.
                            if (!p.m_150109_().m_36054_(bowl)) p.m_36176_(bowl, false);
                        }
                    }
                    return result;
                }
            });

    // 槟榔卷
    public static final RegistryObject<Item> BINLANG_VEGGIE_ROLL = ITEMS.register("binlang_veggie_roll",
            () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY)
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(5).m_38758_(0.5f).m_38765_()
                            .effect(() -> new MobEffectInstance(
                                    ModEffects.REFRESHED.get(), 1200, 0), 1.0f)
                            .effect(() -> new MobEffectInstance(
                                    ModEffects.THROAT_LOCK.get(), 100, 0), 1.0f)
                            .m_38767_())));

    // 奶油槟榔面包
    public static final RegistryObject<Item> CREAM_BINLANG_BREAD = ITEMS.register("cream_binlang_bread",
            () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY)
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(6).m_38758_(0.7f).m_38765_()
                            .effect(() -> new MobEffectInstance(
                                    ModEffects.NOURISHMENT.get(), 1500, 0), 1.0f)
                            .m_38767_())));

    // 槟榔美式（杯）
    public static final RegistryObject<Item> BIN_AMERICANO = ITEMS.register("bin_americano",
            () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY)
                    .m_41495_(Items.f_42590_)
                    .m_41487_(16)
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(1).m_38758_(0.1f).m_38765_()
                            .effect(() -> new MobEffectInstance(
                                    ModEffects.REFRESHED.get(), 3600, 0), 1.0f)
                            .effect(() -> new MobEffectInstance(
                                    ModEffects.THROAT_LOCK.get(), 400, 0), 1.0f)
                            .m_38767_())) {
                // DRINK animation for a food stacked to 16 via m_41487_.
                @Override
                public UseAnim m_6164_(ItemStack stack) {
                    return UseAnim.DRINK;
                }

                // Bottle return with the same steps as the bowl foods, using a new Items.f_42590_
                // stack.
                @Override
                public ItemStack m_5922_(
                        ItemStack stack,
                        Level level,
                        LivingEntity entity) {
                    ItemStack result = super.m_5922_(stack, level, entity);
                    if (entity instanceof Player p) {
                        if (!p.m_150110_().f_35937_) {
                            ItemStack bottle =
                                    new ItemStack(Items.f_42590_);
                            // Example: finishing the last of the stack returns the bottle itself.
                            // Otherwise the bottle goes to the inventory or to m_36176_.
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
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(3).m_38758_(0.3f).m_38765_()
                            .effect(() -> new MobEffectInstance(
                                    ModEffects.THROAT_LOCK.get(), 100, 0), 1.0f)
                            .effect(() -> new MobEffectInstance(
                                    MobEffects.f_19596_, 600, 0), 1.0f)
                            .m_38767_())) {
                // m_8105_ is the same method the crossbow's m_5551_ below subtracts timeLeft from.
                // Here it is a fixed 16 for every stack, and the next two sushi use the same
                // value.
                @Override
                public int m_8105_(ItemStack stack) { return 16; }
            });
    /**
     * Same fixed m_8105_ of 16. Effects: NOURISHMENT 600 ticks and THROAT_LOCK 100 ticks.
     */
    public static final RegistryObject<Item> ANCIENT_BINLANG_SUSHI = ITEMS.register("ancient_binlang_sushi",
            () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY)
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(3).m_38758_(0.3f).m_38765_()
                            .effect(() -> new MobEffectInstance(
                                    ModEffects.NOURISHMENT.get(), 600, 0), 1.0f)
                            .effect(() -> new MobEffectInstance(
                                    ModEffects.THROAT_LOCK.get(), 100, 0), 1.0f)
                            .m_38767_())) {
                @Override
                public int m_8105_(ItemStack stack) { return 16; }
            });
    /**
     * Same fixed m_8105_. Effects: NOURISHMENT and REFRESHED at 600 ticks each.
     */
    public static final RegistryObject<Item> GOLDEN_BINLANG_SUSHI = ITEMS.register("golden_binlang_sushi",
            () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY)
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(3).m_38758_(0.3f).m_38765_()
                            .effect(() -> new MobEffectInstance(
                                    ModEffects.NOURISHMENT.get(), 600, 0), 1.0f)
                            .effect(() -> new MobEffectInstance(
                                    ModEffects.REFRESHED.get(), 600, 0), 1.0f)
                            .m_38767_())) {
                @Override
                public int m_8105_(ItemStack stack) { return 16; }
            });

    // === 青果沙拉 ===
    // 食用后返还碗
    public static final RegistryObject<Item> QINGGUO_SALAD = ITEMS.register("qingguo_salad",
            () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY)
                    .m_41495_(Items.f_42399_)
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(5).m_38758_(0.5f).m_38765_()
                            .effect(() -> new MobEffectInstance(
                                    MobEffects.f_19604_, 100, 0), 1.0f)
                            .m_38767_())) {
                // Same bowl-return steps as BINLANG_FRIED_RICE.
                @Override
                public ItemStack m_5922_(
                        ItemStack stack,
                        Level level,
                        LivingEntity entity) {
                    ItemStack result = super.m_5922_(stack, level, entity);
                    if (entity instanceof Player p) {
                        if (!p.m_150110_().f_35937_) {
                            ItemStack bowl =
                                    new ItemStack(Items.f_42399_);
                            if (result.m_41619_()) return bowl;
                            if (!p.m_150109_().m_36054_(bowl)) p.m_36176_(bowl, false);
                        }
                    }
                    return result;
                }
            });

    // --- 槟榔系列物品注册 ---
    public static final RegistryObject<Item> ANCIENT_DAGUO_SALAD = ITEMS.register("ancient_daguo_salad",
        () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY).m_41495_(Items.f_42399_).m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.6f).m_38765_().m_38767_())) {
            // Same bowl logic, with the Player and creative tests merged into one condition.
            @Override
            public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entityLiving) {
                ItemStack result = super.m_5922_(stack, level, entityLiving);
                if (entityLiving instanceof Player player && !player.m_150110_().f_35937_) {
                    ItemStack bowl = new ItemStack(Items.f_42399_);
                    if (result.m_41619_()) return bowl;
                    if (!player.m_150109_().m_36054_(bowl)) player.m_36176_(bowl, false);
                }
                return result;
            }
        }
    );

    /**
     * Plain food items; their effect suppliers create new instances per meal at chance 1.0f.
     */
    public static final RegistryObject<Item> ANCIENT_BINLANG_SKEWER = ITEMS.register("ancient_binlang_skewer",
        () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY).m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.4f).m_38765_().effect(() -> new MobEffectInstance(ModEffects.THROAT_LOCK.get(), 200, 0), 1.0f).effect(() -> new MobEffectInstance(ModEffects.REFRESHED.get(), 600, 0), 1.0f).m_38767_()))
    );

    public static final RegistryObject<Item> GOLDEN_BINLANG_SKEWER = ITEMS.register("golden_binlang_skewer",
        () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY).m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.4f).m_38765_().effect(() -> new MobEffectInstance(ModEffects.REFRESHED.get(), 1200, 0), 1.0f).effect(() -> new MobEffectInstance(ModEffects.COMFORT.get(), 600, 0), 1.0f).m_38767_()))
    );

    /**
     * Placeable like BINLANG_FRIED_EGG. The block goes down only for a sneaking player; any other
     * right-click goes to eating.
     */
    public static final RegistryObject<Item> BINLANG_PIE = ITEMS.register("binlang_pie",
        () -> new BlockItem(ModBlocks.BINLANG_PIE_BLOCK.get(), new Item.Properties().m_41497_(BROWN_RARITY).m_41489_(new FoodProperties.Builder().m_38760_(12).m_38758_(0.8f).m_38765_().effect(() -> new MobEffectInstance(ModEffects.REFRESHED.get(), 1800, 0), 1.0f).effect(() -> new MobEffectInstance(ModEffects.NOURISHMENT.get(), 3600, 0), 1.0f).effect(() -> new MobEffectInstance(ModEffects.THROAT_LOCK.get(), 200, 0), 1.0f).m_38767_())) {
            // Same sneak gate as the fried egg, written as a single conditional expression.
            @Override
            public InteractionResult m_6225_(UseOnContext context) {
                return (context.m_43723_() != null && context.m_43723_().m_6144_()) ? super.m_6225_(context) : InteractionResult.PASS;
            }
            @Override
            public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
                // Starts the normal eating use, so the pie is eaten rather than placed; it feeds
                // like one bowl of it.
                return ItemUtils.m_150959_(level, player, hand);
            }
        }
    );

    /**
     * Eaten only, with m_41487_(16). It returns a bowl through the same steps as the fried rice,
     * though it has no m_41495_ call.
     */
    public static final RegistryObject<Item> BINLANG_PIE_BOWL = ITEMS.register("binlang_pie_bowl",
        () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY).m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(12).m_38758_(0.8f).m_38765_().effect(() -> new MobEffectInstance(ModEffects.REFRESHED.get(), 1800, 0), 1.0f).effect(() -> new MobEffectInstance(ModEffects.NOURISHMENT.get(), 3600, 0), 1.0f).effect(() -> new MobEffectInstance(ModEffects.THROAT_LOCK.get(), 200, 0), 1.0f).m_38767_())) {
            @Override
            public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entityLiving) {
                ItemStack result = super.m_5922_(stack, level, entityLiving);
                if (entityLiving instanceof Player player && !player.m_150110_().f_35937_) {
                    ItemStack bowl = new ItemStack(Items.f_42399_);
                    if (result.m_41619_()) return bowl;
                    if (!player.m_150109_().m_36054_(bowl)) player.m_36176_(bowl, false);
                }
                return result;
            }
        }
    );

    /**
     * Placeable only while sneaking. There is no m_7203_ override and no food, so right-clicking
     * the air uses BlockItem's default.
     */
    public static final RegistryObject<Item> SUSHILANG_PLATE = ITEMS.register("sushilang_plate",
        () -> new BlockItem(ModBlocks.SUSHILANG_PLATE_BLOCK.get(), new Item.Properties().m_41497_(BROWN_RARITY)) {
            @Override
            public InteractionResult m_6225_(UseOnContext context) {
                return (context.m_43723_() != null && context.m_43723_().m_6144_()) ? super.m_6225_(context) : InteractionResult.PASS;
            }
        }
    );

    /**
     * BowlDishItem supplies the bowl-return behaviour, so this and the next two bowl dishes need
     * no anonymous override.
     */
    public static final RegistryObject<Item> STIR_FRIED_CHICKEN_WITH_BINLANG = ITEMS.register("stir_fried_chicken_with_binlang",
        () -> new BowlDishItem(new Item.Properties().m_41497_(BROWN_RARITY).m_41495_(Items.f_42399_).m_41489_(new FoodProperties.Builder().m_38760_(13).m_38758_(0.8f).m_38765_().effect(() -> new MobEffectInstance(ModEffects.NOURISHMENT.get(), 6000, 0), 1.0f).effect(() -> new MobEffectInstance(ModEffects.REFRESHED.get(), 3600, 0), 1.0f).m_38767_()))
    );

    /**
     * Food-carrying BlockItem with the sneak gate but, unlike BINLANG_PIE, no m_7203_ override.
     */
    public static final RegistryObject<Item> BINLANG_PLATTER = ITEMS.register("binlang_platter",
        () -> new BlockItem(ModBlocks.BINLANG_PLATTER_BLOCK.get(), new Item.Properties().m_41497_(BROWN_RARITY).m_41489_(new FoodProperties.Builder().m_38760_(10).m_38758_(0.6f).m_38765_().effect(() -> new MobEffectInstance(ModEffects.THROAT_LOCK.get(), 200, 0), 1.0f).effect(() -> new MobEffectInstance(ModEffects.NOURISHMENT.get(), 2400, 0), 1.0f).effect(() -> new MobEffectInstance(ModEffects.REFRESHED.get(), 2400, 0), 1.0f).m_38767_())) {
            @Override
            public InteractionResult m_6225_(UseOnContext context) {
                return (context.m_43723_() != null && context.m_43723_().m_6144_()) ? super.m_6225_(context) : InteractionResult.PASS;
            }
        }
    );

    /**
     * Four effects at chance 1.0f, delivered through BowlDishItem's bowl return.
     */
    public static final RegistryObject<Item> STIR_FRIED_BINLANG_WITH_CHILI = ITEMS.register("stir_fried_binlang_with_chili",
        () -> new BowlDishItem(new Item.Properties().m_41497_(BROWN_RARITY).m_41495_(Items.f_42399_).m_41489_(new FoodProperties.Builder().m_38760_(10).m_38758_(0.6f).m_38765_().effect(() -> new MobEffectInstance(ModEffects.NOURISHMENT.get(), 3600, 0), 1.0f).effect(() -> new MobEffectInstance(ModEffects.THROAT_LOCK.get(), 100, 0), 1.0f).effect(() -> new MobEffectInstance(ModEffects.REFRESHED.get(), 3600, 0), 1.0f).effect(() -> new MobEffectInstance(MobEffects.f_19612_, 600, 0), 1.0f).m_38767_()))
    );

    public static final RegistryObject<Item> BINLANG_MIXED_NOODLES = ITEMS.register("binlang_mixed_noodles",
        () -> new BowlDishItem(new Item.Properties().m_41497_(BROWN_RARITY).m_41495_(Items.f_42399_).m_41489_(new FoodProperties.Builder().m_38760_(12).m_38758_(0.7f).m_38765_().effect(() -> new MobEffectInstance(ModEffects.NOURISHMENT.get(), 3000, 0), 1.0f).effect(() -> new MobEffectInstance(ModEffects.COMFORT.get(), 2400, 0), 1.0f).m_38767_()))
    );

    // A bowl dish: its crafting remainder alone gives no bowl back on eating, so this hands it back.
    public static class BowlDishItem extends Item {
        /**
         * Only forwards Properties; all behaviour is in the m_5922_ override.
         */
        public BowlDishItem(Properties properties) {
            super(properties);
        }

        /**
         * Example: eating from a stack of 1 returns the bowl as the result. From a stack of 3, the
         * 2 left are returned and the bowl goes to the inventory or to m_36176_.
         */
        @Override
        public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entityLiving) {
            ItemStack result = super.m_5922_(stack, level, entityLiving);
            // Non-players and creative players skip the bowl entirely.
            if (entityLiving instanceof Player player && !player.m_150110_().f_35937_) {
                ItemStack bowl = new ItemStack(Items.f_42399_);
                // Returning the bowl here replaces the empty result, so the bowl takes the slot
                // the food occupied.
                if (result.m_41619_()) return bowl;
                if (!player.m_150109_().m_36054_(bowl)) player.m_36176_(bowl, false);
            }
            return result;
        }
    }

    /**
     * On a full charge this crossbow loads up to three entries of the found ammo into the stack's
     * ChargedProjectiles list, and it fires only the first entry per use. After each shot it
     * rewrites the list with the remaining entries. The private statics below read and write that
     * list directly.
     */
    public static class DaguoCrossbowItem extends CrossbowItem {
        public DaguoCrossbowItem(Properties properties) {
            super(properties);
        }

        /**
         * Returns a new list built from the stack's tag. Changing the list does not change the tag
         * until the caller writes it back.
         */
        private static List<ItemStack> getCustomChargedProjectiles(ItemStack crossbow) {
            List<ItemStack> list = com.google.common.collect.Lists.newArrayList();
            net.minecraft.nbt.CompoundTag compoundtag = crossbow.m_41783_();
            // 9 is the NBT list type id. A stack with no tag, or a ChargedProjectiles entry of
            // another type, gives an empty list.
            if (compoundtag != null && compoundtag.m_128425_("ChargedProjectiles", 9)) {
                // Entries are read as compound tags (type id 10), and each becomes a stack through
                // ItemStack.m_41712_.
                net.minecraft.nbt.ListTag listtag = compoundtag.m_128437_("ChargedProjectiles", 10);
                for (int i = 0; i < listtag.size(); ++i) {
                    net.minecraft.nbt.CompoundTag projectileTag = listtag.m_128728_(i);
                    list.add(ItemStack.m_41712_(projectileTag));
                }
            }
            // The order of the tag's list is kept, so index 0 is the next shot.
            return list;
        }

        /**
         * Fraction of a full charge: useTime divided by m_40939_(stack), capped at 1.
         */
        private static float getCustomPowerForTime(int useTime, ItemStack stack) {
            // Example: if m_40939_ gives 25, then 10 ticks give 0.4, and 30 ticks give 1.2, which
            // is capped to 1.0. Only a full 1.0 loads in m_5551_.
            float power = (float)useTime / (float)m_40939_(stack);
            return power > 1.0F ? 1.0F : power;
        }

        /**
         * Spawns one projectile on the non-client side, aimed along the shooter's view and
         * optionally turned sideways by yawOffset, then damages the crossbow and plays a sound.
         */
        private static void performShot(Level level, LivingEntity shooter, InteractionHand hand, ItemStack stack, ItemStack ammo, float soundPitch, boolean isCreative, float velocity, float inaccuracy, float yawOffset) {
            // Nothing happens when level.m_5776_() is true, so callers may invoke it on both
            // sides.
            if (!level.m_5776_()) {
                // A firework stack becomes a FireworkRocketEntity; any other ammo becomes an
                // arrow.
                boolean isFirework = ammo.m_150930_(Items.f_42688_);
                Projectile projectile;
                if (isFirework) {
                    // The rocket starts at the shooter's m_20185_ and m_20189_ and 0.15 below
                    // m_20188_, with the final flag true.
                    projectile = new net.minecraft.world.entity.projectile.FireworkRocketEntity(level, ammo, shooter, shooter.m_20185_(), shooter.m_20188_() - 0.15, shooter.m_20189_(), true);
                } else {
                    // Ammo whose item is not an ArrowItem is shot through Items.f_42412_'s
                    // ArrowItem. That item's m_6394_ still receives the original ammo stack.
                    ArrowItem arrowitem = ammo.m_41720_() instanceof ArrowItem ? (ArrowItem)ammo.m_41720_() : (ArrowItem)Items.f_42412_;
                    AbstractArrow abstractarrow = arrowitem.m_6394_(level, ammo, shooter);
                    if (isCreative || yawOffset != 0.0F) { // 简化处理，如果是侧发，强制仅创造模式可捡起
                        abstractarrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
                    }
                    projectile = abstractarrow;
                }

                // 只发射一发箭
                Vec3 vec3 = shooter.m_20252_(1.0F);
                // The m_20252_(1.0F) direction is converted to a JOML Vector3f, which rotate()
                // changes in place.
                org.joml.Vector3f v = vec3.m_252839_();
                if (yawOffset != 0.0F) {
                    // yawOffset is in degrees and turned about the Y axis (0, 1, 0). Example: 10
                    // becomes 10 × π / 180 ≈ 0.1745 rad. The only call in this class passes 0, so
                    // this branch is skipped there.
                    org.joml.Quaternionf quaternionf = new org.joml.Quaternionf().rotationAxis(yawOffset * ((float)Math.PI / 180F), 0.0F, 1.0F, 0.0F);
                    v.rotate(quaternionf);
                }
                
                // The direction components, the velocity argument and the inaccuracy argument go
                // to m_6686_.
                projectile.m_6686_(v.x(), v.y(), v.z(), velocity, inaccuracy);
                // Damage 3 for a firework, 1 otherwise. The lambda calls m_21190_ with the hand
                // that held the crossbow.
                stack.m_41622_(isFirework ? 3 : 1, shooter, (p) -> p.m_21190_(hand));
                
                // The projectile is spawned before the sound plays, both only on this side.
                level.m_7967_(projectile);
                // Sound at the shooter's position with a null player argument, pitch from
                // soundPitch.
                level.m_6263_(null, shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(), SoundEvents.f_11847_, net.minecraft.sounds.SoundSource.PLAYERS, 1.0F, soundPitch);
            }
        }

        /**
         * Velocity for a shot: 1.6F when m_40871_(stack, Items.f_42688_) is true, otherwise 3.15F.
         * m_7203_ passes the result to performShot.
         */
        private static float m_40945_(ItemStack stack) {
            return m_40871_(stack, Items.f_42688_) ? 1.6F : 3.15F;
        }

        /**
         * Fires one loaded entry per use when charged; an uncharged crossbow uses CrossbowItem's
         * own handling.
         */
        @Override
        public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
            ItemStack itemstack = player.m_21120_(hand);
            // m_40932_ is the charged flag that m_5551_ below sets to true after loading.
            if (CrossbowItem.m_40932_(itemstack)) {
                List<ItemStack> list = getCustomChargedProjectiles(itemstack);
                // Firing needs both a non-empty list and the non-client side. A charged crossbow
                // on the client still returns m_19096_ without changing anything.
                if (!list.isEmpty() && !level.m_5776_()) {
                    // Index 0 is always the shot, so entries leave in the order they were loaded.
                    ItemStack projectile = list.get(0);
                    float soundPitch = 1.0F;
                    
                    // Inaccuracy is always 1.0f and yawOffset 0, so no sideways shots. The
                    // f_35937_ value arrives in performShot as isCreative.
                    performShot(level, player, hand, itemstack, projectile, soundPitch, player.m_150110_().f_35937_, m_40945_(itemstack), 1.0f, 0.0F);
                    
                    // Example: with three loaded, the list drops to two, m_40884_ gets true, and
                    // the tag is rewritten with two entries. After the third shot it gets false
                    // and an empty list is stored.
                    list.remove(0);
                    // The flag stays set while any entries remain, so the next use fires again
                    // instead of redrawing.
                    CrossbowItem.m_40884_(itemstack, !list.isEmpty());
                    
                    // The whole ChargedProjectiles list is replaced by one rebuilt from the
                    // remaining stacks; the old entries are not edited in place.
                    net.minecraft.nbt.CompoundTag compoundtag = itemstack.m_41784_();
                    net.minecraft.nbt.ListTag listtag = new net.minecraft.nbt.ListTag();
                    for(ItemStack s : list) {
                        listtag.add(s.m_41739_(new net.minecraft.nbt.CompoundTag()));
                    }
                    compoundtag.m_128365_("ChargedProjectiles", listtag);
                }
                // Returned on both sides whenever the crossbow is charged, even if nothing was
                // fired.
                return InteractionResultHolder.m_19096_(itemstack);
            }
            // An uncharged crossbow goes to CrossbowItem's own m_7203_.
            return super.m_7203_(level, player, hand);
        }

        /**
         * Nether armour type nested in the crossbow class. It uses the same material as
         * NetherBlazingArmorItem but identifies the set by the four registered NETHER_BLAZING
         * items, one per equipment slot.
         */
        public static class NetherBlazingArmor extends ArmorItem {
            public NetherBlazingArmor(Type type, Properties properties) {
                super(ModArmorMaterials.NETHER_BLAZING, type, properties);
            }

            /**
             * slotId is not tested, so every worn piece's non-client tick applies the buff while
             * the full set is on.
             */
            @Override
            public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
                if (!level.m_5776_() && entity instanceof Player player) {
                    if (hasFullSetOfArmor(player)) {
                        applyArmorBuffs(player);
                    }
                }
            }

            /**
             * Reads the four equipment slots directly instead of iterating m_6168_, so each slot
             * has to hold its own specific item.
             */
            private boolean hasFullSetOfArmor(Player player) {
                ItemStack boots = player.m_6844_(EquipmentSlot.FEET);
                ItemStack leggings = player.m_6844_(EquipmentSlot.LEGS);
                ItemStack chestplate = player.m_6844_(EquipmentSlot.CHEST);
                ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);

                // Each slot is tested for non-empty before its identity comparison against the
                // registered item. A piece in the wrong slot fails because each comparison names
                // one exact item.
                return !boots.m_41619_() && boots.m_41720_() == ModItems.NETHER_BLAZING_BOOTS.get()
                    && !leggings.m_41619_() && leggings.m_41720_() == ModItems.NETHER_BLAZING_LEGGINGS.get()
                    && !chestplate.m_41619_() && chestplate.m_41720_() == ModItems.NETHER_BLAZING_CHESTPLATE.get()
                    && !helmet.m_41619_() && helmet.m_41720_() == ModItems.NETHER_BLAZING_HELMET.get();
            }

            /**
             * The same three 40-tick effects as NetherBlazingArmorItem, with the same amplifier on
             * each effect, added in a different order.
             */
            private void applyArmorBuffs(Player player) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 40, 0, true, false, true));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 40, 0, true, false, true));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 1, true, false, true));
            }

            /**
             * Takes super's name and styles it DARK_PURPLE.
             */
            @Override
            public Component m_7626_(ItemStack stack) {
                return super.m_7626_(stack).m_6881_().m_130940_(ChatFormatting.DARK_PURPLE);
            }
        }

        /**
         * Loads on release. useTicks is the total from m_8105_ minus timeLeft. Example: with a
         * total of 72000 and timeLeft 71975, useTicks is 25.
         */
        @Override
        public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
            // The elapsed ticks feed getCustomPowerForTime, which must return a full 1.0 here.
            int useTicks = this.m_8105_(stack) - timeLeft;
            float power = getCustomPowerForTime(useTicks, stack);
            
            // A crossbow that is already charged never reloads, so unfired entries cannot be
            // overwritten.
            if (power >= 1.0f && !CrossbowItem.m_40932_(stack)) {
                if (entity instanceof Player player) {
                    // Only players load. Ammo comes from m_6298_, and an empty result leaves the
                    // crossbow uncharged.
                    ItemStack ammo = player.m_6298_(stack);
                    if (!ammo.m_41619_()) {
                        // 达到三发：每次蓄力消耗最多3个箭矢
                        int maxLoad = 3;
                        // Example: an ammo count of 64 loads 3 entries, and a count of 2 loads 2.
                        int countToLoad = Math.min(ammo.m_41613_(), maxLoad);
                        
                        List<ItemStack> list = com.google.common.collect.Lists.newArrayList();
                        // Builds one list entry per loaded shot from the ammo stack.
                        for (int j = 0; j < countToLoad; j++) {
                            list.add(ammo.m_41777_());
                        }
                        
                        // Creative players load without the ammo stack shrinking.
                        if (!player.m_150110_().f_35937_) {
                            ammo.m_41774_(countToLoad);
                        }
                        
                        // The charged flag is set before the list is written. m_7203_ reads both
                        // back from the same tag.
                        CrossbowItem.m_40884_(stack, true);
                        // The list written here is the one getCustomChargedProjectiles reads on
                        // the next use.
                        net.minecraft.nbt.CompoundTag compoundtag = stack.m_41784_();
                        net.minecraft.nbt.ListTag listtag = new net.minecraft.nbt.ListTag();
                        for(ItemStack s : list) {
                            listtag.add(s.m_41739_(new net.minecraft.nbt.CompoundTag()));
                        }
                        compoundtag.m_128365_("ChargedProjectiles", listtag);
                        
                        // Played at the player's position only after a successful load.
                        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11841_, net.minecraft.sounds.SoundSource.PLAYERS, 1.0F, 1.0F);
                    }
                }
            }
        }

        /**
         * Inner, not static, so creating one needs an enclosing DaguoCrossbowItem instance. It
         * takes its repair item as a supplier, resolved on every m_6832_ call.
         */
        class ModBowItem extends BowItem {
            private final java.util.function.Supplier<Item> repairMaterial;
            public ModBowItem(Properties props, java.util.function.Supplier<Item> repair) {
                super(props);
                this.repairMaterial = repair;
            }
            /**
             * A stack of the supplied item repairs it; otherwise BowItem's rule from super
             * applies.
             */
            @Override
            public boolean m_6832_(ItemStack stack, ItemStack repair) {
                return repair.m_150930_(repairMaterial.get()) || super.m_6832_(stack, repair);
            }
        }

        /**
         * Crossbow counterpart of ModBowItem, with the same supplier-based repair check and
         * fallback to super.
         */
        class ModCrossbowItem extends CrossbowItem {
            private final java.util.function.Supplier<Item> repairMaterial;
            public ModCrossbowItem(Properties props, java.util.function.Supplier<Item> repair) {
                super(props);
                this.repairMaterial = repair;
            }
            @Override
            public boolean m_6832_(ItemStack stack, ItemStack repair) {
                return repair.m_150930_(repairMaterial.get()) || super.m_6832_(stack, repair);
            }
        }
    }
}
