/*
 * Registers four custom fluids, each as a Forge fluid type plus a source and a flowing fluid,
 * through two deferred registers that must be attached to the mod event bus before anything is
 * created. Every type reuses the vanilla water still and flow textures and gives each fluid its
 * own colour with an ARGB tint. A Properties object per fluid ties the type, both fluid variants
 * and a bucket item together. The fluid suppliers read Properties fields declared further down;
 * this works only because a supplier runs at registration time, after all static fields are set.
 */
package com.example.teseleshi;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Only static state: the two registers, the shared texture locations, and for each fluid a type, a
 * source, a flowing variant and a Properties object.
 */
public class ModFluids {
    // 指定 Forge 的流体类型注册到 tese_leshi 命名空间下
    public static final DeferredRegister<FluidType> FLUID_TYPES = DeferredRegister.create(
            ForgeRegistries.Keys.FLUID_TYPES, TeseLeshi.MODID);

    // Minecraft 的原版流体注册表
    public static final DeferredRegister<Fluid> FLUIDS = DeferredRegister.create(
            ForgeRegistries.FLUIDS, TeseLeshi.MODID);

    // ---- 纹理资源路径 ----
    // 这里使用 Minecraft 原版的水流纹理
    public static final ResourceLocation WATER_STILL = new ResourceLocation("minecraft", "block/water_still");
    /**
     * Every fluid type below returns these two locations, so fluids differ on screen only by their
     * tint colour.
     */
    public static final ResourceLocation WATER_FLOW = new ResourceLocation("minecraft", "block/water_flow");

