// Stand-in of net.minecraft.world.entity.ai.control.FlyingMoveControl (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class FlyingMoveControl extends MoveControl {
    public FlyingMoveControl(Mob mob, int maxTurn, boolean hoversInPlace) { super(mob); }
}
