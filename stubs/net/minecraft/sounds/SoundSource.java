// Stand-in of net.minecraft.sounds.SoundSource (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.sounds;

public enum SoundSource { MASTER, MUSIC, RECORDS, WEATHER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT, VOICE }
