// Stand-in of net.minecraftforge.network.NetworkHooks (Forge), written from tese_leshi's calls; not the real engine.
package net.minecraftforge.network;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;

public class NetworkHooks {
    private static int nextContainerId;

    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        player.openMenu(provider.m_7208_(++nextContainerId, player.m_150109_(), player), new FriendlyByteBuf().writeBlockPos(pos));
    }

    /**
     * Forge builds a spawn packet for the entity; this stub returns an empty one.
     */
    public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) { return new Packet<>() {}; }
}
