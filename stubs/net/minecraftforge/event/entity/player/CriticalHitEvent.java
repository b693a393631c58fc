// Stand-in of net.minecraftforge.event.entity.player.CriticalHitEvent (Forge), written from tese_leshi's calls; not the real engine.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class CriticalHitEvent extends PlayerEvent {
    public CriticalHitEvent(Player player) { super(player); }
}
