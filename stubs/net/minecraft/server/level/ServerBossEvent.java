// Stand-in of net.minecraft.server.level.ServerBossEvent (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

/**
 * Tracks viewers only in lists on both sides; unlike Minecraft, adding or removing a player sends
 * that player no packet.
 */
public class ServerBossEvent extends BossEvent {
    private final List<ServerPlayer> players = new ArrayList<>();

    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) { super(name, color, overlay); }

    public void m_6543_(ServerPlayer player) { if (!players.contains(player)) { players.add(player); player.bossBars.add(this); } }
    public void m_6539_(ServerPlayer player) { if (players.remove(player)) player.bossBars.remove(this); }
    public void m_7706_() { players.forEach(p -> p.bossBars.remove(this)); players.clear(); }
    public Collection<ServerPlayer> m_8324_() { return List.copyOf(players); }
}
