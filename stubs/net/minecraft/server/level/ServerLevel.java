// Stand-in of net.minecraft.server.level.ServerLevel (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

/**
 * Keeps the weather flags but drops the clear and rain durations, and its particle call sends
 * nothing and returns 0.
 */
public class ServerLevel extends Level {
    private long dayTime;
    private boolean raining;
    private boolean thundering;

    public ServerLevel(MinecraftServer server, long seed) { super(false, server, seed); }

    @Override
    public List<ServerPlayer> m_6907_() { return entities().stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList(); }

    public int m_143344_() { return 384; }
    public void m_8615_(long time) { dayTime = time; }
    public long getDayTime() { return dayTime; }
    public boolean isRaining() { return raining; }
    public boolean isThundering() { return thundering; }

    public void m_8606_(int clearTime, int weatherTime, boolean raining, boolean thundering) {
        this.raining = raining;
        this.thundering = thundering;
    }

    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return 0; }
}
