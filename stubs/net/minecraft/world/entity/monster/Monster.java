// Stand-in of net.minecraft.world.entity.monster.Monster (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * Lacks the armour and knockback-resistance entries that Minecraft's monster attribute set has.
 */
public abstract class Monster extends PathfinderMob {
    protected Monster(EntityType<? extends Monster> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder m_33035_() {
        return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22277_, 16)
                .m_22268_(Attributes.f_22279_, 0.25).m_22268_(Attributes.f_22281_, 2);
    }
}
