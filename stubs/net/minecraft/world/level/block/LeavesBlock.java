// Stand-in of net.minecraft.world.level.block.LeavesBlock (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class LeavesBlock extends Block {
    public LeavesBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // WATERLOGGED is left unset, and nothing here lowers the distance from 7, so
        // non-persistent leaves always decay; Minecraft recomputes the distance from nearby logs.
        if (f_49792_.getProperties().contains(BlockStateProperties.f_61414_)) m_49959_(m_49966_().m_61124_(BlockStateProperties.f_61414_, 7).m_61124_(BlockStateProperties.f_61447_, false));
    }

    @Override
    public boolean m_6724_(BlockState state) { return m_221385_(state); }

    protected boolean m_221385_(BlockState state) {
        return !state.m_61143_(BlockStateProperties.f_61447_) && state.m_61143_(BlockStateProperties.f_61414_) == 7;
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (m_221385_(state)) {
            m_49950_(state, level, pos);
            level.m_7471_(pos, false);
        }
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(BlockStateProperties.f_61414_, BlockStateProperties.f_61447_, BlockStateProperties.f_61362_);
    }
}
