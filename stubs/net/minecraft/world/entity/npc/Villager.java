// Stand-in of net.minecraft.world.entity.npc.Villager (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.gossip.GossipContainer;
import net.minecraft.world.level.Level;

public class Villager extends PathfinderMob {
    private final GossipContainer gossips = new GossipContainer();

    public Villager(EntityType<? extends Villager> type, Level level) { super(type, level); }

    public GossipContainer m_35517_() { return gossips; }
}
