// Stand-in of net.minecraft.world.entity.player.Player (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private static final EntityType<Player> TYPE = EntityType.Builder.<Player>m_20704_(null, MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player");
    static {
        TYPE.attributes = new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22279_, 0.1)
                .m_22268_(Attributes.f_22281_, 1).m_22268_(Attributes.f_22284_, 0).m_22265_();
    }

    private final Abilities abilities = new Abilities();
    private final Inventory inventory = new Inventory(this);
    private final FoodData foodData = new FoodData();
    public final List<Component> chat = new ArrayList<>();
    public final List<Component> actionBar = new ArrayList<>();

    public Player(Level level) { super(TYPE, level); }

    public Abilities m_150110_() { return abilities; }
    public Inventory m_150109_() { return inventory; }
    public FoodData m_36324_() { return foodData; }
    /**
     * Creative comes from the instabuild flag here, while Minecraft decides it from the game mode.
     */
    public boolean m_7500_() { return abilities.f_35937_; }
    /**
     * This is always false here, while Minecraft's Player decides it from the game mode.
     */
    public boolean m_5833_() { return false; }
    public void m_6885_() {}

    public void m_213846_(Component message) { chat.add(message); }
    public void m_5661_(Component message, boolean actionBar) { (actionBar ? this.actionBar : chat).add(message); }

    public boolean m_36356_(ItemStack stack) { return inventory.m_36054_(stack); }

    /**
     * Unlike Minecraft, the dropped item gets no throw velocity and no pickup delay here.
     */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        if (stack.m_41619_()) return null;
        ItemEntity drop = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3, m_20189_(), stack);
        drop.owner = this;
        m_9236_().m_7967_(drop);
        return drop;
    }

    public ItemStack m_6298_(ItemStack weapon) {
        if (!(weapon.m_41720_() instanceof ProjectileWeaponItem w)) return ItemStack.f_41583_;
        for (int i = -2; i < inventory.m_6643_(); i++) {
            ItemStack s = i == -2 ? m_21206_() : i == -1 ? m_21205_() : inventory.m_8020_(i);
            if (w.m_6437_().test(s)) return s;
        }
        return m_7500_() ? new ItemStack(Items.f_42412_) : ItemStack.f_41583_;
    }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) { return inventory.m_8020_(Inventory.slotOf(slot, inventory.selected)); }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { inventory.m_6836_(Inventory.slotOf(slot, inventory.selected), stack); }
}
