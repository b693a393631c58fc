/*
 * Grows an End palm tree from a sapling that may only sit on one block type. An unforced
 * advanceTree call at STAGE 0 only sets STAGE to 1. A later or forced call checks every trunk
 * spot, removes the sapling and builds a bottom block, 8 to 14 middle blocks, chance tubers beside
 * the top, a drooping cross-shaped crown and a diamond top layer. Leaves get explicit distance
 * values that rise with their spread from the crown centre.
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

public class EndBinlangSaplingBlock extends BushBlock implements BonemealableBlock {
    public static final IntegerProperty STAGE = BlockStateProperties.f_61387_; // 生长阶段：0为芽，1为生长
    protected static final VoxelShape SHAPE = Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 12.0D, 14.0D);

    public EndBinlangSaplingBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(STAGE, 0));
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }

    @Override
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        BlockPos blockpos = pPos.m_7495_();
        // Only the block directly below counts, and it must be Blocks.f_50259_.
        return pLevel.m_8055_(blockpos).m_60713_(Blocks.f_50259_);
    }

    @Override
    public void m_213898_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        if (pRandom.m_188503_(7) == 0) { // 随机刻生长判定
            // From STAGE 0 two successful 1/7 rolls are needed: one to set STAGE 1, one to grow.
            this.advanceTree(pLevel, pPos, pState, pRandom, false);
        }
    }

    public void advanceTree(ServerLevel pLevel, BlockPos pPos, BlockState pState, RandomSource pRandom, boolean forceSpawn) {
        if (!forceSpawn && pState.m_61143_(STAGE) == 0) {
            // Sets STAGE directly to 1; a state already at 1, or a forced call, goes on to grow.
            pLevel.m_7731_(pPos, pState.m_61124_(STAGE, 1), 4);
        } else {
            // --- 核心生长逻辑 ---
            // Gives 8 to 14 middle blocks. The tree grows only where each goes into air or a
            // replaceable block, so nothing above the sapling is overwritten.
            int middleHeight = pRandom.m_188503_(7) + 8;
            for (int i = 1; i <= middleHeight; i++) {
                // On a blocked spot the sapling stays at STAGE 1, and a later tick retries with a
                // fresh height.
                if (!pLevel.m_46859_(pPos.m_6630_(i)) && !pLevel.m_8055_(pPos.m_6630_(i)).m_247087_()) return;
            }
            pLevel.m_7471_(pPos, false); // 移除树苗方块

            BlockState stemBottomState = ModBlocks.END_BINLANG_STEM_BOTTOM.get().m_49966_();
            BlockState stemMiddleState = ModBlocks.END_BINLANG_STEM_MIDDLE.get().m_49966_();
            BlockState leavesState = ModBlocks.END_BINLANG_LEAVES.get().m_49966_();

            // 1. 树干 (底部 + 8-14 格中段)
            pLevel.m_7731_(pPos, stemBottomState, 3);
            // Unlike BinlangSaplingBlock, the cursor ends on the top middle block itself, not
            // above it. With 10 middle blocks, they fill y+1..y+10 and the cursor ends at y+10.
            BlockPos cursor = pPos;
            for (int i = 0; i < middleHeight; i++) {
                cursor = cursor.m_7494_();
                pLevel.m_7731_(cursor, stemMiddleState, 3);
            }

            // 2. 种子球 (Bulk Tuber) - 树干顶端周围生成
            BlockState bulkTuberState = ModBlocks.CHORUS_BULK_TUBER.get().m_49966_();
            // Each horizontal side gets a tuber with chance 1/4, and only into air or a
            // replaceable block, so 0 to 4 tubers sit level with the top middle block.
            for (Direction dir : Direction.Plane.HORIZONTAL) {
                // 仅在部分方向生成
                if (pRandom.m_188503_(4) == 0) {
                    BlockPos tuberPos = cursor.m_121945_(dir);
                    if (pLevel.m_46859_(tuberPos) || pLevel.m_8055_(tuberPos).m_247087_()) {
                        pLevel.m_7731_(tuberPos, bulkTuberState, 3);
                    }
                }
            }

            // 3. 冠层 (Crown)
            // 中层：以树干顶端上方一格为中心
            BlockPos crownCenter = cursor.m_7494_();
            // The crown centre, one above the trunk, gets distance 1; it was not covered by the
            // trunk check, so like every leaf it is placed only if its spot is free.
            safePlaceLeaf(pLevel, crownCenter, leavesState.m_61124_(BlockStateProperties.f_61414_, 1));

            // 外延：向四方延伸
            for (Direction dir : Direction.Plane.HORIZONTAL) {
                for (int i = 1; i <= 4; i++) {
                    BlockPos leafPos = crownCenter.m_5484_(dir, i);
                    // 距离值随着外延增加而增加：2, 3, 4, 5...
                    safePlaceLeaf(pLevel, leafPos, leavesState.m_61124_(BlockStateProperties.f_61414_, Math.min(i+1, 7)));

                    // 稍微增加下坠感
                    if (i == 4) {
                        // At the arm tip (i=4) a fringe hangs: one leaf under the tip at distance
                        // 6, then one step further out a short run of distance 7 leaves going
                        // down.
                        safePlaceLeaf(pLevel, leafPos.m_7495_(), leavesState.m_61124_(BlockStateProperties.f_61414_, 6));
                        safePlaceLeaf(pLevel, leafPos.m_7495_().m_121945_(dir), leavesState.m_61124_(BlockStateProperties.f_61414_, 7));
                        safePlaceLeaf(pLevel, leafPos.m_7495_().m_121945_(dir).m_7495_(), leavesState.m_61124_(BlockStateProperties.f_61414_, 7));
                        safePlaceLeaf(pLevel, leafPos.m_7495_().m_121945_(dir).m_6625_(2), leavesState.m_61124_(BlockStateProperties.f_61414_, 7));
                    }
                }
            }

            // 顶层：菱形
            BlockPos topLayerCenter = crownCenter.m_7494_();
            // The |x|+|z|<=4 test inside the 7x7 square gives a diamond with its corners clipped,
            // 37 spots; distances run from 2 at the centre to 6 at sum 4, e.g. x=1, z=-2 gives 5.
            for (int x = -3; x <= 3; x++) {
                for (int z = -3; z <= 3; z++) {
                    if (Math.abs(x) + Math.abs(z) <= 4) {
                        BlockPos leafPos = topLayerCenter.m_7918_(x, 0, z);
                        int dist = Math.min((Math.abs(x) + Math.abs(z))+2, 7);
                        safePlaceLeaf(pLevel, leafPos, leavesState.m_61124_(BlockStateProperties.f_61414_, dist));
                    }
                }
            }
        }
    }

    /**
     * Unlike BinlangSaplingBlock's version, the state is placed exactly as passed; callers set the
     * distance without first checking the leaves state has that property.
     */
    protected void safePlaceLeaf(ServerLevel pLevel, BlockPos pPos, BlockState pState) {
        if (pLevel.m_46859_(pPos) || pLevel.m_8055_(pPos).m_247087_()) {
            pLevel.m_7731_(pPos, pState, 3);
        }
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // STAGE must be registered here for the default state and the STAGE test in advanceTree.
        pBuilder.m_61104_(STAGE);
    }

    @Override
    public boolean m_7370_(LevelReader pLevel, BlockPos pPos, BlockState pState, boolean pIsClient) {
        return true;
    }

    @Override
    public boolean m_214167_(Level pLevel, RandomSource pRandom, BlockPos pPos, BlockState pState) {
        // Bone meal always qualifies, but only a random float below 0.45 goes on to grow.
        return pRandom.m_188501_() < 0.45D;
    }

    @Override
    public void m_214148_(ServerLevel pLevel, RandomSource pRandom, BlockPos pPos, BlockState pState) {
        // Forced, so successful bone meal builds the tree even at STAGE 0.
        this.advanceTree(pLevel, pPos, pState, pRandom, true);
    }
}
