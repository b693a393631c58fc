package com.example.teseleshi.item;

import com.example.teseleshi.ModItems;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;

/**
 * Arguments follow the order in each comment: level, durability, speed, damage, enchantability.
 * Repair ingredients are suppliers, so ModItems is read only when repair is checked, not when this
 * class loads.
 */
public class ModTiers {
    // 1. 压缩槟榔镐：基础层级
    // 挖掘等级 2 (铁)，耐久 500，速度 6.0，伤害 2，附魔 14
    public static final Tier COMPRESSED_BINLANG = new ForgeTier(
            2, 500, 6.0F, 2.0F, 14, null, () -> Ingredient.m_43929_(ModItems.YASUO_DAGUO.get())
    );

    // 2. 大果合金镐：进阶层级
    // 挖掘等级 3 (钻石)，耐久 1500，速度 8.0，伤害 3，附魔 15
    public static final Tier DAGUO_ALLOY = new ForgeTier(
            3, 1500, 8.0F, 3.0F, 15, null, () -> Ingredient.m_43929_(ModItems.DAGUO_ALLOY_INGOT.get())
    );

    // 3. 远古之精镐：神话层级
    // 挖掘等级 5，耐久 2500，速度 10.0，伤害 4，附魔 25
    public static final Tier ANCIENT_ESSENCE = new ForgeTier(
            5, 2500, 10.0F, 4.0F, 25, null, () -> Ingredient.m_43929_(ModItems.ANCIENT_ESSENCE_INGOT.get())
    );

    // 4. 地狱焚天镐：举世无双 (终极形态)
    // 挖掘等级 5，耐久 3000 (强于普通下界合金)，速度 11.0（比普通下界合金稍快），伤害 6，附魔 25
    public static final Tier NETHER_BLAZING = new ForgeTier(
            5, 3000, 11.0F, 6.0F, 25, null, () -> Ingredient.m_43929_(ModItems.NETHER_ESSENCE_INGOT.get())
    );
}
