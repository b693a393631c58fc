// Stand-in of net.minecraft.world.effect.MobEffects (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.effect;

/**
 * Builds every effect alike, as beneficial with colour 0 and no attribute modifiers, so none
 * changes attributes or acts per tick, unlike the game's effects.
 */
public class MobEffects {
    public static final MobEffect f_19591_ = plain();
    public static final MobEffect f_19596_ = plain();
    public static final MobEffect f_19597_ = plain();
    public static final MobEffect f_19598_ = plain();
    public static final MobEffect f_19600_ = plain();
    public static final MobEffect f_19601_ = plain();
    public static final MobEffect f_19603_ = plain();
    public static final MobEffect f_19604_ = plain();
    public static final MobEffect f_19605_ = plain();
    public static final MobEffect f_19606_ = plain();
    public static final MobEffect f_19607_ = plain();
    public static final MobEffect f_19608_ = plain();
    public static final MobEffect f_19609_ = plain();
    public static final MobEffect f_19610_ = plain();
    public static final MobEffect f_19611_ = plain();
    public static final MobEffect f_19612_ = plain();
    public static final MobEffect f_19613_ = plain();
    public static final MobEffect f_19614_ = plain();
    public static final MobEffect f_19615_ = plain();
    public static final MobEffect f_19616_ = plain();
    public static final MobEffect f_19617_ = plain();
    public static final MobEffect f_19618_ = plain();
    public static final MobEffect f_19619_ = plain();
    public static final MobEffect f_19620_ = plain();
    public static final MobEffect f_19621_ = plain();
    public static final MobEffect f_216964_ = plain();

    private static MobEffect plain() { return new MobEffect(MobEffectCategory.BENEFICIAL, 0); }
}
