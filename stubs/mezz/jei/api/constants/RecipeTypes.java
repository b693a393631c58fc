// Stand-in of mezz.jei.api.constants.RecipeTypes (JEI), written from tese_leshi's calls; not the real engine.
package mezz.jei.api.constants;

import mezz.jei.api.recipe.RecipeType;
import net.minecraft.resources.ResourceLocation;

public class RecipeTypes {
    public static final RecipeType SMELTING = new RecipeType(new ResourceLocation("minecraft", "smelting"));
}
