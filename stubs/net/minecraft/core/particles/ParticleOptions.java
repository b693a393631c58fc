// Stand-in of net.minecraft.core.particles.ParticleOptions (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.core.particles;

public interface ParticleOptions {}
