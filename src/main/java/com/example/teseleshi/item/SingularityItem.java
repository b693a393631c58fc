/*
 * Gives a singularity item two tint layers and a custom renderer. getColor prefers colors stored
 * in the stack's CompoundTag by setColors and falls back to the two constructor defaults. The raw
 * material is resolved only when getRawMaterial is called.
 */
package com.example.teseleshi.item;

import com.example.teseleshi.api.IColored;
import com.example.teseleshi.client.render.item.SingularityItemRenderer;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class SingularityItem extends Item implements IColored {
    /**
     * Kept as a Supplier, so the item is looked up on each getRawMaterial call, not at
     * construction.
     */
    private final Supplier<Item> rawMaterial;
    private final int defaultUnderlay;
    private final int defaultOverlay;

    public SingularityItem(Properties props, Supplier<Item> raw, int under, int over) {
        super(props);
        this.rawMaterial = raw;
        this.defaultUnderlay = under;
        this.defaultOverlay = over;
    }

    @Override
    public int getColor(int tintIndex, ItemStack stack) {
        CompoundTag nbt = stack.m_41783_();
        // Stored colors are used only when the tag exists and its UnderlayColor check passes. Tint
        // 0 then reads UnderlayColor and any other index reads OverlayColor, so index 1 gives the
        // stored overlay.
        if (nbt != null && nbt.m_128441_("UnderlayColor")) {
            return tintIndex == 0 ? nbt.m_128451_("UnderlayColor") : nbt.m_128451_("OverlayColor");
        }
        return tintIndex == 0 ? defaultUnderlay : defaultOverlay;
    }

    public Item getRawMaterial() {
        return rawMaterial.get();
    }
    
    // 辅助方法：设置颜色
    public static ItemStack setColors(ItemStack stack, int under, int over) {
        // Writes both keys together so getColor finds a pair, and returns the same stack for
        // chaining.
        CompoundTag tag = stack.m_41784_();
        tag.m_128405_("UnderlayColor", under);
        tag.m_128405_("OverlayColor", over);
        return stack;
    }
    
    // 注册渲染器
    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // Every stack of this item is drawn by the one shared SingularityItemRenderer
                // instance.
                return SingularityItemRenderer.INSTANCE;
            }
        });
    }
}
