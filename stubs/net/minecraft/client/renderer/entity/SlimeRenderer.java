// Stand-in of net.minecraft.client.renderer.entity.SlimeRenderer (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Slime;

public class SlimeRenderer extends MobRenderer<Slime, EntityModel<Slime>> {
    // The slime model is not part of the stand-in.
    public SlimeRenderer(EntityRendererProvider.Context context) { super(context, null, 0.25F); }

    @Override
    public ResourceLocation m_5478_(Slime slime) { return new ResourceLocation("minecraft", "textures/entity/slime/slime.png"); }
}
