/*
 * Leaves block that tracks its distance from the nearest log and decays when cut off, with its own
 * item removed from the loot. A neighbor change schedules a tick in which the inherited leaves
 * logic updates the distance; random ticks then drop resources and remove the block once it is
 * non-persistent at distance 7.
 */
package com.example.teseleshi.block;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.storage.loot.LootParams;

import org.jetbrains.annotations.Nullable;

public class BinlangLeavesBlock extends LeavesBlock {
    public static final BooleanProperty HAS_LEAF = BooleanProperty.m_61465_("has_leaf");

    public BinlangLeavesBlock(BlockBehaviour.Properties p) {
        super(p);
        // Defaults to distance 7, both boolean properties false and has_leaf true; each of these
        // must also be registered in the state definition below, or setting it fails.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(BlockStateProperties.f_61414_, 7)
                .m_61124_(BlockStateProperties.f_61447_, false)
                .m_61124_(BlockStateProperties.f_61362_, false)
                .m_61124_(HAS_LEAF, true));
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // Keeps the inherited loot but filters out every stack of this block's own item, so the
        // block itself never drops even when the loot table yields it.
        List<ItemStack> drops = super.m_49635_(state, builder);
        return drops.stream()
                .filter(stack -> stack.m_41720_() != m_5456_())
                .collect(Collectors.toList());
    }

    @Override
    public void m_6240_(Level pLevel, Player pPlayer, BlockPos pPos, BlockState pState, @Nullable BlockEntity pBlockEntity, ItemStack pTool) {
        super.m_6240_(pLevel, pPlayer, pPos, pState, pBlockEntity, pTool);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(BlockStateProperties.f_61414_, BlockStateProperties.f_61447_, BlockStateProperties.f_61362_, HAS_LEAF);
    }

    /**
     * Only non-persistent leaves at the maximum distance 7 receive random ticks.
     */
    @Override public boolean m_6724_(BlockState s) { return s.m_61143_(BlockStateProperties.f_61414_) == 7 && !s.m_61143_(BlockStateProperties.f_61447_); }

    @Override public void m_213898_(BlockState s, ServerLevel l, BlockPos p, RandomSource r) {
        if (m_221385_(s)) { m_49950_(s, l, p); l.m_7471_(p, false); }
    }

    @Override
    public BlockState m_7417_(BlockState s, Direction d, BlockState ns, LevelAccessor l, BlockPos p, BlockPos np) {
        // Distance through this neighbor: a log-tagged block gives 0+1=1, a leaves neighbor at
        // distance 3 gives 4, and any other block gives 7+1=8.
        int distance = m_54463_(ns) + 1;
        // A tick one game tick later is scheduled unless the neighbor is a log and this block
        // already has distance 1.
        if (distance != 1 || s.m_61143_(BlockStateProperties.f_61414_) != distance) l.m_186460_(p, this, 1);
        return super.m_7417_(s, d, ns, l, p, np);
    }

    private static int m_54463_(BlockState s) {
        if (s.m_204336_(BlockTags.f_13106_)) return 0;
        return s.m_60734_() instanceof LeavesBlock ? (Integer)s.m_61143_(BlockStateProperties.f_61414_) : 7;
    }
}
