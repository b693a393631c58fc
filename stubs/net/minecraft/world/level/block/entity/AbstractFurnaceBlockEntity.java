// Stand-in of net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeHooks;

/**
 * Unlike Minecraft, this stub has no slots, burn or cooking progress, or ticking; it keeps only
 * the two fuel checks.
 */
public abstract class AbstractFurnaceBlockEntity extends BaseContainerBlockEntity {
    private final RecipeType<?> recipeType;

    protected AbstractFurnaceBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, RecipeType<?> recipeType) {
        super(type, pos, state);
        this.recipeType = recipeType;
    }

    public static boolean m_58399_(ItemStack stack) { return ForgeHooks.getBurnTime(stack, null) > 0; }

    protected int m_7743_(ItemStack fuel) { return fuel.m_41619_() ? 0 : ForgeHooks.getBurnTime(fuel, recipeType); }
}
