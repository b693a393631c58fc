// Stand-in of net.minecraftforge.client.model.generators.ModelProvider (Forge), written from tese_leshi's calls; not the real engine.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModelProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final String folder;
    private final ExistingFileHelper existingFileHelper;
    private final Map<ResourceLocation, ModelBuilder> generatedModels = new LinkedHashMap<>();

    public ModelProvider(PackOutput output, String modid, String folder, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.folder = folder;
        this.existingFileHelper = existingFileHelper;
    }

    protected void registerModels() {}

    public ResourceLocation modLoc(String path) { return new ResourceLocation(modid, path); }

    // A name with a slash already gives the model's path, as "block/x" does.
    public ModelBuilder getBuilder(String name) { return generatedModels.computeIfAbsent(modLoc(name.contains("/") ? name : folder + "/" + name), ModelBuilder::new); }

    public ModelBuilder withExistingParent(String name, String parent) { return withExistingParent(name, new ResourceLocation(parent)); }

    /**
     * Sets the parent without checking that it exists; Forge's version looks it up and throws if
     * it is missing.
     */
    public ModelBuilder withExistingParent(String name, ResourceLocation parent) { return getBuilder(name).parent(new ModelFile(parent)); }

    public ModelBuilder cubeAll(String name, ResourceLocation texture) { return withExistingParent(name, "block/cube_all").texture("all", texture); }

    public ModelBuilder cross(String name, ResourceLocation texture) { return withExistingParent(name, "block/cross").texture("cross", texture); }

    public ModelBuilder cubeBottomTop(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return withExistingParent(name, "block/cube_bottom_top").texture("side", side).texture("bottom", bottom).texture("top", top);
    }

    // A model exists once generated here, or as a file in the resources the helper knows.
    public ModelFile getExistingFile(ResourceLocation location) {
        boolean onDisk = existingFileHelper != null && existingFileHelper.exists("assets/" + location.getNamespace() + "/models/" + location.m_135815_() + ".json");
        if (!generatedModels.containsKey(location) && !onDisk) throw new IllegalStateException("Model " + location + " does not exist");
        return new ModelFile(location);
    }

    @Override
    public void run() throws IOException {
        // Models from an earlier run stay in the map; Forge clears it before registering again.
        registerModels();
        for (Map.Entry<ResourceLocation, ModelBuilder> e : generatedModels.entrySet()) {
            output.write("assets/" + e.getKey().getNamespace() + "/models/" + e.getKey().m_135815_() + ".json", e.getValue().toJson());
        }
    }
}
