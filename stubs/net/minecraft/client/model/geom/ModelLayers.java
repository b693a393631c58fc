// Stand-in of net.minecraft.client.model.geom.ModelLayers (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation f_171192_ = new ModelLayerLocation(new ResourceLocation("minecraft", "iron_golem"), "main");
}
