/*
 * Forge-bus handlers for the COSMIC_BLESSING effect. On each server-side END player tick, a player
 * with the effect gets f_35936_ set, a HadCosmicFlight marker in persistent data, and nearby Mobs
 * that target them cleared. When the effect is gone, the marker triggers a single reset of both
 * ability flags. onMonsterTarget separately drops any new target that is a blessed player.
 */
package com.example.teseleshi.event;

import com.example.teseleshi.TeseLeshi;
import com.example.teseleshi.effect.ModEffects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = TeseLeshi.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CosmicEffectHandler {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only END and only when f_46443_ is false, so the work runs once per tick on the
        // server-side player.
        if (event.phase != TickEvent.Phase.END) return;
        Player player = event.player;
        if (player.m_9236_().f_46443_) return;

        boolean hasEffect = player.m_21023_(ModEffects.COSMIC_BLESSING.get());
        CompoundTag data = player.getPersistentData();

        if (hasEffect) {
            // The flag is set and m_6885_ called only when the flag was false, so there is no
            // repeat call on later ticks.
            if (!player.m_150110_().f_35936_) {
                player.m_150110_().f_35936_ = true;
                player.m_6885_();
            }
            data.m_128379_("HadCosmicFlight", true);
            player.m_9236_().m_45976_(Mob.class, player.m_20191_().m_82400_(32.0D)).forEach(mob -> {
                // Only mobs whose m_5448_ is this exact player are cleared; mobs aiming at others
                // keep their targets.
                if (mob.m_5448_() == player) {
                    mob.m_6710_(null);
                }
            });

        } else {
            // The key must be present and true, and it is then removed, so the reset runs on one
            // tick only until the effect returns.
            if (data.m_128441_("HadCosmicFlight") && data.m_128471_("HadCosmicFlight")) {
                data.m_128473_("HadCosmicFlight");

                // When m_7500_ or m_5833_ is true the flags stay as they are, but the marker is
                // already gone, so no later reset follows.
                if (!player.m_7500_() && !player.m_5833_()) {
                    player.m_150110_().f_35936_ = false;
                    player.m_150110_().f_35935_ = false;
                    player.m_6885_();
                }
            }
        }
    }

    @SubscribeEvent
    public static void onMonsterTarget(LivingChangeTargetEvent event) {
        if (event.getNewTarget() instanceof Player player) {
            if (player.m_21023_(ModEffects.COSMIC_BLESSING.get())) {
                // This applies to any living entity's target change, with no 32-block limit.
                event.setNewTarget(null);
            }
        }
    }
}
