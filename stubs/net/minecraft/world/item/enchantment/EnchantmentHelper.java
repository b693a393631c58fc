// Stand-in of net.minecraft.world.item.enchantment.EnchantmentHelper (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    /**
     * Returns lvl unclamped, whereas Minecraft clamps it to 0–255.
     */
    public static int m_44843_(Enchantment enchantment, ItemStack stack) {
        if (stack.m_41783_() == null) return 0;
        ListTag list = stack.m_41783_().m_128437_("Enchantments", 10);
        for (int i = 0; i < list.size(); i++) {
            if (list.m_128728_(i).m_128461_("id").equals(enchantment.id())) return list.m_128728_(i).m_128451_("lvl");
        }
        return 0;
    }
}
