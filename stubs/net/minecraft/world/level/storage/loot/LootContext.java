// Stand-in of net.minecraft.world.level.storage.loot.LootContext (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.storage.loot;

import net.minecraft.util.RandomSource;

public class LootContext {
    private final LootParams params;

    public LootContext(LootParams params) { this.params = params; }

    public RandomSource getRandom() { return params.level.f_46441_; }
}
