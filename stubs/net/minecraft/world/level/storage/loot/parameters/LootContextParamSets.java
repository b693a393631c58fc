// Stand-in of net.minecraft.world.level.storage.loot.parameters.LootContextParamSets (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
    public static final LootContextParamSet f_81415_ = new LootContextParamSet("minecraft:entity");
    public static final LootContextParamSet f_81421_ = new LootContextParamSet("minecraft:block");
}
