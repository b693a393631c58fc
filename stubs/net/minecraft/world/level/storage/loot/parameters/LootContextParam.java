// Stand-in of net.minecraft.world.level.storage.loot.parameters.LootContextParam (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParam<T>(String name) {}
