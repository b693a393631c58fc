// Stand-in of net.minecraft.world.entity.ai.gossip.GossipContainer (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity.ai.gossip;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Sums gossip values with no cap or decay, unlike Minecraft.
 */
public class GossipContainer {
    private final Map<UUID, Map<GossipType, Integer>> gossips = new HashMap<>();

    public void m_26191_(UUID target, GossipType type, int value) {
        gossips.computeIfAbsent(target, k -> new EnumMap<>(GossipType.class)).merge(type, value, Integer::sum);
    }

    public int get(UUID target, GossipType type) { return gossips.getOrDefault(target, Map.of()).getOrDefault(type, 0); }
}
