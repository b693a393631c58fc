/*
 * Wires the tese_leshi mod into Forge. Forge builds the class named in @Mod once, and its
 * constructor attaches every deferred register to the mod event bus, subscribes three handlers
 * there and registers the instance on the game bus. Static fields hold one creative tab and the
 * recipe serializer and type registers for the daguo workstation recipe; none of them take effect
 * until that constructor runs. The tab's contents callback lists items and blocks in a fixed
 * order, adding two groups only when AvaritiaCompat or FDCompat reports true. Later startup events
 * attach entity attributes, extend one vanilla tab and fill composter chances.
 */
package com.example.teseleshi;

import com.example.teseleshi.block.entity.ModEntities;
import com.example.teseleshi.compat.AvaritiaCompat;
import com.example.teseleshi.compat.FDCompat;
import com.example.teseleshi.effect.ModEffects;
import com.example.teseleshi.entity.BossEntity;
import com.example.teseleshi.entity.CyanSlimeEntity;
import com.example.teseleshi.entity.ModEntityTypes;
import com.example.teseleshi.entity.PurpleSlimeEntity;
import com.example.teseleshi.entity.RedSlimeEntity;
import com.example.teseleshi.entity.WhiteSlimeEntity;
import com.example.teseleshi.recipe.DaguoWorkstationRecipe;
import com.example.teseleshi.villager.ModVillagers;
import com.example.teseleshi.worldgen.tree.ModFoliagePlacerTypes;
import com.example.teseleshi.worldgen.tree.ModTrunkPlacerTypes;
import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

/**
 * Forge finds this class through the annotation and calls the public no-argument constructor once.
 * Using the MODID constant here keeps the annotated id and every register's namespace the same
 * string.
 */
