// Stand-in of net.minecraft.world.entity.ai.attributes.AttributeModifier (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

/**
 * Has only two operations, while Minecraft also has MULTIPLY_TOTAL.
 */
public class AttributeModifier {
    public enum Operation { ADDITION, MULTIPLY_BASE }

    public final UUID id;
    public final String name;
    public final Operation operation;
    private final double amount;

    public AttributeModifier(UUID id, String name, double amount, Operation operation) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    public double m_22218_() { return amount; }
}
