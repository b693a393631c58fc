// Stand-in of net.minecraft.client.model.geom.builders.MeshDefinition (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.client.model.geom.builders;

import java.util.List;
import net.minecraft.client.model.geom.PartPose;

public class MeshDefinition {
    private final PartDefinition root = new PartDefinition(List.of(), PartPose.m_171419_(0, 0, 0));

    public PartDefinition m_171576_() { return root; }
}
