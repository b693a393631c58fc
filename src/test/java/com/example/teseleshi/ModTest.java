package com.example.teseleshi;

import java.util.List;
import java.util.Set;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;

import org.junit.jupiter.api.BeforeAll;

import standin.Launcher;

/**
 * Loads the mod once per run through the launcher the start command uses, with the other mods whose
 * compat code the jobs read installed beside it, and plays the game's part in starting a job.
 */
public abstract class ModTest {
    @BeforeAll
    static void loadMod() {
        Launcher.load(Set.of("avaritia", "farmersdelight", "jei"));
    }

    protected static ServerLevel level() {
        return new ServerLevel(new MinecraftServer(), 42L);
    }

    protected static ServerPlayer player(ServerLevel level) {
        ServerPlayer player = new ServerPlayer(level);
        level.m_7967_(player);
        return player;
    }

    protected static <E extends Event> E post(E event) {
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    /** How many of the item the player's 36 main inventory slots hold (the hotbar is slots 0 to 8). */
    protected static int count(Player player, Item item) {
        int n = 0;
        for (int i = 0; i < 36; i++) if (player.m_150109_().m_8020_(i).m_150930_(item)) n += player.m_150109_().m_8020_(i).m_41613_();
        return n;
    }

    protected static <T> List<T> entities(ServerLevel level, Class<T> type) {
        return level.entities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    /** A right click with the stack in the hand: the game posts the event, then calls the item's use. */
    protected static InteractionResultHolder<ItemStack> use(ServerPlayer player, InteractionHand hand) {
        PlayerInteractEvent.RightClickItem event = post(new PlayerInteractEvent.RightClickItem(player, hand));
        if (event.isCanceled()) return new InteractionResultHolder<>(event.getCancellationResult(), player.m_21120_(hand));
        ItemStack stack = player.m_21120_(hand);
        InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(player.m_9236_(), player, hand);
        player.m_21008_(hand, result.getObject());
        return result;
    }

    /** Eating or drinking the held stack to the end: Start, then the item's finishUsingItem, then Finish. */
    protected static ItemStack consume(ServerPlayer player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        ItemStack used = stack.m_41777_();
        if (post(new LivingEntityUseItemEvent.Start(player, stack, stack.m_41720_().m_8105_(stack))).isCanceled()) return null;
        ItemStack result = stack.m_41720_().m_5922_(stack, player.m_9236_(), player);
        player.m_21008_(hand, result);
        post(new LivingEntityUseItemEvent.Finish(player, used, 0));
        return result;
    }
}
