// Stand-in of net.minecraft.client.renderer.entity.ArrowRenderer (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.projectile.AbstractArrow;

public abstract class ArrowRenderer<T extends AbstractArrow> extends EntityRenderer<T> {
    public ArrowRenderer(EntityRendererProvider.Context context) { super(context); }
}
