// Stand-in of net.minecraftforge.event.entity.EntityAttributeCreationEvent (Forge), written from tese_leshi's calls; not the real engine.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
    public void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) { type.attributes = supplier; }
}
