// Stand-in of net.minecraft.world.effect.MobEffectCategory (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.effect;

public enum MobEffectCategory { BENEFICIAL, HARMFUL }
