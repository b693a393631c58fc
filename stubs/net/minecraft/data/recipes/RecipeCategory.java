// Stand-in of net.minecraft.data.recipes.RecipeCategory (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.data.recipes;

public enum RecipeCategory { FOOD, DECORATIONS, MISC }
