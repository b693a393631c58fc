// Stand-in of net.minecraft.world.entity.monster.WitherSkeleton (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class WitherSkeleton extends Monster {
    public WitherSkeleton(EntityType<? extends WitherSkeleton> type, Level level) { super(type, level); }
}
