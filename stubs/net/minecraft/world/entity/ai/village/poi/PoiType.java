// Stand-in of net.minecraft.world.entity.ai.village.poi.PoiType (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity.ai.village.poi;

import java.util.Set;

import net.minecraft.world.level.block.state.BlockState;

public record PoiType(Set<BlockState> matchingStates, int maxTickets, int validRange) {}
