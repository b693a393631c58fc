// Stand-in of net.minecraft.world.entity.AnimationState (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity;

public class AnimationState {
    // The entity tick the animation was started at; -1 while stopped.
    public int startTick = -1;

    public void m_216977_(int tickCount) { startTick = tickCount; }
    public void m_216982_(int tickCount) { if (startTick < 0) m_216977_(tickCount); }
}
