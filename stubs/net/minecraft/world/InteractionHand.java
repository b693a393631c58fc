// Stand-in of net.minecraft.world.InteractionHand (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND, OFF_HAND }
