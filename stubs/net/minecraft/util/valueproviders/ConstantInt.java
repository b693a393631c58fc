// Stand-in of net.minecraft.util.valueproviders.ConstantInt (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public record ConstantInt(int value) implements IntProvider {
    public static ConstantInt m_146483_(int value) { return new ConstantInt(value); }

    @Override public int sample(RandomSource random) { return value; }
}
