// Stand-in of net.minecraftforge.common.crafting.conditions.IConditionBuilder (Forge), written from tese_leshi's calls; not the real engine.
package net.minecraftforge.common.crafting.conditions;

public interface IConditionBuilder {}
