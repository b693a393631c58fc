// Stand-in of net.minecraft.network.FriendlyByteBuf (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;

public class FriendlyByteBuf {
    /**
     * Holds objects, not bytes; a read of the wrong type fails with a cast error.
     */
    private final Deque<Object> values = new ArrayDeque<>();

    public FriendlyByteBuf writeInt(int v) { values.add(v); return this; }
    public int readInt() { return (Integer) values.poll(); }
    public FriendlyByteBuf m_130130_(int v) { return writeInt(v); }
    public int m_130242_() { return readInt(); }
    public FriendlyByteBuf m_130055_(ItemStack stack) { values.add(stack.m_41777_()); return this; }
    public ItemStack m_130267_() { return (ItemStack) values.poll(); }
    public FriendlyByteBuf writeBlockPos(BlockPos pos) { values.add(pos); return this; }
    public BlockPos m_130135_() { return (BlockPos) values.poll(); }
}
