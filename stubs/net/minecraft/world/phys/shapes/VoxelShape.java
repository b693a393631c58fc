// Stand-in of net.minecraft.world.phys.shapes.VoxelShape (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
    private final AABB bounds;

    public VoxelShape(AABB bounds) { this.bounds = bounds; }

    public AABB bounds() { return bounds; }
}
