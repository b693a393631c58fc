/*
 * On the client only, binds the daguo workstation menu type to its screen during client setup, so
 * the screen opens when that menu does.
 */
package com.example.teseleshi;

import com.example.teseleshi.block.entity.DaguoWorkstationScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Dist.CLIENT keeps this class from loading on a dedicated server; Bus.MOD is needed because
 * client setup fires on the mod bus.
 */
@Mod.EventBusSubscriber(modid = TeseLeshi.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModScreens {
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Client setup handlers can run off the main thread, so the screen binding is deferred to
        // the main thread through enqueueWork.
        event.enqueueWork(() -> {
            // isPresent is false until the menu type has been registered, and get() would then
            // throw.
            if (ModMenuTypes.DAGUO_WORKSTATION_MENU != null && ModMenuTypes.DAGUO_WORKSTATION_MENU.isPresent()) {
                // Maps the menu type to a factory that builds a DaguoWorkstationScreen from the
                // menu, the player inventory and the title.
                MenuScreens.m_96206_(
                    ModMenuTypes.DAGUO_WORKSTATION_MENU.get(), 
                    (menu, inv, title) -> new DaguoWorkstationScreen(
                        menu, inv, title)
                );
            } else {
                // If this runs, only this line is printed and no screen is bound for the menu.
                System.err.println("特色乐事错误：ModMenuTypes.DAGUO_WORKSTATION_MENU");
            }
        });
    }
}
