/*
 * Keeps all active trials in one static list shared by the event handlers: startTrial adds a trial
 * only for a server level, the level tick handler advances and prunes them, and the death handler
 * forwards nearby player deaths. A separate static flag, with a setter and getter, is not read or
 * written by the other members.
 */
package com.example.teseleshi;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = TeseLeshi.MODID)
public class TrialManager {
    /**
     * Trials remain here until they report isRemoving.
     */
    private static final List<SmileTrial> ACTIVE_TRIALS = new ArrayList<>();

    public static void startTrial(Level level, BlockPos center) {
        if(level instanceof ServerLevel serverLevel) {
            SmileTrial newTrial = new SmileTrial(serverLevel, center);
            ACTIVE_TRIALS.add(newTrial);
        }
    }

    @SubscribeEvent
    public static void onWorldTick(TickEvent.LevelTickEvent event) {
        // Fires once for each server level that ticks; only the trials in that level are ticked.
        if(event.phase == TickEvent.Phase.END && event.level instanceof ServerLevel) {
            ACTIVE_TRIALS.stream().filter(trial -> trial.getLevel() == event.level).forEach(SmileTrial::tick);
            // Pruned after the stream rather than inside it, so a trial that ended this tick is
            // dropped immediately without changing the list during iteration.
            ACTIVE_TRIALS.removeIf(SmileTrial::isRemoving);
        }
    }

    @SubscribeEvent
    public static void onPlayerDeath(LivingDeathEvent event) {
        if(event.getEntity() instanceof Player player && !player.m_9236_().f_46443_) {
            for(SmileTrial trial : ACTIVE_TRIALS) {
                // 2500 is 50 squared, the same radius as the boss bar, in the trial's own level.
                if(trial.getLevel() == player.m_9236_() && player.m_20275_(trial.getCenter().m_123341_(),  trial.getCenter().m_123342_(), trial.getCenter().m_123343_()) < 2500) {
                    // Each trial that matches counts the death, so overlapping trials each record
                    // it.
                    trial.onPlayerDeath();
                }
            }
        }
    }
    private static boolean isTrialRunningClient = false;

    public static void setTrialRunning(boolean running) {
        isTrialRunningClient = running;
    }

    public static boolean isTrialRunning() {
        return isTrialRunningClient;
    }
}
