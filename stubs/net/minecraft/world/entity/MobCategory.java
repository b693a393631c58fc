// Stand-in of net.minecraft.world.entity.MobCategory (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity;

public enum MobCategory { MONSTER, MISC }
