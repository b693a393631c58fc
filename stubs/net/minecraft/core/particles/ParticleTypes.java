// Stand-in of net.minecraft.core.particles.ParticleTypes (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123748_ = new SimpleParticleType();
    public static final SimpleParticleType f_123767_ = new SimpleParticleType();
    public static final SimpleParticleType f_123808_ = new SimpleParticleType();
}
