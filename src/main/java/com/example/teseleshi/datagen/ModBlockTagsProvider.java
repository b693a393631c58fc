/*
 * Generates the block tag files that mark the mod's blocks as logs or leaves, say which tool mines
 * them, and set the tool tier they require. All entries are filled in the overridden m_6577_,
 * which adds blocks to vanilla and Forge tags. The mod id is passed to the parent so the output is
 * written under this mod's namespace.
 */
package com.example.teseleshi.datagen;

import com.example.teseleshi.ModBlocks;
import com.example.teseleshi.TeseLeshi;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModBlockTagsProvider extends BlockTagsProvider {
    /**
     * The file helper may be null, and it is passed straight to the parent.
     */
    public ModBlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, TeseLeshi.MODID, existingFileHelper);
    }

    /**
     * A block can sit in several tags, as the alloy block is both pickaxe-mineable and
     * diamond-tier. Each list is separate, so adding a block to the log tag never makes it
     * axe-mineable. Both axe-tag calls fill the same tag. The tier tags only matter together with
     * a mineable tag.
     */
    @Override
    protected void m_6577_(HolderLookup.Provider provider) {
        // 将原木添加到原版原木标签
        this.m_206424_(BlockTags.f_13106_)
                .m_255179_(
                        ModBlocks.BINLANG_STAGE4_BOTTOM.get(),
                        ModBlocks.BINLANG_STAGE4_MIDDLE.get(),
                        ModBlocks.BINLANG_STAGE4_TOP.get(),
                        // 远古大果原木
                        ModBlocks.ANCIENT_LOG_BOTTOM.get(),
                        ModBlocks.ANCIENT_LOG_MIDDLE.get(),
                        ModBlocks.ANCIENT_LOG_FULL.get(),
                        // 下界槟榔茎
                        ModBlocks.NETHER_BINLANG_STEM_BOTTOM.get(),
                        ModBlocks.NETHER_BINLANG_STEM_MIDDLE.get(),
                        ModBlocks.END_BINLANG_STEM_BOTTOM.get(),
                        ModBlocks.END_BINLANG_STEM_MIDDLE.get()
                );

        // 将树叶添加到原版树叶标签
        this.m_206424_(BlockTags.f_13035_)
                .m_255179_(
                        ModBlocks.BINLANG_LEAVES.get(),
                        ModBlocks.ANCIENT_LEAVES.get(),
                        ModBlocks.NETHER_BINLANG_LEAVES.get()
                );

        // 同时添加到斧头可挖掘标签
        this.m_206424_(BlockTags.f_144280_)
                .m_255179_(ModBlocks.BINLANG_STAGE4_BOTTOM.get())
                .m_255179_(ModBlocks.BINLANG_STAGE4_MIDDLE.get())
                .m_255179_(ModBlocks.BINLANG_STAGE4_TOP.get())
                .m_255179_(ModBlocks.ANCIENT_LOG_BOTTOM.get())
                .m_255179_(ModBlocks.ANCIENT_LOG_MIDDLE.get())
                .m_255179_(ModBlocks.ANCIENT_LOG_FULL.get())
                .m_255179_(ModBlocks.NETHER_BINLANG_STEM_BOTTOM.get())
                .m_255179_(ModBlocks.NETHER_BINLANG_STEM_MIDDLE.get());

        // 将压缩块添加到斧头可挖掘标签
        this.m_206424_(BlockTags.f_144280_)
                .m_255179_(ModBlocks.BINLANG_ZHA_COMPRESSED_BLOCK.get())
                .m_255179_(ModBlocks.COMPRESSED_ANCIENT_ZHA_BLOCK.get());

        // 将方块添加到需要镐挖掘的标签
        this.m_206424_(BlockTags.f_144282_)
                .m_255179_(ModBlocks.DAGUO_ALLOY_BLOCK.get())
                .m_255179_(ModBlocks.ANCIENT_ESSENCE_BLOCK.get())
                .m_255179_(ModBlocks.COMPRESSED_BINLANG_ZHA_FURNACE.get());

        // 将大果合金块添加到需要钻石工具的标签
        this.m_206424_(BlockTags.f_144284_)
                .m_255245_(ModBlocks.DAGUO_ALLOY_BLOCK.get());

        // 添加到需要下界合金工具的通用标签
        this.m_206424_(Tags.Blocks.NEEDS_NETHERITE_TOOL)
                .m_255245_(ModBlocks.ANCIENT_ESSENCE_BLOCK.get());
    }
}
