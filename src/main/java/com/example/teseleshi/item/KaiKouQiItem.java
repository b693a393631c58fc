/*
 * Item that, on use, reports a per-player counter stored under the persistent-data key
 * TotalDaguoEaten as a chat line reading count/150. It also adds one fixed blue tooltip line. The
 * counter is only read here, never changed.
 */
package com.example.teseleshi.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class KaiKouQiItem extends Item {
    public KaiKouQiItem(Properties pProperties) {
        super(pProperties);
    }

    /**
     * The message is built and sent only where m_5776_ is false. The 150 is a fixed literal, so a
     * stored 160 prints as 160/150. Both sides return the held stack unchanged, with the result
     * flag taken from m_5776_.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        // 只在服务器端读取数据
        if (!pLevel.m_5776_()) {
            // 1. 读取玩家持久化数据中的变量 "TotalDaguoEaten"
            // 如果不存在，则返回默认值 0
            int currentCount = pPlayer.getPersistentData().m_128451_("TotalDaguoEaten");

            // 2. 构造消息：目前大果死亡计数器数量为: X/150
            // 使用黄色高亮显示数字
            Component message = Component.m_237113_("目前大果死亡计数器数量为: ")
                    .m_7220_(Component.m_237113_(currentCount + "/150").m_130940_(ChatFormatting.YELLOW));

            // 3. 将消息发送给点击右键的玩家
            pPlayer.m_213846_(message);
        }

        // 客户端返回成功（挥舞手臂），服务端返回消耗
        return InteractionResultHolder.m_19092_(pPlayer.m_21120_(pUsedHand), pLevel.m_5776_());
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // Added before the parent call, so this line comes ahead of any lines the parent appends.
        pTooltipComponents.add(Component.m_237113_("根据你开口的大小来判断你吃了多少大果").m_130940_(ChatFormatting.BLUE));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
}
