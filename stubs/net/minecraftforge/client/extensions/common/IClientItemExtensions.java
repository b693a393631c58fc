// Stand-in of net.minecraftforge.client.extensions.common.IClientItemExtensions (Forge), written from tese_leshi's calls; not the real engine.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;

public interface IClientItemExtensions {
    BlockEntityWithoutLevelRenderer getCustomRenderer();
}
