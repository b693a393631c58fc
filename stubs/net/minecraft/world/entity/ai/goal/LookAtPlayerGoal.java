// Stand-in of net.minecraft.world.entity.ai.goal.LookAtPlayerGoal (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAt, float distance) {}
}
