// Stand-in of net.minecraft.world.entity.ai.goal.FloatGoal (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
    public FloatGoal(Mob mob) {}
}
