// Stand-in of net.minecraftforge.common.capabilities.Capability (Forge), written from tese_leshi's calls; not the real engine.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
    private final String name;

    public Capability(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
