// Stand-in of net.minecraft.world.item.enchantment.Enchantments (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.item.enchantment;

public class Enchantments {
    public static final Enchantment f_44985_ = new Enchantment("f_44985_");
    public static final Enchantment f_44981_ = new Enchantment("f_44981_");
}
