// Stand-in of net.minecraft.world.item.crafting.SmeltingRecipe (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SmeltingRecipe implements Recipe<Container> {
    private final ResourceLocation id;
    private final Ingredient ingredient;
    private final ItemStack result;

    /**
     * Minecraft's constructor also takes a group, category, experience and cooking time.
     */
    public SmeltingRecipe(ResourceLocation id, Ingredient ingredient, ItemStack result) {
        this.id = id;
        this.ingredient = ingredient;
        this.result = result;
    }

    @Override public boolean m_5818_(Container container, Level level) { return ingredient.test(container.m_8020_(0)); }
    @Override public ItemStack m_5874_(Container container, RegistryAccess registryAccess) { return result.m_41777_(); }
    @Override public boolean m_8004_(int width, int height) { return true; }
    @Override public ItemStack m_8043_(RegistryAccess registryAccess) { return result; }
    @Override public ResourceLocation m_6423_() { return id; }
    /**
     * Null here, whereas Minecraft's smelting recipe returns the registered smelting serializer.
     */
    @Override public RecipeSerializer<?> m_7707_() { return null; }
    @Override public RecipeType<?> m_6671_() { return RecipeType.f_44108_; }
    @Override public NonNullList<Ingredient> m_7527_() { return NonNullList.m_122780_(1, ingredient); }
}
