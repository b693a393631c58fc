// Stand-in of net.minecraft.world.entity.AnimationState (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity;

public class AnimationState {}
