// Stand-in of net.minecraftforge.fluids.FluidType (Forge), written from tese_leshi's calls; not the real engine.
package net.minecraftforge.fluids;

import java.util.function.Consumer;

import net.minecraft.world.item.Rarity;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;

public class FluidType {
    private final String descriptionId;
    private final int density;
    private final int viscosity;

    public FluidType(Properties properties) {
        descriptionId = properties.descriptionId;
        density = properties.density;
        viscosity = properties.viscosity;
    }

    public String getDescriptionId() { return descriptionId; }
    public int getDensity() { return density; }
    public int getViscosity() { return viscosity; }

    public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {}

    public static class Properties {
        private String descriptionId;
        private int density = 1000;
        private int viscosity = 1000;

        public static Properties create() { return new Properties(); }

        public Properties descriptionId(String id) { descriptionId = id; return this; }
        public Properties rarity(Rarity rarity) { return this; }
        public Properties density(int d) { density = d; return this; }
        public Properties viscosity(int v) { viscosity = v; return this; }
    }
}
