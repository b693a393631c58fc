// Stand-in of net.minecraft.world.entity.ai.goal.Goal (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {}
