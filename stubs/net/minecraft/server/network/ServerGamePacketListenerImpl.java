// Stand-in of net.minecraft.server.network.ServerGamePacketListenerImpl (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.protocol.Packet;

public class ServerGamePacketListenerImpl {
    public final List<Packet<?>> sent = new ArrayList<>();

    public void m_9829_(Packet<?> packet) { sent.add(packet); }
}
