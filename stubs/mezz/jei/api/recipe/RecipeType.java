// Stand-in of mezz.jei.api.recipe.RecipeType (JEI), written from tese_leshi's calls; not the real engine.
package mezz.jei.api.recipe;

import net.minecraft.resources.ResourceLocation;

public record RecipeType(ResourceLocation uid) {}
