/*
 * Generates the item tag files by putting the mod's axes and pickaxes into the vanilla tool tags.
 * It then makes the Forge tool tags include those vanilla tags as a whole. The constructor takes
 * the block tag lookup that ItemTagsProvider requires, although no block tags are copied here.
 */
package com.example.teseleshi.datagen;

import com.example.teseleshi.ModItems;
import com.example.teseleshi.TeseLeshi;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModItemTagsProvider extends ItemTagsProvider {
    public ModItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, blockTags, TeseLeshi.MODID, existingFileHelper);
    }

    /**
     * The Forge keys are created on each fill from a namespace and path, "forge" with "tools/axes"
     * or "tools/pickaxes". They are not shared constants.
     */
    @Override
    protected void m_6577_(HolderLookup.Provider provider) {
        // 定义 Forge 标签
        TagKey<Item> forgeAxes = ItemTags.create(new ResourceLocation("forge", "tools/axes"));
        TagKey<Item> forgePickaxes = ItemTags.create(new ResourceLocation("forge", "tools/pickaxes"));
        
        // 将所有斧头添加到原版斧头标签
        this.m_206424_(ItemTags.f_271207_)
                .m_255245_(ModItems.ANCIENT_ESSENCE_AXE.get())
                .m_255245_(ModItems.COMPRESSED_BINLANG_AXE.get())
                .m_255245_(ModItems.DAGUO_ALLOY_AXE.get());
        
        // 将所有镐子添加到原版镐子标签
        this.m_206424_(ItemTags.f_271360_)
                .m_255245_(ModItems.ANCIENT_ESSENCE_PICKAXE.get())
                .m_255245_(ModItems.COMPRESSED_BINLANG_PICKAXE.get())
                .m_255245_(ModItems.DAGUO_ALLOY_PICKAXE.get());
        
        // 将原版标签添加到 Forge 标签
        this.m_206424_(forgeAxes)
                .m_206428_(ItemTags.f_271207_);
        
        // The Forge tags receive the vanilla tag keys rather than the items themselves. As a
        // result, every item in the vanilla pickaxe tag, including one added by another mod, also
        // counts as a Forge pickaxe.
        this.m_206424_(forgePickaxes)
                .m_206428_(ItemTags.f_271360_);
    }
}
