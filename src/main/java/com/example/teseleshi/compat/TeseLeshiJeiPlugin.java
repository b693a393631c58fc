/*
 * Adds JEI information pages for the mod's items and marks a furnace block as a smelting
 * workstation. JEI finds the class through the @JeiPlugin annotation and calls its hooks.
 * getPluginUid identifies the plugin. registerRecipes attaches fixed Chinese descriptions to
 * single-item stacks. registerRecipeCatalysts links the block to vanilla smelting recipes. No
 * state is kept between calls, and no check is made here for whether other mods are loaded.
 */
package com.example.teseleshi.compat;

import com.example.teseleshi.ModBlocks;
import com.example.teseleshi.ModItems;
import com.example.teseleshi.TeseLeshi;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * The annotation is how JEI discovers and creates this plugin, so the class relies on its implicit
 * no-argument constructor.
 */
@JeiPlugin
public class TeseLeshiJeiPlugin implements IModPlugin {

    @Override
    public ResourceLocation getPluginUid() {
        // The id is the mod id plus "jei_plugin". It must stay unique among JEI plugins and stable
        // across runs.
        return new ResourceLocation(TeseLeshi.MODID, "jei_plugin");
    }

    /**
     * Each call calls .get() on a registry entry, which only succeeds once the items exist. That
     * is why this text is registered in the JEI hook and not earlier. Every info page is tied to
     * the item of a count-one stack.
     */
    @Override
    public void registerRecipes(IRecipeRegistration registration) {

        // ==========================================
        // 原料详细说明
        // ==========================================
        registration.addIngredientInfo(new ItemStack(ModItems.BINLANG_ZHA.get()), VanillaTypes.ITEM_STACK,
                Component.m_237113_("这是劈开槟榔后的残渣。通过机械动力冲压和漂洗，可以提取出珍贵的大果合金。（如果你没有加机械动力当我没说）"));

        // The nugget's page and the residue pages before and after it describe processing through
        // another mod, so the text itself warns that the route may not exist.
        registration.addIngredientInfo(new ItemStack(ModItems.DAGUO_ALLOY_NUGGET.get()), VanillaTypes.ITEM_STACK,
                Component.m_237113_("极其罕见的大果精华，主要通过清洗加工后的槟榔渣和粉碎高级散装大果获得。（如果你没有加机械动力当我没说）"));

        registration.addIngredientInfo(new ItemStack(ModItems.CHOUJIANG_QUAN.get()), VanillaTypes.ITEM_STACK,
                Component.m_237113_("可以从精品大果，合成天下，枸己槟榔，成天下200果等低等果中获得，有概率抽到各种矿物和绿宝石。"));

        registration.addIngredientInfo(new ItemStack(ModItems.HIGH_LEVEL_TICKET.get()), VanillaTypes.ITEM_STACK,
                Component.m_237113_("可以从合成天下1000果，至尊天下5000果，合之最10000果等高级果中获得，有概率抽到隐藏奖和很多绿宝石。"));

        registration.addIngredientInfo(new ItemStack(ModItems.PROCESSED_BINLANG_ZHA.get()), VanillaTypes.ITEM_STACK,
                Component.m_237113_("通过动力冲压机冲压槟榔渣获得，虽然听起来很离谱，但是确实能从他身上的灰尘洗出来矿石碎屑！（如果你没有加机械动力当我没说）"));

        registration.addIngredientInfo(new ItemStack(ModItems.QING_BINLANG.get()), VanillaTypes.ITEM_STACK,
                Component.m_237113_("击杀苦力怕和僵尸有概率掉落"));

        // ==========================================
        // 💡 核心机制合成物品
        // ==========================================
        registration.addIngredientInfo(new ItemStack(ModItems.HE_ZHI_ZUI.get()), VanillaTypes.ITEM_STACK,
                Component.m_237113_("拆开10000果礼盒可获得两个。饮用后将获得强大的能力，不过送给村民来打好关系似乎更好一点？"));

        // This gift box is the item that the preceding page says yields two HE_ZHI_ZUI when
        // opened.
        registration.addIngredientInfo(new ItemStack(ModItems.GIFT_HECHENG_10000.get()), VanillaTypes.ITEM_STACK,
                Component.m_237113_("击败末影龙或凋灵掉落。礼品装的果子，拆开可以获得两瓶合之醉以及两包散装合之最10000果。"));

        // The plain and enchanted apples share identical text. Each still needs its own call
        // because a page is bound to one item.
        registration.addIngredientInfo(new ItemStack(ModItems.BINLANG_APPLE.get()), VanillaTypes.ITEM_STACK,
                Component.m_237113_("浓缩大果精华的食物，不亚于金苹果，拥有治疗僵尸村民的能力。"));
        registration.addIngredientInfo(new ItemStack(ModItems.ENCHANTED_BINLANG_APPLE.get()), VanillaTypes.ITEM_STACK,
                Component.m_237113_("浓缩大果精华的食物，不亚于金苹果，拥有治疗僵尸村民的能力。"));

        // ==========================================
        // 🌌 开拓区物品
        // ==========================================

        registration.addIngredientInfo(new ItemStack(ModItems.COSMIC_LEGEND_FOOD.get()), VanillaTypes.ITEM_STACK,
                Component.m_237113_("[需要安装无尽贪婪-重生模组]将奇点-寰宇之榔放入大果转化器，消耗大果元素锭来制作寰宇无尽之榔"));

        // Pages tagged as needing another mod are registered unconditionally. They show even when
        // that mod is absent, since AvaritiaCompat is not consulted here.
        registration.addIngredientInfo(new ItemStack(ModItems.DAGUORIUM_DUST.get()), VanillaTypes.ITEM_STACK,
                Component.m_237113_("[需要安装无尽贪婪-重生]制作大果素收集器来自动收集这个材料"));

        // The four extract variants on this and the next three calls share one description, each
        // registered separately.
        registration.addIngredientInfo(new ItemStack(ModItems.DAGUO_EXTRACT.get()), VanillaTypes.ITEM_STACK,
                Component.m_237113_("[需要安装无尽贪婪-重生]可以在大果转化器中消耗一定量的萃取物生成对应奇点的包装大果"));

        registration.addIngredientInfo(new ItemStack(ModItems.ANCIENT_DAGUO_EXTRACT.get()), VanillaTypes.ITEM_STACK,
                Component.m_237113_("[需要安装无尽贪婪-重生]可以在大果转化器中消耗一定量的萃取物生成对应奇点的包装大果"));

        registration.addIngredientInfo(new ItemStack(ModItems.NETHER_DAGUO_EXTRACT.get()), VanillaTypes.ITEM_STACK,
                Component.m_237113_("[需要安装无尽贪婪-重生]可以在大果转化器中消耗一定量的萃取物生成对应奇点的包装大果"));

        registration.addIngredientInfo(new ItemStack(ModItems.END_DAGUO_EXTRACT.get()), VanillaTypes.ITEM_STACK,
                Component.m_237113_("[需要安装无尽贪婪-重生]可以在大果转化器中消耗一定量的萃取物生成对应奇点的包装大果"));
    }

    // 注册压缩槟榔渣熔炉为熔炼配方的催化剂
    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // Registering the block's item as a catalyst only makes JEI list it beside smelting
        // recipes. It gives the block no smelting behaviour of its own.
        registration.addRecipeCatalyst(new ItemStack(ModBlocks.COMPRESSED_BINLANG_ZHA_FURNACE.get()), RecipeTypes.SMELTING);
    }
}
