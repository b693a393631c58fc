// Stand-in of net.minecraft.world.item.UseAnim (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.item;

public enum UseAnim { NONE, EAT, DRINK, BLOCK, BOW, SPEAR, CROSSBOW }
