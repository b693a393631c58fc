// Stand-in of net.minecraft.client.model.geom.builders.CubeListBuilder (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
    final List<float[]> cubes = new ArrayList<>();
    private int u, v;

    public static CubeListBuilder m_171558_() { return new CubeListBuilder(); }

    public CubeListBuilder m_171514_(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    /**
     * Each cube is kept as a bare float row of texture offset, position, size and grow; the game's
     * builder records a CubeDefinition per box instead.
     */
    public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
        cubes.add(new float[]{u, v, x, y, z, width, height, depth, deformation.grow()});
        return this;
    }
}
