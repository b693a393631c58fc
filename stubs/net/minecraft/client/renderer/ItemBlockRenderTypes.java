// Stand-in of net.minecraft.client.renderer.ItemBlockRenderTypes (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public class ItemBlockRenderTypes {
    public static final Map<Block, RenderType> LAYERS = new HashMap<>();

    public static void setRenderLayer(Block block, RenderType type) { LAYERS.put(block, type); }

    public static RenderType m_109279_(ItemStack stack, boolean fancy) { return RenderType.m_110463_(); }
}
