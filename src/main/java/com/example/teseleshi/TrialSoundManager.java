/*
 * Sends the trial track straight to players as sound packets over their connections. The play
 * methods either place the sound at one player's position or at a fixed center for players within
 * a range; the stop methods send a stop packet for only the trial sound in the MUSIC category, to
 * one player or to every player in a level.
 */
package com.example.teseleshi;

import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.phys.Vec3;

public class TrialSoundManager {
    public static void playTrialMusic(ServerPlayer player) {
        // A null sound id with the MUSIC source stops all music first, so the trial track does not
        // overlap other music.
        player.f_8906_.m_9829_(new ClientboundStopSoundPacket(null, SoundSource.MUSIC));
        player.f_8906_.m_9829_(new ClientboundSoundPacket(
                ModSounds.TRIAL_MUSIC.getHolder().get(),
                SoundSource.MUSIC,
                player.m_20185_(), player.m_20186_(), player.m_20189_(),
                1.0f, 1.0f, player.m_217043_().m_188505_()));
    }
    public static void stopTrialMusic(ServerPlayer player) {
        player.f_8906_.m_9829_(new ClientboundStopSoundPacket(ModSounds.TRIAL_MUSIC.get().m_11660_(), SoundSource.MUSIC));
    }
    public static void playPositionalMusic(ServerLevel level, Vec3 center, double range) {
        double rangeSq = range * range;
        for(ServerPlayer player : level.m_6907_()) {
            // Inclusive squared comparison: range 32 admits a player exactly 32 blocks away, since
            // 1024 <= 1024.
            if(player.m_20238_(center) <= rangeSq) {
                player.f_8906_.m_9829_(new ClientboundSoundPacket(
                        ModSounds.TRIAL_MUSIC.getHolder().get(),
                        SoundSource.MUSIC,
                        center.f_82479_, center.f_82480_, center.f_82481_,
                        1.0f, 1.0f, player.m_217043_().m_188505_()));
            }
        }
    }
    public static void stopAllTrialMusic(ServerLevel level) {
        for(ServerPlayer player : level.m_6907_()) {
            player.f_8906_.m_9829_(new ClientboundStopSoundPacket(
                    ModSounds.TRIAL_MUSIC.get().m_11660_(),
                    SoundSource.MUSIC));
        }
    }
}
