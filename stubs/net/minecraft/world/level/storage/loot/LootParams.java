// Stand-in of net.minecraft.world.level.storage.loot.LootParams (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class LootParams {
    final ServerLevel level;
    private final Map<LootContextParam<?>, Object> params;

    private LootParams(ServerLevel level, Map<LootContextParam<?>, Object> params) {
        this.level = level;
        this.params = params;
    }

    // What breaking a block at pos hands to its loot table.
    public static Builder blockBuilder(ServerLevel level, BlockPos pos, Player player) {
        return new Builder(level).m_287286_(LootContextParams.f_81460_, Vec3.atCenterOf(pos)).m_287289_(LootContextParams.f_81455_, player);
    }

    // A block drops what its table <namespace>:blocks/<path> rolls.
    public static List<ItemStack> dropsOf(Block block, BlockState state, Builder builder) {
        if (ForgeRegistries.BLOCKS.getKey(block) == null) return List.of();
        LootTable table = builder.level.m_7654_().m_278653_().m_278676_(block.m_60589_());
        return table.m_287195_(builder.m_287235_(LootContextParamSets.f_81421_));
    }

    public static class Builder {
        private final ServerLevel level;
        private final Map<LootContextParam<?>, Object> params = new HashMap<>();

        public Builder(ServerLevel level) { this.level = level; }

        public <T> Builder m_287286_(LootContextParam<T> param, T value) { params.put(param, value); return this; }

        public <T> Builder m_287289_(LootContextParam<T> param, T value) { return value == null ? this : m_287286_(param, value); }

        /**
         * The param set is ignored here, so a missing required param passes silently; Minecraft
         * checks params against the set when building and throws on a missing required one.
         */
        public LootParams m_287235_(LootContextParamSet set) { return new LootParams(level, new HashMap<>(params)); }
    }
}
