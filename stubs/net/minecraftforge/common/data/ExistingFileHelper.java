// Stand-in of net.minecraftforge.common.data.ExistingFileHelper (Forge), written from tese_leshi's calls; not the real engine.
package net.minecraftforge.common.data;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

public class ExistingFileHelper {
    private final List<Path> resourceRoots;

    public ExistingFileHelper(List<Path> resourceRoots) { this.resourceRoots = resourceRoots; }

    public boolean exists(String relativePath) { return resourceRoots.stream().anyMatch(r -> Files.exists(r.resolve(relativePath))); }
}
