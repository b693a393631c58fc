/*
 * Registers four block entity types in a deferred register under TeseLeshi.MODID. Each type is
 * built from a block entity constructor reference plus the block or blocks allowed to host it. The
 * ModBlocks lookups sit inside the suppliers, so they are read only when the block entity registry
 * event fires, by which time those blocks exist. The types exist only after BLOCK_ENTITIES is
 * registered on the mod event bus.
 */
package com.example.teseleshi;

import com.example.teseleshi.block.entity.CompressedBinlangZhaFurnaceBlockEntity;
import com.example.teseleshi.block.entity.DaguoWorkstationBlockEntity;
import com.example.teseleshi.common.DaguoCollectorTile;
import com.example.teseleshi.common.DaguoConverterTile;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, TeseLeshi.MODID);

    public static final RegistryObject<BlockEntityType<DaguoWorkstationBlockEntity>> DAGUO_WORKSTATION =
            BLOCK_ENTITIES.register("daguo_workstation", () ->
                    BlockEntityType.Builder.m_155273_(DaguoWorkstationBlockEntity::new, ModBlocks.DAGUO_WORKSTATION.get())
                            .m_58966_(null));

    // --- 注册压缩大郎渣炉的方块实体 ---
    public static final RegistryObject<BlockEntityType<CompressedBinlangZhaFurnaceBlockEntity>> COMPRESSED_BINLANG_ZHA_FURNACE =
            BLOCK_ENTITIES.register("compressed_binlang_zha_furnace", () ->
                    BlockEntityType.Builder.m_155273_(CompressedBinlangZhaFurnaceBlockEntity::new, ModBlocks.COMPRESSED_BINLANG_ZHA_FURNACE.get())
                            .m_58966_(null));

    /**
     * One type serves all four collector tiers, so a DaguoCollectorTile may sit in any of those
     * blocks; a new tier must be listed here to be a valid host for this type.
     */
    public static final RegistryObject<BlockEntityType<DaguoCollectorTile>> DAGUO_COLLECTOR =
            BLOCK_ENTITIES.register("daguo_collector",
                    () -> BlockEntityType.Builder.m_155273_(
                            DaguoCollectorTile::new,
                            ModBlocks.BASIC_DAGUO_COLLECTOR.get(),
                            ModBlocks.DENSE_DAGUO_COLLECTOR.get(),
                            ModBlocks.ELITE_DAGUO_COLLECTOR.get(),
                            ModBlocks.EXTREME_DAGUO_COLLECTOR.get()
                    ).m_58966_(null)
            );
    /**
     * The registry name matches the block's name in ModBlocks, which is allowed because block
     * entity types live in their own registry, and this type's only listed host is that block.
     */
    public static final RegistryObject<BlockEntityType<DaguoConverterTile>> DAGUO_CONVERTER_TILE =
            BLOCK_ENTITIES.register("daguo_converter",
                    () -> BlockEntityType.Builder.m_155273_(
                            DaguoConverterTile::new,
                            ModBlocks.DAGUO_CONVERTER.get()
                    ).m_58966_(null)
            );

}
