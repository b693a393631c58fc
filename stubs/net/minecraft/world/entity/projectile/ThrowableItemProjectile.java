// Stand-in of net.minecraft.world.entity.projectile.ThrowableItemProjectile (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class ThrowableItemProjectile extends Projectile {
    private ItemStack item = ItemStack.f_41583_;

    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }
    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) { super(type, shooter, level); }

    protected abstract Item m_7881_();

    /**
     * The whole copied stack is kept here, while Minecraft stores a copy with count 1.
     */
    public void m_37446_(ItemStack stack) { item = stack.m_41777_(); }
    public ItemStack getItem() { return item.m_41619_() ? new ItemStack(m_7881_()) : item; }
}
