/*
 * Registers the mod's two entity types through one DeferredRegister. Each RegistryObject resolves
 * only after register has attached ENTITIES to the bus it is given and registration has run. The
 * arrow is built from CompressedDaguoArrowEntity.FACTORY as a 0.5 by 0.5 MISC entity that receives
 * velocity updates. The guard is a large MONSTER built from its constructor reference.
 */
package com.example.teseleshi.block.entity;

import com.example.teseleshi.TeseLeshi;
import com.example.teseleshi.entity.BinlangGuardEntity;
import com.example.teseleshi.init.ModIDs;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES    = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, TeseLeshi.MODID);

    /**
     * The same ModIDs string is used as the registry name and the builder's id, keeping the two in
     * step.
     */
    public static final RegistryObject<EntityType<CompressedDaguoArrowEntity>> COMPRESSED_DAGUO_ARROW = ENTITIES.register(ModIDs.ID_COMPRESSED_DAGUO_ARROW, () -> EntityType.Builder.m_20704_(CompressedDaguoArrowEntity.FACTORY, MobCategory.MISC)
            .m_20699_(0.5F, 0.5F)
            .m_20702_(4)
            .m_20717_(20)
            .setShouldReceiveVelocityUpdates(true)
            .m_20712_(ModIDs.ID_COMPRESSED_DAGUO_ARROW));

    /**
     * The guard repeats its id as a literal in both places, so the two strings must be changed
     * together.
     */
    public static final RegistryObject<EntityType<BinlangGuardEntity>> BINLANG_GUARD = ENTITIES.register("binlang_guard",
            () -> EntityType.Builder.m_20704_(BinlangGuardEntity::new, MobCategory.MONSTER)
                    .m_20699_(2.8f, 5.4f)  // 宽度 2.8，高度 5.4
                    .m_20712_("binlang_guard"));

    /**
     * Must be called with the bus before registration runs; otherwise get() on
     * COMPRESSED_DAGUO_ARROW or BINLANG_GUARD has nothing to return.
     */
    public static void register(IEventBus eventBus) {
        ENTITIES.register(eventBus);
    }
}
