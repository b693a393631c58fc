/*
 * Armor materials as an enum. Each constant carries a name, durability multiplier, four per-slot
 * protection values, enchantment value, equip sound, toughness, knockback resistance and a lazily
 * created repair ingredient. Per-slot lookups index arrays by ArmorItem.Type ordinal, so
 * slotProtections and HEALTH_PER_SLOT must both hold four entries in helmet, chestplate, leggings,
 * boots order. Durability is the slot base times the material multiplier. The name is returned
 * with the tese_leshi namespace prefixed.
 */
package com.example.teseleshi.item;

import com.example.teseleshi.ModItems;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.LazyLoadedValue;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModArmorMaterials implements ArmorMaterial {

    // --- Item 1: 压缩槟榔 (模仿铁) ---
    COMPRESSED_BINLANG(
            "compressed_binlang", // Material Name
            15, // Durability Multiplier (耐久系数) - 同铁
            new int[]{2, 6, 5, 2}, // Protection Points (防御力: 按 ArmorItem.Type 顺序 头/胸/腿/靴)
            9, // Enchantment Value (附魔值) - 同铁
            SoundEvents.f_11677_, // Sound Event
            0.0F, // Toughness (韧性)
            0.0F, // Knockback Resistance (击退抗性)
            () -> Ingredient.m_43929_(ModItems.YASUO_DAGUO.get()) // Repair Ingredient
    ),

    // --- Item 2: 大果合金 (模仿钻石) ---
    DAGUO_ALLOY(
            "daguo_alloy",
            33, // 耐久系数
            new int[]{3, 8, 6, 3}, // 防御力
            15, // 附魔值
            SoundEvents.f_11673_,
            2.0F, // 中等韧性
            0.0F,
            () -> Ingredient.m_43929_(ModItems.DAGUO_ALLOY_INGOT.get())
    ),

    // --- Item 3: 远古之精 (模仿下界/钻石，更强) ---
    ANCIENT_ESSENCE(
            "ancient_essence",
            38, // 更高耐久
            new int[]{5, 10, 8, 5}, // 更高防御力
            20, // 更高附魔值
            SoundEvents.f_11679_,
            4.0F, // 更高韧性
            0.2F, // 少量击退抗性
            () -> Ingredient.m_43929_(ModItems.ANCIENT_ESSENCE_INGOT.get())
    ),

    // --- Item 4: 地狱焚天 (模仿下界/钻石，最强) ---
    NETHER_BLAZING(
            "nether_blazing",
            40, // 高于远古之精
            new int[]{7, 12, 10, 7}, // ✨✨ 极高防御力 ✨✨
            25, // 高于远古之精
            SoundEvents.f_11679_,
            6.0F, // 高于远古之精
            0.3F, // 高于远古之精
            () -> Ingredient.m_43929_(ModItems.NETHER_ESSENCE_INGOT.get())
    );

    private final String materialName;
    private final int durabilityMultiplier;
    /**
     * Kept by reference from the constructor, not copied, and read by ordinal in m_7366_.
     */
    private final int[] slotProtections;
    private final int enchantmentValue;
    private final SoundEvent soundEvent;
    private final float toughness;
    private final float knockbackResistance;
    /**
     * Wrapping the supplier means the ModItems lookup runs on the first m_6230_ call, not when the
     * enum constants are created.
     */
    private final LazyLoadedValue<Ingredient> repairIngredient;

    // 用于计算最终耐久度的基值, in ArmorItem.Type order: helmet, chestplate, leggings, boots
    private static final int[] HEALTH_PER_SLOT = {11, 16, 15, 13};

    /**
     * Array lengths are not checked here, so an array with the wrong length only shows up as an
     * index error at lookup time.
     */
    ModArmorMaterials(String materialName, int durabilityMultiplier, int[] slotProtections, int enchantmentValue,
                      SoundEvent soundEvent, float toughness, float knockbackResistance, Supplier<Ingredient> repairIngredient) {
        this.materialName = materialName;
        this.durabilityMultiplier = durabilityMultiplier;
        this.slotProtections = slotProtections;
        this.enchantmentValue = enchantmentValue;
        this.soundEvent = soundEvent;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.repairIngredient = new LazyLoadedValue<>(repairIngredient);
    }

    // 获取对应槽位的耐久度
    @Override
    public int m_266425_(ArmorItem.Type slot) {
        // For example, a DAGUO_ALLOY chestplate gets 16 × 33 = 528, and COMPRESSED_BINLANG boots
        // get 13 × 15 = 195.
        return HEALTH_PER_SLOT[slot.ordinal()] * this.durabilityMultiplier;
    }

    // 获取护甲点数
    @Override
    public int m_7366_(ArmorItem.Type slot) {
        // Same ordinal order as durability; NETHER_BLAZING leggings (ordinal 2) give 10.
        return this.slotProtections[slot.ordinal()];
    }

    // 获取附魔值
    @Override
    public int m_6646_() {
        return this.enchantmentValue;
    }

    // 获取装备音效
    @Override
    public SoundEvent m_7344_() {
        return this.soundEvent;
    }

    // 获取修复材料
    @Override
    public Ingredient m_6230_() {
        // The first call runs the supplier, and later calls return that same Ingredient.
        return this.repairIngredient.m_13971_();
    }

    // 获取材料名称 (用于资源定位符, 例如 tese_leshi:compressed_binlang)
    @Override
    public String m_6082_() {
        // The namespace is a literal here, so moving resources to another namespace means editing
        // this string.
        return "tese_leshi:" + this.materialName;
    }

    // 获取韧性
    @Override
    public float m_6651_() {
        return this.toughness;
    }

    // 获取击退抗性
    @Override
    public float m_6649_() {
        return this.knockbackResistance;
    }
}
