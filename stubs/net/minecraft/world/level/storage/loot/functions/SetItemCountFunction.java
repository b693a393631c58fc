// Stand-in of net.minecraft.world.level.storage.loot.functions.SetItemCountFunction (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public record SetItemCountFunction(ConstantValue count) implements LootItemFunction {
    public static LootItemFunction.Builder m_165412_(ConstantValue count) { return () -> new SetItemCountFunction(count); }

    @Override
    public ItemStack apply(ItemStack stack, LootContext context) {
        // Sets the count as is; Minecraft's set_count clamps to the stack maximum and can add
        // instead.
        stack.setCount(count.getInt());
        return stack;
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("function", "minecraft:set_count");
        json.addProperty("count", count.value());
        return json;
    }
}
