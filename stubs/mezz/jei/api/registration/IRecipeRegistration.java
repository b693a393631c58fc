// Stand-in of mezz.jei.api.registration.IRecipeRegistration (JEI), written from tese_leshi's calls; not the real engine.
package mezz.jei.api.registration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.network.chat.Component;

public class IRecipeRegistration {
    public final List<Map.Entry<Object, Component[]>> ingredientInfo = new ArrayList<>();

    public <T> void addIngredientInfo(T ingredient, Class<T> type, Component... descriptions) {
        ingredientInfo.add(Map.entry(ingredient, descriptions));
    }
}
