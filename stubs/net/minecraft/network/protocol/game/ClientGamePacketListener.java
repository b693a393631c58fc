// Stand-in of net.minecraft.network.protocol.game.ClientGamePacketListener (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {}
