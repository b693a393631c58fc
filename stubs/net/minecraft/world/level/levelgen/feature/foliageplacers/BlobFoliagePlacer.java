// Stand-in of net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

// World generation does nothing here: vanilla trees are never grown.
public class BlobFoliagePlacer extends FoliagePlacer {
    protected final int height;

    public BlobFoliagePlacer(IntProvider radius, IntProvider offset, int height) {
        super(radius, offset);
        this.height = height;
    }

    /**
     * No type is reported here; Minecraft's blob placer returns its registered type.
     */
    @Override protected FoliagePlacerType<?> m_5897_() { return null; }

    @Override
    protected void m_213633_(LevelSimulatedReader level, FoliageSetter setter, RandomSource random, TreeConfiguration config,
                             int maxFreeTreeHeight, FoliageAttachment attachment, int foliageHeight, int foliageRadius, int offset) {}

    @Override public int m_214116_(RandomSource random, int height, TreeConfiguration config) { return this.height; }

    @Override protected boolean m_214203_(RandomSource random, int localX, int y, int localZ, int range, boolean large) { return false; }
}
