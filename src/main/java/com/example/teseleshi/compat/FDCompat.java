/*
 * Reports whether the mod with id "farmersdelight" is present by querying Forge's ModList.
 */
package com.example.teseleshi.compat;

import net.minecraftforge.fml.ModList;

public class FDCompat {

    public static final String FD_ID = "farmersdelight";

    public static boolean isLoaded() {
        return ModList.get().isLoaded(FD_ID);
    }
}
