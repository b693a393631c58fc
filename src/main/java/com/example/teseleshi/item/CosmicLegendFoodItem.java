/*
 * Food item that, when finished by a Player where f_46443_ is false, permanently stacks four
 * attribute modifiers keyed by fixed UUIDs and applies a batch of effects. Each modifier is looked
 * up by UUID, its old amount added to the new increment, and then replaced. Repeated eating
 * therefore grows one modifier per attribute instead of piling up new ones. CosmicItemClientHelper
 * reads the health modifier's total to show an eat count in the tooltip. The display name is
 * rebuilt on every call from the current time, giving each character a moving dark-to-blue-to-cyan
 * colour.
 */
package com.example.teseleshi.item;

import com.example.teseleshi.effect.ModEffects;

import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;

import org.jetbrains.annotations.Nullable;

public class CosmicLegendFoodItem extends Item {

    // ★★★ 基础属性 UUID (用于唯一标识永久加成) ★★★
    private static final UUID SPEED_UUID = UUID.fromString("1a2b3c4d-5e6f-7a8b-9c0d-1e2f3a4b5c6d");
    /**
     * Changing this value means modifiers already saved under the old UUID are no longer found, so
     * the stacked bonus and the shown count start again from zero.
     */
    static final UUID HEALTH_UUID = UUID.fromString("2b3c4d5e-6f7a-8b9c-0d1e-2f3a4b5c6d7e"); // 包内可见，供 CosmicItemClientHelper 读取
    private static final UUID ARMOR_UUID = UUID.fromString("3c4d5e6f-7a8b-9c0d-1e2f-3a4b5c6d7e8f");
    private static final UUID DAMAGE_UUID = UUID.fromString("4d5e6f7a-8b9c-0d1e-2f3a-4b5c6d7e8f9a");

