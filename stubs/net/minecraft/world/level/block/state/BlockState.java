// Stand-in of net.minecraft.world.level.block.state.BlockState (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.item.ItemStack;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) { this.block = block; this.values = values; }

    public Block m_60734_() { return block; }
    public boolean m_60713_(Block b) { return block == b; }
    public boolean m_204336_(TagKey<Block> tag) { return tag.contains(block); }
    public boolean isRandomlyTicking() { return block.m_6724_(this); }
    /**
     * Only the plain air block counts as air in this stub; Minecraft also treats cave air and void
     * air as air.
     */
    public boolean isAir() { return block == Blocks.f_50016_; }
    /**
     * Only air is replaceable in this stub; Minecraft reads the state's replaceable flag, which
     * also covers blocks such as tall grass and water.
     */
    public boolean m_247087_() { return isAir(); }
    public boolean m_61138_(Property<?> p) { return values.containsKey(p); }
    public Map<Property<?>, Comparable<?>> values() { return values; }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> p) {
        if (!values.containsKey(p)) throw new IllegalArgumentException("Cannot get property " + p + " as it does not exist in " + block);
        return (T) values.get(p);
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> p, V value) {
        if (!values.containsKey(p)) throw new IllegalArgumentException("Cannot set property " + p + " as it does not exist in " + block);
        if (!p.getPossibleValues().contains(value)) throw new IllegalArgumentException("Cannot set property " + p + " to " + value);
        Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
        copy.put(p, value);
        return new BlockState(block, copy);
    }

    public <T extends Comparable<T>> BlockState m_61122_(Property<T> p) {
        List<T> all = List.copyOf(p.getPossibleValues());
        return m_61124_(p, all.get((all.indexOf(m_61143_(p)) + 1) % all.size()));
    }

    public BlockState m_60717_(net.minecraft.world.level.block.Rotation rotation) { return block.m_6843_(this, rotation); }

    public List<ItemStack> getDrops(LootParams.Builder builder) { return block.m_49635_(this, builder); }

    @Override public boolean equals(Object o) { return o instanceof BlockState s && s.block == block && s.values.equals(values); }
    @Override public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }
    @Override public String toString() { return "Block{" + block + "}" + values; }
}
