// Stand-in of net.minecraft.world.entity.ai.control.LookControl (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    public LookControl(Mob mob) {}

    public void m_24960_(Entity target, float yMaxRot, float xMaxRot) {}
}
