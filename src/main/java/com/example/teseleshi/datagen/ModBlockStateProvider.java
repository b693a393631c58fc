/*
 * Generates the block-state and model files for the binlang and ancient daguo blocks during data
 * generation. registerStatesAndModels builds each model through models() and binds it to its
 * block. Most blocks go through simpleBlockWithItem, which also writes a matching item model. The
 * trunk pieces get custom single-element pillar models whose face UVs crop the texture to the
 * pillar width. The leaves block gets a variant per HAS_LEAF value.
 */
package com.example.teseleshi.datagen;

import com.example.teseleshi.ModBlocks;
import com.example.teseleshi.TeseLeshi;
import com.example.teseleshi.block.BinlangLeavesBlock;

import net.minecraft.data.PackOutput;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ConfiguredModel;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, TeseLeshi.MODID, exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        // The cross model takes its name from a string drawn from the sapling's texture location,
        // and it uses that same texture.
        simpleBlockWithItem(ModBlocks.BINLANG_SAPLING.get(), models().cross(
                blockTexture(ModBlocks.BINLANG_SAPLING.get()).m_135815_(),
                blockTexture(ModBlocks.BINLANG_SAPLING.get())
        ));

        String b_bot = "binlang_stage4_bottom";
        // The bottom pillar runs from 1.5 to 14.5 on x and z, so it is 13 pixels wide and full
        // height. The UVs take the same 13-pixel strip, which maps texels one to one instead of
        // stretching 16 into 13.
        models().withExistingParent(b_bot, "block/block")
                .texture("particle", modLoc("block/binlang_log_bottom"))
                .texture("side", modLoc("block/binlang_log_bottom"))
                .element().from(1.5f, 0, 1.5f).to(14.5f, 16, 14.5f)
                .allFaces((dir, f) -> f.texture("#side").uvs(1.5f, 0, 14.5f, 16)).end();
        // This looks up the model that was just built under the same name. Renaming one string
        // without the other leaves the block pointing at a different model.
        simpleBlockWithItem(ModBlocks.BINLANG_STAGE4_BOTTOM.get(), models().getExistingFile(modLoc("block/" + b_bot)));

        String b_mid = "binlang_stage4_middle";
        // The middle pillar is thinner, 3.5 to 12.5, or 9 pixels, and its UVs are cropped to
        // match.
        models().withExistingParent(b_mid, "block/block")
                .texture("particle", modLoc("block/binlang_log_middle"))
                .texture("side", modLoc("block/binlang_log_middle"))
                .element().from(3.5f, 0, 3.5f).to(12.5f, 16, 12.5f)
                .allFaces((dir, f) -> f.texture("#side").uvs(3.5f, 0, 12.5f, 16)).end();
        simpleBlockWithItem(ModBlocks.BINLANG_STAGE4_MIDDLE.get(), models().getExistingFile(modLoc("block/" + b_mid)));

        // The top section is a plain full cube and uses the immature top texture.
        simpleBlockWithItem(ModBlocks.BINLANG_STAGE4_TOP.get(), models().cubeAll("binlang_stage4_top", modLoc("block/binlang_top_immature")));

        // When HAS_LEAF is true the block shows a full textured cube. When it is false it shows a
        // 4x4x4 element sitting on the floor at the block centre, from 6 to 10 on x and z and from
        // 0 to 4 in height. Each value of the property needs its own partialState entry.
        getVariantBuilder(ModBlocks.BINLANG_LEAVES.get())
                .partialState().with(BinlangLeavesBlock.HAS_LEAF, true)
                .modelForState().modelFile(models().cubeAll("binlang_leaves_full", modLoc("block/binlang_leaves"))).addModel()
                .partialState().with(BinlangLeavesBlock.HAS_LEAF, false)
                .modelForState().modelFile(
                        models().getBuilder("binlang_leaves_empty")
                                .texture("particle", modLoc("block/binlang_leaves_empty"))
                                .texture("texture", modLoc("block/binlang_leaves_empty"))
                                .element().from(6, 0, 6).to(10, 4, 10)
                                .allFaces((dir, f) -> f.texture("#texture"))
                                .end()
                ).addModel();

        // The side texture goes on the four sides, while the bottom and top share the top texture.
        simpleBlockWithItem(ModBlocks.DAGUO_WORKSTATION.get(), models().cubeBottomTop("daguo_workstation",
                modLoc("block/daguo_workstation_side"), modLoc("block/daguo_workstation_top"), modLoc("block/daguo_workstation_top")));

        // --- 远古大果相关 ---
        simpleBlockWithItem(ModBlocks.ANCIENT_DAGUO_SAPLING.get(),
                models().cross("ancient_daguo_sapling", modLoc("block/ancient_daguo_sapling")));

        // 远古原木 (BOTTOM)
        String a_bot = "ancient_log_bottom";
        // Unlike the binlang trunk, the faces split by the axis test. Faces that pass it use a
        // full-height strip from (1.5,0) to (14.5,16). The other faces use the 13x13 square from
        // (1.5,1.5) to (14.5,14.5), so the end caps are not stretched either.
        var a_bot_model = models().withExistingParent(a_bot, "block/block")
                .texture("particle", modLoc("block/ancient_log_bottom"))
                .texture("all", modLoc("block/ancient_log_bottom"))
                .element().from(1.5f, 0, 1.5f).to(14.5f, 16, 14.5f)
                .allFaces((dir, f) -> {
                    f.texture("#all");
                    if (dir.m_122434_().m_122479_()) {
                        f.uvs(1.5f, 0, 14.5f, 16);
                    } else {
                        f.uvs(1.5f, 1.5f, 14.5f, 14.5f);
                    }
                }).end();
        // The builder returned above is bound directly, not through simpleBlockWithItem, so the
        // item model has to be written separately on the next line.
        getVariantBuilder(ModBlocks.ANCIENT_LOG_BOTTOM.get()).partialState().setModels(new ConfiguredModel(a_bot_model));
        // The item model is parented to the block model generated above, so both must keep the
        // same name.
        itemModels().withExistingParent("ancient_log_bottom", modLoc("block/ancient_log_bottom"));

        // 远古原木 (MIDDLE)
        String a_mid = "ancient_log_middle";
        // The middle log is 10 pixels wide, from 3 to 13. It uses the same face split, and both UV
        // sets are cropped to that width.
        var a_mid_model = models().withExistingParent(a_mid, "block/block")
                .texture("particle", modLoc("block/ancient_log_middle"))
                .texture("all", modLoc("block/ancient_log_middle"))
                .element().from(3.0f, 0, 3.0f).to(13.0f, 16, 13.0f)
                .allFaces((dir, f) -> {
                    f.texture("#all");
                    if (dir.m_122434_().m_122479_()) {
                        f.uvs(3.0f, 0, 13.0f, 16);
                    } else {
                        f.uvs(3.0f, 3.0f, 13.0f, 13.0f);
                    }
                }).end();
        getVariantBuilder(ModBlocks.ANCIENT_LOG_MIDDLE.get()).partialState().setModels(new ConfiguredModel(a_mid_model));
        // As with the bottom log, the block is bound without an item model, so this line supplies
        // it.
        itemModels().withExistingParent("ancient_log_middle", modLoc("block/ancient_log_middle"));

        // 远古原木 (FULL)
        simpleBlockWithItem(ModBlocks.ANCIENT_LOG_FULL.get(),
                models().cubeAll("ancient_log_full", modLoc("block/ancient_log_full")));

        // 远古树叶
        simpleBlockWithItem(ModBlocks.ANCIENT_LEAVES.get(),
                models().cubeAll("ancient_leaves", modLoc("block/ancient_leaves")));
    }
}
