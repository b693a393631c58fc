package com.example.teseleshi;
import com.example.teseleshi.item.ModArmorMaterials;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

/**
 * Item registry and the registered item objects of this mod.
 */
public class ModItems {

    /**
     * All entries below live under the "tese_leshi" namespace, so each full id is
     * "tese_leshi:<name>". Names must stay lowercase and unique within this register, because a
     * second register call with the same name is rejected. Nothing is created until this register
     * is fired, so calling get() on any field here before item registration fails.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "tese_leshi");

    /**
     * Each supplier builds a new item when registration runs. A registry entry can only be
     * registered once, so a supplier must not hand back an instance shared with another field.
     */
    public static final RegistryObject<Item> PACKAGING_PAPER = ITEMS.register("packaging_paper",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> BINLANG_LOG = ITEMS.register("binlang_log",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> CHOUJIANG_QUAN = ITEMS.register("choujiang_quan",
            () -> new Item(new Item.Properties()));

    /**
     * Every food chain in this class ends in m_38767_, whose result is what m_41489_ receives.
     * With no m_41497_ call, the item keeps the default rarity of Item.Properties.
     */
    public static final RegistryObject<Item> ANCIENT_BINLANG_ZHA = ITEMS.register("ancient_binlang_zha",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder().m_38760_(1)
                            .m_38758_(0.1f).m_38765_().m_38767_())));

    public static final RegistryObject<Item> PROCESSED_ANCIENT_BINLANG_ZHA = ITEMS.register("processed_ancient_binlang_zha",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> ANTIQUE_BINLANG = ITEMS.register("antique_binlang",
            () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)));

    public static final RegistryObject<Item> SCULK_POWDER = ITEMS.register("sculk_powder",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> MIXED_ANCIENT_DEBRIS = ITEMS.register("mixed_ancient_debris",
            () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)));

    public static final RegistryObject<Item> COMPRESSED_ANCIENT_BINLANG = ITEMS.register("compressed_ancient_binlang",
            () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)));

    /**
     * The four entries from here share 3 and 0.4f with the default rarity. The three numbered
     * entries that follow use 0.3f and RARE instead, so the two groups are not interchangeable.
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
     * SANZHUANG_200, SANZHUANG_1000 and SANZHUANG_5000 differ only in name. The number in the name
     * changes none of the values passed here.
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
     * JIANYI_DAGUO, CRUDE_ANCIENT_BINLANG and ANCIENT_BINLANG all use RARE with 2 and 0.2f. The
     * three ANCIENT_ daguo entries after them use RARE with 3 and 0.3f.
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
    public static final RegistryObject<Item> CRUDE_ANCIENT_ESSENCE = ITEMS.register("crude_ancient_essence",
            () -> new Item(new Item.Properties()
                    .m_41497_(Rarity.RARE)));
    /**
     * The block is looked up inside the supplier, not when this field is initialised, because
     * ModBlocks.COMPRESSED_ANCIENT_ZHA_BLOCK can only be read with get() once block registration
     * has run. Forge fills blocks before items, so the lookup succeeds by the time this supplier
     * is called.
     */
    public static final RegistryObject<Item> COMPRESSED_ANCIENT_ZHA = ITEMS.register("compressed_ancient_zha",
            () -> new BlockItem(ModBlocks.COMPRESSED_ANCIENT_ZHA_BLOCK.get(),
                    new Item.Properties()
                            .m_41497_(Rarity.RARE)));
    /**
     * Every PACK_ item adds this same aqua line, and the text is written out eight times, so a
     * wording change has to be repeated in each override. Rarity differs between them: the four
     * flavour packs use RARE and the four YUANGU_HECHENG_TIANXIA tiers use EPIC.
     */
    public static final RegistryObject<Item> PACK_MINT = ITEMS.register("pack_mint",
            () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)) {
                // This appends to the list it is given without calling the superclass method, so
                // whatever that method would add is not contributed by this override.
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
     * Tiers C, B, A and S are identical apart from their names, and no value passed here orders
     * them.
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
     * The UNPACKED_ items carry no rarity, food or override, unlike their PACK_ and BULK_
     * counterparts of the same name.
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
     * BULK_ flavour items use RARE with 2 and 0.2f. The BULK_ tiers further down use EPIC with 3
     * and 0.3f, so a new tier should copy from those entries, not from these.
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
    public static final RegistryObject<Item> EXPLOSIVE_DAGUO = ITEMS.register("explosive_daguo",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder().m_38760_(2)
                            .m_38758_(0.2f).m_38765_().m_38767_())) {
                // This returns the component built from m_5671_(stack) with its colour set to
                // aqua. The three food overrides here differ only in food values. GOLDEN_BINLANG
                // also differs in colour, using LIGHT_PURPLE and 0.5f.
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
     * All four armour pieces share ModArmorMaterials.COMPRESSED_BINLANG and differ only in
     * ArmorItem.Type, with one piece per slot. Their overrides colour the name blue in the same
     * way the food items above colour theirs.
     */
    public static final RegistryObject<Item> COMPRESSED_BINLANG_HELMET = ITEMS.register("compressed_binlang_helmet",
            () -> new ArmorItem(ModArmorMaterials.COMPRESSED_BINLANG, ArmorItem.Type.HELMET,
                    new Item.Properties()) {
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


}
