// Stand-in of net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.client.renderer.blockentity;

public class BlockEntityRenderDispatcher {}
