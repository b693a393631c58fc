// Stand-in of net.minecraft.server.level.ServerPlayer (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

/**
 * Opening a menu here only stores the menu and its data, where Minecraft sends the client a
 * packet.
 */
public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl();
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    // The boss bars this player is shown.
    public final List<ServerBossEvent> bossBars = new ArrayList<>();
    public AbstractContainerMenu containerMenu;
    public FriendlyByteBuf containerMenuData;

    public ServerPlayer(ServerLevel level) { super(level); }

    public PlayerAdvancements m_8960_() { return advancements; }

    public void openMenu(AbstractContainerMenu menu, FriendlyByteBuf data) {
        containerMenu = menu;
        containerMenuData = data;
    }
}
