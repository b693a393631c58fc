/*
 * Checks what the mod's client registrations leave in the shared Minecraft instance MC. It covers
 * entity renderers and their textures, the boss model's bones and animation, the menu screens and
 * what they draw, singularity tints and the custom singularity renderer, styled item names, a
 * tooltip, block render types, the wolf eye layer and one extra model. Server-side objects come
 * from ModTest's level() and player(). Some checks also build a client-side Level on the same
 * server. MC is static and the tests write into it, so later checks run against what earlier ones
 * left there.
 */
package com.example.teseleshi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.example.teseleshi.block.entity.ModEntities;
import com.example.teseleshi.client.BossRenderer;
import com.example.teseleshi.client.model.BossModel;
import com.example.teseleshi.client.render.WolfEyesLayer;
import com.example.teseleshi.entity.BossEntity;
import com.example.teseleshi.entity.ModEntityTypes;
import com.example.teseleshi.item.SingularityItem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.color.item.ItemColor;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.IronGolemModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.entity.WolfRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

/** The client side as the launcher's client registration events leave it in the stand-in's Minecraft. */
class ClientTest extends ModTest {
    /**
     * Shared by every method below. The tests assign f_91073_ and f_91074_ and put entries into
     * its item model map, and nothing here restores them; only Screen.shiftDown is put back after
     * use.
     */
    private static final Minecraft MC = Minecraft.m_91087_();

