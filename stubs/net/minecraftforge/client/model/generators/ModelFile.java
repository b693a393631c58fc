// Stand-in of net.minecraftforge.client.model.generators.ModelFile (Forge), written from tese_leshi's calls; not the real engine.
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

public class ModelFile {
    protected final ResourceLocation location;

    public ModelFile(ResourceLocation location) { this.location = location; }

    public ResourceLocation getLocation() { return location; }
}
