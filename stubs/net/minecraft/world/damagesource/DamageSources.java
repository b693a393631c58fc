// Stand-in of net.minecraft.world.damagesource.DamageSources (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.WitherSkull;

/**
 * Its private types share no id with DamageTypes constants, so checks against those constants
 * fail.
 */
public class DamageSources {
    private static final DamageType GENERIC = new DamageType("generic"), THROWN = new DamageType("thrown"), WITHER_SKULL = new DamageType("wither_skull");

    public DamageSource m_269264_() { return new DamageSource(GENERIC, null, null); }
    public DamageSource m_269036_(Entity projectile, Entity owner) { return new DamageSource(THROWN, projectile, owner); }
    public DamageSource m_269299_(WitherSkull skull, Entity owner) { return new DamageSource(WITHER_SKULL, skull, owner); }
}
