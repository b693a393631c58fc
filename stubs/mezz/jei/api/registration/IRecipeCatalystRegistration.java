// Stand-in of mezz.jei.api.registration.IRecipeCatalystRegistration (JEI), written from tese_leshi's calls; not the real engine.
package mezz.jei.api.registration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import mezz.jei.api.recipe.RecipeType;
import net.minecraft.world.item.ItemStack;

public class IRecipeCatalystRegistration {
    public final List<Map.Entry<ItemStack, RecipeType[]>> catalysts = new ArrayList<>();

    public void addRecipeCatalyst(ItemStack catalyst, RecipeType... recipeTypes) {
        catalysts.add(Map.entry(catalyst, recipeTypes));
    }
}
