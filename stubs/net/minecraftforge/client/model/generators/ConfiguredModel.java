// Stand-in of net.minecraftforge.client.model.generators.ConfiguredModel (Forge), written from tese_leshi's calls; not the real engine.
package net.minecraftforge.client.model.generators;

/**
 * Model only; Minecraft's also has rotations, uvLock and weight.
 */
public record ConfiguredModel(ModelFile model) {
    public static class Builder {
        private final VariantBlockStateBuilder.PartialBlockstate state;
        private ModelFile model;

        Builder(VariantBlockStateBuilder.PartialBlockstate state) { this.state = state; }

        public Builder modelFile(ModelFile model) { this.model = model; return this; }

        public VariantBlockStateBuilder addModel() { return state.setModels(new ConfiguredModel(model)); }
    }
}
