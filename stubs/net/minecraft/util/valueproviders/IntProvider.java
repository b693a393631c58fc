// Stand-in of net.minecraft.util.valueproviders.IntProvider (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public interface IntProvider {
    int sample(RandomSource random);
}
