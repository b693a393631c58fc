// Stand-in of net.minecraft.world.item.enchantment.Enchantment (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.item.enchantment;

public class Enchantment {
    private final String id;

    public Enchantment(String id) { this.id = id; }

    public String id() { return id; }
}
