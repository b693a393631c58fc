// Stand-in of net.minecraft.world.entity.projectile.AbstractArrow (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Projectile {
    /**
     * Minecraft's enum also has DISALLOWED, which this stub lacks.
     */
    public enum Pickup { ALLOWED, CREATIVE_ONLY }

    public Pickup f_36705_ = Pickup.ALLOWED;
    private double baseDamage = 2.0;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) { super(type, shooter, level); }

    public void m_36781_(double damage) { baseDamage = damage; }

    protected ItemStack m_7941_() { return new ItemStack(Items.f_42412_); }
}
