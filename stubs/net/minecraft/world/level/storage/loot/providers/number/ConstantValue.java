// Stand-in of net.minecraft.world.level.storage.loot.providers.number.ConstantValue (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.storage.loot.providers.number;

public record ConstantValue(float value) {
    public static ConstantValue m_165692_(float value) { return new ConstantValue(value); }

    public int getInt() { return Math.round(value); }
}
