// Stand-in of net.minecraft.world.entity.monster.ZombieVillager (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity.monster;

import java.util.UUID;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class ZombieVillager extends Monster {
    public UUID conversionStarter;
    public int conversionTime;

    public ZombieVillager(EntityType<? extends ZombieVillager> type, Level level) { super(type, level); }

    // Reached by the mod through reflection only.
    private void m_34383_(UUID starter, int time) {
        conversionStarter = starter;
        conversionTime = time;
    }
}
