/*
 * Defines a workstation recipe with three ingredients and a cooking time, plus singleton Type and
 * Serializer classes. m_5818_ tests container slots 0, 1 and 2 against the ingredients in order.
 * The serializer builds recipes from JSON with output, ingredients and an optional cookingTime,
 * and writes or reads them over the network in a fixed order. Type.INSTANCE and
 * Serializer.INSTANCE are both what ModRecipes registers and what m_6671_ and m_7707_ return.
 */
package com.example.teseleshi.recipe;

import com.example.teseleshi.TeseLeshi;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class DaguoWorkstationRecipe implements Recipe<SimpleContainer> {
    private final ResourceLocation id;
    private final ItemStack output;
    private final NonNullList<Ingredient> recipeItems;
    /**
     * Public and also exposed through getCookingTime; the serializer reads the field directly when
     * writing.
     */
    public final int cookingTime;

    public DaguoWorkstationRecipe(ResourceLocation id, ItemStack output, NonNullList<Ingredient> recipeItems, int cookingTime) {
        this.id = id;
        this.output = output;
        this.recipeItems = recipeItems;
        this.cookingTime = cookingTime;
    }
    
    public int getCookingTime() { return cookingTime; }

    /**
     * Indexes 0 to 2 need at least three ingredients. JSON parsing always builds three slots, but
     * a list read from the network has whatever length was written.
     */
    public Ingredient getInput1() { return recipeItems.get(0); }
    public Ingredient getInput2() { return recipeItems.get(1); }
    public Ingredient getInput3() { return recipeItems.get(2); }
    
    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        // No match is reported for any level where m_5776_ is true, whatever the slots hold.
        if (pLevel.m_5776_()) return false;
        return recipeItems.get(0).test(pContainer.m_8020_(0)) &&
               recipeItems.get(1).test(pContainer.m_8020_(1)) &&
               recipeItems.get(2).test(pContainer.m_8020_(2));
    }

    @Override
    public ItemStack m_5874_(SimpleContainer pContainer, RegistryAccess pRegistryAccess) { return output.m_41777_(); }
    @Override
    public boolean m_8004_(int pWidth, int pHeight) { return true; }
    @Override
    public ItemStack m_8043_(RegistryAccess pRegistryAccess) { return output.m_41777_(); }
    @Override
    public ResourceLocation m_6423_() { return id; }
    @Override
    public RecipeSerializer<?> m_7707_() { return Serializer.INSTANCE; }
    @Override
    public RecipeType<?> m_6671_() { return Type.INSTANCE; }
    @Override
    public NonNullList<Ingredient> m_7527_() { return recipeItems; }

    public static class Type implements RecipeType<DaguoWorkstationRecipe> {
        public static final Type INSTANCE = new Type();
        public static final String ID = "daguo_workstation";
    }

    public static class Serializer implements RecipeSerializer<DaguoWorkstationRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID = new ResourceLocation(TeseLeshi.MODID, "daguo_workstation");

        @Override
        public DaguoWorkstationRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pSerializedRecipe) {
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "output"));
            final JsonArray ingredients = GsonHelper.m_13933_(pSerializedRecipe, "ingredients");
            // Starts as three f_43901_ slots. A shorter ingredients array leaves the tail at that
            // value; for example, two entries fill only slots 0 and 1.
            final NonNullList<Ingredient> inputs = NonNullList.m_122780_(3, Ingredient.f_43901_);
            for (int i = 0; i < ingredients.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }
            // cookingTime may be left out of the JSON; 200 is passed as its default.
            int cookingTime = GsonHelper.m_13824_(pSerializedRecipe, "cookingTime", 200);
            return new DaguoWorkstationRecipe(pRecipeId, output, inputs, cookingTime);
        }

        @Override
        public @Nullable DaguoWorkstationRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            // The leading int sets the list length. Reads must follow the write order in m_6178_:
            // count, ingredients, output stack, then cooking time.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(pBuffer.readInt(), Ingredient.f_43901_);
            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(pBuffer));
            }
            ItemStack output = pBuffer.m_130267_();
            // Read with m_130242_ to pair with m_130130_ on the write side; changing one without
            // the other breaks decoding.
            int cookingTime = pBuffer.m_130242_();
            return new DaguoWorkstationRecipe(pRecipeId, output, inputs, cookingTime);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, DaguoWorkstationRecipe pRecipe) {
            pBuffer.writeInt(pRecipe.m_7527_().size());
            for (Ingredient ing : pRecipe.m_7527_()) { ing.m_43923_(pBuffer); }
            // null is passed as the registry access, which m_8043_ in this class does not use.
            pBuffer.m_130055_(pRecipe.m_8043_(null));
            pBuffer.m_130130_(pRecipe.cookingTime);
        }
    }
}
