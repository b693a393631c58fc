// Stand-in of net.minecraft.world.entity.ai.control.MoveControl (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class MoveControl {
    public MoveControl(Mob mob) {}

    public void m_6849_(double x, double y, double z, double speed) {}
}
