/*
 * Reads, on the client, how many times the cosmic food has been eaten. It divides the amount of
 * the HEALTH_UUID modifier on the local player's f_22276_ attribute by ten.
 */
package com.example.teseleshi.item;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

public class CosmicItemClientHelper {

    public static int getTimesEaten() {
        Player player = Minecraft.m_91087_().f_91074_;
        if (player != null) {
            AttributeInstance attribute = player.m_21051_(Attributes.f_22276_);
            if (attribute != null) {
                AttributeModifier modifier = attribute.m_22111_(CosmicLegendFoodItem.HEALTH_UUID);
                if (modifier != null) {
                    // Each eating adds 10.0 to this modifier, so an amount of 30.0 gives 3. The
                    // int cast truncates, so 35.0 would also give 3.
                    return (int) (modifier.m_22218_() / 10.0D);
                }
            }
        }
        // Zero whenever there is no player, no attribute or no modifier yet.
        return 0;
    }
}
