/*
 * Registers four menu types. Each is built with Forge's buffer-aware factory, so a menu opened on
 * the client can be constructed from extra data the server sends with the open request.
 */
package com.example.teseleshi;

import com.example.teseleshi.block.entity.DaguoWorkstationMenu;
import com.example.teseleshi.common.DaguoCollectorMenu;
import com.example.teseleshi.common.DaguoConverterMenu;
import com.example.teseleshi.screen.CompressedBinlangZhaFurnaceMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, TeseLeshi.MODID);

    /**
     * IForgeMenuType.create expects a factory taking a window id, the player inventory and a
     * packet buffer. The constructor reference must therefore match that three-argument signature.
     */
    public static final RegistryObject<MenuType<DaguoWorkstationMenu>> DAGUO_WORKSTATION_MENU =
            MENUS.register("daguo_workstation_menu", () -> IForgeMenuType.create(DaguoWorkstationMenu::new));

    /**
     * This explicit lambda does the same as the constructor references used by the other entries;
     * it passes the buffer straight through.
     */
    public static final RegistryObject<MenuType<CompressedBinlangZhaFurnaceMenu>> COMPRESSED_BINLANG_ZHA_FURNACE_MENU =
            MENUS.register("compressed_binlang_zha_furnace_menu",
                    () -> IForgeMenuType.create((windowId, inv, buf) -> new CompressedBinlangZhaFurnaceMenu(windowId, inv, buf)));

    /**
     * The registry path daguo_collector_menu is the id the client uses to find this menu type.
     */
    public static final RegistryObject<MenuType<DaguoCollectorMenu>> DAGUO_COLLECTOR_MENU =
            MENUS.register("daguo_collector_menu", () -> IForgeMenuType.create(DaguoCollectorMenu::new));

    /**
     * Registered like the collector: its constructor must also accept the window id, the inventory
     * and the buffer.
     */
    public static final RegistryObject<MenuType<DaguoConverterMenu>> DAGUO_CONVERTER_MENU =
            MENUS.register("daguo_converter_menu", () -> IForgeMenuType.create(DaguoConverterMenu::new));
}
