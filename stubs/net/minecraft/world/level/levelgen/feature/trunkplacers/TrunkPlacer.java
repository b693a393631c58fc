// Stand-in of net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacer (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;
import java.util.function.BiConsumer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class TrunkPlacer {
    protected final int baseHeight;
    protected final int heightRandA;
    protected final int heightRandB;

    public TrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
        this.baseHeight = baseHeight;
        this.heightRandA = heightRandA;
        this.heightRandB = heightRandB;
    }

    protected static <P extends TrunkPlacer> RecordCodecBuilder.P3<P, Integer, Integer, Integer> m_70305_(RecordCodecBuilder.Instance<P> instance) {
        return new RecordCodecBuilder.P3<>();
    }

    protected abstract TrunkPlacerType<?> m_7362_();

    public ResourceLocation typeId() { return ForgeRegistries.registry(Registries.f_256963_).getKey(m_7362_()); }

    public int getTreeHeight(RandomSource random) { return baseHeight + random.m_188503_(heightRandA + 1) + random.m_188503_(heightRandB + 1); }

    public abstract List<FoliagePlacer.FoliageAttachment> m_213934_(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> trunkSetter,
                                                                    RandomSource random, int freeTreeHeight, BlockPos pos, TreeConfiguration config);

    // The ground under a trunk becomes dirt.
    protected static void m_226169_(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> trunkSetter, RandomSource random, BlockPos pos, TreeConfiguration config) {
        // This stub always sets plain dirt. Minecraft takes the state from the configuration's
        // dirt provider and leaves ground alone when it already counts as dirt, unless dirt is
        // forced.
        trunkSetter.accept(pos, Blocks.f_50493_.m_49966_());
    }
}
