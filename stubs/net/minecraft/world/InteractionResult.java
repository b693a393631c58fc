// Stand-in of net.minecraft.world.InteractionResult (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS, FAIL;

    public static InteractionResult m_19078_(boolean clientSide) { return clientSide ? SUCCESS : CONSUME; }

}
