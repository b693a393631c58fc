// Stand-in of net.minecraft.world.food.FoodProperties (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;

/**
 * Minecraft's FoodProperties also records whether the food counts as meat, and this stub has no
 * such flag.
 */
public class FoodProperties {
    private final int nutrition;
    private final float saturation;
    private final boolean alwaysEat;
    private final boolean fast;
    private final List<Effect> effects;

    private FoodProperties(Builder b) {
        nutrition = b.nutrition;
        saturation = b.saturation;
        alwaysEat = b.alwaysEat;
        fast = b.fast;
        effects = List.copyOf(b.effects);
    }

    public int nutrition() { return nutrition; }
    public float saturation() { return saturation; }
    public boolean alwaysEat() { return alwaysEat; }
    public boolean fast() { return fast; }
    public List<Effect> effects() { return effects; }

    public record Effect(Supplier<MobEffectInstance> effect, float chance) {}

    public static class Builder {
        private int nutrition;
        private float saturation;
        private boolean alwaysEat;
        private boolean fast;
        private final List<Effect> effects = new ArrayList<>();

        public Builder m_38760_(int n) { nutrition = n; return this; }
        public Builder m_38758_(float s) { saturation = s; return this; }
        public Builder m_38765_() { alwaysEat = true; return this; }
        public Builder m_38766_() { fast = true; return this; }
        public Builder effect(Supplier<MobEffectInstance> effect, float chance) { effects.add(new Effect(effect, chance)); return this; }
        public FoodProperties m_38767_() { return new FoodProperties(this); }
    }
}
