// Stand-in of net.minecraftforge.fluids.FluidType (Forge), written from tese_leshi's calls; not the real engine.
package net.minecraftforge.fluids;

import java.util.function.Consumer;

import net.minecraft.world.item.Rarity;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;

public class FluidType {
    /**
     * The properties are ignored here, so density, viscosity, rarity and description id are lost,
     * unlike in Forge.
     */
    public FluidType(Properties properties) {}

    public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {}

    public static class Properties {
        public static Properties create() { return new Properties(); }

        public Properties descriptionId(String id) { return this; }
        public Properties rarity(Rarity rarity) { return this; }
        public Properties density(int d) { return this; }
        public Properties viscosity(int v) { return this; }
    }
}
