// Stand-in of net.minecraft.client.renderer.entity.WitherSkullRenderer (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.projectile.WitherSkull;

public class WitherSkullRenderer extends EntityRenderer<WitherSkull> {
    public WitherSkullRenderer(EntityRendererProvider.Context context) { super(context); }

    @Override
    public ResourceLocation m_5478_(WitherSkull skull) { return new ResourceLocation("minecraft", "textures/entity/wither/wither.png"); }
}
