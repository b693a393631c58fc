// Stand-in of net.minecraft.world.level.material.FlowingFluid (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.material;

public abstract class FlowingFluid extends Fluid {
    public abstract FlowingFluid getSource();
    public abstract FlowingFluid getFlowing();
    public abstract boolean isSource();
}
