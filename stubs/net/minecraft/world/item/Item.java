// Stand-in of net.minecraft.world.item.Item (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    final int maxStackSize;
    final int maxDamage;
    final Item craftingRemainingItem;
    final Rarity rarity;
    final FoodProperties foodProperties;

    public Item(Properties p) {
        maxStackSize = p.maxStackSize;
        maxDamage = p.maxDamage;
        craftingRemainingItem = p.craftingRemainingItem;
        rarity = p.rarity;
        foodProperties = p.foodProperties;
    }

    public Item m_5456_() { return this; }
    public void initializeClient(java.util.function.Consumer<net.minecraftforge.client.extensions.common.IClientItemExtensions> consumer) {}

    public FoodProperties food() { return foodProperties; }

    public String m_5524_() {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
        return id == null ? "item.minecraft.unregistered" : "item." + id.getNamespace() + "." + id.m_135815_();
    }

    public String m_5671_(ItemStack stack) { return m_5524_(); }
    public Component m_7626_(ItemStack stack) { return Component.m_237115_(m_5671_(stack)); }
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}
    /**
     * Always false here, whereas Minecraft's default makes the stack glint when it is enchanted.
     */
    public boolean m_5812_(ItemStack stack) { return false; }
    public boolean m_6832_(ItemStack toRepair, ItemStack repair) { return false; }
    public SoundEvent m_6023_() { return null; }

    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (foodProperties == null) return InteractionResultHolder.m_19098_(stack);
        return ItemUtils.m_150959_(level, player, hand);
    }

    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (foodProperties == null) return stack;
        if (entity instanceof Player player) player.m_36324_().m_38707_(foodProperties.nutrition(), foodProperties.saturation());
        if (!level.f_46443_) {
            for (FoodProperties.Effect effect : foodProperties.effects()) {
                if (level.f_46441_.m_188501_() < effect.chance()) entity.m_7292_(effect.effect().get());
            }
        }
        if (!(entity instanceof Player player && player.m_150110_().f_35937_)) stack.m_41774_(1);
        return stack;
    }

    public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remainingUseDuration) {}
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {}
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {}

    public int m_8105_(ItemStack stack) { return foodProperties != null ? (foodProperties.fast() ? 16 : 32) : 0; }

    public UseAnim m_6164_(ItemStack stack) { return foodProperties != null ? UseAnim.EAT : UseAnim.NONE; }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        Item craftingRemainingItem;
        Rarity rarity = Rarity.COMMON;
        FoodProperties foodProperties;

        public Properties m_41487_(int size) { maxStackSize = size; return this; }
        public Properties m_41503_(int damage) { maxDamage = damage; maxStackSize = 1; return this; }
        public Properties m_41495_(Item remainder) { craftingRemainingItem = remainder; return this; }
        public Properties m_41497_(Rarity r) { rarity = r; return this; }
        public Properties m_41489_(FoodProperties food) { foodProperties = food; return this; }
        /**
         * Returns itself without marking the item fire resistant, unlike Minecraft.
         */
        public Properties m_41486_() { return this; }
    }
}
