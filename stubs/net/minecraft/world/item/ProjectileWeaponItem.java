// Stand-in of net.minecraft.world.item.ProjectileWeaponItem (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.item;

import java.util.function.Predicate;

import net.minecraft.tags.ItemTags;

public abstract class ProjectileWeaponItem extends Item {
    public static final Predicate<ItemStack> f_43005_ = stack -> stack.m_204117_(ItemTags.f_13161_);
    public static final Predicate<ItemStack> f_43006_ = f_43005_.or(stack -> stack.m_150930_(Items.f_42688_));

    public ProjectileWeaponItem(Properties properties) { super(properties); }

    // The ammo this weapon fires.
    public abstract Predicate<ItemStack> m_6437_();
}
