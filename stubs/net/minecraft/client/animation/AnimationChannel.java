// Stand-in of net.minecraft.client.animation.AnimationChannel (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.client.animation;

import org.joml.Vector3f;

public record AnimationChannel(Targets target, Keyframe... keyframes) {
    // Linear between the keyframes around the time, held at the first and last.
    public Vector3f valueAt(float seconds) {
        int i = 0;
        while (i < keyframes.length - 1 && keyframes[i + 1].timestamp() <= seconds) i++;
        Keyframe a = keyframes[i], b = keyframes[Math.min(i + 1, keyframes.length - 1)];
        float t = b.timestamp() > a.timestamp() ? Math.max(0, Math.min(1, (seconds - a.timestamp()) / (b.timestamp() - a.timestamp()))) : 0;
        return new Vector3f(a.target()).lerp(b.target(), t);
    }

    // Only the rotation target and one interpolation are used by the mod.
    public enum Targets { f_232297_ }

    public enum Interpolations { f_232229_ }
}
