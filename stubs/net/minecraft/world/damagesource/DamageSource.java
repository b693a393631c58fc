// Stand-in of net.minecraft.world.damagesource.DamageSource (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.damagesource;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

/**
 * Matches a type by record equality and a tag by its member set, not by registry lookup.
 */
public class DamageSource {
    private final DamageType type;
    private final Entity direct, causing;

    public DamageSource(DamageType type, Entity direct, Entity causing) {
        this.type = type;
        this.direct = direct;
        this.causing = causing;
    }

    public Entity m_7640_() { return direct; }
    public Entity m_7639_() { return causing; }
    public boolean m_276093_(DamageType type) { return this.type.equals(type); }
    public boolean m_269533_(TagKey<DamageType> tag) { return tag.contains(type); }
}
