// Stand-in of net.minecraft.world.damagesource.DamageTypes (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.damagesource;

public class DamageTypes {
    public static final DamageType f_268631_ = new DamageType("f_268631_");
    public static final DamageType f_268468_ = new DamageType("f_268468_");
    public static final DamageType f_268565_ = new DamageType("f_268565_");
    public static final DamageType f_268448_ = new DamageType("f_268448_");
}
