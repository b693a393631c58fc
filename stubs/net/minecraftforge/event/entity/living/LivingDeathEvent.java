// Stand-in of net.minecraftforge.event.entity.living.LivingDeathEvent (Forge), written from tese_leshi's calls; not the real engine.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

public class LivingDeathEvent extends LivingEvent {
    public LivingDeathEvent(LivingEntity entity) { super(entity); }
}
