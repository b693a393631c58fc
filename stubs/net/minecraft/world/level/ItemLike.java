// Stand-in of net.minecraft.world.level.ItemLike (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
    Item m_5456_();
}
