// Stand-in of net.minecraft.data.loot.BlockLootSubProvider (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.data.loot;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider {
    protected final Map<ResourceLocation, LootTable.Builder> f_244441_ = new LinkedHashMap<>();

    /**
     * Both arguments are ignored here; Minecraft skips blocks outside the enabled features and
     * leaves explosion decay off for the listed items.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {}

    protected abstract void m_245660_();

    protected Iterable<Block> getKnownBlocks() { return ForgeRegistries.BLOCKS.getValues(); }

    // Each known block must have exactly its table, keyed by the block's loot table id.
    public Map<ResourceLocation, LootTable> generate() {
        m_245660_();
        Map<ResourceLocation, LootTable.Builder> left = new LinkedHashMap<>(f_244441_);
        Map<ResourceLocation, LootTable> out = new LinkedHashMap<>();
        // Every known block needs a table here; Minecraft skips blocks whose table is the empty
        // one.
        for (Block block : getKnownBlocks()) {
            LootTable.Builder builder = left.remove(block.m_60589_());
            if (builder == null) throw new IllegalStateException("Missing loot table for " + ForgeRegistries.BLOCKS.getKey(block));
            out.put(block.m_60589_(), builder.build());
        }
        if (!left.isEmpty()) throw new IllegalStateException("Loot tables for unknown blocks " + left.keySet());
        return out;
    }

    protected void m_247577_(Block block, LootTable.Builder table) { f_244441_.put(block.m_60589_(), table); }

    protected void m_246481_(Block block, Function<Block, LootTable.Builder> factory) { m_247577_(block, factory.apply(block)); }

    protected LootTable.Builder m_247033_(ItemLike item) {
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F)).m_79076_(LootItem.m_79579_(item)));
    }

    protected void m_246125_(Block block, ItemLike drop) { m_247577_(block, m_247033_(drop)); }

    protected void m_245724_(Block block) { m_246125_(block, block); }
}
