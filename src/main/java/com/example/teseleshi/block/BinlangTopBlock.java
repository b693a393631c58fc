/*
 * Makes a crop-like block that toggles a MATURE flag. It ripens on a random tick or with bone
 * meal, and right-clicking a ripe block drops one QING_BINLANG and resets it to unripe.
 * Harvesting, and placing an unripe block, each schedule a tick 12000 to 17999 ticks ahead. Bone
 * meal is handled both in the use handler, by checking the held item, and through the
 * BonemealableBlock methods.
 */
package com.example.teseleshi.block;

import com.example.teseleshi.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * 槟榔顶部方块。
 * 成熟后右键可采收青槟榔，未成熟时可用骨粉催熟。
 */
public class BinlangTopBlock extends Block implements BonemealableBlock {

    // 状态属性：是否成熟（可采收）
    public static final BooleanProperty MATURE = BooleanProperty.m_61465_("mature");

    public BinlangTopBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // 默认状态：未成熟
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(MATURE, false));
    }

    /**
     * 右键交互逻辑
     */
    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // 如果已成熟：采集
        if (pState.m_61143_(MATURE)) {
            // The drop, reset and scheduling run only when f_46443_ is false, yet both sides
            // return SUCCESS.
            if (!pLevel.f_46443_) {
                // 在方块位置掉落青槟榔
                m_49840_(pLevel, pPos, new ItemStack(ModItems.QING_BINLANG.get(), 1));
                // 重置状态为未成熟
                pLevel.m_7731_(pPos, pState.m_61124_(MATURE, false), 3);

                // 安排下一次成熟定时
                pLevel.m_186460_(pPos, this, getMatureTime(pLevel.f_46441_));
            }
            return InteractionResult.SUCCESS;
        }

        // 如果未成熟：检查骨粉
        ItemStack heldItem = pPlayer.m_21120_(pHand);
        // The MATURE test here is always true, since a mature state has already returned; any
        // other held item falls through to PASS.
        if (heldItem.m_41720_() == Items.f_42499_ && !pState.m_61143_(MATURE)) {
            if (!pLevel.f_46443_) {
                // 立即成熟
                pLevel.m_7731_(pPos, pState.m_61124_(MATURE, true), 3);
                heldItem.m_41774_(1);

                // 播放特效
                pLevel.m_46796_(1505, pPos, 0);
            }
            return InteractionResult.m_19078_(pLevel.f_46443_);
        }

        return InteractionResult.PASS;
    }

    /**
     * 随机刻：未成熟时直接成熟。
     */
    @Override
    public void m_213898_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        // Any random tick on an unripe block ripens it at once, with no waiting.
        if (!pState.m_61143_(MATURE)) {
            pLevel.m_7731_(pPos, pState.m_61124_(MATURE, true), 3);
        }
    }

    /**
     * 放置时初始化定时器。
     */
    @Override
    public void m_6807_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pOldState, boolean pIsMoving) {
        // Placing an already mature state schedules nothing.
        if (!pLevel.f_46443_ && !pState.m_61143_(MATURE)) {
            // 仅当未成熟时安排定时任务
            pLevel.m_186460_(pPos, this, this.getMatureTime(pLevel.f_46441_));
        }
    }

    /**
     * The bound is exclusive, so the result is 12000 to 17999; e.g. a draw of 3000 gives 15000.
     */
    private int getMatureTime(RandomSource random) {
        // 10分钟 (12000 刻) 到 15分钟 (18000 刻) 之间
        return 12000 + random.m_188503_(6000);
    }
    // --- 骨粉接口 ---

    @Override
    public boolean m_7370_(LevelReader pLevel, BlockPos pPos, BlockState pState, boolean pIsClient) {
        // 尚未成熟时才可使用骨粉
        return !pState.m_61143_(MATURE);
    }

    @Override
    public boolean m_214167_(Level pLevel, RandomSource pRandom, BlockPos pPos, BlockState pState) {
        // Every bone meal use on a valid target succeeds, unlike the saplings' 0.45 roll.
        return true;
    }

    /**
     * 骨粉催熟：未成熟时直接成熟。
     */
    @Override
    public void m_214148_(ServerLevel pLevel, RandomSource pRandom, BlockPos pPos, BlockState pState) {
        if (!pState.m_61143_(MATURE)) {
            pLevel.m_7731_(pPos, pState.m_61124_(MATURE, true), 3);
        }
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // MATURE must be registered for the constructor default and every MATURE read in this
        // class.
        pBuilder.m_61104_(MATURE);
    }
}
