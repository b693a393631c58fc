// Stand-in of net.minecraft.core.particles.SimpleParticleType (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.core.particles;

public class SimpleParticleType implements ParticleOptions {}
