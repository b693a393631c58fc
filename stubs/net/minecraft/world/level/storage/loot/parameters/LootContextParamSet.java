// Stand-in of net.minecraft.world.level.storage.loot.parameters.LootContextParamSet (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParamSet(String name) {}
