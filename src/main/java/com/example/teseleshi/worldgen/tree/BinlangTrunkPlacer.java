/*
 * Builds a straight single-column trunk from fixed block types and hands its top position to the
 * foliage placer. m_226169_ is called first on the position below the origin. Then the origin gets
 * the bottom block, the positions above it get middle blocks, and the last position gets the top
 * block. The top position is returned as the only attachment, which BinlangFoliagePlacer then
 * surrounds with its crown.
 */
package com.example.teseleshi.worldgen.tree;

import com.example.teseleshi.ModBlocks;
import com.example.teseleshi.block.BinlangTopBlock;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacerType;

public class BinlangTrunkPlacer extends TrunkPlacer {
    public static final Codec<BinlangTrunkPlacer> CODEC = RecordCodecBuilder.create(instance ->
            m_70305_(instance).apply(instance, BinlangTrunkPlacer::new)
    );

    public BinlangTrunkPlacer(int pBaseHeight, int pHeightRandA, int pHeightRandB) {
        super(pBaseHeight, pHeightRandA, pHeightRandB);
    }

    @Override
    protected TrunkPlacerType<?> m_7362_() {
        return ModTrunkPlacerTypes.BINLANG_TRUNK_PLACER.get();
    }

    @Override
    public List<FoliagePlacer.FoliageAttachment> m_213934_(LevelSimulatedReader pLevel, BiConsumer<BlockPos, BlockState> trunkSetter,
                                                            RandomSource pRandom, int pFreeTreeHeight, BlockPos pPos,
                                                            TreeConfiguration pConfig) {
        m_226169_(pLevel, trunkSetter, pRandom, pPos.m_7495_(), pConfig);

        trunkSetter.accept(pPos, ModBlocks.BINLANG_STAGE4_BOTTOM.get().m_49966_());

        // For pFreeTreeHeight = 5, the bottom is at the origin, middles fill +1 to +3, and the top
        // is at +4, a five-block column. With a height of 1 the loop is skipped and the top lands
        // on the origin, the same position as the bottom.
        for (int i = 1; i < pFreeTreeHeight - 1; i++) {
            trunkSetter.accept(pPos.m_6630_(i), ModBlocks.BINLANG_STAGE4_MIDDLE.get().m_49966_());
        }

        BlockPos topPos = pPos.m_6630_(pFreeTreeHeight - 1);
        // MATURE is set to false explicitly on the top state rather than left as the default state
        // gives it.
        trunkSetter.accept(topPos, ModBlocks.BINLANG_STAGE4_TOP.get().m_49966_().m_61124_(BinlangTopBlock.MATURE, false));

        // This is the only attachment returned, so foliage is placed once per tree, at the cap
        // block.
        return Collections.singletonList(new FoliagePlacer.FoliageAttachment(topPos, 0, false));
    }
}
