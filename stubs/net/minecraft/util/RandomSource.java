// Stand-in of net.minecraft.util.RandomSource (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.util;

import java.util.Random;

/**
 * A class over java.util.Random, where Minecraft's is an interface with several generators.
 */
public class RandomSource {
    private final Random random;

    private RandomSource(long seed) { random = new Random(seed); }

    public static RandomSource m_216327_() { return new RandomSource(new Random().nextLong()); }
    public static RandomSource create(long seed) { return new RandomSource(seed); }

    public int m_188503_(int bound) { return random.nextInt(bound); }
    public boolean m_188499_() { return random.nextBoolean(); }
    public double m_188500_() { return random.nextDouble(); }
    public float m_188501_() { return random.nextFloat(); }
    public double m_188583_() { return random.nextGaussian(); }
    public long m_188505_() { return random.nextLong(); }
}
