// Stand-in of net.minecraft.world.level.levelgen.GenerationStep (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
    public enum Decoration { VEGETAL_DECORATION }
}
