/*
 * Grows a sapling into a small palm-like tree in two steps. Random ticks and bone meal both go
 * through advanceTree, which on an unforced call at STAGE 0 only updates the stage, and at STAGE 1
 * or when forced builds the tree. The tree is a bottom block in the sapling's place, a trunk of 5
 * to 7 middle blocks and a two-layer leaf head. The trunk is all-or-nothing: every trunk position
 * is checked first and the call returns unchanged if one is blocked, while each leaf is placed
 * only where its own spot is free.
 */
package com.example.teseleshi.block;

import com.example.teseleshi.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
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

public class BinlangSaplingBlock extends BushBlock implements BonemealableBlock {
    public static final IntegerProperty STAGE = BlockStateProperties.f_61387_; // 生长阶段 0-1
    protected static final VoxelShape SHAPE = Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 12.0D, 14.0D);

    public BinlangSaplingBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // The default state starts at STAGE 0, which only works because m_7926_ registers STAGE.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(STAGE, 0));
    }
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }

    protected boolean m_6266_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        return pState.m_60713_(Blocks.f_50440_) || pState.m_60713_(Blocks.f_50493_) || pState.m_60713_(Blocks.f_50093_);
    }

    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        // The spot is judged purely by the block beneath pPos, through m_6266_.
        BlockPos blockpos = pPos.m_7495_();
        return this.m_6266_(pLevel.m_8055_(blockpos), pLevel, blockpos);
    }

    public void advanceTree(ServerLevel pLevel, BlockPos pPos, BlockState pState, RandomSource pRandom, boolean forceSpawn) {
        // Unforced calls below STAGE 1 only update the stage with m_61122_ and stop, so growth
        // needs STAGE 1 or a forced call from bone meal.
        if (!forceSpawn && pState.m_61143_(STAGE) < 1) {
            pLevel.m_7731_(pPos, pState.m_61122_(STAGE), 4);
            return;
        }

        // --- 核心生长逻辑 ---

        // 1. 放置根部 (Bottom)
        BlockPos.MutableBlockPos cursor = pPos.m_122032_();
        BlockState bottomState = ModBlocks.BINLANG_STAGE4_BOTTOM.get().m_49966_();
        BlockState middleState = ModBlocks.BINLANG_STAGE4_MIDDLE.get().m_49966_();
        BlockState leavesState = ModBlocks.BINLANG_LEAVES.get().m_49966_();

        // Example: a draw of 1 gives height 6, so with the sapling at y=64 the bottom sits at 64,
        // middles fill 65..70 and the leaf head centres on 71.
        int height = 5 + pRandom.m_188503_(3); // 5-7格高
        // The tree grows only where each middle block goes into air or a replaceable block, so
        // nothing above the sapling is overwritten; the bottom replaces the sapling itself.
        for (int i = 1; i <= height; i++) {
            // A blocked spot leaves the sapling where it is, so a later tick retries with a fresh
            // height.
            if (!pLevel.m_46859_(pPos.m_6630_(i)) && !pLevel.m_8055_(pPos.m_6630_(i)).m_247087_()) return;
        }
        pLevel.m_7731_(cursor, bottomState, 3); // 替换树苗方块

        // 2. 生长躯干
        cursor.m_122173_(Direction.UP);

        for(int i = 0; i < height; ++i) {
            pLevel.m_7731_(cursor, middleState, 3);
            cursor.m_122173_(Direction.UP);
        }

        // cursor现在在躯干顶端上方一格

        // 3. 生长头部 (Head)
        // 以 cursor 为中心生成树叶
        BlockPos headCenter = cursor.m_7949_();

        // 中间层, 半径 3
        BlockPos centerPos = headCenter.m_7949_();
        // Leaf spots were not part of the trunk check, so safePlaceLeaf skips occupied ones
        // instead of aborting the tree.
        safePlaceLeaf(pLevel, centerPos, leavesState);

        // Forms a plus with three leaves out in each horizontal direction, plus one leaf a level
        // lower under each arm tip.
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            for (int i = 1; i <= 3; i++) {
                BlockPos leafPos = centerPos.m_5484_(dir, i);
                safePlaceLeaf(pLevel, leafPos, leavesState);

                // 如果是最远那一圈 (i=3)，向下扩展一格
                if (i == 3) {
                    BlockPos lowerPos = leafPos.m_7495_();
                    safePlaceLeaf(pLevel, lowerPos, leavesState);
                }
            }
        }

        // 顶层 (中间层上方一格), 半径 2 (收敛)
        BlockPos topPos = centerPos.m_7494_();
        safePlaceLeaf(pLevel, topPos, leavesState);
        // The top layer repeats the plus with arms of 2, so the whole head is at most 26 leaves.
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            for (int i = 1; i <= 2; i++) {
                BlockPos leafPos = topPos.m_5484_(dir, i);
                safePlaceLeaf(pLevel, leafPos, leavesState);
            }
        }
    }

    /**
     * 安全放置树叶：
     * 1. 检查位置是否为空气或可替换方块 (isAir || canBeReplaced)
     * 2. 调整树叶状态：设为非持久、距离设为 7
     */
    protected void safePlaceLeaf(ServerLevel pLevel, BlockPos pPos, BlockState pState) {
        // 只有在空气或可替换方块时才放置
        if (pLevel.m_46859_(pPos) || pLevel.m_8055_(pPos).m_247087_()) {

            // Occupied, non-replaceable spots are skipped silently, and each property is set only
            // if the state carries it, so a leaves block lacking either is placed unchanged.
            BlockState leavesState = pState;

            // 1. 设为非持久树叶
            if (leavesState.m_61138_(BlockStateProperties.f_61447_)) {
                leavesState = leavesState.m_61124_(BlockStateProperties.f_61447_, false);
            }

            // 2. 设置树叶距离为 7
            if (leavesState.m_61138_(BlockStateProperties.f_61414_)) {
                leavesState = leavesState.m_61124_(BlockStateProperties.f_61414_, 7);
            }

            pLevel.m_7731_(pPos, leavesState, 3);
        }
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // STAGE must be registered here for the constructor default and the STAGE reads in
        // advanceTree.
        pBuilder.m_61104_(STAGE);
    }

    public boolean m_7370_(LevelReader pLevel, BlockPos pPos, BlockState pState, boolean pIsClient) {
        return true;
    }
    public boolean m_214167_(Level pLevel, RandomSource pRandom, BlockPos pPos, BlockState pState) {
        // Passes only when the random float is below 0.45.
        return pRandom.m_188501_() < 0.45D;
    }
    public void m_214148_(ServerLevel pLevel, RandomSource pRandom, BlockPos pPos, BlockState pState) {
        // Forcing skips the stage step, so successful bone meal attempts the full tree even at
        // STAGE 0.
        this.advanceTree(pLevel, pPos, pState, pRandom, true);
    }
    public void m_213898_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        // 每次随机刻 1/7 概率
        if (pRandom.m_188503_(7) == 0) {
            // From STAGE 0 an untouched sapling needs two successful 1/7 rolls: one to update the
            // stage, one to build.
            this.advanceTree(pLevel, pPos, pState, pRandom, false);
        }
    }
}
