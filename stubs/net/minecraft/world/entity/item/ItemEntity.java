// Stand-in of net.minecraft.world.entity.item.ItemEntity (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Its type has no factory here, so creating one through the type throws, unlike Minecraft.
 */
public class ItemEntity extends Entity {
    private static final EntityType<ItemEntity> TYPE = EntityType.Builder.<ItemEntity>m_20704_(null, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("item");

    private ItemStack item;
    public int pickupDelay;
    public Entity owner;

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(TYPE, level);
        m_6034_(x, y, z);
        this.item = item;
    }

    public ItemStack getItem() { return item; }
    public void m_32045_(ItemStack item) { this.item = item; }
    public void m_32010_(int delay) { pickupDelay = delay; }
    public void m_32060_() { pickupDelay = 10; }
    public Entity m_19749_() { return owner; }
}
