// Stand-in of net.minecraftforge.fml.ModList (Forge), written from tese_leshi's calls; not the real engine.
package net.minecraftforge.fml;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Set<String> loaded = new HashSet<>(List.of("tese_leshi", "minecraft", "forge"));

    public static ModList get() { return INSTANCE; }

    public boolean isLoaded(String modId) { return loaded.contains(modId); }

    // The launcher names the other installed mods here.
    public void install(Collection<String> modIds) { loaded.addAll(modIds); }
}
