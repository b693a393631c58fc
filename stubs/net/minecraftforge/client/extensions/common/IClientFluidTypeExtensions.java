// Stand-in of net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions (Forge), written from tese_leshi's calls; not the real engine.
package net.minecraftforge.client.extensions.common;

import net.minecraft.resources.ResourceLocation;

public interface IClientFluidTypeExtensions {
    ResourceLocation getStillTexture();
    ResourceLocation getFlowingTexture();
    int getTintColor();
}
