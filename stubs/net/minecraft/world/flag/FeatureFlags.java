// Stand-in of net.minecraft.world.flag.FeatureFlags (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.flag;

public class FeatureFlags {
    public static final FeatureFlagRegistry f_244280_ = new FeatureFlagRegistry();

    public static class FeatureFlagRegistry {
        public FeatureFlagSet m_247355_() { return new FeatureFlagSet(); }
    }
}
