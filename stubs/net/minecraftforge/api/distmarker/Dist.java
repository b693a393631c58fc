// Stand-in of net.minecraftforge.api.distmarker.Dist (Forge), written from tese_leshi's calls; not the real engine.
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
