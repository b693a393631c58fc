/*
 * Reports whether the mod with id "avaritia" is present by querying Forge's ModList.
 */
package com.example.teseleshi.compat;

import net.minecraftforge.fml.ModList;

public class AvaritiaCompat {

    public static final String AVARITIA_ID = "avaritia";

    public static boolean isLoaded() {
        return ModList.get().isLoaded(AVARITIA_ID);
    }
}
