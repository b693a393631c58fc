// Stand-in of net.minecraft.world.entity.animal.IronGolem (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * Only the constructor and attribute set, with none of the golem's own behaviour.
 */
public class IronGolem extends PathfinderMob {
    public IronGolem(EntityType<? extends IronGolem> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder m_28883_() {
        return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 100).m_22268_(Attributes.f_22279_, 0.25)
                .m_22268_(Attributes.f_22278_, 1).m_22268_(Attributes.f_22281_, 15).m_22268_(Attributes.f_22277_, 16);
    }
}
