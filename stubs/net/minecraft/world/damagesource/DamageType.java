// Stand-in of net.minecraft.world.damagesource.DamageType (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {}
