// Stand-in of net.minecraft.util.Mth (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.util;

public class Mth {
    public static double m_14008_(double v, double min, double max) { return v < min ? min : Math.min(v, max); }
    public static int m_14045_(int v, int min, int max) { return Math.min(Math.max(v, min), max); }
}
