// Stand-in of net.minecraft.world.item.ItemStack (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
    public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void setCount(int n) { count = n; }
    public void m_41769_(int n) { count += n; }
    public void m_41774_(int n) { count -= n; }
    public int m_41741_() { return m_41619_() ? 64 : item.maxStackSize; }
    public boolean m_41614_() { return m_41720_().foodProperties != null; }
    public boolean m_150930_(Item other) { return m_41720_() == other; }
    public ItemStack getCraftingRemainingItem() { return m_41720_().craftingRemainingItem == null ? f_41583_ : new ItemStack(m_41720_().craftingRemainingItem); }
    public boolean m_204117_(TagKey<Item> tag) { return tag.contains(m_41720_()); }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) copy.tag = tag.copy();
        return copy;
    }

    public ItemStack split(int n) {
        int taken = Math.min(n, m_41613_());
        ItemStack part = m_41777_();
        part.count = taken;
        m_41774_(taken);
        return part;
    }

    public CompoundTag m_41783_() { return tag; }
    public CompoundTag m_41784_() { if (tag == null) tag = new CompoundTag(); return tag; }

    public static boolean m_41656_(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_(); }
    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return m_41656_(a, b) && (a.m_41619_() && b.m_41619_() || java.util.Objects.equals(a.tag, b.tag));
    }

    public CompoundTag m_41739_(CompoundTag out) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(m_41720_());
        out.m_128359_("id", String.valueOf(id));
        // Written as an int here, whereas Minecraft saves Count as a byte.
        out.m_128405_("Count", count);
        if (tag != null) out.m_128365_("tag", tag.copy());
        return out;
    }

    public static ItemStack m_41712_(CompoundTag in) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.m_128461_("id")));
        ItemStack stack = new ItemStack(item, in.m_128451_("Count"));
        if (in.m_128441_("tag")) stack.tag = in.m_128469_("tag").copy();
        return stack;
    }

    public Component m_41786_() {
        CompoundTag display = tag == null ? null : tag.m_128469_("display");
        if (display != null && display.m_128441_("Name")) return Component.m_237113_(display.m_128461_("Name"));
        return m_41720_().m_7626_(this);
    }

    /**
     * Stores the name as plain text, whereas Minecraft stores it as JSON component text.
     */
    public ItemStack m_41714_(Component name) {
        CompoundTag display = m_41784_().m_128469_("display");
        display.m_128359_("Name", name.getString());
        tag.m_128365_("display", display);
        return this;
    }

    public int getDamageValue() { return tag == null ? 0 : tag.m_128451_("Damage"); }
    public void setDamageValue(int damage) { m_41784_().m_128405_("Damage", Math.max(0, damage)); }
    public int getMaxDamage() { return m_41619_() ? 0 : item.maxDamage; }
    public boolean isDamageableItem() { return getMaxDamage() > 0; }

    /**
     * The random source and player are ignored here, so there is no Unbreaking roll and no
     * advancement trigger as in Minecraft.
     */
    public boolean m_220157_(int amount, RandomSource random, ServerPlayer player) {
        if (!isDamageableItem()) return false;
        setDamageValue(getDamageValue() + amount);
        return getDamageValue() >= getMaxDamage();
    }

    /**
     * Unlike Minecraft, which skips this on the client side, this stub damages the stack on either
     * side.
     */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (entity instanceof Player p && p.m_150110_().f_35937_) return;
        if (m_220157_(amount, entity.m_217043_(), null)) {
            onBroken.accept(entity);
            m_41774_(1);
            setDamageValue(0);
        }
    }

    /**
     * Stores lvl as an int, whereas Minecraft stores it as a short.
     */
    public void m_41663_(Enchantment enchantment, int level) {
        CompoundTag e = new CompoundTag();
        e.m_128359_("id", enchantment.id());
        e.m_128405_("lvl", level);
        CompoundTag t = m_41784_();
        net.minecraft.nbt.ListTag list = t.m_128437_("Enchantments", 10);
        list.add(e);
        t.m_128365_("Enchantments", list);
    }

    public boolean m_41790_() { return m_41720_().m_5812_(this); }

    @Override public String toString() { return m_41613_() + " " + ForgeRegistries.ITEMS.getKey(m_41720_()); }
}
