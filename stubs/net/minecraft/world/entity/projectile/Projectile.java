// Stand-in of net.minecraft.world.entity.projectile.Projectile (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

// Projectiles do not move or collide here; shoot sets their velocity and onHit is driven by callers.
public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    protected Projectile(EntityType<? extends Projectile> type, Entity owner, Level level) {
        this(type, level);
        this.owner = owner;
        m_6034_(owner.m_20185_(), owner.m_20188_() - 0.1, owner.m_20189_());
    }

    public Entity m_19749_() { return owner; }

    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 v = new Vec3(x, y, z).normalize().scale(velocity);
        m_20334_(v.f_82479_, v.f_82480_, v.f_82481_);
    }

    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double xr = Math.toRadians(xRot), yr = Math.toRadians(yRot);
        m_6686_(-Math.sin(yr) * Math.cos(xr), -Math.sin(Math.toRadians(xRot + roll)), Math.cos(yr) * Math.cos(xr), velocity, inaccuracy);
    }

    // The host calls this where the projectile strikes.
    public void hit(HitResult result) { m_6532_(result); }

    protected void m_6532_(HitResult result) {
        if (result.m_6662_() == HitResult.Type.ENTITY) m_5790_((EntityHitResult) result);
        else if (result.m_6662_() == HitResult.Type.BLOCK) m_8060_((BlockHitResult) result);
    }

    protected void m_5790_(EntityHitResult result) {}
    protected void m_8060_(BlockHitResult result) {}
}
