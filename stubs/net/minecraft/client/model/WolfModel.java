// Stand-in of net.minecraft.client.model.WolfModel (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class WolfModel<T extends Entity> extends HierarchicalModel<T> {
    private final ModelPart root;

    public WolfModel(ModelPart root) { this.root = root; }

    @Override
    public ModelPart m_142109_() { return root; }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}
}
