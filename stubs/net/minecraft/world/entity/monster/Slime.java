// Stand-in of net.minecraft.world.entity.monster.Slime (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Slime extends Mob {
    private int size = 1;

    public Slime(EntityType<? extends Slime> type, Level level) { super(type, level); }

    public void m_7839_(int size, boolean resetHealth) {
        this.size = size;
        if (resetHealth) m_21153_(m_21233_());
    }

    public int m_33632_() { return size; }
}
