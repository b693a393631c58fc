/*
 * Grows a sapling into a tall tree of custom log and leaf blocks. Non-instant growth first raises
 * the stage from 0 to 1; a later or instant growth clears the sapling and builds a trunk of middle
 * logs with a cap, then a random side branch with its own cap, each crowned with leaves. If the
 * trunk space is blocked, the sapling is put back.
 */
package com.example.teseleshi.block;

import com.example.teseleshi.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class AncientBinlangSaplingBlock extends BinlangSaplingBlock {

    public AncientBinlangSaplingBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * The sapling stays only when the block directly below it is one of the three listed ground
     * blocks; any other ground fails the check.
     */
    @Override
    public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) {
        BlockPos below = pos.m_7495_();
        BlockState groundState = world.m_8055_(below);
        return groundState.m_60713_(Blocks.f_50440_) ||
                groundState.m_60713_(Blocks.f_50493_) ||
                groundState.m_60713_(Blocks.f_50093_);
    }

    @Override
    public void advanceTree(ServerLevel level, BlockPos pos, BlockState state, RandomSource random, boolean isInstantGrow) {
        if (!isInstantGrow && state.m_61143_(STAGE) == 0) {
            level.m_7731_(pos, state.m_61124_(STAGE, 1), 4);
            return;
        }
        // Growth stops with nothing changed unless the block straight above the sapling is empty.
        if (!level.m_46859_(pos.m_7494_())) return;

        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 4);
        // Writing the original state back also replaces the bottom log that the generator had
        // already placed at pos before its check failed.
        if (!generateAncientTree(level, pos, random)) {
            level.m_7731_(pos, state, 4);
        } else {
            level.m_46796_(2005, pos, 0);
        }
    }

    /**
     * The trunk needs free space above the origin; the branch logs overwrite whatever is at their
     * positions, and leaves go through their own check. The branch cap ends 4 to 6 levels above
     * the trunk cap when the random offset is 1 to 3.
     */
    private boolean generateAncientTree(ServerLevel level, BlockPos origin, RandomSource random) {
        BlockPos.MutableBlockPos cursor = origin.m_122032_();

        BlockState leaves = ModBlocks.ANCIENT_LEAVES.get().m_49966_();

        // 1. 树干
        level.m_7731_(cursor, ModBlocks.ANCIENT_LOG_BOTTOM.get().m_49966_(), 3);
        cursor.m_122173_(Direction.UP);

        // 7 plus 0 to 3, so 7 to 10 middle logs; with 8 the bottom log sits at y+0, the middle
        // logs at y+1 to y+8 and the cap at y+9.
        int mainHeight = 7 + random.m_188503_(4);
        // The middle logs and the cap go only into air or replaceable blocks; otherwise the tree
        // does not grow and the sapling is put back.
        for (int i = 1; i <= mainHeight + 1; i++) {
            if (!level.m_46859_(origin.m_6630_(i)) && !level.m_8055_(origin.m_6630_(i)).m_247087_()) return false;
        }
        for (int i = 0; i < mainHeight; i++) {
            level.m_7731_(cursor, ModBlocks.ANCIENT_LOG_MIDDLE.get().m_49966_(), 3);
            cursor.m_122173_(Direction.UP);
        }

        BlockPos topLogPos = cursor.m_7949_();
        level.m_7731_(topLogPos, ModBlocks.ANCIENT_LOG_FULL.get().m_49966_(), 3);
        safePlaceLeaf(level, topLogPos.m_7494_(), leaves);
        generateFoliagePattern(level, topLogPos, leaves);

        // The branch begins beside the trunk cap at the same height, in one random horizontal
        // direction, with 3 to 5 middle logs above it.
        Direction branchDir = Direction.Plane.HORIZONTAL.m_235690_(random);
        BlockPos branchStart = topLogPos.m_121945_(branchDir);

        level.m_7731_(branchStart, ModBlocks.ANCIENT_LOG_FULL.get().m_49966_(), 3);
        cursor.m_122190_(branchStart).m_122173_(Direction.UP);

        int branchHeight = 3 + random.m_188503_(3);
        for (int i = 0; i < branchHeight; i++) {
            level.m_7731_(cursor, ModBlocks.ANCIENT_LOG_MIDDLE.get().m_49966_(), 3);
            cursor.m_122173_(Direction.UP);
        }

        BlockPos branchTopPos = cursor.m_7949_();
        level.m_7731_(branchTopPos, ModBlocks.ANCIENT_LOG_FULL.get().m_49966_(), 3);
        safePlaceLeaf(level, branchTopPos.m_7494_(), leaves);
        generateFoliagePattern(level, branchTopPos, leaves);

        return true;
    }

    /**
     * 生成树冠形状：横向延伸3格，上方一层延伸2格
     */
    protected void generateFoliagePattern(ServerLevel level, BlockPos top, BlockState leaves) {
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            for (int i = 1; i <= 3; i++) {
                BlockPos p = top.m_5484_(dir, i);
                safePlaceLeaf(level, p, leaves);
                if (i == 3) safePlaceLeaf(level, p.m_7495_(), leaves);
            }
        }
        BlockPos coreUp = top.m_7494_();
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            for (int i = 1; i <= 2; i++) {
                safePlaceLeaf(level, coreUp.m_5484_(dir, i), leaves);
            }
        }
    }

    /**
     * 防御性放置树叶
     */
    @Override
    protected void safePlaceLeaf(ServerLevel level, BlockPos pos, BlockState leaves) {
        // Only air or replaceable blocks receive leaves, so existing non-replaceable blocks are
        // left as they are.
        if (level.m_46859_(pos) || level.m_8055_(pos).m_247087_()) {

            // The state is changed only when the leaves carry these properties, so leaves without
            // them are placed as given.
            if (leaves.m_61138_(BlockStateProperties.f_61447_)) // f_61447_ 是 PERSISTENT 的实际常量对象
                leaves = leaves.m_61124_(BlockStateProperties.f_61447_, false);

            if (leaves.m_61138_(BlockStateProperties.f_61414_)) // f_61414_ 是 DISTANCE
                leaves = leaves.m_61124_(BlockStateProperties.f_61414_, 7);

            level.m_7731_(pos, leaves, 3);
        }
    }
}