    // ---- 槟榔油 ----
    // FluidType 注册表对象
    public static final RegistryObject<FluidType> BINLANG_OIL_TYPE = FLUID_TYPES.register("binlang_oil",
            () -> new FluidType(FluidType.Properties.create()
                    .descriptionId("fluid.tese_leshi.binlang_oil")
                    .rarity(Rarity.COMMON)
                    .density(900)       // 液体密度值
                    .viscosity(1500)) { // 液体粘度值
                // Runs on the client to attach render data; the rarity, density and viscosity
                // passed above are separate from it and set how the fluid behaves as a type.
                @Override
                public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
                    // A fresh anonymous extension is created for each type, so changing one
                    // fluid's textures or tint leaves the others as they are.
                    consumer.accept(new IClientFluidTypeExtensions() {
                        @Override
                        public ResourceLocation getStillTexture() {
                            // Still texture for source blocks; the tint below is applied on top of
                            // it.
                            return WATER_STILL;
                        }

                        @Override
                        public ResourceLocation getFlowingTexture() {
                            return WATER_FLOW;
                        }

                        @Override
                        public int getTintColor() {
                            // ARGB packed into one int: the top byte FF makes the colour fully
                            // opaque, and the low three bytes are the red, green and blue.
                            return 0xFF6F4E37; // 棕色调色
                        }
                    });
                }
            });

    // ---- 洪荒魔焰液 ----
    public static final RegistryObject<FluidType> NETHER_BLAZING_FLUID_TYPE = FLUID_TYPES.register("nether_blazing_fluid",
            () -> new FluidType(FluidType.Properties.create()
                    .descriptionId("fluid.tese_leshi.nether_blazing_fluid")
                    .rarity(Rarity.RARE)
                    .density(1200)
                    .viscosity(2000)) {
                // Same client setup as the oil type; only the tint differs.
                @Override
                public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
                    consumer.accept(new IClientFluidTypeExtensions() {
                        @Override
                        public ResourceLocation getStillTexture() {
                            return WATER_STILL;
                        }

                        @Override
                        public ResourceLocation getFlowingTexture() {
                            return WATER_FLOW;
                        }

                        @Override
                        public int getTintColor() {
                            // Opaque, with full red and no green or blue.
                            return 0xFFFF0000; // 红色调色
                        }
                    });
                }
            });

    // ---- 终界之息 ----
    public static final RegistryObject<FluidType> END_COMPOUND_TYPE = FLUID_TYPES.register("end_compound",
            () -> new FluidType(FluidType.Properties.create()
                    .descriptionId("fluid.tese_leshi.end_compound")
                    .rarity(Rarity.EPIC)
                    .density(1000)
                    .viscosity(1000)) {
                // Density 1000 and viscosity 1000 match Forge's defaults, unlike the other three
                // types.
                @Override
                public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
                    consumer.accept(new IClientFluidTypeExtensions() {
                        @Override
                        public ResourceLocation getStillTexture() {
                            return WATER_STILL;
                        }

                        @Override
                        public ResourceLocation getFlowingTexture() {
                            return WATER_FLOW;
                        }

                        @Override
                        public int getTintColor() {
                            // Opaque, no red, with green and blue both at AA.
                            return 0xFF00AAAA; // 蓝绿调色
                        }
                    });
                }
            });

    // ---- 槟榔焦油 ----
    public static final RegistryObject<FluidType> BINLANG_TAR_TYPE = FLUID_TYPES.register("binlang_tar",
            () -> new FluidType(FluidType.Properties.create()
                    .descriptionId("fluid.tese_leshi.binlang_tar")
                    .rarity(Rarity.COMMON)
                    .density(1500)
                    .viscosity(3000)) {
                // Highest density and viscosity of the four types.
                @Override
                public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
                    consumer.accept(new IClientFluidTypeExtensions() {
                        @Override
                        public ResourceLocation getStillTexture() {
                            return WATER_STILL;
                        }

                        @Override
                        public ResourceLocation getFlowingTexture() {
                            return WATER_FLOW;
                        }

                        @Override
                        public int getTintColor() {
                            // Opaque, and darker than the oil's brown.
                            return 0xFF3E2723; // 深棕色
                        }
                    });
                }
            });

    // ---- 注册流体对象 ----
    public static final RegistryObject<FlowingFluid> SOURCE_BINLANG_TAR = FLUIDS.register("binlang_tar",
            () -> new ForgeFlowingFluid.Source(ModFluids.BINLANG_TAR_PROPERTIES));
    /**
     * The name binlang_tar is shared with the fluid type, which is fine because the two live in
     * separate registries. The flowing variant needs its own name.
     */
    public static final RegistryObject<FlowingFluid> FLOWING_BINLANG_TAR = FLUIDS.register("binlang_tar_flowing",
            () -> new ForgeFlowingFluid.Flowing(ModFluids.BINLANG_TAR_PROPERTIES));
    /**
     * The Properties takes RegistryObjects rather than resolved fluids, so it can be built during
     * static init, before registration fills them. Both fluid suppliers above read this field, so
     * it must already be set when registration calls them.
     */
    public static final ForgeFlowingFluid.Properties BINLANG_TAR_PROPERTIES = new ForgeFlowingFluid.Properties(
            BINLANG_TAR_TYPE, SOURCE_BINLANG_TAR, FLOWING_BINLANG_TAR)
            .bucket(ModItems.BINLANG_TAR_BUCKET);

    /**
     * Same pattern as the tar: each supplier reads a Properties field declared just below it.
     */
    public static final RegistryObject<FlowingFluid> SOURCE_NETHER_BLAZING = FLUIDS.register("nether_blazing_fluid",
            () -> new ForgeFlowingFluid.Source(ModFluids.NETHER_BLAZING_PROPERTIES));
    public static final RegistryObject<FlowingFluid> FLOWING_NETHER_BLAZING = FLUIDS.register("nether_blazing_fluid_flowing",
            () -> new ForgeFlowingFluid.Flowing(ModFluids.NETHER_BLAZING_PROPERTIES));
    /**
     * Links the rare red type to its source, its flowing fluid and its bucket item.
     */
    public static final ForgeFlowingFluid.Properties NETHER_BLAZING_PROPERTIES = new ForgeFlowingFluid.Properties(
            NETHER_BLAZING_FLUID_TYPE, SOURCE_NETHER_BLAZING, FLOWING_NETHER_BLAZING)
            .bucket(ModItems.NETHER_BLAZING_BUCKET);

    // 注册槟榔油对应的流体对象
    public static final RegistryObject<FlowingFluid> SOURCE_BINLANG_OIL = FLUIDS.register("binlang_oil",
            () -> new ForgeFlowingFluid.Source(ModFluids.BINLANG_OIL_PROPERTIES));
    /**
     * The flowing variant takes a _flowing suffix so it does not clash with the source's name.
     */
    public static final RegistryObject<FlowingFluid> FLOWING_BINLANG_OIL = FLUIDS.register("binlang_oil_flowing",
            () -> new ForgeFlowingFluid.Flowing(ModFluids.BINLANG_OIL_PROPERTIES));

    // Properties 中加上 bucket
    public static final ForgeFlowingFluid.Properties BINLANG_OIL_PROPERTIES = new ForgeFlowingFluid.Properties(
            BINLANG_OIL_TYPE, SOURCE_BINLANG_OIL, FLOWING_BINLANG_OIL
    ).bucket(ModItems.BINLANG_OIL_BUCKET);

     // ---- 终界之息（流体注册） ----
    public static final RegistryObject<FlowingFluid> SOURCE_END_COMPOUND = FLUIDS.register("end_compound",
            () -> new ForgeFlowingFluid.Source(ModFluids.END_COMPOUND_PROPERTIES));

    /**
     * Like every other pair, this source and flowing fluid share one Properties object.
     */
    public static final RegistryObject<FlowingFluid> FLOWING_END_COMPOUND = FLUIDS.register("end_compound_flowing",
            () -> new ForgeFlowingFluid.Flowing(ModFluids.END_COMPOUND_PROPERTIES));

    /**
     * The bucket is passed as a RegistryObject, so the item is resolved later rather than read
     * when this field is set.
     */
    public static final ForgeFlowingFluid.Properties END_COMPOUND_PROPERTIES = new ForgeFlowingFluid.Properties(
            END_COMPOUND_TYPE, SOURCE_END_COMPOUND, FLOWING_END_COMPOUND
    ).bucket(ModItems.END_COMPOUND_BUCKET);
    
}
