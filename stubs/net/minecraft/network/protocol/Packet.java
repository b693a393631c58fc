// Stand-in of net.minecraft.network.protocol.Packet (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.network.protocol;

public interface Packet<T> {}
