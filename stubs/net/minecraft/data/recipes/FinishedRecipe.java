// Stand-in of net.minecraft.data.recipes.FinishedRecipe (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;

public record FinishedRecipe(ResourceLocation id, JsonObject json) {}
