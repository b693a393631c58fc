// Stand-in of net.minecraft.client.renderer.entity.WolfRenderer (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.client.renderer.entity;

import java.util.List;
import java.util.Map;
import net.minecraft.client.model.WolfModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Wolf;

public class WolfRenderer extends MobRenderer<Wolf, WolfModel<Wolf>> {
    public WolfRenderer(EntityRendererProvider.Context context) {
        // An empty part replaces Minecraft's baked wolf layer, and no collar layer is added.
        super(context, new WolfModel<>(new ModelPart(List.of(), Map.of(), PartPose.m_171419_(0, 0, 0))), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(Wolf wolf) { return new ResourceLocation("minecraft", "textures/entity/wolf/wolf.png"); }
}
