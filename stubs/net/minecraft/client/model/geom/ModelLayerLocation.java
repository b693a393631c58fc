// Stand-in of net.minecraft.client.model.geom.ModelLayerLocation (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public record ModelLayerLocation(ResourceLocation model, String layer) {}
