// Stand-in of net.minecraft.server.PlayerAdvancements (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.server;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.advancements.Advancement;

/**
 * Keeps criteria in memory only; unlike Minecraft, completing an advancement grants no rewards,
 * saves nothing and sends nothing.
 */
public class PlayerAdvancements {
    private final Map<Advancement, Set<String>> granted = new HashMap<>();

    public boolean m_135988_(Advancement advancement, String criterion) {
        if (!advancement.criteria().contains(criterion)) return false;
        return granted.computeIfAbsent(advancement, a -> new HashSet<>()).add(criterion);
    }

    public boolean isDone(Advancement advancement) {
        return granted.getOrDefault(advancement, Set.of()).containsAll(advancement.criteria());
    }
}
