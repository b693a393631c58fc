// Stand-in of net.minecraft.client.animation.KeyframeAnimations (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.client.animation;

import org.joml.Vector3f;

public class KeyframeAnimations {
    // Degrees in, radians out.
    public static Vector3f m_253186_(float x, float y, float z) {
        return new Vector3f((float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z));
    }
}