    public CosmicLegendFoodItem() {
        super(new Item.Properties()
                .m_41497_(Rarity.EPIC)
                .m_41489_(new FoodProperties.Builder()
                        .m_38760_(20).m_38758_(1.0f)
                        .m_38765_()
                        .m_38767_()));
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // The client side and non-player entities skip all bonuses but still reach the parent call
        // below.
        if (!level.f_46443_ && entity instanceof Player player) {

            // 1. 永久属性叠加
            applyPermanentModifier(player.m_21051_(Attributes.f_22279_), SPEED_UUID, "Cosmic Speed Buff", 0.1, AttributeModifier.Operation.MULTIPLY_BASE);
            // Health grows by a flat 10.0 per eating. CosmicItemClientHelper divides by ten to get
            // the count, so changing this step needs that divisor changed too.
            applyPermanentModifier(player.m_21051_(Attributes.f_22276_), HEALTH_UUID, "Cosmic Health Buff", 10.0, AttributeModifier.Operation.ADDITION);
            applyPermanentModifier(player.m_21051_(Attributes.f_22284_), ARMOR_UUID, "Cosmic Armor Buff", 10.0, AttributeModifier.Operation.ADDITION);
            applyPermanentModifier(player.m_21051_(Attributes.f_22281_), DAMAGE_UUID, "Cosmic Damage Buff", 5.0, AttributeModifier.Operation.ADDITION);

            // 2. 药水效果 (放大等级 29，持续 12000 刻)
            int duration = 12000;
            // 12000 ticks is ten minutes at the usual 20 ticks per second. Amplifier 29 shows as
            // level 30 because amplifiers count from zero.
            int amp = 29;
            player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, duration, amp));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, duration, amp));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, duration, amp));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, duration, amp));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, duration, amp));
            // Unlike the others, this effect gets a duration of only 1 tick.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, amp));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19608_, duration, amp));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, duration, amp));
            // The mod's own effect uses amplifier 0 instead of amp.
            player.m_7292_(new MobEffectInstance(ModEffects.COSMIC_BLESSING.get(), duration, 0));
        }
        // The parent result is returned for every caller, whether or not bonuses were applied.
        return super.m_5922_(stack, level, entity);
    }

    /**
     * A null attribute is ignored. Otherwise the stored amount is summed with amount, and the old
     * modifier is removed before the new one is added, because the attribute holds modifiers by
     * UUID. For example, an existing 20.0 health modifier plus 10.0 becomes a single 30.0
     * modifier. The operation passed in replaces whatever operation the old modifier had.
     */
    private void applyPermanentModifier(AttributeInstance attribute, UUID uuid, String name, double amount, AttributeModifier.Operation operation) {
        if (attribute == null) return;
        AttributeModifier existing = attribute.m_22111_(uuid);
        double newAmount = amount;
        if (existing != null) {
            newAmount += existing.m_22218_();
            attribute.m_22120_(uuid);
        }
        attribute.m_22125_(new AttributeModifier(uuid, name, newAmount, operation));
    }

    // ★★★ 名称渲染：逐字渐变色 ★★★
    @Override
    public Component m_7626_(ItemStack stack) {
        String name = Component.m_237115_(this.m_5524_()).getString();
        MutableComponent textComponent = Component.m_237119_();
        long time = System.currentTimeMillis();

        // Each character of the translated name becomes its own component, so a name of n
        // characters yields n styled parts.
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            double offset = i * 0.3;
            // v stays in [0,1] and hueVar in [0,2]; the phase grows by 0.3 per character, and the
            // wave repeats every 600*2π ≈ 3770 ms. For example, v = 0.75 gives hueVar 1.5, which
            // takes the second branch with ratio 0.5, halfway from 0x0000FF to 0x00FFFF.
            double v = (Math.sin(time / 600.0 + offset) * 0.5 + 0.5);
            double hueVar = v * 2.0;
            int color;
            if (hueVar < 1.0) {
                color = interpolateColor(0x0B0B16, 0x0000FF, (float) hueVar);
            } else {
                color = interpolateColor(0x0000FF, 0x00FFFF, (float) (hueVar - 1.0));
            }
            Style style = Style.f_131099_
                    .m_131148_(TextColor.m_131266_(color))
                    .m_131136_(true)
                    .m_131155_(true);
            textComponent.m_7220_(Component.m_237113_(String.valueOf(c)).m_130948_(style));
        }
        return textComponent;
    }

    /**
     * Blends each 8-bit channel on its own and truncates toward zero. Ratio 0.5 from 0x0B0B16 to
     * 0x0000FF gives r = (int)5.5 = 5, g = 5 and b = (int)(22 + 116.5) = 138, which is 0x05058A.
     * Both callers keep ratio within [0,1].
     */
    private int interpolateColor(int colorStart, int colorEnd, float ratio) {
        int r1 = (colorStart >> 16) & 0xFF;
        int g1 = (colorStart >> 8) & 0xFF;
        int b1 = colorStart & 0xFF;
        int r2 = (colorEnd >> 16) & 0xFF;
        int g2 = (colorEnd >> 8) & 0xFF;
        int b2 = colorEnd & 0xFF;
        int r = (int) (r1 + (r2 - r1) * ratio);
        int g = (int) (g1 + (g2 - g1) * ratio);
        int b = (int) (b1 + (b2 - b1) * ratio);
        return (r << 16) | (g << 8) | b;
    }

    // ★★★ Tooltip 显示 ★★★
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {

        // 使用 DistExecutor 安全地在客户端调用 getTimesEaten
        int count = 0;
        // count stays 0 when level is null or m_5776_ is false, and the tooltip then shows 0. The
        // client-only helper is reached only through safeCallWhenOn for the client distribution.
        if (level != null && level.m_5776_()) {
            count = DistExecutor.safeCallWhenOn(Dist.CLIENT, () -> CosmicItemClientHelper::getTimesEaten);
        }

        // §6 and §c are legacy formatting codes for gold and red, embedded in the literal text
        // rather than set as styles.
        tooltip.add(Component.m_237113_("§6已永久提升 " + count + " 次属性！"));
        tooltip.add(Component.m_237113_("§c“无论是凡人还是不朽-一切都承认你的椰性”"));
        super.m_7373_(stack, level, tooltip, flag);
    }
}
