/*
 * Arrow item whose factory method always returns a CompressedDaguoArrowEntity built from the level
 * and shooter. It reports itself as non-infinite for any bow or player.
 */
package com.example.teseleshi.item;

import com.example.teseleshi.block.entity.CompressedDaguoArrowEntity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class CompressedDaguoArrowItem extends ArrowItem {
    public CompressedDaguoArrowItem(Item.Properties pProperties) {
        super(pProperties);
    }

    // 重写生成实体方法
    @Override
    public AbstractArrow m_6394_(Level pLevel, ItemStack pStack, LivingEntity pShooter) {
        // The ItemStack argument is not passed on, so nothing stored on the stack reaches the
        // spawned entity.
        return new CompressedDaguoArrowEntity(pLevel, pShooter);
    }

    // 不是无限箭矢
    @Override
    public boolean isInfinite(ItemStack stack, ItemStack bow, Player player) {
        return false;
    }
}
