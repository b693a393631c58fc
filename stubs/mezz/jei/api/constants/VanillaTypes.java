// Stand-in of mezz.jei.api.constants.VanillaTypes (JEI), written from tese_leshi's calls; not the real engine.
package mezz.jei.api.constants;

import net.minecraft.world.item.ItemStack;

public class VanillaTypes {
    public static final Class<ItemStack> ITEM_STACK = ItemStack.class;
}
