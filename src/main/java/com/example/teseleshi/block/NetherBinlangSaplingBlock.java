/*
 * A sapling that survives only on one of five listed blocks below it and grows into a straight
 * trunk topped by leaves. Random ticks call advanceTree when m_188503_(7) returns 0, and bonemeal
 * calls it with fromBonemeal true. A natural call at STAGE 0 only advances STAGE; any other call
 * runs performTreeGrowth. That method checks the trunk column, replaces the sapling with a bottom
 * stem, stacks middle stems and lays leaves through safePlaceLeaf.
 */
package com.example.teseleshi.block;

import com.example.teseleshi.ModBlocks;
import com.example.teseleshi.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class NetherBinlangSaplingBlock extends BushBlock implements BonemealableBlock {
    /**
     * STAGE is stored only for the step out of 0; any other value lets growth be tried.
     */
    public static final IntegerProperty STAGE = BlockStateProperties.f_61387_;
    /**
     * The outline is centred, 12 units wide and 12 of 16 units tall.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(2, 0, 2, 14, 12, 14);

    public NetherBinlangSaplingBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(STAGE, 0));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {

        // The state tested is the soil under the sapling, as passed in by m_7898_.
        return state.m_60713_(Blocks.f_50134_)
                || state.m_60713_(Blocks.f_50699_)
                || state.m_60713_(Blocks.f_50690_)
                || state.m_60713_(Blocks.f_50135_)
                || state.m_60713_(Blocks.f_50136_);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos soilPos = pos.m_7495_();

        // Survival depends only on the block at m_7495_ of pos passing m_6266_.
        return m_6266_(level.m_8055_(soilPos), level, soilPos);
    }

    @Override
    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
        return new ItemStack(ModItems.NETHER_RED_FRUIT.get());
    }

    public void advanceTree(ServerLevel level, BlockPos pos, BlockState state, RandomSource rand, boolean fromBonemeal) {
        // A natural tick at STAGE 0 grows nothing and only cycles STAGE with flag 4. The next
        // natural tick that passes, or any bonemeal call, attempts the tree.
        if (state.m_61143_(STAGE) == 0 && !fromBonemeal) {
            level.m_7731_(pos, state.m_61122_(STAGE), 4);
        } else {
            performTreeGrowth(level, pos, rand);
        }
    }

    private void performTreeGrowth(ServerLevel level, BlockPos pos, RandomSource rand) {
        // trunkHeight is 7 plus the roll. For example, a roll of 2 gives 9: the sapling spot
        // becomes the bottom stem, offsets 1–8 become middle stems, and the leaves sit at offsets
        // 9 and 10.
        int trunkHeight = 7 + rand.m_188503_(4);

        // The tree grows only where each middle block goes into air or a replaceable block, so
        // nothing above the sapling is overwritten.
        for (int i = 1; i < trunkHeight; i++) {
            // A blocked spot returns before anything is written, so the sapling is left as it was.
            if (!level.m_46859_(pos.m_6630_(i)) && !level.m_8055_(pos.m_6630_(i)).m_247087_()) return;
        }

        // This overwrites the sapling itself.
        level.m_7731_(pos, ModBlocks.NETHER_BINLANG_STEM_BOTTOM.get().m_49966_(), 3);

        for (int i = 1; i < trunkHeight; i++) {
            level.m_7731_(pos.m_6630_(i),
                    ModBlocks.NETHER_BINLANG_STEM_MIDDLE.get().m_49966_(),
                    3
            );
        }

        // The centre leaf gets f_61414_ 1, and each other leaf gets its step count from the centre
        // plus one, capped at 7. No leaf placed here reaches 7: the arms top out at 5 and the
        // upper layer at 4.
        BlockState leafState = ModBlocks.NETHER_BINLANG_LEAVES.get()
                .m_49966_()
                .m_61124_(BlockStateProperties.f_61447_, false)
                .m_61124_(BlockStateProperties.f_61414_, 1);

        BlockPos topCenter = pos.m_6630_(trunkHeight);

        safePlaceLeaf(level, topCenter, leafState);

        // Four arms run outward for 4 blocks with f_61414_ set to i + 1, so offsets 1–4 get 2, 3,
        // 4 and 5. Each tip at i = 4 also gets a second leaf at its m_7495_ position.
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            for (int i = 1; i <= 4; i++) {
                BlockPos leafPos = topCenter.m_5484_(dir, i);
                BlockState currentLeaf = leafState.m_61124_(
                        BlockStateProperties.f_61414_,
                        Math.min(i + 1, 7)
                );
                safePlaceLeaf(level, leafPos, currentLeaf);

                if (i == 4) {
                    safePlaceLeaf(level, leafPos.m_7495_(), currentLeaf);
                }
            }
        }

        BlockPos centerTop = topCenter.m_7494_();
        // A diamond of Manhattan radius 3 around centerTop covers 1 + 4 + 8 + 12 = 25 spots, with
        // f_61414_ set to distance + 1, from 1 at the middle to 4 at the points.
        for (int dx = -3; dx <= 3; dx++) {
            for (int dz = -3; dz <= 3; dz++) {
                if (Math.abs(dx) + Math.abs(dz) > 3) continue;

                BlockPos leafPos = centerTop.m_7918_(dx, 0, dz);
                int distance = Math.abs(dx) + Math.abs(dz);
                safePlaceLeaf(level, leafPos,
                        leafState.m_61124_(
                                BlockStateProperties.f_61414_,
                                Math.min(distance + 1, 7)
                        )
                );
            }
        }
    }

    protected void safePlaceLeaf(ServerLevel level, BlockPos pos, BlockState state) {
        // Unlike the trunk check, a blocked leaf spot is skipped and the rest of the crown is
        // still placed.
        if (level.m_46859_(pos) || level.m_8055_(pos).m_247087_()) {
            level.m_7731_(pos, state, 3);
        }
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (random.m_188503_(7) == 0) {
            advanceTree(level, pos, state, random, false);
        }
    }

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        // Returns true for every state and position; room to grow is checked only later, in
        // performTreeGrowth.
        return true;
    }

    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {


        // Returns true when m_188501_ is below 0.45, whatever STAGE is.
        return random.m_188501_() < 0.45;
    }

    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        // fromBonemeal true skips the STAGE step and goes straight to performTreeGrowth.
        advanceTree(level, pos, state, random, true);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // STAGE must be registered here so that the constructor and advanceTree can set it.
        builder.m_61104_(STAGE);
    }
}
