// Stand-in of net.minecraftforge.fml.LogicalSide (Forge), written from tese_leshi's calls; not the real engine.
package net.minecraftforge.fml;

public enum LogicalSide {
    CLIENT, SERVER;

    public boolean isServer() { return this == SERVER; }
}
