// Stand-in of net.minecraftforge.common.ForgeTier (Forge), written from tese_leshi's calls; not the real engine.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

public record ForgeTier(int getLevel, int getUses, float getSpeed, float getAttackDamageBonus, int getEnchantmentValue,
                        TagKey<Block> tag, Supplier<Ingredient> repair) implements Tier {
    public Ingredient getRepairIngredient() { return repair.get(); }
}
