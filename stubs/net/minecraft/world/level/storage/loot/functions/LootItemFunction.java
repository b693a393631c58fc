// Stand-in of net.minecraft.world.level.storage.loot.functions.LootItemFunction (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import java.util.function.BiFunction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;

public interface LootItemFunction extends BiFunction<ItemStack, LootContext, ItemStack> {
    JsonObject toJson();

    interface Builder {
        LootItemFunction build();
    }
}
