// Stand-in of net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

import java.util.List;
import java.util.function.BiConsumer;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;

// World generation does nothing here: vanilla trees are never grown.
public class StraightTrunkPlacer extends TrunkPlacer {
    public StraightTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) { super(baseHeight, heightRandA, heightRandB); }

    /**
     * No type is reported here; Minecraft's straight placer returns its registered type.
     */
    @Override protected TrunkPlacerType<?> m_7362_() { return null; }

    @Override
    public List<FoliagePlacer.FoliageAttachment> m_213934_(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> trunkSetter,
                                                           RandomSource random, int freeTreeHeight, BlockPos pos, TreeConfiguration config) {
        return List.of();
    }
}
