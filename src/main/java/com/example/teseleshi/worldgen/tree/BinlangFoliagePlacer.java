/*
 * Places a small cross-shaped crown around the one attachment point the trunk placer supplies. It
 * calls m_272253_ on the attachment position, then on the positions one and two blocks out along
 * each of the four horizontal directions, plus one block below each outer position. The codec
 * builds instances from the two IntProviders read through m_68573_. The type getter ties this
 * placer to the entry registered in ModFoliagePlacerTypes, so trees configured with it can be read
 * from data.
 */
package com.example.teseleshi.worldgen.tree;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacerType;

public class BinlangFoliagePlacer  extends FoliagePlacer{
    public static final Codec<BinlangFoliagePlacer> CODEC = RecordCodecBuilder.create(instance ->
            m_68573_(instance)
                    .apply(instance, BinlangFoliagePlacer::new)
    );

    public BinlangFoliagePlacer(IntProvider pRadius, IntProvider pOffset) {
        super(pRadius, pOffset);
    }

    @Override
    protected FoliagePlacerType<?> m_5897_() {
        return ModFoliagePlacerTypes.BINLANG_FOLIAGE_PLACER.get();
    }

    @Override
    protected void m_213633_(LevelSimulatedReader level, FoliageSetter blockSetter, RandomSource random,
                                 TreeConfiguration tree, int startY, FoliageAttachment attachment,
                                 int height, int radius, int start) {
        // The crown is centred on the attachment position as given; startY, height, radius and
        // start are not used to shift it.
        BlockPos top = attachment.m_161451_();

        m_272253_(level, blockSetter, random, tree, top);

        // Two leaves out in each horizontal direction, the outer one drooping one block down
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            // i takes the values 1 and 2, so the four directions give 8 outward calls. Adding the
            // 4 extra calls at i == 2 and the centre call gives 13 calls per tree.
            for (int i = 1; i <= 2; i++) {
                BlockPos leafPos = top.m_5484_(dir, i);
                m_272253_(level, blockSetter, random, tree, leafPos);

                if (i == 2) {
                    m_272253_(level, blockSetter, random, tree, leafPos.m_7495_());
                }
            }
        }
    }

    @Override
    public int m_214116_(RandomSource pRandom, int pHeight, TreeConfiguration pConfig) {
        // Returns the constant 0 regardless of the random source, height or configuration.
        return 0;
    }

    @Override
    protected boolean m_214203_(RandomSource pRandom, int pLocalX, int pY, int pLocalZ, int pRange,
                                         boolean pLarge) {
        // Answers false for every offset, range and flag combination.
        return false;
    }
}
