// Stand-in of net.minecraft.world.item.CrossbowItem (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.item;

import java.util.function.Predicate;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CrossbowItem extends ProjectileWeaponItem {
    public CrossbowItem(Properties properties) { super(properties); }

    @Override public Predicate<ItemStack> m_6437_() { return f_43006_; }

    public static boolean m_40932_(ItemStack stack) { return stack.m_41783_() != null && stack.m_41783_().m_128471_("Charged"); }
    public static void m_40884_(ItemStack stack, boolean charged) { stack.m_41784_().m_128379_("Charged", charged); }
    /**
     * Fixed at 25 ticks here, whereas Minecraft subtracts 5 ticks per Quick Charge level.
     */
    public static int m_40939_(ItemStack stack) { return 25; }

    public static boolean m_40871_(ItemStack crossbow, Item item) {
        CompoundTag tag = crossbow.m_41783_();
        if (tag == null) return false;
        var list = tag.m_128437_("ChargedProjectiles", 10);
        for (int i = 0; i < list.size(); i++) if (ItemStack.m_41712_(list.m_128728_(i)).m_150930_(item)) return true;
        return false;
    }

    /**
     * Unlike Minecraft, a charged crossbow is never fired here.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack crossbow = player.m_21120_(hand);
        if (player.m_6298_(crossbow).m_41619_()) return InteractionResultHolder.fail(crossbow);
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(crossbow);
    }

    @Override public int m_8105_(ItemStack stack) { return m_40939_(stack) + 3; }
    @Override public UseAnim m_6164_(ItemStack stack) { return UseAnim.CROSSBOW; }
}
