// Stand-in of net.minecraft.world.level.levelgen.feature.Feature (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.levelgen.feature;

import java.util.function.BiConsumer;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;

public abstract class Feature<FC> {
    // A tree: the trunk its placer builds for a rolled height, then foliage at each attachment. The game
    // knows only placers of registered types.
    public static final Feature<TreeConfiguration> f_65760_ = new Feature<>() {
        @Override
        public boolean place(TreeConfiguration tree, Level level, RandomSource random, BlockPos origin) {
            if (tree.trunkPlacer().typeId() == null || tree.foliagePlacer().typeId() == null) throw new IllegalStateException("Unregistered placer type");
            int height = tree.trunkPlacer().getTreeHeight(random);
            BiConsumer<BlockPos, BlockState> setter = (pos, state) -> level.m_7731_(pos, state, 3);
            for (FoliagePlacer.FoliageAttachment attachment : tree.trunkPlacer().m_213934_(level, setter, random, height, origin, tree))
                tree.foliagePlacer().createFoliage(level, setter::accept, random, tree, height, attachment);
            return true;
        }
    };

    public abstract boolean place(FC config, Level level, RandomSource random, BlockPos origin);
}
