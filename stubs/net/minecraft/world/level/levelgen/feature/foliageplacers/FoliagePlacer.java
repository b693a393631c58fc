// Stand-in of net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class FoliagePlacer {
    protected final IntProvider radius;
    protected final IntProvider offset;

    public FoliagePlacer(IntProvider radius, IntProvider offset) {
        this.radius = radius;
        this.offset = offset;
    }

    protected static <P extends FoliagePlacer> RecordCodecBuilder.P2<P, IntProvider, IntProvider> m_68573_(RecordCodecBuilder.Instance<P> instance) {
        return new RecordCodecBuilder.P2<>();
    }

    protected abstract FoliagePlacerType<?> m_5897_();

    public ResourceLocation typeId() { return ForgeRegistries.registry(Registries.f_256905_).getKey(m_5897_()); }

    // How a grown tree asks for its foliage.
    public void createFoliage(LevelSimulatedReader level, FoliageSetter setter, RandomSource random, TreeConfiguration config, int maxFreeTreeHeight, FoliageAttachment attachment) {
        int height = m_214116_(random, maxFreeTreeHeight, config);
        m_213633_(level, setter, random, config, maxFreeTreeHeight, attachment, height, radius.sample(random) + attachment.radiusOffset, offset.sample(random));
    }

    protected abstract void m_213633_(LevelSimulatedReader level, FoliageSetter setter, RandomSource random, TreeConfiguration config,
                                      int maxFreeTreeHeight, FoliageAttachment attachment, int foliageHeight, int foliageRadius, int offset);

    public abstract int m_214116_(RandomSource random, int height, TreeConfiguration config);

    protected abstract boolean m_214203_(RandomSource random, int localX, int y, int localZ, int range, boolean large);

    // A leaf goes only where the level holds something a tree may replace.
    protected static boolean m_272253_(LevelSimulatedReader level, FoliageSetter setter, RandomSource random, TreeConfiguration config, BlockPos pos) {
        // Minecraft also accepts blocks in the replaceable-by-trees tag and waterlogs leaves
        // placed in water; this stub checks only the replaceable flag and sets the provider's
        // state unchanged.
        if (!level.isStateAtPosition(pos, BlockState::m_247087_)) return false;
        setter.set(pos, config.foliageProvider().state());
        return true;
    }

    public interface FoliageSetter {
        void set(BlockPos pos, BlockState state);
    }

    public static class FoliageAttachment {
        private final BlockPos pos;
        public final int radiusOffset;
        public final boolean doubleTrunk;

        public FoliageAttachment(BlockPos pos, int radiusOffset, boolean doubleTrunk) {
            this.pos = pos;
            this.radiusOffset = radiusOffset;
            this.doubleTrunk = doubleTrunk;
        }

        public BlockPos m_161451_() { return pos; }
    }
}
