// Stand-in of net.minecraft.client.animation.AnimationChannel (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.client.animation;

public record AnimationChannel(Targets target, Keyframe... keyframes) {
    // Only the rotation target and one interpolation are used by the mod.
    public enum Targets { f_232297_ }

    public enum Interpolations { f_232229_ }
}
