// Stand-in of net.minecraft.world.BossEvent (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

/**
 * The overlay argument is dropped, and neither overlay nor darkenScreen can be read back, unlike
 * Minecraft's boss event.
 */
public abstract class BossEvent {
    private Component name;
    private float progress = 1.0F;
    private BossBarColor color;
    private boolean darkenScreen;

    protected BossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
        this.name = name;
        this.color = color;
    }

    public Component getName() { return name; }
    public float getProgress() { return progress; }
    public BossBarColor getColor() { return color; }
    public void m_6456_(Component name) { this.name = name; }
    public void m_142711_(float progress) { this.progress = progress; }
    public void m_6451_(BossBarColor color) { this.color = color; }
    public BossEvent m_7003_(boolean darkenScreen) { this.darkenScreen = darkenScreen; return this; }

    public enum BossBarColor { PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE }

    public enum BossBarOverlay { PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20 }
}
