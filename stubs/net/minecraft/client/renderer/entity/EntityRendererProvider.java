// Stand-in of net.minecraft.client.renderer.entity.EntityRendererProvider (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    class Context {
        private final EntityModelSet models;

        /**
         * Takes only a model set, unlike the game's context, which also holds renderers.
         */
        public Context(EntityModelSet models) { this.models = models; }

        public ModelPart m_174023_(ModelLayerLocation layer) { return models.bakeLayer(layer); }
    }
}
