/*
 * A shared dish block eaten straight from the world with any item or an empty hand. Each click
 * below stage 4 feeds the clicking player, adds effects and raises STAGES by one; at stage 4 the
 * click removes the block and returns one bowl. A newly placed platter therefore feeds four times
 * and the fifth click clears it.
 */
package com.example.teseleshi.block;

import com.example.teseleshi.effect.ModEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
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
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public class BinlangPlatterBlock extends HorizontalDirectionalBlock {

    public static final IntegerProperty STAGES = IntegerProperty.m_61631_("stage", 0, 4);
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    protected static final VoxelShape SHAPE = Block.m_49796_(2.0, 0.0, 2.0, 14.0, 2.0, 14.0);

    public BinlangPlatterBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(STAGES, 0));
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        int stage = state.m_61143_(STAGES);

        // 阶段为 4：吃完
        if (stage == 4) {
            if (!level.f_46443_) {
                // 返还 1 个碗
                ItemStack bowl = new ItemStack(Items.f_42399_);
                // A bowl that does not fit in the inventory is dropped at the player instead.
                if (!player.m_36356_(bowl)) {
                    player.m_36176_(bowl, false);
                }

                // 移除方块
                level.m_7471_(pos, false);
                level.m_5594_(null, pos, SoundEvents.f_12019_, SoundSource.BLOCKS, 1.0F, 1.0F);
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }

        // 未吃完时的效果
        if (!level.f_46443_) {
            level.m_5594_(null, pos, SoundEvents.f_11912_, SoundSource.PLAYERS, 0.8F, 1.0F);

            // 1. 基础效果
            player.m_36324_().m_38707_(3, 0.2F);
            // Both effects use amplifier 0, lasting 66 ticks for the first and 800 ticks for the
            // second.
            player.m_7292_(new MobEffectInstance(ModEffects.THROAT_LOCK.get(), 66, 0));
            player.m_7292_(new MobEffectInstance(ModEffects.REFRESHED.get(), 800, 0));

            // 菜肴反馈
            MobEffect nourishment = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("farmersdelight", "nourishment"));
            if (nourishment != null) {
                player.m_7292_(new MobEffectInstance(nourishment, 800, 0));
            }

            // The stage rises after each serving, so stages 0 through 3 each feed once before
            // stage 4 ends it.
            level.m_7731_(pos, state.m_61124_(STAGES, stage + 1), 3);
        }

        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Placed facing opposite the player's horizontal direction.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Registers both properties that the default state in the constructor sets.
        builder.m_61104_(FACING, STAGES);
    }
}
