// Stand-in of net.minecraft.world.level.block.RenderShape (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.block;

public enum RenderShape { INVISIBLE, ENTITYBLOCK_ANIMATED, MODEL }
