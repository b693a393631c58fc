// Stand-in of net.minecraft.client.model.HierarchicalModel (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.client.model;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    public abstract ModelPart m_142109_();

    // Animations are kept, not played: the part tree keeps its pose.
    protected void m_233381_(AnimationState state, AnimationDefinition animation, float ageInTicks) {}
}
