// Stand-in of net.minecraft.tags.DamageTypeTags (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

// Members (DamageType values) come from whoever plays the game's data.
public class DamageTypeTags {
    public static final TagKey<DamageType> f_268415_ = TagKey.create(new ResourceLocation("f_268415_"));
    public static final TagKey<DamageType> f_268524_ = TagKey.create(new ResourceLocation("f_268524_"));
    public static final TagKey<DamageType> f_268745_ = TagKey.create(new ResourceLocation("f_268745_"));
}
