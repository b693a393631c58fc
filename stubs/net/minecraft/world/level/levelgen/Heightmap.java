// Stand-in of net.minecraft.world.level.levelgen.Heightmap (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types { MOTION_BLOCKING_NO_LEAVES }
}
