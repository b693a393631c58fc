/*
 * Holds the deferred registrations for eight entity types under TeseLeshi.MODID: the boss, two
 * skull projectiles, four slimes and the bomb. A RegistryObject here can only be resolved with
 * get() after register(eventBus) has attached ENTITY_TYPES to the bus and registration has run.
 * BossEntity.shootProjectile and EnderDustBombEntity's shooter constructor both depend on that.
 */
package com.example.teseleshi.entity;

import com.example.teseleshi.TeseLeshi;
import com.example.teseleshi.entity.projectile.BrownWitherSkull;
import com.example.teseleshi.entity.projectile.RedStrongWitherSkull;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntityTypes {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = 
        DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, TeseLeshi.MODID);

    /**
     * Each entry's name passed to m_20712_ matches its registry path, and the supplier runs only
     * when registration fires.
     */
    public static final RegistryObject<EntityType<BossEntity>> BOSS = 
        ENTITY_TYPES.register("boss", () -> EntityType.Builder.m_20704_(BossEntity::new, MobCategory.MONSTER)
            .m_20699_(1.4f, 2.7f)
            .m_20712_("boss"));

    /**
     * The two skulls differ in m_20699_ values: 1.0F for brown and 0.5F for red; BossEntity picks
     * between them by its isStrong flag.
     */
    public static final RegistryObject<EntityType<BrownWitherSkull>> BROWN_SKULL = ENTITY_TYPES.register("brown_skull", () -> EntityType.Builder.m_20704_(BrownWitherSkull::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20712_("brown_skull"));
    
    public static final RegistryObject<EntityType<RedStrongWitherSkull>> RED_SKULL = ENTITY_TYPES.register("red_skull", () -> EntityType.Builder.m_20704_(RedStrongWitherSkull::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("red_skull"));
    
    /**
     * All four slime types share the same 2.04f values and the MONSTER category.
     */
    public static final RegistryObject<EntityType<WhiteSlimeEntity>> WHITE_SLIME = 
            ENTITY_TYPES.register("white_slime",
                    () -> EntityType.Builder.m_20704_(WhiteSlimeEntity::new, MobCategory.MONSTER)
                            .m_20699_(2.04f, 2.04f) 
                            .m_20712_("white_slime"));
    
    public static final RegistryObject<EntityType<CyanSlimeEntity>> CYAN_SLIME = ENTITY_TYPES.register("cyan_slime",
            () -> EntityType.Builder.m_20704_(CyanSlimeEntity::new, MobCategory.MONSTER)
		            .m_20699_(2.04f, 2.04f) 
		            .m_20712_("cyan_slime")); 
    
    public static final RegistryObject<EntityType<RedSlimeEntity>> RED_SLIME = ENTITY_TYPES.register("red_slime",
            () -> EntityType.Builder.m_20704_(RedSlimeEntity::new, MobCategory.MONSTER)
		            .m_20699_(2.04f, 2.04f) 
		            .m_20712_("red_slime")); 
    
    public static final RegistryObject<EntityType<PurpleSlimeEntity>> PURPLE_SLIME = ENTITY_TYPES.register("purple_slime",
            () -> EntityType.Builder.m_20704_(PurpleSlimeEntity::new, MobCategory.MONSTER)
		            .m_20699_(2.04f, 2.04f) 
		            .m_20712_("purple_slime")); 
    
    /**
     * The explicit type argument on m_20704_ keeps the builder typed to EnderDustBombEntity so it
     * fits the declared RegistryObject.
     */
    public static final RegistryObject<EntityType<EnderDustBombEntity>> ENDER_DUST_BOMB_ENTITY =
            ENTITY_TYPES.register("ender_dust_bomb",
                    () -> EntityType.Builder.<EnderDustBombEntity>m_20704_(EnderDustBombEntity::new, MobCategory.MISC)
                    .m_20699_(0.25f, 0.25f) 
                    .m_20712_("ender_dust_bomb"));

    /**
     * Must run once during mod setup; every get() on the fields above depends on it.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
