// Stand-in of net.minecraft.world.item.ArrowItem (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.item;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

public class ArrowItem extends Item {
    public ArrowItem(Properties properties) { super(properties); }

    private static final EntityType<AbstractArrow> ARROW = EntityType.Builder.<AbstractArrow>m_20704_(null, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("arrow");

    public AbstractArrow m_6394_(Level level, ItemStack stack, LivingEntity shooter) {
        return new AbstractArrow(ARROW, shooter, level) {};
    }

    /**
     * This is always false here, while Forge returns true for a plain arrow shot from a bow with
     * Infinity.
     */
    public boolean isInfinite(ItemStack stack, ItemStack bow, Player player) { return false; }
}
