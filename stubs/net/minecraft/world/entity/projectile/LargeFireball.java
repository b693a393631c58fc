// Stand-in of net.minecraft.world.entity.projectile.LargeFireball (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;

public class LargeFireball extends Projectile {
    private static final EntityType<LargeFireball> TYPE = EntityType.Builder.<LargeFireball>m_20704_(null, MobCategory.MISC).m_20712_("fireball");

    public final int explosionPower;

    /**
     * The direction becomes a velocity of length 1 here, while Minecraft keeps it as a per-tick
     * acceleration.
     */
    public LargeFireball(Level level, LivingEntity shooter, double dx, double dy, double dz, int explosionPower) {
        super(TYPE, shooter, level);
        this.explosionPower = explosionPower;
        m_6686_(dx, dy, dz, 1, 0);
    }
}
