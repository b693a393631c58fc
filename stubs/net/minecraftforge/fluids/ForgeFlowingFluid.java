// Stand-in of net.minecraftforge.fluids.ForgeFlowingFluid (Forge), written from tese_leshi's calls; not the real engine.
package net.minecraftforge.fluids;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.material.FlowingFluid;

public abstract class ForgeFlowingFluid extends FlowingFluid {
    private final Properties properties;

    protected ForgeFlowingFluid(Properties properties) { this.properties = properties; }

    public FluidType getFluidType() { return properties.type.get(); }
    public FlowingFluid getSource() { return properties.still.get(); }
    public FlowingFluid getFlowing() { return properties.flowing.get(); }
    /**
     * With no bucket set this gives null, where Forge's version gives the air item.
     */
    public Item getBucket() { return properties.bucket == null ? null : properties.bucket.get(); }

    public static class Source extends ForgeFlowingFluid {
        public Source(Properties properties) { super(properties); }

        public boolean isSource() { return true; }
    }

    public static class Flowing extends ForgeFlowingFluid {
        public Flowing(Properties properties) { super(properties); }

        public boolean isSource() { return false; }
    }

    public static class Properties {
        private final Supplier<? extends FluidType> type;
        private final Supplier<? extends FlowingFluid> still;
        private final Supplier<? extends FlowingFluid> flowing;
        private Supplier<? extends Item> bucket;

        public Properties(Supplier<? extends FluidType> type, Supplier<? extends FlowingFluid> still, Supplier<? extends FlowingFluid> flowing) {
            this.type = type; this.still = still; this.flowing = flowing;
        }

        public Properties bucket(Supplier<? extends Item> bucket) { this.bucket = bucket; return this; }
    }
}
