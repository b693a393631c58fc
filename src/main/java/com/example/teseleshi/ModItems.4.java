package com.example.teseleshi;
import com.example.teseleshi.item.CosmicLegendFoodItem;
import com.example.teseleshi.item.SingularityItem;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

/**
 * Holds every item this mod registers. Each entry is created lazily by its supplier when the
 * register fires, so a RegistryObject here must not be resolved with get() while this class is
 * still initialising.
 */
public class ModItems {

    /**
     * Registered ids become "tese_leshi:<name>". The string, not the Java field name, is what
     * saved worlds and resource files refer to, so renaming a string orphans existing stacks.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "tese_leshi");

    /* 正常食物 */
    public static final RegistryObject<Item> SANZHUANG_HECHENG_TIANXIA = ITEMS.register("sanzhuang_hecheng_tianxia", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.4f).m_38765_().m_38767_())));
    public static final RegistryObject<Item> SANZHUANG_GOUJU_BINLANG = ITEMS.register("sanzhuang_gouju_binlang", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.4f).m_38765_().m_38767_())));
    public static final RegistryObject<Item> SANZHUANG_JINGPIN_DAGUO = ITEMS.register("sanzhuang_jingpin_daguo", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.4f).m_38765_().m_38767_())));
    public static final RegistryObject<Item> SANZHUANG_JINDAO = ITEMS.register("sanzhuang_jindao", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.4f).m_38765_().m_38767_())));

    /**
     * Same builder chain as above, but with 0.3f in place of 0.4f and a rarity added.
     */
    public static final RegistryObject<Item> SANZHUANG_200 = ITEMS.register("sanzhuang_200", () -> new Item(new Item.Properties().m_41497_(Rarity.RARE).m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3f).m_38765_().m_38767_())));
    public static final RegistryObject<Item> SANZHUANG_1000 = ITEMS.register("sanzhuang_1000", () -> new Item(new Item.Properties().m_41497_(Rarity.RARE).m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3f).m_38765_().m_38767_())));
    public static final RegistryObject<Item> SANZHUANG_5000 = ITEMS.register("sanzhuang_5000", () -> new Item(new Item.Properties().m_41497_(Rarity.RARE).m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3f).m_38765_().m_38767_())));

    public static final RegistryObject<Item> BULK_XINGHUANG = ITEMS.register("bulk_xinghuang", () -> new Item(greenItem().m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3f).m_38765_().m_38767_())));
    public static final RegistryObject<Item> BULK_ZONGHENG = ITEMS.register("bulk_zongheng", () -> new Item(new Item.Properties().m_41497_(Rarity.RARE).m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3f).m_38765_().m_38767_())));
    public static final RegistryObject<Item> BULK_SHANHE = ITEMS.register("bulk_shanhe", () -> new Item(new Item.Properties().m_41497_(Rarity.RARE).m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3f).m_38765_().m_38767_())));
    public static final RegistryObject<Item> BULK_TIANXIA = ITEMS.register("bulk_tianxia", () -> new Item(new Item.Properties().m_41497_(Rarity.RARE).m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3f).m_38765_().m_38767_())));
    public static final RegistryObject<Item> BULK_QIANJUN = ITEMS.register("bulk_qianjun", () -> new Item(new Item.Properties().m_41497_(Rarity.RARE).m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3f).m_38765_().m_38767_())));


    /**
     * All six go through one helper, so their shared settings change in one place.
     */
    public static final RegistryObject<Item> S_PURPLE = ITEMS.register("s_purple", () -> new Item(edibleEpicProps()));
    public static final RegistryObject<Item> S_WHITE = ITEMS.register("s_white", () -> new Item(edibleEpicProps()));
    public static final RegistryObject<Item> S_RED = ITEMS.register("s_red", () -> new Item(edibleEpicProps()));
    public static final RegistryObject<Item> S_GOLD = ITEMS.register("s_gold", () -> new Item(edibleEpicProps()));
    public static final RegistryObject<Item> S_CYAN = ITEMS.register("s_cyan", () -> new Item(edibleEpicProps()));
    public static final RegistryObject<Item> S_BLUE = ITEMS.register("s_blue", () -> new Item(edibleEpicProps()));
    /* 奇点 */

    public static final RegistryObject<Item> SINGULARITY_5000 = ITEMS.register("singularity_5000", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), SANZHUANG_5000, 0x008080, 0x40E0D0) {@Override public boolean m_5812_(ItemStack stack) { return true; }});
    public static final RegistryObject<Item> SINGULARITY_HECHENG_10000 = ITEMS.register("singularity_hecheng_10000", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), SANZHUANG_HECHENG_10000, 0xFFD700, 0xFFFF00) {@Override public boolean m_5812_(ItemStack stack) { return true; }});


    public static final RegistryObject<Item> SINGULARITY_YUANGU_HECHENG_TIANXIA_A = ITEMS.register("singularity_yuangu_hecheng_tianxia_a", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), BULK_YUANGU_HECHENG_TIANXIA_A, 0x00FFFF, 0xFFFF00) {@Override public boolean m_5812_(ItemStack stack) { return true; }});
    public static final RegistryObject<Item> SINGULARITY_YUANGU_HECHENG_TIANXIA_S = ITEMS.register("singularity_yuangu_hecheng_tianxia_s", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), BULK_YUANGU_HECHENG_TIANXIA_S, 0x00FFFF, 0xFF0000) {@Override public boolean m_5812_(ItemStack stack) { return true; }});
    public static final RegistryObject<Item> SINGULARITY_YUANGU_HECHENG_TIANXIA_C = ITEMS.register("singularity_yuangu_hecheng_tianxia_c", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), BULK_YUANGU_HECHENG_TIANXIA_C, 0x00FFFF, 0x00FF00) {@Override public boolean m_5812_(ItemStack stack) { return true; }});
    public static final RegistryObject<Item> SINGULARITY_YUANGU_HECHENG_TIANXIA_B = ITEMS.register("singularity_yuangu_hecheng_tianxia_b", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), BULK_YUANGU_HECHENG_TIANXIA_B, 0x00FFFF, 0x0000AA) {@Override public boolean m_5812_(ItemStack stack) { return true; }});


    public static final RegistryObject<Item> SINGULARITY_HECHENG_200 = ITEMS.register("singularity_hecheng_200", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), SANZHUANG_200, 0xFFFFFF, 0xFFFFFF) {@Override public boolean m_5812_(ItemStack stack) { return true; }});
    public static final RegistryObject<Item> SINGULARITY_HECHENG_1000 = ITEMS.register("singularity_hecheng_1000", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), SANZHUANG_1000, 0xCCA600, 0xFFFF00) {@Override public boolean m_5812_(ItemStack stack) { return true; }});
    public static final RegistryObject<Item> SINGULARITY_HUIWEIWANG_TIANXIA = ITEMS.register("singularity_huiweiwang_tianxia", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), BULK_TIANXIA, 0xFF0000, 0xFF8000) {@Override public boolean m_5812_(ItemStack stack) { return true; }});
    public static final RegistryObject<Item> SINGULARITY_HUIWEIWANG_ZONGHENG = ITEMS.register("singularity_huiweiwang_zongheng", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), BULK_ZONGHENG, 0xFF0000, 0x808080) {@Override public boolean m_5812_(ItemStack stack) { return true; }});
    public static final RegistryObject<Item> SINGULARITY_HUIWEIWANG_QIANJUN = ITEMS.register("singularity_huiweiwang_qianjun", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), BULK_QIANJUN, 0xFF0000, 0x00FFFF) {@Override public boolean m_5812_(ItemStack stack) { return true; }});
    public static final RegistryObject<Item> SINGULARITY_HUIWEIWANG_SHANHE = ITEMS.register("singularity_huiweiwang_shanhe", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), BULK_SHANHE, 0xFF0000, 0x006400) {@Override public boolean m_5812_(ItemStack stack) { return true; }});

    public static final RegistryObject<Item> SINGULARITY_LONGQI_ZITANG = ITEMS.register("singularity_longqi_zitang", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), S_PURPLE, 0x800080, 0x800080) {@Override public boolean m_5812_(ItemStack stack) { return true; }});
    public static final RegistryObject<Item> SINGULARITY_LONGQI_CHUNBAI = ITEMS.register("singularity_longqi_chunbai", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), S_WHITE, 0x800080, 0xFFFFFF) {@Override public boolean m_5812_(ItemStack stack) { return true; }});
    public static final RegistryObject<Item> SINGULARITY_LONGQI_LIUHONG = ITEMS.register("singularity_longqi_liuhong", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), S_RED, 0x800080, 0xFF0000) {@Override public boolean m_5812_(ItemStack stack) { return true; }});
    public static final RegistryObject<Item> SINGULARITY_LONGQI_CHIJIN = ITEMS.register("singularity_longqi_chijin", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), S_GOLD, 0x800080, 0xFFD700) {@Override public boolean m_5812_(ItemStack stack) { return true; }});
    public static final RegistryObject<Item> SINGULARITY_LONGQI_XUANQING = ITEMS.register("singularity_longqi_xuanqing", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), S_CYAN, 0x800080, 0x1A1A1A) {@Override public boolean m_5812_(ItemStack stack) { return true; }});
    public static final RegistryObject<Item> SINGULARITY_LONGQI_DIANLAN = ITEMS.register("singularity_longqi_dianlan", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), S_BLUE, 0x800080, 0x0000FF) {@Override public boolean m_5812_(ItemStack stack) { return true; }});


    /**
     * The empty anonymous body adds nothing, so these entries keep SingularityItem's own behaviour
     * for the method the entries above override.
     */
    public static final RegistryObject<Item> SINGULARITY_JINDAO = ITEMS.register("singularity_jindao", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), SANZHUANG_JINDAO, 0x000000, 0x1A1A1A) {});
    public static final RegistryObject<Item> SINGULARITY_GOUQI_BINLANG = ITEMS.register("singularity_gouqi_binlang", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), SANZHUANG_GOUJU_BINLANG, 0x000000, 0xD3D3D3) {});
    public static final RegistryObject<Item> SINGULARITY_JINGPIN_DAGUO = ITEMS.register("singularity_jingpin_daguo", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), SANZHUANG_JINGPIN_DAGUO, 0x000000, 0xEAEAEA) {});
    public static final RegistryObject<Item> SINGULARITY_HECHENG_TIANXIA = ITEMS.register("singularity_hecheng_tianxia", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), SANZHUANG_HECHENG_TIANXIA, 0x000000, 0x9C3C3C) {});
    public static final RegistryObject<Item> SINGULARITY_MINT = ITEMS.register("singularity_mint", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), BULK_MINT, 0x000000, 0x8B5A2B) {});
    public static final RegistryObject<Item> SINGULARITY_TEA = ITEMS.register("singularity_tea", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), BULK_TEA, 0x000000, 0xFFCC00) {});
    /**
     * The field name says HUIWEIWANG but the id is "singularity_reweiwang". Keep the id as it is,
     * because it is the persisted key.
     */
    public static final RegistryObject<Item> SINGULARITY_HUIWEIWANG = ITEMS.register("singularity_reweiwang", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), BULK_REWEIWANG, 0x000000, 0xFF8000) {});
    public static final RegistryObject<Item> SINGULARITY_SMOKE = ITEMS.register("singularity_smoke", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), BULK_SMOKE, 0x000000, 0x000099) {});

    /**
     * These ids drop the "huiweiwang" part that the field names carry.
     */
    public static final RegistryObject<Item> SINGULARITY_HUIWEIWANG_XINGHUANG = ITEMS.register("singularity_xinghuang", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), BULK_XINGHUANG, 0x000000, 0xCC9900) {});
    public static final RegistryObject<Item> SINGULARITY_HUIWEIWANG_NENLV = ITEMS.register("singularity_nenlv", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), BULK_NENLV, 0x000000, 0x90EE90) {});
    public static final RegistryObject<Item> SINGULARITY_HUIWEIWANG_LIANGHUANG = ITEMS.register("singularity_lianghuang", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), BULK_LIANGHUANG, 0x000000, 0xFFFF00) {});
    public static final RegistryObject<Item> SINGULARITY_HUIWEIWANG_DAILV = ITEMS.register("singularity_dailv", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), BULK_DAILV, 0x000000, 0x006400) {});
    /**
     * The constructor reference needs a no-argument constructor on CosmicLegendFoodItem.
     */
    public static final RegistryObject<Item> COSMIC_LEGEND_FOOD =
            ITEMS.register("cosmic_legend_food", CosmicLegendFoodItem::new);

    /**
     * The source here is a plain lambda rather than a RegistryObject, so the parameter accepts any
     * supplier. 0xFFFF is 0x00FFFF, because the red byte is zero.
     */
    public static final RegistryObject<Item> SINGULARITY_UNIVERSE_BINLANG = ITEMS.register("singularity_universe_binlang", () -> new SingularityItem(new Item.Properties().m_41497_(Rarity.EPIC), () -> Items.f_41852_, 0x0000FF, 0xFFFF) {
        @Override
        public Component m_7626_(ItemStack stack) {
            // Builds the name one char at a time so each character can carry its own colour. An
            // empty translated string yields an empty component.
            String original = Component.m_237115_(this.m_5524_()).getString();
            MutableComponent result = Component.m_237119_();
            // The colour depends on wall-clock time, so the name animates whenever the component
            // is rebuilt.
            long time = System.currentTimeMillis();
            for (int i = 0; i < original.length(); i++) {
                char c = original.charAt(i);
                // The sine argument advances 1 rad per 600 ms, giving a full cycle in about 3770
                // ms. Each following char is offset by 0.3 rad, about 180 ms, so a wave runs along
                // the name. The result lies in [0, 1].
                double value = (Math.sin((time / 600.0) + (i * 0.3)) * 0.5) + 0.5;
                // Stretched to [0, 2] so the two halves below can each use a full 0..1 ratio.
                value = value * 2;
                int color;
                // At exactly 1.0 the else branch runs with ratio 0 and gives 0x0000FF, the same
                // colour the first branch approaches. The two halves therefore join without a
                // jump.
                if (value < 1.0) {
                    // For value 0.5, red is 11 + (0 - 11) * 0.5 = 5.5, which truncates to 5. Green
                    // is also 5. Blue is 22 + (255 - 22) * 0.5 = 138.5, which truncates to 138.
                    // The result is 0x05058A.
                    color = interpolateColor(0x0B0B16, 0x0000FF, (float) value);
                } else {
                    color = interpolateColor(0x0000FF, 0xFFFF, (float) (value - 1.0));
                }
                // A fresh Style for every char, so colours never carry over from one character to
                // the next.
                Style style = Style.f_131099_.m_131148_(TextColor.m_131266_(color)).m_131136_(true).m_131155_(true);
                result.m_7220_(Component.m_237113_(String.valueOf(c)).m_130948_(style));
            }
            return result;
        }
        // Linear blend per 8-bit channel, with the int cast truncating toward zero. The ratio must
        // stay within 0..1; outside that range a channel can leave 0..255 and spill into its
        // neighbour. Any alpha byte in the inputs is masked away, so the result has none.
        private int interpolateColor(int c1, int c2, float ratio) {
            int r1 = (c1 >> 16) & 0xFF;
            int g1 = (c1 >> 8) & 0xFF;
            int b1 = c1 & 0xFF;
            int r2 = (c2 >> 16) & 0xFF;
            int g2 = (c2 >> 8) & 0xFF;
            int b2 = c2 & 0xFF;
            int r = (int) (r1 + (r2 - r1) * ratio);
            int g = (int) (g1 + (g2 - g1) * ratio);
            int b = (int) (b1 + (b2 - b1) * ratio);
            return (r << 16) | (g << 8) | b;
        }
    });

    public static final RegistryObject<Item> DAGUO_ALLOY_NUGGET = ITEMS.register("daguo_alloy_nugget", () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC)) {
        @Override
        public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
            // Appends one line after whatever the list already holds. The same text is repeated on
            // the nugget, ingot and block item, so a change must be made in all three.
            tooltip.add(Component.m_237113_("大果里的精华都在这里了").m_130940_(ChatFormatting.BLUE));
        }
    });

    public static final RegistryObject<Item> DAGUO_ALLOY_INGOT = ITEMS.register("daguo_alloy_ingot", () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC)) {
        @Override
        public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
            tooltip.add(Component.m_237113_("大果里的精华都在这里了").m_130940_(ChatFormatting.BLUE));
        }
    });



    /**
     * The block is looked up inside the supplier, so get() runs only when items register. Forge
     * registers blocks before items, so the block exists by then.
     */
    public static final RegistryObject<Item> DAGUO_ALLOY_BLOCK_ITEM = ITEMS.register("daguo_alloy_block", () -> new BlockItem(ModBlocks.DAGUO_ALLOY_BLOCK.get(), new Item.Properties().m_41497_(Rarity.EPIC)) {
        @Override
        public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
            tooltip.add(Component.m_237113_("大果里的精华都在这里了").m_130940_(ChatFormatting.BLUE));
        }
    });

}
