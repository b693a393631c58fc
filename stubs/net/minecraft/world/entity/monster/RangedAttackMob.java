// Stand-in of net.minecraft.world.entity.monster.RangedAttackMob (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;

public interface RangedAttackMob {
    void m_6504_(LivingEntity target, float velocity);
}
