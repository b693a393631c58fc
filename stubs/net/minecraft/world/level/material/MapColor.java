// Stand-in of net.minecraft.world.level.material.MapColor (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283743_ = new MapColor();
    public static final MapColor f_283745_ = new MapColor();
    public static final MapColor f_283820_ = new MapColor();
    public static final MapColor f_283825_ = new MapColor();
    public static final MapColor f_283889_ = new MapColor();
    public static final MapColor f_283906_ = new MapColor();
    public static final MapColor f_283915_ = new MapColor();
}
