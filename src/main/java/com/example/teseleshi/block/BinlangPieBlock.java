/*
 * A low, horizontally facing dish block served out with bowls. SERVINGS counts bowls already
 * filled, from 0 to 4. A fresh pie fills four pie bowls over four bowl clicks; at 4 the next click
 * with any item removes the block and returns one empty bowl.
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
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BinlangPieBlock extends HorizontalDirectionalBlock {
    public static final IntegerProperty SERVINGS = IntegerProperty.m_61631_("servings", 0, 4);

    // 碰撞箱
    protected static final VoxelShape SHAPE = Block.m_49796_(1.0, 0.0, 1.0, 15.0, 4.0, 15.0);

    public BinlangPieBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(f_54117_, Direction.NORTH)
                .m_61124_(SERVINGS, 0));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack itemStack = player.m_21120_(hand);
        int servings = state.m_61143_(SERVINGS);

        // 1. 用碗取饭 (最高优先级：只要有碗且没吃完 就给)
        if (itemStack.m_150930_(Items.f_42399_) && servings < 4) {
            // State, inventory and sound change only on the server; the client just returns a
            // success result.
            if (!level.f_46443_) {
                // Players with the instant-build ability keep their bowl.
                if (!player.m_150110_().f_35937_) {
                    itemStack.m_41774_(1);
                }

                ItemStack pieBowlStack = new ItemStack(ModItems.BINLANG_PIE_BOWL.get());

                // If the inventory cannot take the pie bowl, it is dropped into the world instead.
                if (!player.m_150109_().m_36054_(pieBowlStack)) {
                    player.m_36176_(pieBowlStack, false);
                }

                level.m_7731_(pos, state.m_61124_(SERVINGS, servings + 1), 3);
                level.m_5594_(null, pos, SoundEvents.f_11675_, SoundSource.BLOCKS, 1.0F, 1.0F);
            }
            // Success on the client, consume on the server.
            return InteractionResult.m_19078_(level.f_46443_);
        }

        // 2. 份数取完后移除方块并返还碗
        if (servings == 4) {
            if (!level.f_46443_) {
                level.m_7471_(pos, false);

                ItemStack bowlStack = new ItemStack(Items.f_42399_);
                if (!player.m_150109_().m_36054_(bowlStack)) {
                    player.m_36176_(bowlStack, false);
                }
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }

        // Reached when servings are below 4 and the hand holds no bowl, so normal item use can go
        // ahead.
        return InteractionResult.PASS;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Faces opposite the placer's horizontal direction, so the front points back at the
        // player.
        return this.m_49966_().m_61124_(f_54117_, context.m_8125_().m_122424_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be registered for the default state set in the constructor.
        builder.m_61104_(f_54117_, SERVINGS);
    }
}
