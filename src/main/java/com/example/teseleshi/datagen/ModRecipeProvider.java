/*
 * Generates the mod's recipes: m_245200_ builds each recipe with a builder, attaches an unlock
 * criterion made by m_125977_ on an input item, and hands the result to the consumer. QING_BINLANG
 * becomes BINLANG by three cooking recipes. BINLANG and the leaves item are crafted shapelessly
 * into DAGUO and Items.f_42401_, and DAGUO with Items.f_42647_ forms the workstation.
 */
package com.example.teseleshi.datagen;

import com.example.teseleshi.ModBlocks;
import com.example.teseleshi.ModItems;

import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {
    public ModRecipeProvider(PackOutput output) {
        super(output);
    }
    /**
     * The three cooking recipes share input, output and 0.35 experience and differ only in time in
     * ticks: 200 for smelting, 600 for the campfire and 100 for smoking, that is 10, 30 and 5
     * seconds at 20 ticks per second. Each is saved under its own name because all three have the
     * same result item.
     */
    @Override
    protected void m_245200_(Consumer<FinishedRecipe> consumer) {
        //青槟榔→槟榔 (熔炉)
        SimpleCookingRecipeBuilder.m_246179_(Ingredient.m_43929_(ModItems.QING_BINLANG.get()),
                        RecipeCategory.FOOD, ModItems.BINLANG.get(), 0.35f, 200)
                .m_126132_("has_qing_binlang", m_125977_(ModItems.QING_BINLANG.get()))
                .m_176500_(consumer, "binlang_smelting");
        //青槟榔→槟榔 (营火)
        SimpleCookingRecipeBuilder.m_247020_(Ingredient.m_43929_(ModItems.QING_BINLANG.get()),
                        RecipeCategory.FOOD, ModItems.BINLANG.get(), 0.35f, 600)
                .m_126132_("has_qing_binlang", m_125977_(ModItems.QING_BINLANG.get()))
                .m_176500_(consumer, "binlang_campfire");
        //青槟榔→槟榔 (烟熏炉)
        SimpleCookingRecipeBuilder.m_246159_(Ingredient.m_43929_(ModItems.QING_BINLANG.get()),
                        RecipeCategory.FOOD, ModItems.BINLANG.get(), 0.35f, 100)
                .m_126132_("has_qing_binlang", m_125977_(ModItems.QING_BINLANG.get()))
                .m_176500_(consumer, "binlang_smoking");

        // Pattern rows are two slots wide and three tall: two DAGUO across the top and
        // Items.f_42647_ in the four slots below, so one craft uses 2 DAGUO and 4 of that item. It
        // is saved with m_176498_, with no explicit name, unlike the other recipes here.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, ModBlocks.DAGUO_WORKSTATION.get())
                .m_126130_("DD").m_126130_("##").m_126130_("##")
                .m_126127_('D', ModItems.DAGUO.get())
                .m_126127_('#', Items.f_42647_)
                .m_126132_("has_daguo", m_125977_(ModItems.DAGUO.get())).m_176498_(consumer);
        // 槟榔→大果
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.FOOD, ModItems.DAGUO.get(), 1)
                .m_126209_(ModItems.BINLANG.get())
                .m_126132_("has_binlang", m_125977_(ModItems.BINLANG.get()))
                .m_176500_(consumer, "binlang_to_daguo");
        // 槟榔叶→线团
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.MISC, Items.f_42401_)
                .m_126209_(ModItems.BINLANG_LEAVES_ITEM.get())
                .m_126132_("has_binlang_leaves", m_125977_(ModItems.BINLANG_LEAVES_ITEM.get()))
                .m_176500_(consumer, "binlang_leaves_to_string");
    }
}
