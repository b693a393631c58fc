// Stand-in of net.minecraftforge.client.model.generators.ItemModelProvider (Forge), written from tese_leshi's calls; not the real engine.
package net.minecraftforge.client.model.generators;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ItemModelProvider extends ModelProvider {
    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) { super(output, modid, "item", existingFileHelper); }

    public ModelBuilder basicItem(Item item) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
        // Uses the item's path under this provider's modid; Forge keeps the item's own namespace.
        return withExistingParent(id.m_135815_(), "item/generated").texture("layer0", new ResourceLocation(id.getNamespace(), "item/" + id.m_135815_()));
    }
}
