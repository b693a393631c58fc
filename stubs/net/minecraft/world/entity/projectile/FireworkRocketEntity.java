// Stand-in of net.minecraft.world.entity.projectile.FireworkRocketEntity (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class FireworkRocketEntity extends Projectile {
    private static final EntityType<FireworkRocketEntity> TYPE = EntityType.Builder.<FireworkRocketEntity>m_20704_(null, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("firework_rocket");

    public final ItemStack rocket;

    /**
     * The shotAtAngle argument is ignored here, while Minecraft keeps it on the rocket.
     */
    public FireworkRocketEntity(Level level, ItemStack rocket, Entity shooter, double x, double y, double z, boolean shotAtAngle) {
        super(TYPE, shooter, level);
        this.rocket = rocket.m_41777_();
        m_6034_(x, y, z);
    }
}
