// Stand-in of net.minecraft.world.item.TooltipFlag (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.item;

public interface TooltipFlag {

    boolean isAdvanced();
}
