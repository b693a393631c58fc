/*
 * Declares the mod's blocks as RegistryObject fields in one DeferredRegister, each from a supplier
 * that builds the block only when Forge's block registry event fires after register(eventBus) has
 * attached BLOCKS. Most property chains start either from an m_60926_ copy of an existing block or
 * from m_284310_ with no source block, and each later call overwrites the value it sets.
 * registerBlock only forwards to BLOCKS.register, so both registration styles produce the same
 * kind of entry and no items are made here. Several classes are reused with different properties:
 * BinlangBottomBlock for stage4 and ancient logs, the no-argument DaguoCollectorBlock for all four
 * collector tiers, and GiftBlock with one shared GIFT_PROPS for six gifts. The fried egg block is
 * an inline anonymous subclass that turns back into an item when clicked. Entries register in
 * field declaration order.
 */
package com.example.teseleshi;

import com.example.teseleshi.block.AncientBinlangSaplingBlock;
import com.example.teseleshi.block.BinlangBottomBlock;
import com.example.teseleshi.block.BinlangLeavesBlock;
import com.example.teseleshi.block.BinlangMiddleBlock;
import com.example.teseleshi.block.BinlangPieBlock;
import com.example.teseleshi.block.BinlangPlatterBlock;
import com.example.teseleshi.block.BinlangSaplingBlock;
import com.example.teseleshi.block.BinlangTopBlock;
import com.example.teseleshi.block.CompressedBinlangZhaFurnaceBlock;
import com.example.teseleshi.block.DaguoWorkstationBlock;
import com.example.teseleshi.block.EndBinlangLeavesBlock;
import com.example.teseleshi.block.EndBinlangSaplingBlock;
import com.example.teseleshi.block.EndBinlangStemBottomBlock;
import com.example.teseleshi.block.EndBinlangStemMiddleBlock;
import com.example.teseleshi.block.GiftBlock;
import com.example.teseleshi.block.NetherBinlangLeavesBlock;
import com.example.teseleshi.block.NetherBinlangSaplingBlock;
import com.example.teseleshi.block.NetherBinlangStemBottomBlock;
import com.example.teseleshi.block.NetherBinlangStemMiddleBlock;
import com.example.teseleshi.block.SushiLangPlateBlock;
import com.example.teseleshi.block.entity.EndBetelWorkstationBlock;
import com.example.teseleshi.common.DaguoCollectorBlock;
import com.example.teseleshi.common.DaguoConverterBlock;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * Declared before every other field because static initializers run top to bottom; a field
     * above this one that called BLOCKS.register would find it null.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, TeseLeshi.MODID);


    /**
     * Properties are copied from f_50746_, and then the two calls after it overwrite occlusion and
     * sound; a setter later in a chain replaces the copied value.
     */
    public static final RegistryObject<Block> BINLANG_SAPLING = registerBlock("binlang_shumiao",
            () -> new BinlangSaplingBlock(BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50746_)
                    .m_60955_()  // noOcclusion
                    .m_60918_(SoundType.f_56736_)
            ));

    /**
     * Uses BLOCKS.register directly while its siblings use registerBlock; since registerBlock only
     * forwards, the entry is the same. Bottom and middle have identical properties, so they differ
     * only through BinlangBottomBlock and BinlangMiddleBlock.
     */
    public static final RegistryObject<Block> BINLANG_STAGE4_BOTTOM = BLOCKS.register("binlang_stage4_bottom",
            () -> new BinlangBottomBlock(BlockBehaviour.Properties
                    .m_284310_()
                    .m_284180_(MapColor.f_283825_)
                    .m_60978_(2.0F)  // strength
                    .m_60955_()  // noOcclusion
                    .m_60918_(SoundType.f_56736_)
            ));

    public static final RegistryObject<Block> BINLANG_STAGE4_MIDDLE = registerBlock("binlang_stage4_middle",
            () -> new BinlangMiddleBlock(BlockBehaviour.Properties
                    .m_284310_()
                    .m_284180_(MapColor.f_283825_)
                    .m_60978_(2.0F)  // strength
                    .m_60955_()  // noOcclusion
                    .m_60918_(SoundType.f_56736_)
            ));

    /**
     * The top piece is softer (0.2 against 2.0 for bottom and middle) and is the only one of the
     * three stage4 pieces and BINLANG_LEAVES whose chain calls m_60977_.
     */
    public static final RegistryObject<Block> BINLANG_STAGE4_TOP = registerBlock("binlang_stage4_top",
            () -> new BinlangTopBlock(BlockBehaviour.Properties
                    .m_284310_()
                    .m_284180_(MapColor.f_283915_)
                    .m_60978_(0.2F)  // strength
                    .m_60918_(SoundType.f_56740_)
                    .m_60955_()
                    .m_60977_() // randomTicks
            ));

    /**
     * Same hardness, map color and sound as the top piece, but without m_60977_.
     */
    public static final RegistryObject<Block> BINLANG_LEAVES = registerBlock("binlang_leaves",
            () -> new BinlangLeavesBlock(BlockBehaviour.Properties
                    .m_284310_()
                    .m_284180_(MapColor.f_283915_)
                    .m_60978_(0.2F)  // strength
                    .m_60918_(SoundType.f_56740_)
                    .m_60955_()
            ));

    /**
     * m_60926_ starts a new Properties from f_50075_, and m_60913_ then replaces the copied
     * hardness and resistance with 5.0 and 6.0.
     */
    public static final RegistryObject<Block> DAGUO_ALLOY_BLOCK = registerBlock("daguo_alloy_block",
            () -> new Block(BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50075_) // copyOf iron_block
                    .m_284180_(MapColor.f_283889_) // mapColor
                    .m_60999_() // requiresCorrectToolForDrops
                    .m_60913_(5.0f, 6.0f) // strength (hardness, resistance)
                    .m_60918_(SoundType.f_56725_)));

    // --- 大郎渣压缩块注册 ---
    public static final RegistryObject<Block> BINLANG_ZHA_COMPRESSED_BLOCK = registerBlock("binlang_zha_compressed_block",
            () -> new Block(Block.Properties.m_60926_(Blocks.f_50493_)
                    .m_60978_(2.0f) // 硬度
                    .m_60918_(SoundType.f_56736_))); // 声音


    /**
     * Only properties are copied from f_50091_; ModBlockEntities names this block as the sole
     * valid host of the DAGUO_WORKSTATION block entity type.
     */
    public static final RegistryObject<Block> DAGUO_WORKSTATION = registerBlock("daguo_workstation",
            () -> new DaguoWorkstationBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50091_))); // 复制工作台的属性

    // --- 【压缩大郎渣熔炉】 ---
    public static final RegistryObject<Block> COMPRESSED_BINLANG_ZHA_FURNACE = BLOCKS.register("compressed_binlang_zha_furnace",
            () -> new CompressedBinlangZhaFurnaceBlock(
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50094_)
                            .m_60978_(3.5f) // 硬度
            )
    );
    // --- 【古代大郎系统】 ---
    // 注册古代大郎树苗
    public static final RegistryObject<Block> ANCIENT_DAGUO_SAPLING = BLOCKS.register("ancient_daguo_sapling",
            () -> new AncientBinlangSaplingBlock(BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50746_)
                    .m_60955_()));

    // 注册古代大郎专用的树干方块
    public static final RegistryObject<Block> ANCIENT_LOG_BOTTOM = BLOCKS.register("ancient_log_bottom",
            () -> new BinlangBottomBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_).m_60978_(2.0F).m_60918_(SoundType.f_56736_)));
    /**
     * Same property chain as ANCIENT_LOG_BOTTOM; unlike the stage4 pieces that share these
     * classes, the ancient logs do not call m_60955_.
     */
    public static final RegistryObject<Block> ANCIENT_LOG_MIDDLE = BLOCKS.register("ancient_log_middle",
            () -> new BinlangMiddleBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_).m_60978_(2.0F).m_60918_(SoundType.f_56736_)));
    /**
     * A plain Block, so it has only what these properties give it, with no shape or interaction
     * logic of its own.
     */
    public static final RegistryObject<Block> ANCIENT_LOG_FULL = BLOCKS.register("ancient_log_full",
            // 使用一个通用的 Block 类即可满足需求
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_).m_60978_(2.0F).m_60918_(SoundType.f_56736_)));

    /**
     * The copy from f_50705_ supplies sound and other settings, and m_60913_ then overrides its
     * strength.
     */
    public static final RegistryObject<Block> COMPRESSED_ANCIENT_ZHA_BLOCK = BLOCKS.register("compressed_ancient_zha_block",
            () -> new Block(BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50705_)
                    .m_60913_(2.0f, 3.0f))); // strength: hardness 2.0f, resistance 3.0f

    /**
     * Shares BinlangLeavesBlock with BINLANG_LEAVES but starts from a copy of f_50050_ instead of
     * an empty m_284310_ set, so the two leaf blocks can differ in any property the copy carries.
     */
    public static final RegistryObject<Block> ANCIENT_LEAVES = BLOCKS.register("ancient_leaves",
            // 直接复用我们已有的普通大郎树叶Block类
            () -> new BinlangLeavesBlock(BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50050_) // 继承自橡树树叶
                    .m_60955_()));

    // --- 【下界大郎系统】 ---

    // 注册下界大郎树苗及其专用树叶
    public static final RegistryObject<Block> NETHER_BINLANG_SAPLING = registerBlock("nether_binlang_sapling",
            () -> new NetherBinlangSaplingBlock(BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50746_) // copyOf sapling
                    .m_60955_() // noOcclusion
                    .m_60918_(SoundType.f_56740_)));
    /**
     * Copies f_50050_ like ANCIENT_LEAVES, then sets hardness 0.2 and sound explicitly.
     */
    public static final RegistryObject<Block> NETHER_BINLANG_LEAVES = registerBlock("nether_binlang_leaves",
            () -> new NetherBinlangLeavesBlock(BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50050_) // copyOf oak leaves
                    .m_60978_(0.2F)
                    .m_60918_(SoundType.f_56740_)
                    .m_60955_()));

    // 注册下界大郎茎干方块
    public static final RegistryObject<Block> NETHER_BINLANG_STEM_BOTTOM = registerBlock("nether_binlang_stem_bottom",
            () -> new NetherBinlangStemBottomBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283745_)
                    .m_60978_(2.0F)
                    .m_60918_(SoundType.f_244244_)
                    .m_60955_()));
    /**
     * Identical properties to the nether stem bottom; only the block class tells the two apart.
     */
    public static final RegistryObject<Block> NETHER_BINLANG_STEM_MIDDLE = registerBlock("nether_binlang_stem_middle",
            () -> new NetherBinlangStemMiddleBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283745_)
                    .m_60978_(2.0F)
                    .m_60918_(SoundType.f_244244_)
                    .m_60955_()));

    /**
     * Starts from the same f_50075_ copy as the iron-based blocks but sets its own map color and
     * uses the single-argument m_60978_ strength.
     */
    public static final RegistryObject<Block> COMPRESSED_NETHER_BINLANG_ZHA_BLOCK = registerBlock("compressed_nether_binlang_zha_block",
            () -> new Block(BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50075_) // copyOf iron_block
                    .m_284180_(MapColor.f_283820_)
                    .m_60918_(SoundType.f_56736_)
                    .m_60978_(3.0f) // strength(3.0f)
            ));
    /**
     * Same copy, strength pair and sound as DAGUO_ALLOY_BLOCK; it keeps the map color of f_50075_
     * because m_284180_ is not called.
     */
    public static final RegistryObject<Block> NETHER_ESSENCE_BLOCK = registerBlock("nether_essence_block",
            () -> new Block(BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50075_) // copyOf iron_block
                    .m_60913_(5.0f, 6.0f) // strength(5.0f, 6.0f)
                    .m_60999_() // requiresCorrectToolForDrops
                    .m_60918_(SoundType.f_56725_)));
    /**
     * Registered under daguo_converter, the same path ModBlockEntities gives DAGUO_CONVERTER_TILE,
     * whose only valid host is this block.
     */
    public static final RegistryObject<Block> DAGUO_CONVERTER = BLOCKS.register("daguo_converter",
            () -> new DaguoConverterBlock(BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50075_) // copyOf iron_block
                    .m_60913_(5.0f, 6.0f) // strength(5.0f, 6.0f)
                    .m_60999_())); // requiresCorrectToolForDrops

    /**
     * Strength 50 and 600 is ten times the hardness and a hundred times the resistance of the 5/6
     * essence blocks, and the copy comes from f_50721_ rather than f_50075_.
     */
    public static final RegistryObject<Block> ANCIENT_ESSENCE_BLOCK = BLOCKS.register("ancient_essence_block",
            () -> new Block(BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50721_) // copyOf netherite_block
                    .m_60913_(50.0f, 600.0f) // strength(50.0f, 600.0f)
                    .m_60999_() // requiresCorrectToolForDrops
                    .m_284180_(MapColor.f_283743_)
                    .m_60918_(SoundType.f_56725_)));


    // --- 【大郎派方块】 ---
    public static final RegistryObject<Block> BINLANG_PIE_BLOCK = BLOCKS.register("binlang_pie_block",
            () -> new BinlangPieBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50145_) // copyOf cake
                    .m_284180_(MapColor.f_283825_)
                    .m_60978_(2.0f) // strength(2.0f)
                    .m_60955_())); // noOcclusion

    // --- 【大郎茶点】 ---
    public static final RegistryObject<Block> BINLANG_PLATTER_BLOCK = BLOCKS.register("binlang_platter_block",
            () -> new BinlangPlatterBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50145_) // copyOf cake
                    .m_60955_())); // noOcclusion

    /**
     * The three plated foods all copy f_50145_: BINLANG_PIE_BLOCK overrides strength to 2.0,
     * BINLANG_PLATTER_BLOCK keeps the copied strength, and this one sets 0.5.
     */
    public static final RegistryObject<Block> SUSHILANG_PLATE_BLOCK = BLOCKS.register("sushilang_plate_block",
            () -> new SushiLangPlateBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50145_) // copyOf cake
                    .m_60978_(0.5f) // strength(0.5f)
                    .m_60955_())); // noOcclusion

    // --- 【终界大郎系统】 ---

    // 终界大郎树苗
    public static final RegistryObject<Block> END_BINLANG_SAPLING = registerBlock("end_binlang_sapling",
            () -> new EndBinlangSaplingBlock(BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50746_) // copyOf sapling
                    .m_284180_(MapColor.f_283889_)
                    .m_60977_() // randomTicks
                    .m_60955_())); // noOcclusion

    // 终界大郎茎干（最底端）
    public static final RegistryObject<Block> END_BINLANG_STEM_BOTTOM = registerBlock("end_binlang_stem_bottom",
            () -> new EndBinlangStemBottomBlock(BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50451_)
                    .m_284180_(MapColor.f_283889_)
                    .m_60978_(2.0f) // strength(2.0f)
                    .m_60918_(SoundType.f_56736_)));

    // 终界大郎茎干（中间部分）
    public static final RegistryObject<Block> END_BINLANG_STEM_MIDDLE = registerBlock("end_binlang_stem_middle",
            () -> new EndBinlangStemMiddleBlock(BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50451_)
                    .m_284180_(MapColor.f_283889_)
                    .m_60978_(2.0f) // strength(2.0f)
                    .m_60918_(SoundType.f_56736_)));
    /**
     * Copies f_50492_, then overrides map color, strength 1.5/6.0 and sound.
     */
    public static final RegistryObject<Block> CHORUS_BULK_TUBER = registerBlock("chorus_bulk_tuber",
            () -> new Block(BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50492_)
                    .m_284180_(MapColor.f_283889_)
                    .m_60913_(1.5f, 6.0f) // strength(1.5f, 6.0f)
                    .m_60918_(SoundType.f_56719_)
            ));

    // 终界大郎树叶
    public static final RegistryObject<Block> END_BINLANG_LEAVES = ModBlocks.registerBlock("end_binlang_leaves",
            () -> new EndBinlangLeavesBlock(BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50050_) // 基础属性继承自橡树树叶
                    .m_284180_(MapColor.f_283889_)
                    .m_60978_(0.2f) // 硬度设为0.2
                    .m_60977_() // 随机刻
                    .m_60918_(SoundType.f_56740_)
                    .m_60955_() // 不会完全阻挡光线
                    .m_60960_((state, level, pos) -> false) // 不会让实体窒息
                    .m_60971_((state, level, pos) -> false) // 不会遮挡视线
            )
    );

    // 注册压缩终界大郎渣块方块
    public static final RegistryObject<Block> COMPRESSED_END_BINLANG_ZHA_BLOCK = BLOCKS.register("compressed_end_binlang_zha",
            () -> new Block(BlockBehaviour.Properties
                    .m_284310_()
                    .m_60918_(SoundType.f_56736_)
                    .m_60913_(2.0F, 3.0F) // strength(hardness, resistance)
                    .m_60999_() // （requiresCorrectToolForDrops）需要工具才能掉落
            )
    );

