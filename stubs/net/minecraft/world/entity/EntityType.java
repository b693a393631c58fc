// Stand-in of net.minecraft.world.entity.EntityType (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.level.Level;

/**
 * Holds a factory, size, name and attribute set for each entity type, and m_20615_ builds an
 * entity through the factory. The builder drops the category, range and interval it is given,
 * which Minecraft keeps, and it builds types with null attributes.
 */
public class EntityType<T extends Entity> {
    public static final EntityType<WitherSkeleton> f_20497_ = new EntityType<>(WitherSkeleton::new, 0.7F, 2.4F, "wither_skeleton", Monster.m_33035_().m_22265_());
    public static final EntityType<Wolf> f_20499_ = new EntityType<>(Wolf::new, 0.6F, 0.85F, "wolf",
            new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 8).m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22281_, 4).m_22265_());

    private final EntityFactory<T> factory;
    final float width, height;
    private final String name;
    // Set by the launcher from EntityAttributeCreationEvent; a LivingEntity cannot be made without it.
    public AttributeSupplier attributes;

    EntityType(EntityFactory<T> factory, float width, float height, String name, AttributeSupplier attributes) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.name = name;
        this.attributes = attributes;
    }

    public T m_20615_(Level level) { return factory.create(this, level); }

    @Override public String toString() { return name; }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 1, height = 1;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public Builder<T> m_20699_(float width, float height) { this.width = width; this.height = height; return this; }
        public Builder<T> m_20702_(int range) { return this; }
        public Builder<T> m_20717_(int interval) { return this; }
        public Builder<T> setShouldReceiveVelocityUpdates(boolean value) { return this; }
        public EntityType<T> m_20712_(String name) { return new EntityType<>(factory, width, height, name, null); }
    }
}
