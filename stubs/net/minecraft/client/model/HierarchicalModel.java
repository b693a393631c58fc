// Stand-in of net.minecraft.client.model.HierarchicalModel (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.client.model;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import org.joml.Vector3f;

/**
 * Draws nothing: Minecraft's version renders the root part tree.
 */
public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    public abstract ModelPart m_142109_();

    // Plays a started animation at the entity's age (20 ticks a second), adding each bone's keyframed rotation to its pose.
    protected void m_233381_(AnimationState state, AnimationDefinition animation, float ageInTicks) {
        if (state.startTick < 0) return;
        float seconds = (ageInTicks - state.startTick) / 20F;
        float time = animation.looping() ? seconds % animation.lengthInSeconds() : Math.min(seconds, animation.lengthInSeconds());
        animation.boneAnimations().forEach((bone, channels) -> {
            ModelPart part = find(m_142109_(), bone);
            if (part != null) for (AnimationChannel channel : channels) {
                // Every channel counts as rotation; Minecraft applies each by its target:
                // position, rotation or scale.
                Vector3f rotation = channel.valueAt(time);
                part.xRot += rotation.x;
                part.yRot += rotation.y;
                part.zRot += rotation.z;
            }
        });
    }

    private static ModelPart find(ModelPart part, String name) {
        if (part.children.containsKey(name)) return part.children.get(name);
        for (ModelPart child : part.children.values()) {
            ModelPart found = find(child, name);
            if (found != null) return found;
        }
        return null;
    }
}
