/*
 * Registers this mod's status effects and defines the effect classes behind them. Each entry is a
 * supplier handed to the deferred register, so no effect object exists until the registry event
 * runs. After that, get() on the matching RegistryObject returns the one live instance.
 * CustomDebuff relies on that: it compares itself against those instances to decide what to apply.
 * Two entries are only references to effects owned by the FDCompat.FD_ID namespace and are looked
 * up, not created.
 */
package com.example.teseleshi.effect;

import com.example.teseleshi.TeseLeshi;
import com.example.teseleshi.compat.FDCompat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {
    /**
     * Entries land under the TeseLeshi.MODID namespace; calling get() on any of them before
     * registration has run fails, because the suppliers have not been called yet.
     */
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, TeseLeshi.MODID);

    /**
     * Both ULCER entries use CustomDebuff but match neither identity check in its m_6742_, so that
     * override applies nothing for them.
     */
    public static final RegistryObject<MobEffect> ULCER_V1 = EFFECTS.register("ulcer_v1", () -> new CustomDebuff(MobEffectCategory.HARMFUL, 0x8B4513));
    public static final RegistryObject<MobEffect> ULCER_V2 = EFFECTS.register("ulcer_v2", () -> new CustomDebuff(MobEffectCategory.HARMFUL, 0x4B0082));
    public static final RegistryObject<MobEffect> ADDICTION_V1 = EFFECTS.register("addiction_v1", () -> new CustomDebuff(MobEffectCategory.HARMFUL, 0x708090));

    public static final RegistryObject<MobEffect> EXCITEMENT = EFFECTS.register("excitement",
            () -> new ExcitementEffect(MobEffectCategory.BENEFICIAL, 0xFF4500).m_19472_(
                    Attributes.f_22281_,
                    "6438361B-223E-4783-AD5F-4642C9D69B99",
                    3.0D,
                    AttributeModifier.Operation.ADDITION)
    );

    public static final RegistryObject<MobEffect> AIRBORNE = EFFECTS.register("airborne",
            () -> new MobEffect(MobEffectCategory.BENEFICIAL, 0x87CEEB) {});

    public static final RegistryObject<MobEffect> RECALL = EFFECTS.register("recall",
            () -> new MobEffect(MobEffectCategory.BENEFICIAL, 0x9370DB) {});

    public static final RegistryObject<MobEffect> ADDICTION_V2 = EFFECTS.register("addiction_v2", () -> new CustomDebuff(MobEffectCategory.HARMFUL, 0x2F4F4F) );

    public static final RegistryObject<MobEffect> ANCIENT_BREATH = EFFECTS.register("ancient_breath", () -> new AncientBreathEffect(MobEffectCategory.BENEFICIAL, 0x00FFFF));

    public static final RegistryObject<MobEffect> THROAT_LOCK = EFFECTS.register("throat_lock",
            () -> new MobEffect(MobEffectCategory.HARMFUL, 0x4B0082) {});

    public static final RegistryObject<MobEffect> REFRESHED = EFFECTS.register("refreshed",
            () -> new MobEffect(MobEffectCategory.BENEFICIAL, 0xFFFFE0) {});

    /**
     * Not registered here: RegistryObject.create only points at an existing name in the
     * FDCompat.FD_ID namespace, and get() resolves only if that namespace has registered the
     * effect.
     */
    public static final RegistryObject<MobEffect> NOURISHMENT = RegistryObject.create(new ResourceLocation(FDCompat.FD_ID, "nourishment"), ForgeRegistries.MOB_EFFECTS);
    public static final RegistryObject<MobEffect> COMFORT = RegistryObject.create(new ResourceLocation(FDCompat.FD_ID, "comfort"), ForgeRegistries.MOB_EFFECTS);

    public static final RegistryObject<MobEffect> BATHED_IN_FIRE = EFFECTS.register("bathed_in_fire",
            () -> new CustomDebuff.BathedInFireEffect(MobEffectCategory.BENEFICIAL, 0xFF4500));

    /**
     * Same chaining as EXCITEMENT, but with a flat 200.0 ADDITION on Attributes.f_22276_ under its
     * own fixed UUID.
     */
    public static final RegistryObject<MobEffect> COSMIC_BLESSING = EFFECTS.register("cosmic_blessing",
            () -> new CosmicBlessingEffect(MobEffectCategory.BENEFICIAL, 0x0000FF)
                    .m_19472_(
                            Attributes.f_22276_,
                            "5e6f7a8b-9c0d-1e2f-3a4b-5c6d7e8f9a0b",
                            200.0D,
                            AttributeModifier.Operation.ADDITION)
    );

    public static class AncientBreathEffect extends MobEffect {
        public AncientBreathEffect(MobEffectCategory category, int color) { super(category, color); }
    }

    public static class ExcitementEffect extends MobEffect {
        public ExcitementEffect(MobEffectCategory category, int color) { super(category, color); }
    }


    public static class CosmicBlessingEffect extends MobEffect {
        public CosmicBlessingEffect(MobEffectCategory category, int color) { super(category, color); }
    }

    /**
     * Shared class for several harmful entries; behaviour is chosen per instance inside m_6742_
     * rather than by separate subclasses.
     */
    public static class CustomDebuff extends MobEffect {
        public CustomDebuff(MobEffectCategory category, int color) { super(category, color); }

        @Override
        public void m_6742_(LivingEntity entity, int amplifier) {
            // Non-player entities get nothing. The branch is picked by reference equality with the
            // registered instance, which works because each supplier yields exactly one object per
            // registration.
            if (entity instanceof Player player) {
                // 【版本 V1 效果】
                if (this == ModEffects.ADDICTION_V1.get()) {
                    // Every instance here lasts 40 ticks and is created with ambient, visible and
                    // showIcon all false.
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 0, false, false, false));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 40, 0, false, false, false));
                }
                // 【版本 V2 效果】
                else if (this == ModEffects.ADDICTION_V2.get()) {
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 40, -2, false, false, false));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 40, 1, false, false, false)); // 虚弱 II
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 40, 0, false, false, false));
                }
            }
        }

        @Override
        public boolean m_6584_(int duration, int amplifier) { return duration % 20 == 0; }

        public static class BathedInFireEffect extends MobEffect {
            public BathedInFireEffect(MobEffectCategory category, int color) {
                super(category, color);
            }

            @Override
            public void m_6742_(LivingEntity entity, int amplifier) {
                // Only while the checked condition holds does it grant f_19596_ at amplifier 0 for
                // 40 ticks. Unlike CustomDebuff's instances, the last flag is true, so the icon
                // shows.
                if (entity.m_6060_()) {
                    // 着火时给予速度 I
                    entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 40, 0, false, false, true));
                }
            }
            @Override
            public boolean m_6584_(int duration, int amplifier) { return duration % 20 == 0; }
        }

        /**
         * Returns a fresh empty list on each call, so no item is listed as a cure for any
         * CustomDebuff effect.
         */
        public List<ItemStack> getCurativeItems() { return new ArrayList<>(); }
    }
}
