// Stand-in of net.minecraft.world.level.levelgen.feature.Feature (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public class Feature<FC> {
    public static final Feature<TreeConfiguration> f_65760_ = new Feature<>();
}
