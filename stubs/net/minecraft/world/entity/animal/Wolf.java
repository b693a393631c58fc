// Stand-in of net.minecraft.world.entity.animal.Wolf (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity.animal;

import java.util.UUID;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Wolf extends PathfinderMob {
    public UUID owner;

    public Wolf(EntityType<? extends Wolf> type, Level level) { super(type, level); }

    public boolean m_21824_() { return owner != null; }
    public void m_21828_(Player player) { owner = player.m_20148_(); }
}