    /**
     * The raw EntityRenderer lets m_5478_ take an entity made from any registered type without a
     * wildcard capture, which is what the unchecked and rawtypes warnings come from.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    void everyModEntityHasARendererBuiltFromTheContextNamingItsTexture() {
        ServerLevel level = level();
        Map<String, String> textures = new TreeMap<>();
        for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues()) {
            ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(type);
            EntityRenderer renderer = MC.entityRenderers.get(type);
            // Only the tese_leshi namespace is collected, and renderers that draw a thrown item
            // are left out because they name no entity texture; the one such entity is checked by
            // type further down. Every other mod entity needs a renderer here, or the m_5478_ call
            // fails with a null pointer.
            if (id.getNamespace().equals("tese_leshi") && !(renderer instanceof ThrownItemRenderer))
                textures.put(id.m_135815_(), renderer.m_5478_(type.m_20615_(level)).toString());
        }
        String t = "tese_leshi:textures/entity/";
        // Comparing two TreeMaps makes the check independent of registry order and lists a
        // mismatch sorted by id. Nine entities are expected, so any mod entity added with its own
        // texture, or removed, fails this check.
        assertEquals(new TreeMap<>(Map.of("boss", t + "boss.png", "binlang_guard", t + "binlang_guard.png",
                "brown_skull", t + "projectiles/brown_skull.png", "red_skull", t + "projectiles/red_skull.png",
                "compressed_daguo_arrow", t + "projectiles/compressed_daguo_arrow.png", "white_slime", t + "white_slime.png",
                "cyan_slime", t + "cyan_slime.png", "red_slime", t + "red_slime.png", "purple_slime", t + "purple_slime.png")), textures);
        assertInstanceOf(ThrownItemRenderer.class, MC.entityRenderers.get(ModEntityTypes.ENDER_DUST_BOMB_ENTITY.get()));
        // The cast requires the guard's renderer to be a MobRenderer, and its model must be the
        // vanilla IronGolemModel.
        assertInstanceOf(IronGolemModel.class, ((MobRenderer<?, ?>) MC.entityRenderers.get(ModEntities.BINLANG_GUARD.get())).getModel());
    }

    /**
     * The model is taken from the registered BossRenderer, so it is the one baked from the layer
     * registered under BossModel.LAYER_LOCATION; its bone tree is checked and then two poses.
     */
    @Test
    void bossModelBakesTheRegisteredLayerAndPlaysIdleAndAttack() {
        assertTrue(MC.m_167973_().layers.containsKey(BossModel.LAYER_LOCATION));
        BossModel<BossEntity> model = ((BossRenderer) MC.entityRenderers.get(ModEntityTypes.BOSS.get())).getModel();
        ModelPart body = model.m_142109_().m_171324_("upperBodyPart1");
        ModelPart part2 = body.m_171324_("upperBodyPart2"), part3 = part2.m_171324_("upperBodyPart3");
        ModelPart head1 = body.m_171324_("head1"), head2 = body.m_171324_("head2");
        // The keySet order follows the order in which the child parts were added, so this fixes
        // the exact order as well as the names; a renamed or reordered bone fails here before any
        // pose is read.
        assertEquals(List.of("upperBodyPart2", "head1", "head2", "head3"), List.copyOf(body.children.keySet()));
        assertEquals(List.of("upperBodyPart2_r1", "upperBodyPart2_r2", "upperBodyPart3"), List.copyOf(part2.children.keySet()));

        // On the client the boss's first tick starts its idle loop at tick 1; its hit at tick 5 starts the attack.
        Level client = new Level(true, level().m_7654_(), 1);
        // The boss is only created in the client-side level, never added to it, and is ticked by
        // direct calls.
        BossEntity boss = ModEntityTypes.BOSS.get().m_20615_(client);
        for (int i = 0; i < 5; i++) boss.m_8119_();
        // The hit must report success, because the attack timing below is measured from this fifth
        // tick.
        assertTrue(boss.m_7327_(player(level())));
        // Idle 0.5 s in, attack 0.3 s in.
        model.m_6973_(boss, 0, 0, 11, 0, 0);
        // The fourth argument, 11, is matched against the comment's timings at 20 ticks a second:
        // 11 − 1 = 10 ticks is the 0.5 s of idle, and 11 − 5 = 6 ticks is the 0.3 s of attack.
        // Values are compared in radians within 1e-5.
        assertEquals(rad(3), body.zRot, 1e-5);
        // upperBodyPart3 is expected at 0.7854 rad plus the animated 4 degrees, so the animation
        // adds on top of that fixed value.
        assertEquals(0.7854F + rad(4), part3.xRot, 1e-5);
        assertEquals(rad(7.5F), part2.xRot, 1e-5);
        // head1's −22.5 degrees is written as −2.5 − 20, two separate amounts in effect at the
        // same moment.
        assertEquals(rad(-2.5F - 20), head1.xRot, 1e-5);
        assertEquals(rad(5), head2.yRot, 1e-5);
        assertEquals(rad(-25), head2.zRot, 1e-5);
        // 3 s: the idle loop is back at 1 s, the one-second attack has ended; poses do not pile up.
        model.m_6973_(boss, 0, 0, 61, 0, 0);
        // At 61 the idle loop has run 60 ticks, 3 s, which the comment places back at 1 s,
        // consistent with a 2 s loop. The attack began 56 ticks, 2.8 s, earlier and is over, and
        // the zero values show the earlier pose was not kept.
        assertEquals(0, body.zRot, 1e-5);
        assertEquals(rad(-5), head1.xRot, 1e-5);
        assertEquals(0, head2.zRot, 1e-5);
    }

    /**
     * Float radians match the float rotations on ModelPart, so expected and actual values share
     * precision.
     */
    private static float rad(float degrees) {
        return (float) Math.toRadians(degrees);
    }

