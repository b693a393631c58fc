// Stand-in of net.minecraft.world.entity.monster.Slime (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity.monster;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Slime extends Mob {
    private int size = 1;

    public Slime(EntityType<? extends Slime> type, Level level) { super(type, level); }

    public void m_7839_(int size, boolean resetHealth) {
        this.size = size;
        if (resetHealth) m_21153_(m_21233_());
    }

    public int m_33632_() { return size; }

    // A slime bigger than 1 removed while dead splits into 2 to 4 slimes of its type at half its size.
    @Override
    public void m_142687_(RemovalReason reason) {
        if (!m_9236_().f_46443_ && size > 1 && m_21223_() <= 0) {
            for (int i = 2 + f_19796_.m_188503_(3); i > 0; i--) {
                Slime child = (Slime) m_6095_().m_20615_(m_9236_());
                child.m_7839_(size / 2, true);
                child.m_6034_(m_20185_(), m_20186_(), m_20189_());
                m_9236_().m_7967_(child);
            }
        }
        super.m_142687_(reason);
    }

    // A player touching a slime bigger than 1 takes its contact attack, which is not m_7327_; a hit runs the enchantment hook.
    public void m_6123_(Player player) {
        if (size > 1 && player.m_6469_(new DamageSource(new DamageType("mob"), this, this), (float) m_21051_(Attributes.f_22281_).getValue())) m_19970_(this, player);
    }
}