@Mod(TeseLeshi.MODID)
public class TeseLeshi {
    /**
     * Namespace of every id registered in this class: the tab becomes tese_leshi:tese_leshi_tab,
     * and the workstation serializer and recipe type both become tese_leshi:daguo_workstation.
     * Changing it renames all of them, and any data files or saves that name the old ids stop
     * matching.
     */
    public static final String MODID = "tese_leshi"; // 这是你的模组ID
    /**
     * Used only by commonSetup, to report whether the boss entity type was registered.
     */
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Collects creative tab entries under this mod's namespace. Nothing is registered until the
     * constructor passes the mod bus to CREATIVE_MODE_TABS.register; after that, Forge creates
     * each entry during its registry event.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, MODID);

    /**
     * The supplier runs during the registry event, not when the class loads, so building the tab
     * never touches items that are still unregistered. The icon is itself a supplier and is
     * resolved only when the icon is needed. The builder chain sets the icon, the title component
     * and a contents callback, and its final call produces the tab. The callback receives an
     * output and fills the tab whenever its contents are built, so every .get() inside runs late
     * enough to find registered items.
     */
    public static final RegistryObject<CreativeModeTab> TESE_LESHI_TAB = CREATIVE_MODE_TABS.register("tese_leshi_tab", () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(ModItems.HECHENG_TIANXIA.get()))
            .m_257941_(Component.m_237115_("creativetab.tese_leshi_tab"))
            .m_257501_((parameters, output) -> {

                // ===== 大果系列 =====
                output.m_246326_(ModItems.HECHENG_TIANXIA.get());      // 1.合成天下
                // Each output call appends one entry after the previous one, so the tab shows
                // items in exactly this call order, and a new item appears wherever its call is
                // placed. This first group's sixteen calls put eight packed products before their
                // eight bulk counterparts, in the same order.
                output.m_246326_(ModItems.GOUJU_BINLANG.get());        // 2.构句槟榔
                output.m_246326_(ModItems.JINGPIN_DAGUO.get());        // 3.精品大果
                output.m_246326_(ModItems.JINDAO.get());               // 4.金刀
                output.m_246326_(ModItems.DAGUO_200_BAG.get());        // 5.大果200
                output.m_246326_(ModItems.DAGUO_1000_BAG.get());       // 6.大果1000
                output.m_246326_(ModItems.DAGUO_5000_BAG.get());       // 7.大果5000
                output.m_246326_(ModItems.HECHENG_10000.get());        // 8.合成10000
                output.m_246326_(ModItems.SANZHUANG_HECHENG_TIANXIA.get());// 9.散装合成天下
                output.m_246326_(ModItems.SANZHUANG_GOUJU_BINLANG.get());// 10.散装构句槟榔
                output.m_246326_(ModItems.SANZHUANG_JINGPIN_DAGUO.get());// 11.散装精品大果
                output.m_246326_(ModItems.SANZHUANG_JINDAO.get());     // 12.散装金刀
                output.m_246326_(ModItems.SANZHUANG_200.get());        // 13.散装200
                output.m_246326_(ModItems.SANZHUANG_1000.get());       // 14.散装1000
                output.m_246326_(ModItems.SANZHUANG_5000.get());       // 15.散装5000
                output.m_246326_(ModItems.SANZHUANG_HECHENG_10000.get());// 16.散装合成10000

// ===== 珍品小果系列（成品包装） =====
                output.m_246326_(ModItems.PACK_YUANGU_HECHENG_TIANXIA_C.get());// c.1元古合成天下
                // Counting the C-grade call just above, the packed grades run C, B, A, S, followed
                // by four flavoured packs. The bulk group below repeats these eight in the same
                // order, as does the unpacked small-fruit group further down.
                output.m_246326_(ModItems.PACK_YUANGU_HECHENG_TIANXIA_B.get());// b.2元古合成天下
                output.m_246326_(ModItems.PACK_YUANGU_HECHENG_TIANXIA_A.get());// a.3元古合成天下
                output.m_246326_(ModItems.PACK_YUANGU_HECHENG_TIANXIA_S.get());// s.4元古合成天下
                output.m_246326_(ModItems.PACK_MINT.get());            // p1.薄荷
                output.m_246326_(ModItems.PACK_TEA.get());             // p2.秋茶
                output.m_246326_(ModItems.PACK_REWEIWANG.get());       // p3.惹味王
                output.m_246326_(ModItems.PACK_SMOKE.get());           // p4.烟

// ===== 珍品小果系列（散装包装） =====
                output.m_246326_(ModItems.BULK_YUANGU_HECHENG_TIANXIA_C.get());// c.1元古合成天下
                output.m_246326_(ModItems.BULK_YUANGU_HECHENG_TIANXIA_B.get());// b.2元古合成天下
                output.m_246326_(ModItems.BULK_YUANGU_HECHENG_TIANXIA_A.get());// a.3元古合成天下
                output.m_246326_(ModItems.BULK_YUANGU_HECHENG_TIANXIA_S.get());// s.4元古合成天下
                output.m_246326_(ModItems.BULK_MINT.get());            // p1.薄荷
                output.m_246326_(ModItems.BULK_TEA.get());             // p2.秋茶
                output.m_246326_(ModItems.BULK_REWEIWANG.get());       // p3.惹味王
                output.m_246326_(ModItems.BULK_SMOKE.get());           // p4.烟

// ===== 惹味王系列（成品包装） =====
                output.m_246326_(ModItems.HUIWEIWANG_XINGHUANG.get());  // 1.惹味王·星皇
                // Counting XINGHUANG above, the packed variants follow their numbered labels one
                // to nine, and the bulk group below keeps that order. Tab position comes from call
                // order alone, so the unwrapped group later can arrange the same nine differently.
                output.m_246326_(ModItems.HUIWEIWANG_NENLV.get());      // 2.惹味王·嫩绿
                output.m_246326_(ModItems.HUIWEIWANG_LIANGHUANG.get()); // 3.惹味王·亮黄
                output.m_246326_(ModItems.HUIWEIWANG_DAILV.get());      // 4.惹味王·黛绿
                output.m_246326_(ModItems.HUIWEIWANG_SHANHE.get());     // 5.惹味王·山荷
                output.m_246326_(ModItems.HUIWEIWANG_QIANJUN.get());    // 6.惹味王·千钧
                output.m_246326_(ModItems.HUIWEIWANG_ZONGHENG.get());   // 7.惹味王·纵横
                output.m_246326_(ModItems.HUIWEIWANG_TIANXIA.get());    // 8.惹味王·天下
                output.m_246326_(ModItems.HUIWEIWANG_LONGXING.get());   // 9.惹味王·龙行
                // ===== 惹味王系列（散装） =====
                output.m_246326_(ModItems.BULK_XINGHUANG.get());   // 1.惹味王·星皇
                output.m_246326_(ModItems.BULK_NENLV.get());       // 2.惹味王·嫩绿
                output.m_246326_(ModItems.BULK_LIANGHUANG.get());  // 3.惹味王·亮黄
                output.m_246326_(ModItems.BULK_DAILV.get());       // 4.惹味王·黛绿
                output.m_246326_(ModItems.BULK_SHANHE.get());      // 5.惹味王·山荷
                output.m_246326_(ModItems.BULK_QIANJUN.get());     // 6.惹味王·千钧
                output.m_246326_(ModItems.BULK_ZONGHENG.get());    // 7.惹味王·纵横
                output.m_246326_(ModItems.BULK_TIANXIA.get());     // 8.惹味王·天下
                output.m_246326_(ModItems.BULK_LONGXING.get());    // 9.惹味王·龙行

                // ===== 果史贰系列 (大果变形赠礼) =====
                output.m_246326_(ModItems.BIG_PURPLE.get());    // Y. 果史贰·紫韵
                // Counting BIG_PURPLE above, the colour order is Y, B, R, O, C, N (purple, white,
                // red, gold, cyan, blue). The S_ and UN_ groups use the same order, so adding a
                // colour means adding a call in each of the three places.
                output.m_246326_(ModItems.BIG_WHITE.get());     // B. 果史贰·皓白
                output.m_246326_(ModItems.BIG_RED.get());       // R. 果史贰·赤焰
                output.m_246326_(ModItems.BIG_GOLD.get());      // O. 果史贰·金辉
                output.m_246326_(ModItems.BIG_CYAN.get());      // C. 果史贰·靛澜
                output.m_246326_(ModItems.BIG_BLUE.get());      // N. 果史贰·碧宇

                // ===== 果史叁系列 (小果四开盒) =====
                output.m_246326_(ModItems.S_PURPLE.get());    // Y. 果史叁·紫韵
                output.m_246326_(ModItems.S_WHITE.get());     // B. 果史叁·皓白
                output.m_246326_(ModItems.S_RED.get());       // R. 果史叁·赤焰
                output.m_246326_(ModItems.S_GOLD.get());      // O. 果史叁·金辉
                output.m_246326_(ModItems.S_CYAN.get());      // C. 果史叁·靛澜
                output.m_246326_(ModItems.S_BLUE.get());      // N. 果史叁·碧宇
            // ===== 果史四系列 =====
                        output.m_246326_(ModItems.PAPER_CUTTER.get()); // 果史四空剪纸
                        // The paper cutter and the empty gift open this group and the filled gifts
                        // follow. GIFT_HECHENG_10000 is a separate item from HECHENG_10000 in the
                        // first group, so both appear in the tab.
                        output.m_246326_(ModItems.EMPTY_GIFT.get());   // 果史四空赠礼
                        output.m_246326_(ModItems.WHITE_GIFT.get());   // 果史四白赠礼
                        output.m_246326_(ModItems.OCEAN_GIFT.get());   // 果史四碧赠礼
                        output.m_246326_(ModItems.GOLD_GIFT.get());    // 果史四金赠礼
                        output.m_246326_(ModItems.SUPREME_GIFT.get()); // 果史四至赠礼
                        output.m_246326_(ModItems.GIFT_HECHENG_10000.get()); // 赠礼合成10000

                // ===== 末影大果系列 =====
                        output.m_246326_(ModItems.SIMPLE_END_DAGUO.get());        // 1.简单末影大果
                        output.m_246326_(ModItems.CHORUS_END_DAGUO.get());        // 2.合叶末影大果
                        output.m_246326_(ModItems.EXPLOSIVE_END_DAGUO.get());     // 3.爆炸末影大果
                        output.m_246326_(ModItems.RECALL_END_DAGUO.get());        // 4.虚空回廊大果

                        // These seven fruit entries have no header of their own. They follow the
                        // four end-fruit entries directly, so the tab shows all eleven as one run.
                        output.m_246326_(ModItems.ANCIENT_SUGAR_COATED_DAGUO.get());   // 裹糖古大果
                        output.m_246326_(ModItems.ANCIENT_POPPING_BEAD_DAGUO.get());  // 古大果爆珠
                        output.m_246326_(ModItems.SIMPLE_ANCIENT_DAGUO.get());        // 简单古大果
                        output.m_246326_(ModItems.JIANYI_DAGUO.get());                // 简易大果
                        output.m_246326_(ModItems.EXPLOSIVE_DAGUO.get());             // 爆炸大果
                        output.m_246326_(ModItems.SUGAR_COATED_DAGUO.get());          // 裹糖大果
                        output.m_246326_(ModItems.PICKLED_DAGUO.get());               // 迫酸大果

                        // 炼金术+1
                        output.m_246326_(ModItems.GOLDEN_BINLANG.get());          // 47. 淦噢槟榔
                        output.m_246326_(ModItems.HE_ZHI_ZUI.get());              // 48. 禾汁醉
                        output.m_246326_(ModItems.NETHER_BLAZING_WINE.get());     // 49. 灵渊焰酿

                        // ===== 槟榔果系列 =====
                        output.m_246326_(ModItems.BINLANG_CARROT.get());  // 1.胡萝槟榔
                        output.m_246326_(ModItems.BINLANG_APPLE.get());   // 2.苹果槟榔
                        output.m_246326_(ModItems.ENCHANTED_BINLANG_APPLE.get()); // 3.淦糖苹果槟榔
                        output.m_246326_(ModItems.QING_BINLANG.get());    // 4.青槟榔

                        // ===== 大果系列 =====
                        output.m_246326_(ModItems.ANCIENT_DAGUO.get());   // 5.古大果
                        output.m_246326_(ModItems.NETHER_RED_FRUIT.get());// 6.灵渊红果
                        output.m_246326_(ModItems.END_DAGUO.get());       // 7.玄青大果

                        // ===== 产物系列 =====
                        output.m_246326_(ModItems.BINLANG.get());         // 8.槟榔
                        output.m_246326_(ModItems.DAGUO.get());           // 9.大果
                        output.m_246326_(ModItems.CUZHI_DAGUO.get());     // 10.粗制大果
                        output.m_246326_(ModItems.YASUO_DAGUO.get());     // 11.压缩大果

                        // ===== 槟榔渣系列 =====
                        output.m_246326_(ModItems.BINLANG_ZHA.get());              // 12.槟榔渣
                        output.m_246326_(ModItems.PROCESSED_BINLANG_ZHA.get());    // 13.加工槟榔渣

                        // ===== 古槟榔系列 =====
                        output.m_246326_(ModItems.ANTIQUE_BINLANG.get());               // 14.古槟榔
                        output.m_246326_(ModItems.ANCIENT_BINLANG.get());               // 15.淦古槟榔
                        output.m_246326_(ModItems.CRUDE_ANCIENT_BINLANG.get());         // 16.粗淦古槟榔
                        output.m_246326_(ModItems.COMPRESSED_ANCIENT_BINLANG.get());    // 17.压缩古槟榔
                        output.m_246326_(ModItems.ANCIENT_BINLANG_ZHA.get());           // 18.古槟榔渣
                        output.m_246326_(ModItems.PROCESSED_ANCIENT_BINLANG_ZHA.get()); // 19.加工古槟榔渣

                        // ===== 灵渊槟榔系列 =====
                        output.m_246326_(ModItems.ROASTED_NETHER_FRUIT.get());          // 01.烤灵渊红果
                        output.m_246326_(ModItems.NETHER_BINLANG.get());                // 02.灵渊槟榔
                        output.m_246326_(ModItems.NETHER_BINLANG_ZHA.get());            // 03.灵渊槟榔渣
                        output.m_246326_(ModItems.PROCESSED_NETHER_BINLANG_ZHA.get());  // 04.加工灵渊槟榔渣
                        output.m_246326_(ModItems.CRUDE_NETHER_BINLANG.get());          // 05.灵渊粗槟榔

                        // ===== 玄青槟榔系列 =====
                        // 末影炼金术产物
                        output.m_246326_(ModItems.COSMIC_LEGEND_FOOD.get());
                        // COSMIC_LEGEND_FOOD, the unlabelled call just above, sits with this tuber
                        // as end alchemy output, ahead of the main end betel line that follows.
                        output.m_246326_(ModItems.CHORUS_BULK_TUBER_ITEM.get());        // 15. 合叶·胀体块根
                        // 主系列
                        output.m_246326_(ModItems.ROASTED_END_DAGUO.get());             // 01.烤玄青大果
                        output.m_246326_(ModItems.END_BINLANG.get());                   // 02.玄青槟榔
                        output.m_246326_(ModItems.END_BINLANG_ZHA.get());               // 03.玄青槟榔渣
                        output.m_246326_(ModItems.COMPRESSED_END_BINLANG.get());        // 04.压缩玄青槟榔
                        output.m_246326_(ModItems.CRUDE_END_BINLANG.get());             // 05.粗玄青槟榔
                        // 枝系
                        output.m_246326_(ModItems.PROCESSED_END_BINLANG_ZHA.get());     // 06.加工玄青槟榔渣
                        output.m_246326_(ModItems.END_BINLANG_PREFAB.get());            // 07.预制玄青槟榔
                        output.m_246326_(ModItems.CRUSHED_CHORUS_FRUIT.get());          // 08.碎裂合叶果
                        output.m_246326_(ModItems.ENDER_DUST.get());                    // 09.末影尘
                        // 原料
                        output.m_246326_(ModItems.STRANGE_STONE.get());                 // 10.奇妙的石头
                        output.m_246326_(ModItems.DRAGON_BREATH_CRYSTAL.get());         // 11.龙息晶瓣

                        //纸张
                        output.m_246326_(ModItems.BLAZING_FIBER_PAPER.get());   // 01.灵渊纤维纸
                        output.m_246326_(ModItems.PACKAGING_PAPER.get());   // 01.包装纸
                        output.m_246326_(ModItems.END_RECALL_PAPER.get());    // 01.玄青回溯纸

                //===流体桶
                        output.m_246326_(ModItems.BINLANG_OIL_BUCKET.get());        // 槟榔油桶
                        output.m_246326_(ModItems.NETHER_BLAZING_BUCKET.get());     // 灵渊焰流桶
                        output.m_246326_(ModItems.END_COMPOUND_BUCKET.get());       // 玄青复合桶

                //===木头
                        output.m_246326_(ModItems.BINLANG_LOG.get());         // 槟榔原木
                        output.m_246326_(ModItems.BINLANG_LEAVES_ITEM.get()); // 槟榔树叶

                        // SCULK_POWDER has no label or group. It shows between the wood and the
                        // ancient debris entries only because of where this call sits.
                        output.m_246326_(ModItems.SCULK_POWDER.get());

                        // ===== 远古残骸系列 =====
                        output.m_246326_(ModItems.MIXED_ANCIENT_DEBRIS.get());           // 01.混合远古残骸
                        output.m_246326_(ModItems.NETHER_MIXED_CLUMP.get());             // 02.灵渊混合团块
                        output.m_246326_(ModItems.SHIHUI_FEN.get());                    // 03.适回粉

                       // ========== 检查大果效果 ==========
                        output.m_246326_(ModItems.UNPACKED_HECHENG_TIANXIA.get()); // 合成天下
                        // The unpacked entries repeat the eight products of the first group in the
                        // same order, from HECHENG_TIANXIA to HECHENG_10000.
                        output.m_246326_(ModItems.UNPACKED_GOUJU_BINLANG.get());   // 构句槟榔
                        output.m_246326_(ModItems.UNPACKED_JINGPIN_DAGUO.get());   // 精品大果
                        output.m_246326_(ModItems.UNPACKED_JINDAO.get());          // 金刀
                        output.m_246326_(ModItems.UNPACKED_DAGUO_200.get());       // 大果200
                        output.m_246326_(ModItems.UNPACKED_DAGUO_1000.get());      // 大果1000
                        output.m_246326_(ModItems.UNPACKED_DAGUO_5000.get());      // 大果5000
                        output.m_246326_(ModItems.UNPACKED_HECHENG_10000.get());   // 合成10000

// ========== 检查小果效果 ==========
                        output.m_246326_(ModItems.UNPACKED_YUANGU_HECHENG_TIANXIA_C.get()); // 1元古合成天下(没味)
                        // Same order as the packed and bulk small-fruit groups: grades C, B, A, S,
                        // then the four flavours.
                        output.m_246326_(ModItems.UNPACKED_YUANGU_HECHENG_TIANXIA_B.get()); // 2元古合成天下(微辣)
                        output.m_246326_(ModItems.UNPACKED_YUANGU_HECHENG_TIANXIA_A.get()); // 3元古合成天下(香辣)
                        output.m_246326_(ModItems.UNPACKED_YUANGU_HECHENG_TIANXIA_S.get()); // 4元古合成天下(辣翻天)
                        output.m_246326_(ModItems.UNPACKED_MINT.get());        // p1.薄荷
                        output.m_246326_(ModItems.UNPACKED_TEA.get());         // p2.秋茶
                        output.m_246326_(ModItems.UNPACKED_REWEIWANG.get());   // p3.惹味王
                        output.m_246326_(ModItems.UNPACKED_SMOKE.get());       // p4.烟

// ========== 检查惹味王效果 ==========
                        output.m_246326_(ModItems.UNWRAPPED_XINGHUANG.get());  // 1.惹味王·星皇
                        // Unlike the packed and bulk variant groups, this one places ZONGHENG
                        // fifth, SHANHE sixth, TIANXIA seventh and QIANJUN eighth. Since call
                        // order alone sets positions, changing either arrangement does not affect
                        // the other.
                        output.m_246326_(ModItems.UNWRAPPED_NENLV.get());      // 2.惹味王·嫩绿
                        output.m_246326_(ModItems.UNWRAPPED_LIANGHUANG.get()); // 3.惹味王·亮黄
                        output.m_246326_(ModItems.UNWRAPPED_DAILV.get());      // 4.惹味王·黛绿
                        output.m_246326_(ModItems.UNWRAPPED_ZONGHENG.get());   // 5.惹味王·纵横
                        output.m_246326_(ModItems.UNWRAPPED_SHANHE.get());     // 6.惹味王·山荷
                        output.m_246326_(ModItems.UNWRAPPED_TIANXIA.get());    // 7.惹味王·天下
                        output.m_246326_(ModItems.UNWRAPPED_QIANJUN.get());    // 8.惹味王·千钧
                        output.m_246326_(ModItems.UNWRAPPED_LONGXING.get());   // 9.惹味王·龙行

                //===未拆封——果史壹 ===

                output.m_246326_(ModItems.UN_PURPLE.get());       // Y. 果史壹·紫韵
        // Same Y, B, R, O, C, N colour order as the BIG_ and S_ groups.
        output.m_246326_(ModItems.UN_WHITE.get());        // B. 果史壹·皓白
        output.m_246326_(ModItems.UN_RED.get());          // R. 果史壹·赤焰
        output.m_246326_(ModItems.UN_GOLD.get());         // O. 果史壹·金辉
        output.m_246326_(ModItems.UN_CYAN.get());         // C. 果史壹·靛澜
        output.m_246326_(ModItems.UN_BLUE.get());         // N. 果史壹·碧宇

                        // ===== 果史四压缩槟榔渣方块 =====
                        output.m_246326_(ModBlocks.BINLANG_ZHA_COMPRESSED_BLOCK.get());
                        // Counting the call above, these four entries pass ModBlocks objects
                        // rather than items. Blocks are item-like, so the output accepts them and
                        // the tab shows their item forms.
                        output.m_246326_(ModBlocks.COMPRESSED_ANCIENT_ZHA_BLOCK.get());
                        output.m_246326_(ModBlocks.COMPRESSED_NETHER_BINLANG_ZHA_BLOCK.get());
                        output.m_246326_(ModBlocks.COMPRESSED_END_BINLANG_ZHA_BLOCK.get());


                        // ===== 果史四系列 (果合金) =====
                        output.m_246326_(ModItems.CRUDE_DAGUO_ALLOY.get());  // 粗制果合金
                        output.m_246326_(ModItems.CRUDE_ANCIENT_ESSENCE.get());// 粗淦精华
                        output.m_246326_(ModItems.CRUDE_END_CLUSTER.get());// 组构·影玄基簇

                        // Nugget, ingot and block follow the three crude inputs and go from
                        // smallest to largest.
                        output.m_246326_(ModItems.DAGUO_ALLOY_NUGGET.get());  // 果合金粒
                        output.m_246326_(ModItems.DAGUO_ALLOY_INGOT.get());   // 果合金锭
                        output.m_246326_(ModItems.DAGUO_ALLOY_BLOCK_ITEM.get()); // 果合金块

                        // ===== 果史五系列 (淦精华) =====
                        output.m_246326_(ModItems.ANCIENT_ESSENCE.get());         // 淦精华
                        // Each essence line below, ancient, nether and end, follows the same
                        // essence, ingot, block-item sequence.
                        output.m_246326_(ModItems.ANCIENT_ESSENCE_INGOT.get());   // 淦精华锭
                        output.m_246326_(ModItems.ANCIENT_ESSENCE_BLOCK_ITEM.get()); // 淦精华块

                        // 果史五系列·灵渊
                        output.m_246326_(ModItems.NETHER_ESSENCE.get());          // 灵渊精华
                        output.m_246326_(ModItems.NETHER_ESSENCE_INGOT.get());    // 灵渊精华锭
                        output.m_246326_(ModItems.NETHER_ESSENCE_BLOCK_ITEM.get());  // 灵渊精华块

                        // 果史五系列 (玄青精华)
                        output.m_246326_(ModItems.END_BINLANG_ESSENCE.get());        // 安全混响核心
                        output.m_246326_(ModItems.END_ESSENCE_INGOT.get());   // 虚维复合核心
                        output.m_246326_(ModItems.END_ESSENCE_BLOCK_ITEM.get());  // 泰拉核心

                        // ===== 大果工具系列 (亚索大果剑) =====
                        output.m_246326_(ModItems.YASUO_DAGUO_SWORD.get());     // 亚索大果剑

                        // ===== 粗压缩玄青槟榔合金工具系列 =====
                        output.m_246326_(ModItems.COMPRESSED_BINLANG_AXE.get());     // 压缩槟榔斧
                        output.m_246326_(ModItems.COMPRESSED_BINLANG_PICKAXE.get()); // 压缩槟榔镐
                        output.m_246326_(ModItems.COMPRESSED_BINLANG_SHOVEL.get());  // 压缩槟榔锹
                        output.m_246326_(ModItems.COMPRESSED_BINLANG_HOE.get());     // 压缩槟榔锄

                        // ===== 果合金工具系列 =====
                        output.m_246326_(ModItems.DAGUO_ALLOY_SWORD.get());     // 果合金剑
                        output.m_246326_(ModItems.DAGUO_ALLOY_AXE.get());       // 果合金斧
                        output.m_246326_(ModItems.DAGUO_ALLOY_PICKAXE.get());   // 果合金镐
                        output.m_246326_(ModItems.DAGUO_ALLOY_SHOVEL.get());    // 果合金锹
                        output.m_246326_(ModItems.DAGUO_ALLOY_HOE.get());       // 果合金锄

                        // ===== 淦精华工具系列 =====
                        output.m_246326_(ModItems.ANCIENT_ESSENCE_SWORD.get());     // 淦精华剑
                        // This set lists the pickaxe before the axe, as does the blazing set
                        // below, while the alloy set above lists the axe first. Each group's order
                        // is set independently by its own calls.
                        output.m_246326_(ModItems.ANCIENT_ESSENCE_PICKAXE.get());   // 淦精华镐
                        output.m_246326_(ModItems.ANCIENT_ESSENCE_AXE.get());     // 淦精华斧
                        output.m_246326_(ModItems.ANCIENT_ESSENCE_SHOVEL.get());    // 淦精华锹
                        output.m_246326_(ModItems.ANCIENT_ESSENCE_HOE.get());       // 淦精华锄

                        // ===== 灵渊焰金工具系列 =====
                        output.m_246326_(ModItems.NETHER_BLAZING_SWORD.get());   // 灵渊焰剑
                        output.m_246326_(ModItems.NETHER_BLAZING_PICKAXE.get()); // 灵渊焰镐
                        output.m_246326_(ModItems.NETHER_BLAZING_AXE.get());     // 灵渊焰斧
                        output.m_246326_(ModItems.NETHER_BLAZING_SHOVEL.get());  // 灵渊焰锹
                        output.m_246326_(ModItems.NETHER_BLAZING_HOE.get());     // 灵渊焰锄

                        // ===== 特殊材料 =====
                        output.m_246326_(ModItems.BLAZING_POWDER.get());         // 灼火粉

                        // ===== 粗制玄青槟榔合金粗部件 =====
                        output.m_246326_(ModItems.MIXED_CRYSTAL_CLUSTER.get()); // 混合晶簇
                        output.m_246326_(ModItems.COMPRESSED_BINLANG_CLUSTER.get()); // 槟榔簇
                        output.m_246326_(ModItems.RARE_GEMS_CLUSTER.get()); // 组构·稀晶簇
                        // ===== 远程武器 =====
                        output.m_246326_(ModItems.COMPRESSED_BINLANG_BOW.get());       // 压缩槟榔弓
                        output.m_246326_(ModItems.DAGUO_ALLOY_CROSSBOW.get());         // 果合金十字弩

                        // ===== 锻造模板 =====
                        output.m_246326_(ModItems.ANCIENT_ESSENCE_UPGRADE_SMITHING_TEMPLATE.get());    // 淦精华升级模板
                        output.m_246326_(ModItems.NETHER_BLAZING_UPGRADE_SMITHING_TEMPLATE.get());     // 灵渊焰升级模板

                        // ===== 盔甲套装（按照顺序：粗压缩 → 果合金 → 淦精华 → 灵渊） =====

                        // 1. 粗压缩玄青槟榔合金 (盔甲)
                        output.m_246326_(ModItems.COMPRESSED_BINLANG_HELMET.get());      // 压缩槟榔头盔
                        // Each of the four armour sets lists helmet, chestplate, leggings, boots.
                        // The sets themselves follow the order given in the header comment above.
                        output.m_246326_(ModItems.COMPRESSED_BINLANG_CHESTPLATE.get());  // 压缩槟榔胸甲
                        output.m_246326_(ModItems.COMPRESSED_BINLANG_LEGGINGS.get());    // 压缩槟榔腿甲
                        output.m_246326_(ModItems.COMPRESSED_BINLANG_BOOTS.get());       // 压缩槟榔靴子

                        // 2. 果合金 (盔甲)
                        output.m_246326_(ModItems.DAGUO_ALLOY_HELMET.get());       // 果合金头盔
                        output.m_246326_(ModItems.DAGUO_ALLOY_CHESTPLATE.get());   // 果合金胸甲
                        output.m_246326_(ModItems.DAGUO_ALLOY_LEGGINGS.get());     // 果合金腿甲
                        output.m_246326_(ModItems.DAGUO_ALLOY_BOOTS.get());        // 果合金靴子

                        // 3. 淦精华 (盔甲)
                        output.m_246326_(ModItems.ANCIENT_ESSENCE_HELMET.get());      // 淦精华头盔
                        output.m_246326_(ModItems.ANCIENT_ESSENCE_CHESTPLATE.get());  // 淦精华胸甲
                        output.m_246326_(ModItems.ANCIENT_ESSENCE_LEGGINGS.get());    // 淦精华腿甲
                        output.m_246326_(ModItems.ANCIENT_ESSENCE_BOOTS.get());       // 淦精华靴子

                        // 4. 灵渊焰金 (盔甲)
                        output.m_246326_(ModItems.NETHER_BLAZING_HELMET.get());       // 灵渊焰头盔
                        output.m_246326_(ModItems.NETHER_BLAZING_CHESTPLATE.get());   // 灵渊焰胸甲
                        output.m_246326_(ModItems.NETHER_BLAZING_LEGGINGS.get());     // 灵渊焰腿甲
                        output.m_246326_(ModItems.NETHER_BLAZING_BOOTS.get());        // 灵渊焰靴子

                        // ===== 特殊道具 =====
                        output.m_246326_(ModItems.MOLTEN_HEART.get()); //熔岩之心
                        output.m_246326_(ModItems.ENDER_DUST_BOMB.get()); // 末影尘炸弹

                        // ===== 装饰头颅系列 =====
// 基础头颅
                        output.m_246326_(ModItems.BOXED_GREEN_FRUIT_ITEM.get());   // 青槟榔子
                        // The boxed fruit items follow the same sequence as the raw fruits higher
                        // up: green betel, ancient, nether red, then end.
                        output.m_246326_(ModItems.BOXED_ANCIENT_DAGUO_ITEM.get()); // 古大果子
                        output.m_246326_(ModItems.BOXED_NETHER_RED_FRUIT_ITEM.get());// 灵渊红果子
                        output.m_246326_(ModItems.BOXED_END_DAGUO_ITEM.get());   // 玄青蜜果子
                       // 抽奖物品
                        output.m_246326_(ModItems.CHOUJIANG_QUAN.get());
                        output.m_246326_(ModItems.HIGH_LEVEL_TICKET.get());

                        output.m_246326_(ModItems.GIFT_TICKET.get());
                        output.m_246326_(ModItems.END_ENERGY_CRYSTAL.get());   // 末地能量水晶
                        output.m_246326_(ModItems.END_BEACON_TRANSMITTER.get()); // 末地信标传送器
                        // Both workstations come straight from ModBlocks, like the compressed
                        // blocks earlier, while the furnace is listed through its own item
                        // constant, COMPRESSED_BINLANG_ZHA_FURNACE_ITEM.
                        output.m_246326_(ModBlocks.DAGUO_WORKSTATION.get());
                        output.m_246326_(ModBlocks.END_BETEL_WORKSTATION.get());
                        output.m_246326_(ModItems.COMPRESSED_BINLANG_ZHA_FURNACE_ITEM.get());
                        output.m_246326_(ModItems.KAI_KOU_QI.get());
                        output.m_246326_(ModItems.COMPRESSED_DAGUO_ARROW.get());
                        output.m_246326_(ModItems.BINLANG_FERTILIZER.get());
                        output.m_246326_(ModItems.BINLANG_ESSENCE_BLOCK_ITEM.get());
                        output.m_246326_(ModItems.BINLANG_TAR_BUCKET.get());
                        // 添加大果工匠锤
                        output.m_246326_(ModItems.DAGUO_CRAFTSMAN_HAMMER.get());
                        // The check runs each time the contents callback runs. When it returns
                        // false, none of the 47 calls in this branch run, so the tab never
                        // resolves these registry objects, and the list ends at the hammer or
                        // continues with the FDCompat group.
                        if (AvaritiaCompat.isLoaded()) {
                            output.m_246326_(ModItems.SINGULARITY_LONGXING.get());
                            output.m_246326_(ModItems.SINGULARITY_HECHENG_10000.get());
                            output.m_246326_(ModItems.SINGULARITY_5000.get());
                            output.m_246326_(ModItems.SINGULARITY_YUANGU_HECHENG_TIANXIA_A.get());
                            output.m_246326_(ModItems.SINGULARITY_YUANGU_HECHENG_TIANXIA_S.get());
                            output.m_246326_(ModItems.SINGULARITY_YUANGU_HECHENG_TIANXIA_C.get());
                            output.m_246326_(ModItems.SINGULARITY_YUANGU_HECHENG_TIANXIA_B.get());
                            output.m_246326_(ModItems.SINGULARITY_HECHENG_200.get());
                            output.m_246326_(ModItems.SINGULARITY_HECHENG_1000.get());
                            output.m_246326_(ModItems.SINGULARITY_HUIWEIWANG_TIANXIA.get());
                            output.m_246326_(ModItems.SINGULARITY_HUIWEIWANG_ZONGHENG.get());
                            output.m_246326_(ModItems.SINGULARITY_HUIWEIWANG_QIANJUN.get());
                            output.m_246326_(ModItems.SINGULARITY_HUIWEIWANG_SHANHE.get());
                            output.m_246326_(ModItems.SINGULARITY_LONGQI_ZITANG.get());
                            output.m_246326_(ModItems.SINGULARITY_LONGQI_CHUNBAI.get());
                            output.m_246326_(ModItems.SINGULARITY_LONGQI_LIUHONG.get());
                            output.m_246326_(ModItems.SINGULARITY_LONGQI_CHIJIN.get());
                            output.m_246326_(ModItems.SINGULARITY_LONGQI_XUANQING.get());
                            output.m_246326_(ModItems.SINGULARITY_LONGQI_DIANLAN.get());
                            output.m_246326_(ModItems.SINGULARITY_JINDAO.get());
                            output.m_246326_(ModItems.SINGULARITY_GOUQI_BINLANG.get());
                            output.m_246326_(ModItems.SINGULARITY_JINGPIN_DAGUO.get());
                            output.m_246326_(ModItems.SINGULARITY_HECHENG_TIANXIA.get());
                            output.m_246326_(ModItems.SINGULARITY_MINT.get());
                            output.m_246326_(ModItems.SINGULARITY_TEA.get());
                            output.m_246326_(ModItems.SINGULARITY_REWEIWANG.get());
                            output.m_246326_(ModItems.SINGULARITY_SMOKE.get());
                            output.m_246326_(ModItems.SINGULARITY_HUIWEIWANG_XINGHUANG.get());
                            output.m_246326_(ModItems.SINGULARITY_HUIWEIWANG_NENLV.get());
                            output.m_246326_(ModItems.SINGULARITY_HUIWEIWANG_LIANGHUANG.get());
                            output.m_246326_(ModItems.SINGULARITY_HUIWEIWANG_DAILV.get());
                            output.m_246326_(ModItems.SINGULARITY_UNIVERSE_BINLANG.get());
                            // The extract, lattice, dust, gear, collector and converter entries
                            // are inside this branch as well. They disappear from the tab along
                            // with the singularities whenever the check fails.
                            output.m_246326_(ModItems.DAGUO_EXTRACT.get());
                            output.m_246326_(ModItems.ANCIENT_DAGUO_EXTRACT.get());
                            output.m_246326_(ModItems.NETHER_DAGUO_EXTRACT.get());
                            output.m_246326_(ModItems.END_DAGUO_EXTRACT.get());
                            output.m_246326_(ModItems.DAGUO_ALLOY_LATTICE.get());
                            output.m_246326_(ModItems.DAGUO_ALLOY_MATRIX_INGOT.get());
                            output.m_246326_(ModItems.DAGUORIUM_DUST.get());
                            output.m_246326_(ModItems.DAGUORIUM_NUGGET.get());
                            output.m_246326_(ModItems.DAGUO_ELEMENT_INGOT.get());
                            output.m_246326_(ModItems.DAGUO_ELEMENT_GEAR.get());
                            output.m_246326_(ModItems.BASIC_DAGUO_COLLECTOR.get());
                            output.m_246326_(ModItems.DENSE_DAGUO_COLLECTOR.get());
                            output.m_246326_(ModItems.ELITE_DAGUO_COLLECTOR.get());
                            output.m_246326_(ModItems.EXTREME_DAGUO_COLLECTOR.get());
                            output.m_246326_(ModItems.DAGUO_CONVERTER_ITEM.get());

                        }
                        // Independent of the Avaritia check, so either group, both or neither can
                        // appear. When both appear, the Avaritia entries come first because their
                        // branch runs first.
                        if (FDCompat.isLoaded()) {

                            output.m_246326_(ModItems.BINLANG_POWDER.get());
                            output.m_246326_(ModItems.BINLANG_DOUGH.get());
                            output.m_246326_(ModItems.RAW_BINLANG_PASTA.get());
                            output.m_246326_(ModItems.BINLANG_BREAD.get());
                            output.m_246326_(ModItems.BINLANG_SANDWICH.get());
                            output.m_246326_(ModItems.BINLANG_FRIED_EGG.get());
                            output.m_246326_(ModItems.BINLANG_DUMPLING.get());
                            output.m_246326_(ModItems.BINLANG_FRIED_RICE.get());
                            output.m_246326_(ModItems.BINLANG_VEGGIE_ROLL.get());

                            output.m_246326_(ModItems.BIN_AMERICANO.get());

                            output.m_246326_(ModItems.CREAM_BINLANG_BREAD.get());

                            output.m_246326_(ModItems.SUSHILANG_PLATE.get());
                            output.m_246326_(ModItems.BINLANG_SUSHI.get());
                            output.m_246326_(ModItems.ANCIENT_BINLANG_SUSHI.get());
                            output.m_246326_(ModItems.GOLDEN_BINLANG_SUSHI.get());

                            output.m_246326_(ModItems.QINGGUO_SALAD.get());
                            output.m_246326_(ModItems.ANCIENT_DAGUO_SALAD.get());

                            output.m_246326_(ModItems.ANCIENT_BINLANG_SKEWER.get());
                            output.m_246326_(ModItems.GOLDEN_BINLANG_SKEWER.get());
                            output.m_246326_(ModItems.BINLANG_SKEWER.get());

                            output.m_246326_(ModItems.BINLANG_PIE.get());
                            output.m_246326_(ModItems.BINLANG_PIE_BOWL.get());

                            output.m_246326_(ModItems.STIR_FRIED_CHICKEN_WITH_BINLANG.get());
                            output.m_246326_(ModItems.BINLANG_PLATTER.get());
                            output.m_246326_(ModItems.STIR_FRIED_BINLANG_WITH_CHILI.get());
                            output.m_246326_(ModItems.BINLANG_MIXED_NOODLES.get());
                        }
            }).m_257652_());
    /**
     * Holds recipe serializers under MODID. The constructor attaches it to the mod bus, and the
     * workstation serializer below is added to it.
     */
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, MODID);
    /**
     * The serializer and the type that follow are both registered under the path
     * daguo_workstation. Sharing the path is allowed because they live in different registries.
     * Both suppliers return the recipe class's INSTANCE constants, so the registered objects are
     * those shared singletons.
     */
    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES =
            DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, MODID);

    // 注册大果工作台配方序列化器
    public static final RegistryObject<RecipeSerializer<DaguoWorkstationRecipe>> DAGUO_WORKSTATION_SERIALIZER =
            SERIALIZERS.register("daguo_workstation", () -> DaguoWorkstationRecipe.Serializer.INSTANCE);

    // 注册大果工作台配方类型
    public static final RegistryObject<RecipeType<DaguoWorkstationRecipe>> DAGUO_WORKSTATION_TYPE =
            RECIPE_TYPES.register("daguo_workstation", () -> DaguoWorkstationRecipe.Type.INSTANCE);
    /**
     * Runs once, when Forge loads the mod. Every DeferredRegister has to be attached here, before
     * Forge fires its registry events. A register that is never attached leaves its
     * RegistryObjects empty, and a .get() on them, like those in the tab contents, fails.
     */
    public TeseLeshi() {

        // The mod-specific bus. All registers and the three lifecycle listeners below go on it,
        // not on the game bus.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // The order of these attach calls does not decide registration order. Forge posts its
        // registry event for each registry in its own order, and each register only acts on the
        // event for its own registry, so swapping lines here changes nothing.
        ModItems.ITEMS.register(modEventBus);
        ModEntities.ENTITIES.register(modEventBus);
        ModBlocks.BLOCKS.register(modEventBus);
        // 流体注册
        ModFluids.FLUID_TYPES.register(modEventBus);
        ModFluids.FLUIDS.register(modEventBus);
        // The tab register is attached like any other. Its contents callback can still use
        // ModItems, because it runs only when the tab is built.
        CREATIVE_MODE_TABS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        ModEffects.EFFECTS.register(modEventBus);
        ModMenuTypes.MENUS.register(modEventBus);
        ModVillagers.POI_TYPES.register(modEventBus);
        ModVillagers.VILLAGER_PROFESSIONS.register(modEventBus);
        // Both recipe registers must be attached for the workstation type and serializer to exist.
        // Recipe files that name tese_leshi:daguo_workstation depend on them.
        SERIALIZERS.register(modEventBus);
        RECIPE_TYPES.register(modEventBus);
        // These classes are attached through their own static register methods rather than through
        // a field here. Each receives the mod bus, and leaving a call out leaves that class's
        // entries unregistered.
        ModEntityTypes.register(modEventBus);
        ModLootModifiers.register(modEventBus);
        // Two classes named ModLootModifiers are registered. The unqualified one on the line above
        // is in this class's own package; this one is in the loot package. The full name is needed
        // because both share one simple name.
        com.example.teseleshi.loot.ModLootModifiers.register(modEventBus);
        ModTrunkPlacerTypes.register(modEventBus);
        ModFoliagePlacerTypes.register(modEventBus);
        // Fetches the mod bus again instead of using modEventBus. Both return the same bus for
        // this mod, so the effect matches passing modEventBus.
        ModSounds.register(FMLJavaModLoadingContext.get().getModEventBus());
        // The three listeners go on the mod bus because attribute creation, tab contents and
        // common setup are mod lifecycle events. Forge takes each listener's event type from the
        // method's parameter, so a handler's parameter must name the exact event class.
        modEventBus.addListener(this::onAttributeCreation);
        modEventBus.addListener(this::addCreative);
        modEventBus.addListener(this::commonSetup);
        // Registers this instance on the game event bus, where its instance methods annotated with
        // @SubscribeEvent would receive game events. The three listeners added above stay on the
        // mod bus only.
        MinecraftForge.EVENT_BUS.register(this);


    }


    /**
     * Called once for every creative tab, including this mod's own, but only the vanilla tab whose
     * key is compared here gets the two entries. The == test works because resource keys are
     * interned, so each key is a single shared object.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.f_256968_) {
            // 添加你的物品到对应的创造模式栏
            event.accept(ModItems.BINLANG);
            // accept takes the RegistryObject as a supplier, so BINLANG and DAGUO are resolved
            // when the event runs. Both items also appear in this mod's own tab, which is a
            // separate list.
            event.accept(ModItems.DAGUO);
        }
    }

    // Subscribed to no bus: onAttributeCreation, on the mod bus, makes this put, and the game bus
    // that takes this instance refuses a static subscriber.
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Builds the boss attribute set the same way as the first put in onAttributeCreation.
        event.put(ModEntityTypes.BOSS.get(), BossEntity.createAttributes().m_22265_());
    }

    /**
     * Runs after all registries are filled, possibly in parallel with other mods' setup. The
     * composter chance map is shared game state, so the three puts go through enqueueWork, which
     * runs them later on the main thread. Each float is the chance that one inserted item raises
     * the composter's level by one: at 0.3, about 3 of every 10 leaves raise it; at 0.6, about 6
     * of every 10 green betel or ancient fruits do.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        // isPresent is true once the BOSS entity type has been filled in by registration and false
        // otherwise. The log line reports the result but does not stop setup either way.
        LOGGER.info("Boss entity registered: " + ModEntityTypes.BOSS.isPresent());

        // 注册堆肥
        event.enqueueWork(() -> {
            // 青槟榔叶：30%
            ComposterBlock.f_51914_.put(ModItems.BINLANG_LEAVES_ITEM.get(), 0.3F);

            // 青槟榔：60%
            ComposterBlock.f_51914_.put(ModItems.QING_BINLANG.get(), 0.6F);

            // 古大果：60%
            ComposterBlock.f_51914_.put(ModItems.ANCIENT_DAGUO.get(), 0.6F);
        });

    }
    /**
     * Fired on the mod bus before any of these entity types can spawn. Each put pairs an entity
     * type with its finished attribute set, and a living entity type left out here would have no
     * default attributes.
     */
    private void onAttributeCreation(EntityAttributeCreationEvent event) {
        // createAttributes returns a builder, and the chained call turns it into the finished
        // attribute set that put expects. A new entity type therefore needs one more put with its
        // own createAttributes.
        event.put(ModEntityTypes.BOSS.get(), BossEntity.createAttributes().m_22265_());
        // The four slime types follow the same pattern as the boss, each taking attributes from
        // its own class's createAttributes.
        event.put(ModEntityTypes.WHITE_SLIME.get(), WhiteSlimeEntity.createAttributes().m_22265_());
        event.put(ModEntityTypes.CYAN_SLIME.get(), CyanSlimeEntity.createAttributes().m_22265_());
        event.put(ModEntityTypes.RED_SLIME.get(), RedSlimeEntity.createAttributes().m_22265_());
        event.put(ModEntityTypes.PURPLE_SLIME.get(), PurpleSlimeEntity.createAttributes().m_22265_());
    }

}
