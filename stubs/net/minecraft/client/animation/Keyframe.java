// Stand-in of net.minecraft.client.animation.Keyframe (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.client.animation;

import org.joml.Vector3f;

public record Keyframe(float timestamp, Vector3f target, AnimationChannel.Interpolations interpolation) {}
