// Stand-in of net.minecraft.tags.BlockTags (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

/**
 * Each tag starts with no members here; Minecraft fills tags from loaded data packs.
 */
public class BlockTags {
    public static final TagKey<Block> f_13106_ = create(new ResourceLocation("minecraft", "logs"));
    public static final TagKey<Block> f_13035_ = create(new ResourceLocation("minecraft", "leaves"));
    public static final TagKey<Block> f_144280_ = create(new ResourceLocation("minecraft", "mineable/axe"));
    public static final TagKey<Block> f_144282_ = create(new ResourceLocation("minecraft", "mineable/pickaxe"));
    public static final TagKey<Block> f_144284_ = create(new ResourceLocation("minecraft", "needs_diamond_tool"));

    public static TagKey<Block> create(ResourceLocation id) { return TagKey.create(id); }
}