    /**
     * Opens each machine's menu through its block, or for the workstation by constructing it from
     * its MenuType, then checks the screen's draw calls as the strings GuiGraphics records.
     */
    @Test
    void eachMenuOpensItsBoundScreenWhichDrawsTheMenusProgress() {
        ServerLevel level = level();
        ServerPlayer player = player(level);
        // Assigned before any draw() call, so screens built below see the level in which their
        // blocks are placed.
        MC.f_91073_ = level;
        CompoundTag furnace = new CompoundTag();
        furnace.m_128405_("burnTime", 100);
        furnace.m_128405_("burnDuration", 200);
        furnace.m_128405_("cookTime", 50);
        // On a 400 by 300 screen with a 176 by 166 background, the left edge is (400 − 176) / 2 =
        // 112 and the top is (300 − 166) / 2 = 67, which is the first blit's position. The other
        // sprites take texture u 176, just right of the background, and are checked against
        // burnTime, burnDuration and cookTime. "text T 85 6" is the title that draw() passes in.
        assertTrue(draw(player, ModBlocks.COMPRESSED_BINLANG_ZHA_FURNACE.get(), furnace, null).containsAll(List.of(
                "blit tese_leshi:textures/gui/compressed_binlang_zha_furnace.png 112 67 0 0 176 166",
                "blit tese_leshi:textures/gui/compressed_binlang_zha_furnace.png 167 109 176 6 14 7",
                "blit tese_leshi:textures/gui/compressed_binlang_zha_furnace.png 191 102 176 14 7 16", "text T 85 6")));
        CompoundTag progress = new CompoundTag();
        progress.m_128405_("Progress", 650);
        assertTrue(draw(player, ModBlocks.DENSE_DAGUO_COLLECTOR.get(), progress, null)
                .contains("blit tese_leshi:textures/gui/daguo_collector_gui.png 211 107 176 9 4 9"));
        // The same tag is reused: writing Progress again replaces 650 with 600 for the converter.
        progress.m_128405_("Progress", 600);
        assertTrue(draw(player, ModBlocks.DAGUO_CONVERTER.get(), progress, null)
                .contains("blit tese_leshi:textures/gui/daguo_converter_gui.png 201 105 176 0 10 12"));
        // NBT keys are case sensitive, so these lowercase keys sit beside Progress instead of
        // replacing it.
        progress.m_128405_("progress", 50);
        progress.m_128405_("maxProgress", 200);
        // Nothing opens the workstation's menu on the server: the client builds it from its type and the position.
        assertTrue(draw(player, ModBlocks.DAGUO_WORKSTATION.get(), progress, ModMenuTypes.DAGUO_WORKSTATION_MENU.get())
                .containsAll(List.of("blit tese_leshi:textures/gui/daguo_workstation.png 216 101 176 0 6 17", "text T 85 6")));
    }

    /**
     * Advances on each draw() call, so every block goes at a new x and earlier blocks and their
     * block entities are not overwritten. It is static and never reset, so positions keep growing
     * across tests in one run.
     */
    private static int next;

