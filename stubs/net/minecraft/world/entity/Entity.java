// Stand-in of net.minecraft.world.entity.Entity (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Keeps position, rotation, motion, fire time and removal as plain fields; ticking only counts and
 * burns down fire time, never moving the entity or dealing fire damage as Minecraft does.
 */
public abstract class Entity {
    public enum RemovalReason { KILLED, DISCARDED }

    private final EntityType<?> type;
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private final CompoundTag persistentData = new CompoundTag();
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    public int f_19797_;
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private int fireTicks;
    private RemovalReason removalReason;
    public boolean onGround, shiftKeyDown;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public UUID m_20148_() { return uuid; }
    public CompoundTag getPersistentData() { return persistentData; }
    public RandomSource m_217043_() { return f_19796_; }
    public DamageSources m_269291_() { return level.damageSources(); }
    public CommandSourceStack m_20203_() { return new CommandSourceStack(); }
    public Component m_5446_() { return Component.m_237113_(type.toString()); }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public double m_20227_(double scale) { return y + type.height * scale; }
    public double m_20188_() { return m_20227_(0.85); }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_20183_() { return BlockPos.containing(x, y, z); }
    public AABB m_20191_() { return new AABB(x - type.width / 2, y, z - type.width / 2, x + type.width / 2, y + type.height, z + type.width / 2); }

    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void m_6021_(double x, double y, double z) { m_6034_(x, y, z); }
    public void m_7678_(double x, double y, double z, float yRot, float xRot) { m_6034_(x, y, z); this.yRot = yRot; this.xRot = xRot; }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }

    /**
     * Ignores partialTick and uses the current rotation, where Minecraft blends from the previous
     * tick's rotation below 1.
     */
    public Vec3 m_20252_(float partialTick) {
        double xr = Math.toRadians(xRot), yr = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yr) * Math.cos(xr), -Math.sin(xr), Math.cos(yr) * Math.cos(xr));
    }

    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20334_(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }

    public double m_20275_(double x, double y, double z) { double dx = this.x - x, dy = this.y - y, dz = this.z - z; return dx * dx + dy * dy + dz * dz; }
    public double m_20238_(Vec3 v) { return m_20275_(v.f_82479_, v.f_82480_, v.f_82481_); }
    public double m_20280_(Entity e) { return m_20275_(e.x, e.y, e.z); }

    public boolean m_20096_() { return onGround; }
    public boolean m_6144_() { return shiftKeyDown; }
    public boolean m_20069_() { return false; }
    public boolean m_20145_() { return false; }
    public boolean m_20159_() { return false; }
    public void m_8127_() {}
    public void m_183634_() {}

    /**
     * Always false, where Minecraft asks the entity type.
     */
    public boolean m_5825_() { return false; }
    public boolean m_6060_() { return fireTicks > 0; }
    public void m_20254_(int seconds) { if (!m_5825_()) fireTicks = Math.max(fireTicks, seconds * 20); }

    public void m_8119_() {
        f_19797_++;
        if (fireTicks > 0) fireTicks--;
    }

    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public void m_19970_(LivingEntity attacker, Entity target) {}
    public void m_7822_(byte id) {}
    /**
     * Always false, even for a removed entity, which Minecraft treats as invulnerable.
     */
    public boolean m_6673_(DamageSource source) { return false; }
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) { return false; }
    protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {}

    /**
     * Overwrites any earlier reason, where Minecraft keeps the first, and detaches nothing from
     * the level.
     */
    public void m_142687_(RemovalReason reason) { removalReason = reason; }
    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }
    public boolean m_213877_() { return removalReason != null; }
    public boolean m_6084_() { return !m_213877_(); }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {}
    /**
     * Returns null rather than a spawn packet.
     */
    public Packet<ClientGamePacketListener> m_5654_() { return null; }
    public void m_6457_(ServerPlayer player) {}
    public void m_6452_(ServerPlayer player) {}
}
