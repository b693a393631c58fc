// Stand-in of net.minecraft.sounds.SoundEvents (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/**
 * Builds each sound with its own field name as the location path, not the game's sound name, and
 * registers none of them.
 */
public class SoundEvents {
    public static final SoundEvent f_11673_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "f_11673_"));
    public static final SoundEvent f_11675_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "f_11675_"));
    public static final SoundEvent f_11677_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "f_11677_"));
    public static final SoundEvent f_11679_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "f_11679_"));
    public static final SoundEvent f_11757_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "f_11757_"));
    public static final SoundEvent f_11841_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "f_11841_"));
    public static final SoundEvent f_11847_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "f_11847_"));
    public static final SoundEvent f_11852_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "f_11852_"));
    public static final SoundEvent f_11871_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "f_11871_"));
    public static final SoundEvent f_11897_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "f_11897_"));
    public static final SoundEvent f_11911_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "f_11911_"));
    public static final SoundEvent f_11912_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "f_11912_"));
    public static final SoundEvent f_12019_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "f_12019_"));
    public static final SoundEvent f_12313_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "f_12313_"));
    public static final SoundEvent f_12346_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "f_12346_"));
    public static final SoundEvent f_12504_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "f_12504_"));
    public static final SoundEvent f_12513_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "f_12513_"));
    public static final SoundEvent f_12563_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "f_12563_"));
    public static final SoundEvent f_12574_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "f_12574_"));
}
