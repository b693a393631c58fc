// Stand-in of net.minecraft.world.entity.ai.goal.MeleeAttackGoal (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followWithoutSight) {}
}