// --- 【末地大郎精华系统】 ---


    public static final RegistryObject<Block> END_ESSENCE_BLOCK = ModBlocks.registerBlock("end_essence_block",
            () -> new Block(BlockBehaviour.Properties
                    .m_284310_()
                    .m_284180_(MapColor.f_283889_)
                    .m_60913_(50.0F, 600.0F) // strength(50.0F, 600.0F)
                    .m_60918_(SoundType.f_56725_)
                    .m_60999_() // requiresCorrectToolForDrops
            )
    );

    /**
     * A single Properties object built once at class initialization and passed to all six
     * GiftBlock suppliers, so a change to this chain alters every gift at once.
     */
    public static final BlockBehaviour.Properties GIFT_PROPS = BlockBehaviour.Properties.m_284310_()
            .m_60978_(0.5F)
            .m_60918_(SoundType.f_56745_); // WOOL sound

    // 注册礼盒方块
    public static final RegistryObject<Block> WHITE_GIFT = BLOCKS.register("white_gift",
            () -> new GiftBlock(GIFT_PROPS, 1.0, 0.0, 7.0, 14.0, 9.0, 9.0));
    /**
     * Takes exactly the same six numbers and properties as WHITE_GIFT, so in this file the two
     * gifts differ only by registry name.
     */
    public static final RegistryObject<Block> OCEAN_GIFT = BLOCKS.register("ocean_gift",
            () -> new GiftBlock(GIFT_PROPS, 1.0, 0.0, 7.0, 14.0, 9.0, 9.0));
    /**
     * The six numbers reach GiftBlock as given; here the first and fourth values (5.0 and 11.0)
     * are closer together than WHITE_GIFT's 1.0 and 14.0.
     */
    public static final RegistryObject<Block> SUPREME_GIFT = BLOCKS.register("supreme_gift",
            () -> new GiftBlock(GIFT_PROPS, 5.0, 0.0, 7.0, 11.0, 10.0, 9.0));
    public static final RegistryObject<Block> GOLD_GIFT = BLOCKS.register("gold_gift",
            () -> new GiftBlock(GIFT_PROPS, 1.5, 0.0, 7.0, 14.5, 9.0, 9.0));
    /**
     * The only gift whose third and sixth numbers (2.0 and 14.0) are as far apart as its first and
     * fourth.
     */
    public static final RegistryObject<Block> EMPTY_GIFT = BLOCKS.register("empty_gift",
            () -> new GiftBlock(GIFT_PROPS, 2.0, 0.0, 2.0, 14.0, 10.0, 14.0));
    public static final RegistryObject<Block> GIFT_HECHENG_10000 = BLOCKS.register("gift_hecheng_10000",
            () -> new GiftBlock(GIFT_PROPS, 3.0, 0.0, 6.0, 12.0, 10.0, 10.0));

    /**
     * Same copy, strength and sound as NETHER_ESSENCE_BLOCK, but without m_60999_.
     */
    public static final RegistryObject<Block> BINLANG_ESSENCE_BLOCK = registerBlock("binlang_essence_block",
            () -> new Block(BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50075_) // copyOf iron_block
                    .m_60913_(5.0f, 6.0f) // strength(5.0f, 6.0f)
                    .m_60918_(SoundType.f_56725_)));

    /**
     * A constructor reference can serve as the Supplier only because EndBetelWorkstationBlock has
     * a no-argument constructor, so that class chooses its own properties rather than taking them
     * from here.
     */
    public static final RegistryObject<Block> END_BETEL_WORKSTATION = BLOCKS.register("end_betel_workstation",
            EndBetelWorkstationBlock::new); // 直接引用构造函数！

    // --- 【已装箱水果方块】 ---

    public static final RegistryObject<Block> BOXED_GREEN_FRUIT = BLOCKS.register("boxed_green_fruit",
            () -> new Block(BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50705_)
                    .m_60913_(2.0F, 3.0F) // strength(2.0f, 3.0f)
                    .m_60918_(SoundType.f_56736_)));

    /**
     * Each boxed fruit block uses the same chain as BOXED_GREEN_FRUIT: a copy of f_50705_,
     * strength 2.0/3.0 and sound f_56736_.
     */
    public static final RegistryObject<Block> BOXED_ANCIENT_DAGUO = BLOCKS.register("boxed_ancient_daguo",
            () -> new Block(BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50705_)
                    .m_60913_(2.0F, 3.0F) // strength(2.0f, 3.0f)
                    .m_60918_(SoundType.f_56736_)));

    public static final RegistryObject<Block> BOXED_NETHER_RED_FRUIT = BLOCKS.register("boxed_nether_red_fruit",
            () -> new Block(BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50705_)
                    .m_60913_(2.0F, 3.0F) // strength(2.0f, 3.0f)
                    .m_60918_(SoundType.f_56736_)));

    /**
     * Last field before the methods; the collector fields placed after the methods still
     * initialize in textual order, after this one.
     */
    public static final RegistryObject<Block> BOXED_END_DAGUO = BLOCKS.register("boxed_end_daguo",
            () -> new Block(BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50705_)
                    .m_60913_(2.0F, 3.0F) // strength(2.0f, 3.0f)
                    .m_60918_(SoundType.f_56736_)));
    /**
     * Attaches BLOCKS to the given bus so its suppliers run when the block registry event fires;
     * until then the RegistryObject fields hold no block, and the suppliers in ModBlockEntities
     * rely on them holding one.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }

    /**
     * Forwards to BLOCKS.register unchanged, so fields registered through it or directly are the
     * same kind of entry; no item is created for the block here.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        return BLOCKS.register(name, block);
    }
    // --- 【单层大果采集器】 ---
    public static final RegistryObject<Block> BASIC_DAGUO_COLLECTOR = registerBlock(
            "basic_daguo_collector",
            () -> new DaguoCollectorBlock()
    );

    // --- 【浓缩单层大果采集器】 ---
    public static final RegistryObject<Block> DENSE_DAGUO_COLLECTOR = registerBlock(
            "dense_daguo_collector",
            () -> new DaguoCollectorBlock()
    );

    // --- 【精英单层大果采集器】 ---
    public static final RegistryObject<Block> ELITE_DAGUO_COLLECTOR = registerBlock(
            "elite_daguo_collector",
            () -> new DaguoCollectorBlock()
    );

    // --- 【极限之王单层大果采集器】 ---
    public static final RegistryObject<Block> EXTREME_DAGUO_COLLECTOR = registerBlock(
            "extreme_daguo_collector",
            () -> new DaguoCollectorBlock()
    );
    /**
     * An anonymous HorizontalDirectionalBlock subclass defined in place. It copies f_50145_, sets
     * hardness 0, and calls m_60966_ and m_60955_, while the overrides below give it a flat shape,
     * a facing state and a click-to-collect action.
     */
    public static final RegistryObject<Block> BINLANG_FRIED_EGG_BLOCK = BLOCKS.register("binlang_fried_egg_block",
            () -> new HorizontalDirectionalBlock(BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50145_) // copyOf cake
                    .m_60978_(0.0F) // hardness(0.0f)
                    .m_60966_() // instabreak
                    .m_60955_()) { // noOcclusion

                // Coordinates are in sixteenths of a block, so the slice is 2/16 = 0.125 of a
                // block tall over the full 16 by 16 footprint; because it covers the whole
                // footprint, one shape fits every facing and the state is ignored.
                @Override
                public VoxelShape m_5940_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
                    // This defines the shape as a thin slice on the ground from (0,0,0) to (16,2,16).
                    return Block.m_49796_(0.0, 0.0, 0.0, 16.0, 2.0, 16.0);
                }

                // Direction: faces the placing player
                @Override
                public BlockState m_5573_(BlockPlaceContext context) {
                    // Starts from m_49966_ and sets only the inherited f_54117_ property, taking
                    // its value from the placement context.
                    return this.m_49966_().m_61124_(f_54117_, context.m_8125_().m_122424_());
                }

                // Directional: Allow properties for directionality
                @Override
                protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
                    // Declares f_54117_ on the state definition; without it the m_61124_ call in
                    // m_5573_ would throw because the state would have no such property.
                    builder.m_61104_(f_54117_);
                }

                // Directional: Right click to convert to item
                @Override
                public InteractionResult m_6227_(BlockState state, Level worldIn, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit) {
                    // The item grant and the block removal run only when f_46443_ is false, so
                    // they happen on one side only, and the item is handed over before the block
                    // is removed.
                    if (!worldIn.f_46443_) {
                        // Give the player the item
                        player.m_36356_(new ItemStack(ModItems.BINLANG_FRIED_EGG.get()));
                        // Remove the block from the world
                        worldIn.m_7471_(pos, false);
                    }
                    // m_19078_ receives the same f_46443_ flag, so the returned result is derived
                    // from which side handled the click, including the side that changed nothing.
                    return InteractionResult.m_19078_(worldIn.f_46443_);
                }
            });
}
