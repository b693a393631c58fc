// Stand-in of net.minecraft.world.entity.ai.gossip.GossipType (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity.ai.gossip;

public enum GossipType { MINOR_POSITIVE }
