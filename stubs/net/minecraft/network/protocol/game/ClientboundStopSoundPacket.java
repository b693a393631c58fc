// Stand-in of net.minecraft.network.protocol.game.ClientboundStopSoundPacket (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;

public record ClientboundStopSoundPacket(ResourceLocation name, SoundSource source) implements Packet<ClientGamePacketListener> {}
