// Stand-in of net.minecraft.advancements.Advancement (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.advancements;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public record Advancement(ResourceLocation id, Set<String> criteria) {}
