package com.example.teseleshi.datagen;

import com.example.teseleshi.ModItems;
import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.function.Supplier;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;

/**
 * Adds one ancient daguo to the loot of every table its conditions let through.
 */
public class AncientDaguoDropModifier extends LootModifier {
    /**
     * Handed to the register as it is, so its type matches the register's entry type.
     */
    public static final Supplier<Codec<? extends IGlobalLootModifier>> CODEC = Suppliers.memoize(() ->
            RecordCodecBuilder.<AncientDaguoDropModifier>create(inst -> codecStart(inst)
                    .apply(inst, AncientDaguoDropModifier::new)));

    public AncientDaguoDropModifier(LootItemCondition[] conditionsIn) {
        super(conditionsIn);
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        generatedLoot.add(new ItemStack(ModItems.ANCIENT_DAGUO.get()));
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC.get();
    }
}
