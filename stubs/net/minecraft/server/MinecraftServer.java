// Stand-in of net.minecraft.server.MinecraftServer (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.server;

import net.minecraft.commands.Commands;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.storage.loot.LootDataManager;

/**
 * Only holds four managers made with it, instead of Minecraft's running server with its tick loop.
 */
public class MinecraftServer {
    private final RecipeManager recipeManager = new RecipeManager();
    private final LootDataManager lootData = new LootDataManager();
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();
    private final Commands commands = new Commands();

    public RecipeManager getRecipeManager() { return recipeManager; }
    public LootDataManager m_278653_() { return lootData; }
    public ServerAdvancementManager m_129889_() { return advancements; }
    public Commands m_129892_() { return commands; }
}
