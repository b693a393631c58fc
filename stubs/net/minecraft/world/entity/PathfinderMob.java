// Stand-in of net.minecraft.world.entity.PathfinderMob (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class PathfinderMob extends Mob {
    protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) { super(type, level); }
}
