/*
 * Registers the trial.music sound event.
 */
package com.example.teseleshi;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUNDS =
        DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, TeseLeshi.MODID);

    /**
     * The event's location repeats the registry path, so the registry name and the sound id are
     * the same.
     */
    public static final RegistryObject<SoundEvent> TRIAL_MUSIC = SOUNDS.register("trial.music",
        () -> SoundEvent.m_262824_(new ResourceLocation(TeseLeshi.MODID, "trial.music")));

    /**
     * Must be called with the mod event bus, or the sound event is never registered.
     */
    public static void register(IEventBus eventBus) {
        SOUNDS.register(eventBus);
    }
}
