/*
 * Client-only mod-bus listeners that set up rendering and screens. They set the render type for
 * two blocks, bind the furnace menu type to its screen, add WolfEyesLayer to the wolf renderer,
 * register the arrow renderer, and add the BossModel layer definition. The outer class and the
 * nested ClientModEvents each declare an onClientSetup handler. Both handlers pass their work
 * through enqueueWork.
 */
package com.example.teseleshi.event;

import com.example.teseleshi.ModBlocks;
import com.example.teseleshi.ModMenuTypes;
import com.example.teseleshi.TeseLeshi;
import com.example.teseleshi.block.entity.ModEntities;
import com.example.teseleshi.client.model.BossModel;
import com.example.teseleshi.client.render.WolfEyesLayer;
import com.example.teseleshi.client.render.entity.CompressedDaguoArrowRenderer;
import com.example.teseleshi.screen.CompressedBinlangZhaFurnaceScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.WolfRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = TeseLeshi.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {

    /**
     * Carries its own subscriber annotation with the same mod id, bus and side as the outer class.
     */
    @Mod.EventBusSubscriber(modid = TeseLeshi.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // enqueueWork queues these calls to run on the main thread instead of inside the event
            // handler. Both blocks get the m_110463_ render type.
            event.enqueueWork(() -> {
                ItemBlockRenderTypes.setRenderLayer(ModBlocks.ANCIENT_DAGUO_SAPLING.get(), RenderType.m_110463_());
                ItemBlockRenderTypes.setRenderLayer(ModBlocks.ANCIENT_LEAVES.get(), RenderType.m_110463_());
            });
        }
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        event.enqueueWork(() -> {
            // Opening a menu of this type on the client then builds a
            // CompressedBinlangZhaFurnaceScreen through its constructor.
            MenuScreens.m_96206_(ModMenuTypes.COMPRESSED_BINLANG_ZHA_FURNACE_MENU.get(),
                    CompressedBinlangZhaFurnaceScreen::new);
        });
    }

    @SubscribeEvent
    public static void onAddLayers(EntityRenderersEvent.AddLayers event) {
        // The pattern match skips the layer when the renderer for EntityType.f_20499_ is absent or
        // not a WolfRenderer, and it also provides the typed variable the layer needs.
        if (event.getRenderer(EntityType.f_20499_) instanceof WolfRenderer wolfRenderer) {
            wolfRenderer.m_115326_(new WolfEyesLayer(wolfRenderer));
        }
    }

    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The factory builds a new CompressedDaguoArrowRenderer from each context it is given.
        event.registerEntityRenderer(
                ModEntities.COMPRESSED_DAGUO_ARROW.get(),
                (context) -> new CompressedDaguoArrowRenderer(context)
        );
    }

    @SubscribeEvent
    public static void registerLayer(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // createBodyLayer supplies the definition stored under BossModel.LAYER_LOCATION.
        event.registerLayerDefinition(BossModel.LAYER_LOCATION, BossModel::createBodyLayer);
    }
}
