// Stand-in of net.minecraft.tags.BiomeTags (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public class BiomeTags {
    public static final TagKey<Biome> f_207610_ = TagKey.create(new ResourceLocation("minecraft", "is_jungle"));
}
