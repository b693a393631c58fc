// Stand-in of net.minecraft.world.entity.LivingEntity (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Keeps health, attributes, effects and equipment in maps. The constructor throws unless the type
 * carries attributes, whereas Minecraft reads them from its default-attribute registry.
 */
public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        if (type.attributes == null) throw new IllegalStateException("No attributes registered for " + type);
        type.attributes.values.forEach((a, v) -> attributes.put(a, new AttributeInstance(v)));
        health = m_21233_();
    }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }

    public float m_21223_() { return health; }
    public float m_21233_() { return (float) attributes.get(Attributes.f_22276_).getValue(); }
    public void m_21153_(float value) { health = Math.max(0, Math.min(value, m_21233_())); }
    public void m_5634_(float amount) { if (health > 0) m_21153_(health + amount); }
    @Override public boolean m_6084_() { return super.m_6084_() && health > 0; }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Damage comes off health as given, with no armour, effects or invulnerability time,
        // unlike Minecraft.
        if (m_6673_(source) || health <= 0) return false;
        m_21153_(health - amount);
        // When health reaches zero, a non-player entity is removed at once, unlike Minecraft,
        // which runs its death handling and removes the entity after the death animation.
        if (health <= 0) m_6074_();
        return true;
    }

    public void m_6074_() {
        health = 0;
        if (!(this instanceof Player)) m_142687_(RemovalReason.KILLED);
    }

    /**
     * Always succeeds, without the search for ground or the collision check that Minecraft makes.
     */
    public boolean m_20984_(double x, double y, double z, boolean particles) { m_6021_(x, y, z); return true; }
    public boolean m_6147_() { return false; }

    public boolean m_7301_(MobEffectInstance effect) { return true; }

    public boolean m_7292_(MobEffectInstance effect) {
        if (!m_7301_(effect)) return false;
        MobEffectInstance old = effects.get(effect.m_19544_());
        if (old == null) effects.put(effect.m_19544_(), old = effect);
        else if (!old.update(effect)) return false;
        old.m_19544_().applyModifiers(this, old.m_19564_(), true);
        return true;
    }

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }

    public boolean m_21195_(MobEffect effect) {
        MobEffectInstance old = effects.remove(effect);
        if (old != null) effect.applyModifiers(this, old.m_19564_(), false);
        return old != null;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        for (MobEffectInstance e : new ArrayList<>(effects.values())) if (!e.tick(this)) m_21195_(e.m_19544_());
        m_8107_();
    }

    public void m_8107_() {}

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
    public ItemStack m_21206_() { return m_21120_(InteractionHand.OFF_HAND); }
    public Iterable<ItemStack> m_6168_() { return List.of(m_6844_(EquipmentSlot.FEET), m_6844_(EquipmentSlot.LEGS), m_6844_(EquipmentSlot.CHEST), m_6844_(EquipmentSlot.HEAD)); }

    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;
    public void m_6672_(InteractionHand hand) { useItem = m_21120_(hand); useItemRemaining = useItem.m_41720_().m_8105_(useItem); }
    public void m_5810_() { useItem = ItemStack.f_41583_; }
    public boolean isUsingItem() { return !useItem.m_41619_(); }
    // One game tick of a held use: the item's onUseTick with the ticks left.
    public void tickUsingItem() { if (isUsingItem()) useItem.m_41720_().m_5929_(m_9236_(), this, useItem, --useItemRemaining); }
    public void m_21190_(InteractionHand hand) {}

    public ResourceLocation m_5743_() { return m_7582_(); }

    protected ResourceLocation m_7582_() {
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(m_6095_());
        return id == null ? new ResourceLocation("minecraft", "entities/" + m_6095_()) : new ResourceLocation(id.getNamespace(), "entities/" + id.m_135815_());
    }
}
