// Stand-in of net.minecraft.data.DataGenerator (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final PackOutput output;
    public final List<DataProvider> providers = new ArrayList<>();
    public final List<String> failures = new ArrayList<>();

    public DataGenerator(Path root) { this.output = new PackOutput(root); }

    public PackOutput getPackOutput() { return output; }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    // Runs every provider in order; one that fails is listed and the others still write.
    public void run() {
        for (DataProvider provider : providers) {
            try {
                provider.run();
            } catch (IOException | RuntimeException e) {
                failures.add(provider.getClass().getSimpleName() + ": " + e.getMessage());
            }
        }
    }
}
