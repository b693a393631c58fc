// Stand-in of net.minecraft.world.item.crafting.RecipeType (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
    RecipeType<SmeltingRecipe> f_44108_ = new RecipeType<>() {
        @Override public String toString() { return "minecraft:smelting"; }
    };
}
