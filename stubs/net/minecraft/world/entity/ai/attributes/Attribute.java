// Stand-in of net.minecraft.world.entity.ai.attributes.Attribute (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final String name;

    public Attribute(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
