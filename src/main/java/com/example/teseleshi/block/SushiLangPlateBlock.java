/*
 * A horizontally facing plate with a STAGES count from 0 to 8 that hands out one item per use.
 * Each use below 8 gives a sushi whose kind depends on the stage, then stores stage + 1. The use
 * at 8 gives f_42399_ and removes the block. The item handling, state writes and sound run only
 * while level.f_46443_ is false, and the use returns m_19078_ of that same flag. Placement sets
 * FACING from the place context and leaves STAGES at 0.
 */
package com.example.teseleshi.block;

import com.example.teseleshi.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class SushiLangPlateBlock extends HorizontalDirectionalBlock {
    /**
     * The range 0–8 allows nine uses: eight servings, then the final use at 8.
     */
    public static final IntegerProperty STAGES = IntegerProperty.m_61631_("stage", 0, 8);
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    /**
     * One shape serves every facing and stage: a slab 14 units wide and 2 units high, centred.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(1, 0, 1, 15, 2, 15);

    public SushiLangPlateBlock(BlockBehaviour.Properties properties) {
        super(properties);

        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(STAGES, 0));
    }



    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        int stage = state.m_61143_(STAGES);

        if (stage == 8) {
            if (!level.f_46443_) {
                ItemStack bowl = new ItemStack(Items.f_42399_);
                // No item is given when m_150110_().f_35937_ is true. Otherwise the item goes
                // through m_36356_, and if that returns false it goes through m_36176_.
                if (!player.m_150110_().f_35937_) {
                    if (!player.m_36356_(bowl)) {
                        player.m_36176_(bowl, false);
                    }
                }
                level.m_7471_(pos, false);
                level.m_5594_(null, pos, SoundEvents.f_12019_, SoundSource.BLOCKS, 1f, 1f);
            }
            return InteractionResult.m_19078_(level.f_46443_);
        } else {
            if (!level.f_46443_) {
                ItemStack itemStack;
                // Stages 0–1 give golden sushi, 2–4 ancient and 5–7 plain. A fresh plate therefore
                // yields golden twice, ancient three times, then plain three times.
                if (stage <= 1) {
                    itemStack = new ItemStack(ModItems.GOLDEN_BINLANG_SUSHI.get());
                } else if (stage <= 4) {
                    itemStack = new ItemStack(ModItems.ANCIENT_BINLANG_SUSHI.get());
                } else {
                    itemStack = new ItemStack(ModItems.BINLANG_SUSHI.get());
                }

                if (!player.m_150110_().f_35937_) {
                    if (!player.m_36356_(itemStack)) {
                        player.m_36176_(itemStack, false);
                    }
                }
                // The stage never goes past 8, because a plate at 8 takes the removal branch
                // instead.
                level.m_7731_(pos, state.m_61124_(STAGES, stage + 1), 3);
                level.m_5594_(null, pos, SoundEvents.f_12019_, SoundSource.BLOCKS, 1f, 1f);
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }
    }

    @Nullable @Override public BlockState m_5573_(BlockPlaceContext context) {
        // Only FACING is set here; STAGES keeps the 0 from the default state.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be registered here so that the constructor's default state can set
        // them.
        builder.m_61104_(FACING, STAGES);
    }
}
