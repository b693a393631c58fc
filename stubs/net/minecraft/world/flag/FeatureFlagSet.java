// Stand-in of net.minecraft.world.flag.FeatureFlagSet (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.flag;

public class FeatureFlagSet {}
