/*
 * Client-only startup wiring: Forge calls each static handler on the mod event bus, and together
 * they attach renderers to entity types, a tint callback to the singularity items, screens to menu
 * types, a render type to the sapling block, the boss model layer and one extra item model.
 * Entity, menu, item and block types are read through their registry suppliers with get(), so
 * these handlers rely on those registrations existing when the events fire.
 */
package com.example.teseleshi.client;

import com.example.teseleshi.ModBlocks;
import com.example.teseleshi.ModItems;
import com.example.teseleshi.ModMenuTypes;
import com.example.teseleshi.TeseLeshi;
import com.example.teseleshi.block.entity.ModEntities;
import com.example.teseleshi.client.model.BossModel;
import com.example.teseleshi.common.DaguoCollectorScreen;
import com.example.teseleshi.common.DaguoConverterScreen;
import com.example.teseleshi.entity.ModEntityTypes;
import com.example.teseleshi.item.SingularityItem;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = TeseLeshi.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {

    /**
     * 在客户端初始化时，注册实体的渲染器。
     */
    @SubscribeEvent
    public static void registerRenderers(final EntityRenderersEvent.RegisterRenderers event) {
        // 为槟榔卫士注册渲染器
        event.registerEntityRenderer(ModEntities.BINLANG_GUARD.get(), BinlangGuardRenderer::new);

        // 为我们的自定义凋零头颅注册渲染器
        event.registerEntityRenderer(ModEntityTypes.BROWN_SKULL.get(), (context) -> {
            // Each skull type gets its own renderer instance, which differs only in texture name;
            // a scale of 1.0f leaves the vanilla skull size unchanged.
            return new CustomWitherSkullRenderer(context, "brown_skull", 1.0f);
        });
        event.registerEntityRenderer(ModEntityTypes.RED_SKULL.get(), (context) -> {
            return new CustomWitherSkullRenderer(context, "red_skull", 1.0f);
        });
        
        // 为新的Boss实体注册渲染器
        event.registerEntityRenderer(ModEntityTypes.BOSS.get(), BossRenderer::new);

        // The bomb is drawn as a flat item sprite by the vanilla thrown-item renderer, which takes
        // the item to show from the entity.
        event.registerEntityRenderer(ModEntityTypes.ENDER_DUST_BOMB_ENTITY.get(), ThrownItemRenderer::new);

        // All four slime types reuse the vanilla slime renderer, and the name selects
        // textures/entity/<name>.png, e.g. "white_slime" gives textures/entity/white_slime.png.
        event.registerEntityRenderer(ModEntityTypes.WHITE_SLIME.get(), (context) -> {
            return new CustomSlimeRenderer(context, "white_slime");
        });
        event.registerEntityRenderer(ModEntityTypes.CYAN_SLIME.get(), (context) -> {
            return new CustomSlimeRenderer(context, "cyan_slime");
        });
        event.registerEntityRenderer(ModEntityTypes.RED_SLIME.get(), (context) -> {
            return new CustomSlimeRenderer(context, "red_slime");
        });
        event.registerEntityRenderer(ModEntityTypes.PURPLE_SLIME.get(), (context) -> {
            return new CustomSlimeRenderer(context, "purple_slime");
        });
    }

    /**
     * 注册物品颜色处理器
     */
    @SubscribeEvent
    public static void registerItemColors(final RegisterColorHandlersEvent.Item event) {
        // For a SingularityItem stack, the tint comes from that item's getColor for the requested
        // tint index. Any other stack gets 0xFFFFFF, which is white and leaves the texture as
        // drawn. The callback is attached only to the items listed after it.
        event.register((stack, tintIndex) -> {
            if (stack.m_41720_() instanceof SingularityItem singularityItem) {
                return singularityItem.getColor(tintIndex, stack);
            }
            return 0xFFFFFF;
        }, ModItems.SINGULARITY_LONGXING.get(), 
           ModItems.SINGULARITY_JINDAO.get(),
           ModItems.SINGULARITY_GOUQI_BINLANG.get(),
           ModItems.SINGULARITY_JINGPIN_DAGUO.get(),
           ModItems.SINGULARITY_HECHENG_TIANXIA.get(),
           ModItems.SINGULARITY_MINT.get(),
           ModItems.SINGULARITY_TEA.get(),
           ModItems.SINGULARITY_REWEIWANG.get(),
           ModItems.SINGULARITY_SMOKE.get(),
           ModItems.SINGULARITY_HUIWEIWANG_XINGHUANG.get(),
           ModItems.SINGULARITY_HUIWEIWANG_NENLV.get(),
           ModItems.SINGULARITY_HUIWEIWANG_LIANGHUANG.get(),
           ModItems.SINGULARITY_HUIWEIWANG_DAILV.get(),
           ModItems.SINGULARITY_5000.get(),
           ModItems.SINGULARITY_HECHENG_10000.get(),
           ModItems.SINGULARITY_YUANGU_HECHENG_TIANXIA_A.get(),
           ModItems.SINGULARITY_YUANGU_HECHENG_TIANXIA_S.get(),
           ModItems.SINGULARITY_YUANGU_HECHENG_TIANXIA_C.get(),
           ModItems.SINGULARITY_YUANGU_HECHENG_TIANXIA_B.get(),
           ModItems.SINGULARITY_HECHENG_200.get(),
           ModItems.SINGULARITY_HECHENG_1000.get(),
           ModItems.SINGULARITY_HUIWEIWANG_TIANXIA.get(),
           ModItems.SINGULARITY_HUIWEIWANG_ZONGHENG.get(),
           ModItems.SINGULARITY_HUIWEIWANG_QIANJUN.get(),
           ModItems.SINGULARITY_HUIWEIWANG_SHANHE.get(),
           ModItems.SINGULARITY_LONGQI_ZITANG.get(),
           ModItems.SINGULARITY_LONGQI_CHUNBAI.get(),
           ModItems.SINGULARITY_LONGQI_LIUHONG.get(),
           ModItems.SINGULARITY_LONGQI_CHIJIN.get(),
           ModItems.SINGULARITY_LONGQI_XUANQING.get(),
           ModItems.SINGULARITY_LONGQI_DIANLAN.get());
    }

    /**
     * 注册菜单屏幕
     */
    @SubscribeEvent
    public static void onClientSetup(final FMLClientSetupEvent event) {
        // 注册大果采集器屏幕
        MenuScreens.m_96206_(ModMenuTypes.DAGUO_COLLECTOR_MENU.get(), 
            (menu, inventory, title) -> new DaguoCollectorScreen(menu, inventory, title));
        
        // 注册大果转换机屏幕
        MenuScreens.m_96206_(ModMenuTypes.DAGUO_CONVERTER_MENU.get(), 
            (menu, inventory, title) -> new DaguoConverterScreen(menu, inventory, title));
        
        // 注册槟榔树苗的渲染层（支持透明度）
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.BINLANG_SAPLING.get(), RenderType.m_110463_());
    }

    /**
     * 注册 Boss 实体的模型层
     */
    @SubscribeEvent
    public static void registerLayer(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The layer is registered with a supplier, so the body layer is built when the game
        // creates layer definitions. BossRenderer later bakes it from the same location.
        event.registerLayerDefinition(BossModel.LAYER_LOCATION, BossModel::createBodyLayer);
    }

    /**
     * 注册额外的物品模型（如singularity_longxing_model）
     */
    @SubscribeEvent
    public static void registerModels(ModelEvent.RegisterAdditional event) {
        // Registering the location makes the model manager load and bake this model with the
        // others, so it can later be looked up by this exact location.
        event.register(new ResourceLocation(TeseLeshi.MODID, "item/singularity_longxing_model"));
    }
}
