// Stand-in of net.minecraft.util.Mth (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.util;

public class Mth {
    public static double m_14008_(double v, double min, double max) { return v < min ? min : Math.min(v, max); }
    public static int m_14045_(int v, int min, int max) { return Math.min(Math.max(v, min), max); }
    public static float m_14036_(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    public static float m_14031_(float degrees) { return (float) Math.sin(degrees); }
    public static float m_14089_(float degrees) { return (float) Math.cos(degrees); }
    public static int m_14107_(double v) { return (int) Math.floor(v); }
    public static int m_14143_(float v) { return (int) Math.floor(v); }
    public static float m_14116_(float v) { return (float) Math.sqrt(v); }
    public static float m_14179_(float delta, float a, float b) { return a + delta * (b - a); }
    public static int m_14167_(float v) { return (int) Math.ceil(v); }
}
