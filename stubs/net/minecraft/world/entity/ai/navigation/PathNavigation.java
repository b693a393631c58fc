// Stand-in of net.minecraft.world.entity.ai.navigation.PathNavigation (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

// Pathfinding does nothing.
public class PathNavigation {
    public PathNavigation(Mob mob, Level level) {}

    public boolean m_5624_(Entity target, double speed) { return false; }
    public void m_7008_(boolean canFloat) {}
}
