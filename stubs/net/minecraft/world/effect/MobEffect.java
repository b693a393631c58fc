// Stand-in of net.minecraft.world.effect.MobEffect (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.effect;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

/**
 * Ignores its category and colour, and its tick hooks do nothing and never fire, unlike Minecraft,
 * whose base effect heals, poisons and withers.
 */
public class MobEffect {
    private final Map<Attribute, AttributeModifier> modifiers = new LinkedHashMap<>();

    protected MobEffect(MobEffectCategory category, int color) {}

    public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
        modifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), toString(), amount, operation));
        return this;
    }

    public void m_6742_(LivingEntity entity, int amplifier) {}
    public boolean m_6584_(int duration, int amplifier) { return false; }

    // Puts this effect's modifiers on the entity, scaled by level (amplifier + 1), or takes them off.
    public void applyModifiers(LivingEntity entity, int amplifier, boolean add) {
        modifiers.forEach((attribute, m) -> {
            AttributeInstance instance = entity.m_21051_(attribute);
            if (instance == null) return;
            instance.m_22120_(m.id);
            if (add) instance.m_22118_(new AttributeModifier(m.id, m.name, m.m_22218_() * (amplifier + 1), m.operation));
        });
    }
}