    /**
     * Places the block at a fresh position, loads the saved tag into its block entity, obtains a
     * menu, builds the screen MenuScreens binds to that menu's type, renders it once at 400 by 300
     * and returns what was drawn. A null clientType means the block's use opens the menu on the
     * server. Otherwise the menu is made from the type with window id 1 and a buffer holding only
     * the position.
     */
    private static List<String> draw(ServerPlayer player, Block block, CompoundTag saved, net.minecraft.world.inventory.MenuType<?> clientType) {
        Level level = player.m_9236_();
        BlockPos pos = new BlockPos(next++, 64, 0);
        // Flag 3 combines the standard block-update and send-to-clients flags.
        level.m_7731_(pos, block.m_49966_(), 3);
        // The block must be set first so that m_7702_ finds a block entity to load the tag into.
        level.m_7702_(pos).m_142466_(saved);
        AbstractContainerMenu menu = clientType == null ? null : clientType.create(1, player.m_150109_(), new FriendlyByteBuf().writeBlockPos(pos));
        if (menu == null) {
            block.m_6227_(level.m_8055_(pos), level, pos, player, InteractionHand.MAIN_HAND,
                    new BlockHitResult(Vec3.ZERO, Direction.UP, pos, false));
            // The menu is read back from player.containerMenu, so the block's use must open it
            // during the call.
            menu = player.containerMenu;
        }
        Screen screen = MenuScreens.create(menu.getType(), menu, player.m_150109_(), Component.m_237113_("T"));
        screen.init(MC, 400, 300);
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0);
        return graphics.drawn;
    }

    /**
     * Every registered SingularityItem except the universe one must have a colour handler that
     * matches its own getColor for both layers. Longxing is then checked in detail, with its
     * custom renderer driven through a proxy that records vertex calls.
     */
    @Test
    void singularitiesAreTintedAndTheirRendererDrawsTheColoursOrTheRawMaterial() {
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            if (item instanceof SingularityItem s && item != ModItems.SINGULARITY_UNIVERSE_BINLANG.get()) {
                ItemColor tint = MC.itemColors.get(item);
                ItemStack stack = new ItemStack(item);
                assertEquals(List.of(s.getColor(0, stack), s.getColor(1, stack)), List.of(tint.getColor(stack, 0), tint.getColor(stack, 1)));
            }
        }
        SingularityItem longxing = (SingularityItem) ModItems.SINGULARITY_LONGXING.get();
        ItemStack stack = new ItemStack(longxing);
        ItemColor tint = MC.itemColors.get(longxing);
        // With no saved colours longxing falls back to 0xFF0000 and 0xFFFF00. setColors on the
        // stack then overrides both layers, including with 0.
        assertEquals(List.of(0xFF0000, 0xFFFF00), List.of(tint.getColor(stack, 0), tint.getColor(stack, 1)));
        SingularityItem.setColors(stack, 0x123456, 0);
        assertEquals(List.of(0x123456, 0), List.of(tint.getColor(stack, 0), tint.getColor(stack, 1)));

        // The resource pack's part: the singularity's two tinted layers, one untinted quad for its raw material.
        MC.m_91291_().models.put(longxing, (state, side, random) -> side == null ? List.of(new BakedQuad(0), new BakedQuad(1)) : List.of());
        // Each model answers for only one face argument, null for the singularity and UP for its
        // raw material, so the recorded calls show which model the renderer drew.
        MC.m_91291_().models.put(longxing.getRawMaterial(), (state, side, random) -> side == Direction.UP ? List.of(new BakedQuad(-1)) : List.of());
        List<IClientItemExtensions> extensions = new ArrayList<>();
        longxing.initializeClient(extensions::add);
        List<String> vertices = new ArrayList<>();
        // A JDK dynamic proxy for VertexConsumer that records each m_6122_ call by its argument
        // array. Non-void methods return the proxy, so chained builder calls keep working.
        VertexConsumer recorder = (VertexConsumer) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{VertexConsumer.class}, (p, m, a) -> {
            if (m.getName().equals("m_6122_")) vertices.add(Arrays.toString(a));
            return m.getReturnType() == void.class ? null : p;
        });
        MultiBufferSource buffer = type -> recorder;
        PoseStack pose = new PoseStack();
        // First pass, shift not held: the singularity's two quads, one recorded call each, carry
        // the stack's colours. 0x123456 gives the bytes 18, 52, 86 with 255, and colour 0 gives
        // all zeros.
        extensions.get(0).getCustomRenderer().m_108829_(stack, ItemDisplayContext.GUI, pose, buffer, 15, 0);
        Screen.shiftDown = true;
        // Second pass, shift held: only the raw material's single quad with tint −1 is drawn, as
        // plain 255s. shiftDown is static, so it is reset right away to keep later screens from
        // seeing it.
        extensions.get(0).getCustomRenderer().m_108829_(stack, ItemDisplayContext.GUI, pose, buffer, 15, 0);
        Screen.shiftDown = false;
        assertEquals(List.of("[18, 52, 86, 255]", "[0, 0, 0, 0]", "[255, 255, 255, 255]"), vertices);
        // A single entry left on the PoseStack after both passes means the renderer's pushes and
        // pops balance.
        assertEquals(1, pose.poses.size());
    }

    /**
     * Covers several small client registrations in turn: the styled names of two items, the cosmic
     * food's tooltip after three uses, the render type of three blocks, the wolf eye layer and one
     * extra model.
     */
    @Test
    void animatedNamesCosmicTooltipRenderLayersWolfEyesAndExtraModel() {
        for (RegistryObject<Item> item : List.of(ModItems.COSMIC_LEGEND_FOOD, ModItems.SINGULARITY_UNIVERSE_BINLANG)) {
            // The hover name must be a MutableComponent whose text equals the item's m_5524_
            // string and whose siblings each carry one styled character.
            MutableComponent name = (MutableComponent) new ItemStack(item.get()).m_41786_();
            assertEquals(item.get().m_5524_(), name.getString());
            for (Component c : name.getSiblings()) {
                Style style = ((MutableComponent) c).getStyle();
                // For example 0x00FFFF splits into r 0, g 255 and b 255, which passes as r == 0
                // with b == 255; 0x0A0A40 passes as r == g == 10.
                int rgb = style.color().getValue(), r = rgb >> 16, g = rgb >> 8 & 255, b = rgb & 255;
                // On the dark-blue, blue, cyan wave.
                assertTrue(c.getString().length() == 1 && style.bold() && style.italic() && (r == g && r <= 11 || r == 0 && b == 255), c + " " + rgb);
            }
            // More than one distinct colour across the characters shows the name is a gradient and
            // not one colour repeated.
            assertTrue(name.getSiblings().stream().map(c -> ((MutableComponent) c).getStyle().color()).distinct().count() > 1);
        }

        ServerLevel level = level();
        ServerPlayer player = player(level);
        // Each round hands the player a fresh stack and consumes it, so three rounds give the
        // count the tooltip must show.
        for (int i = 0; i < 3; i++) {
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.COSMIC_LEGEND_FOOD.get()));
            consume(player, InteractionHand.MAIN_HAND);
        }
        MC.f_91074_ = player;
        List<Component> tooltip = new ArrayList<>();
        // The tooltip is built against a client-side Level with a flag supplier returning false.
        // Its first line must carry the count 3 after its § colour code.
        ModItems.COSMIC_LEGEND_FOOD.get().m_7373_(new ItemStack(ModItems.COSMIC_LEGEND_FOOD.get()), new Level(true, level.m_7654_(), 1), tooltip, () -> false);
        assertEquals("§6已永久提升 3 次属性！", tooltip.get(0).getString());

        // All three blocks must map to the same RenderType in ItemBlockRenderTypes.LAYERS; a
        // missing entry compares as null and fails.
        for (RegistryObject<Block> block : List.of(ModBlocks.BINLANG_SAPLING, ModBlocks.ANCIENT_DAGUO_SAPLING, ModBlocks.ANCIENT_LEAVES))
            assertEquals(RenderType.m_110463_(), ItemBlockRenderTypes.LAYERS.get(block.get()));

        WolfRenderer wolves = (WolfRenderer) MC.entityRenderers.get(EntityType.f_20499_);
        // The eye layer must be the first layer on the vanilla wolf renderer, or the cast fails.
        WolfEyesLayer eyes = (WolfEyesLayer) wolves.layers.get(0);
        List<RenderType> asked = new ArrayList<>();
        Wolf wolf = EntityType.f_20499_.m_20615_(level);
        // The buffer source records each RenderType it is asked for and returns null, so a call
        // that asked for a buffer would have nothing to draw into.
        eyes.m_6494_(new PoseStack(), type -> { asked.add(type); return null; }, 15, wolf, 0, 0, 0, 0, 0, 0);
        wolf.m_21828_(player);
        eyes.m_6494_(new PoseStack(), type -> { asked.add(type); return null; }, 15, wolf, 0, 0, 0, 0, 0, 0);
        // Exactly one request, for the special eyes texture, means the first call drew nothing and
        // only the call after m_21828_(player) drew.
        assertEquals(List.of(RenderType.m_110488_(new ResourceLocation("tese_leshi", "textures/entity/wolf/wolf_special_eyes.png"))), asked);

        assertTrue(MC.extraModels.contains(new ResourceLocation("tese_leshi", "item/singularity_longxing_model")));
    }
}
