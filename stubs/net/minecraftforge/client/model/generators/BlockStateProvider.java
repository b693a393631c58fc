// Stand-in of net.minecraftforge.client.model.generators.BlockStateProvider (Forge), written from tese_leshi's calls; not the real engine.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final ModelProvider blockModels;
    private final ItemModelProvider itemModels;
    private final Map<Block, VariantBlockStateBuilder> states = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.blockModels = new ModelProvider(output, modid, "block", existingFileHelper);
        this.itemModels = new ItemModelProvider(output, modid, existingFileHelper) {};
    }

    protected abstract void registerStatesAndModels();

    public ModelProvider models() { return blockModels; }

    public ItemModelProvider itemModels() { return itemModels; }

    public ResourceLocation modLoc(String path) { return new ResourceLocation(modid, path); }

    public ResourceLocation blockTexture(Block block) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        return new ResourceLocation(id.getNamespace(), "block/" + id.m_135815_());
    }

    public VariantBlockStateBuilder getVariantBuilder(Block block) { return states.computeIfAbsent(block, b -> new VariantBlockStateBuilder()); }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        getVariantBuilder(block).partialState().setModels(new ConfiguredModel(model));
        itemModels.getBuilder(ForgeRegistries.BLOCKS.getKey(block).m_135815_()).parent(model);
    }

    /**
     * Forge's version runs asynchronously and returns a future of its writes, and it clears its
     * model builders and recorded states before registering. This stub writes synchronously and
     * clears nothing, so a second run registers onto the same builders.
     */
    @Override
    public void run() throws IOException {
        registerStatesAndModels();
        blockModels.run();
        itemModels.run();
        for (Map.Entry<Block, VariantBlockStateBuilder> e : states.entrySet()) {
            ResourceLocation id = ForgeRegistries.BLOCKS.getKey(e.getKey());
            output.write("assets/" + id.getNamespace() + "/blockstates/" + id.m_135815_() + ".json", e.getValue().toJson());
        }
    }
}
