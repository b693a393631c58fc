// Stand-in of net.minecraft.world.entity.ai.attributes.AttributeInstance (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Sums a base value with modifiers keyed by id. Unlike Minecraft, the result is not clamped to the
 * attribute's range.
 */
public class AttributeInstance {
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private double base;

    public AttributeInstance(double base) { this.base = base; }

    public void m_22100_(double value) { base = value; }

    // (base + additions) * (1 + sum of base multipliers)
    public double getValue() {
        double add = base, mul = 0;
        for (AttributeModifier m : modifiers.values()) {
            if (m.operation == AttributeModifier.Operation.ADDITION) add += m.m_22218_();
            else mul += m.m_22218_();
        }
        return add * (1 + mul);
    }

    public AttributeModifier m_22111_(UUID id) { return modifiers.get(id); }
    public void m_22120_(UUID id) { modifiers.remove(id); }
    public void m_22125_(AttributeModifier modifier) { m_22118_(modifier); }

    public void m_22118_(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.id, modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
    }
}
