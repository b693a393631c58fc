// Stand-in of com.mojang.blaze3d.vertex.PoseStack (blaze3d), written from tese_leshi's calls; not the real engine.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.List;

public class PoseStack {
    // Each pose: translation x, y, z then scale x, y, z.
    public final ArrayDeque<float[]> poses = new ArrayDeque<>(List.of(new float[]{0, 0, 0, 1, 1, 1}));

    public void m_85836_() { poses.push(poses.peek().clone()); }
    public void m_85849_() { poses.pop(); }

    public void m_85841_(float x, float y, float z) {
        float[] p = poses.peek();
        p[3] *= x; p[4] *= y; p[5] *= z;
    }

    public void m_252880_(float x, float y, float z) {
        float[] p = poses.peek();
        p[0] += x * p[3]; p[1] += y * p[4]; p[2] += z * p[5];
    }

    public void m_85837_(double x, double y, double z) { m_252880_((float) x, (float) y, (float) z); }
}
