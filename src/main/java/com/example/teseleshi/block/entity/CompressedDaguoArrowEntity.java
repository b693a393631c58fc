/*
 * Defines an arrow projectile whose m_7941_ stack is the compressed daguo arrow item. The
 * type-and-level constructor is what FACTORY exposes for registration in ModEntities. The shooter
 * constructor uses the registered type and sets the base damage. m_5654_ returns Forge's
 * NetworkHooks spawn packet so clients can create this entity.
 */
package com.example.teseleshi.block.entity;

import com.example.teseleshi.ModItems;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

public class CompressedDaguoArrowEntity extends AbstractArrow {
    public static final EntityType.EntityFactory<CompressedDaguoArrowEntity> FACTORY = CompressedDaguoArrowEntity::new;

    public CompressedDaguoArrowEntity(EntityType<? extends CompressedDaguoArrowEntity> type, Level level) {
        super(type, level);
    }

    public CompressedDaguoArrowEntity(Level level, LivingEntity shooter) {
        // Calls get() on the RegistryObject, so this works only after the entity type has been
        // registered.
        super(ModEntities.COMPRESSED_DAGUO_ARROW.get(), shooter, level);
        this.m_36781_(4.0); // 设置基础伤害
    }

    @Override
    protected ItemStack m_7941_() {
        // Builds a fresh single stack on each call.
        return new ItemStack(ModItems.COMPRESSED_DAGUO_ARROW.get());
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
