// Stand-in of net.minecraft.client.model.geom.EntityModelSet (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;

public class EntityModelSet {
    // The game's own layer the mod bakes (an empty part tree), plus those the registration event gives.
    public final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers =
            new HashMap<>(Map.of(ModelLayers.f_171192_, () -> LayerDefinition.m_171565_(new MeshDefinition(), 128, 128)));

    public ModelPart bakeLayer(ModelLayerLocation layer) {
        Supplier<LayerDefinition> definition = layers.get(layer);
        if (definition == null) throw new IllegalArgumentException("No model for layer " + layer);
        return definition.get().bakeRoot();
    }
}
