// Stand-in of net.minecraft.client.model.geom.builders.CubeDeformation (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {}
