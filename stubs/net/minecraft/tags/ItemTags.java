// Stand-in of net.minecraft.tags.ItemTags (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ItemTags {
    public static final TagKey<Item> f_271207_ = create(new ResourceLocation("minecraft", "axes"));
    public static final TagKey<Item> f_271360_ = create(new ResourceLocation("minecraft", "pickaxes"));
    public static final TagKey<Item> f_13161_ = create(new ResourceLocation("minecraft", "arrows"));
    static { f_13161_.members().add(Items.f_42412_); } // the game's own data pack's arrow

    public static TagKey<Item> create(ResourceLocation id) { return TagKey.create(id); }
}
