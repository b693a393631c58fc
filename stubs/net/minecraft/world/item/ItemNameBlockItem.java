// Stand-in of net.minecraft.world.item.ItemNameBlockItem (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class ItemNameBlockItem extends BlockItem {
    public ItemNameBlockItem(Block block, Properties properties) { super(block, properties); }
}
