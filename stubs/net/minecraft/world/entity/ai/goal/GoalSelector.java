// Stand-in of net.minecraft.world.entity.ai.goal.GoalSelector (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity.ai.goal;

import java.util.LinkedHashMap;
import java.util.Map;

// Goals with their priorities, kept and never run.
public class GoalSelector {
    public final Map<Goal, Integer> goals = new LinkedHashMap<>();

    public void m_25352_(int priority, Goal goal) { goals.put(goal, priority); }
    public void m_25363_(Goal goal) { goals.remove(goal); }
}
