// Stand-in of Forge's mod loading (Forge), written from tese_leshi's calls; not the real engine.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.WolfRenderer;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

// Plays Forge's part in starting the mod: one load per JVM, shared by main and the tests.
public final class Launcher {
    public static final IEventBus MOD_BUS = new IEventBus();
    public static final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> TABS = new LinkedHashMap<>();
    public static final Map<VillagerProfession, Int2ObjectMap<List<VillagerTrades.ItemListing>>> TRADES = new LinkedHashMap<>();
    public static final IRecipeRegistration JEI_RECIPES = new IRecipeRegistration();
    public static final IRecipeCatalystRegistration JEI_CATALYSTS = new IRecipeCatalystRegistration();
    private static boolean loaded;

    public static void main(String[] args) {
        int i = Arrays.asList(args).indexOf("--mods");
        load(i < 0 || i + 1 >= args.length ? Set.of() : Set.of(args[i + 1].split(",")));
        int d = Arrays.asList(args).indexOf("--data");
        if (d >= 0 && d + 1 < args.length) {
            runData(Path.of(args[d + 1])).failures.forEach(f -> System.err.println("data provider failed: " + f));
            return;
        }
        ForgeRegistries.registries().forEach(r -> System.out.println(r.getRegistryKey().location() + ": " + r.getValues().size() + " entries"));
        TABS.forEach((key, items) -> System.out.println("tab " + key.location() + ": " + items.stream().map(s -> String.valueOf(ForgeRegistries.ITEMS.getKey(s.m_41720_()))).toList()));
    }

    public static synchronized void load(Set<String> otherMods) {
        if (loaded) return;
        try {
            // Other mods are only ids given to ModList here; Forge finds, loads and constructs
            // their jars, so their registrations exist only where this class adds them, as with
            // the two farmersdelight effects below.
            ModList.get().install(otherMods);
            List<Class<?>> classes = modClasses("com/example/teseleshi");
            Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow();
            String modId = modClass.getAnnotation(Mod.class).value();
            try (InputStream toml = Objects.requireNonNull(Launcher.class.getClassLoader().getResourceAsStream("META-INF/mods.toml"), "no META-INF/mods.toml")) {
                if (!Pattern.compile("modId\\s*=\\s*\"" + Pattern.quote(modId) + "\"").matcher(new String(toml.readAllBytes(), StandardCharsets.UTF_8)).find())
                    throw new IllegalStateException("META-INF/mods.toml does not declare the @Mod id " + modId);
            }
            FMLJavaModLoadingContext.setCurrent(MOD_BUS);
            modClass.getDeclaredConstructor().newInstance();
            for (Class<?> c : classes) {
                Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (s != null) (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(c);
            }
            if (otherMods.contains("farmersdelight")) {
                for (String name : List.of("nourishment", "comfort"))
                    ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("farmersdelight", name), new MobEffect(MobEffectCategory.BENEFICIAL, 0) {});
            }
            // The game's registry holds the vanilla items before the mods' ones; here their ids are their field names.
            for (Field f : Items.class.getFields()) ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", f.getName()), (Item) f.get(null));
            for (IForgeRegistry<?> registry : List.copyOf(ForgeRegistries.registries())) MOD_BUS.post(new RegisterEvent(registry));
            // The data packs: each item tag the mod names takes the items its data/<namespace>/tags/items files list.
            for (Field f : ItemTags.class.getFields()) {
                TagKey<?> tag = (TagKey<?>) f.get(null);
                String file = "data/" + tag.location().getNamespace() + "/tags/items/" + tag.location().m_135815_() + ".json";
                for (URL url : Collections.list(Launcher.class.getClassLoader().getResources(file))) {
                    try (InputStream in = url.openStream()) {
                        for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values"))
                            tag.members().add(ForgeRegistries.ITEMS.getValue(new ResourceLocation(value.getAsString())));
                    }
                }
            }
            MOD_BUS.post(new EntityAttributeCreationEvent());
            // Both setup events run one after another on the same thread, with the queued work run
            // at once; Forge fires client setup only on the client and runs the work later on the
            // main thread.
            for (ParallelDispatchEvent setup : List.of(new FMLCommonSetupEvent(), new FMLClientSetupEvent())) {
                MOD_BUS.post(setup);
                setup.runEnqueuedWork();
            }
            Minecraft mc = Minecraft.m_91087_();
            MOD_BUS.post(new EntityRenderersEvent.RegisterLayerDefinitions(mc.m_167973_().layers));
            EntityRendererProvider.Context context = new EntityRendererProvider.Context(mc.m_167973_());
            EntityRenderersEvent.RegisterRenderers providers = new EntityRenderersEvent.RegisterRenderers();
            MOD_BUS.post(providers);
            Map<EntityType<?>, EntityRenderer<?>> renderers = mc.entityRenderers;
            renderers.put(EntityType.f_20499_, new WolfRenderer(context));
            providers.renderers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
            MOD_BUS.post(new EntityRenderersEvent.AddLayers(renderers));
            MOD_BUS.post(new RegisterColorHandlersEvent.Item(mc.itemColors));
            MOD_BUS.post(new ModelEvent.RegisterAdditional(mc.extraModels));
            TABS.put(CreativeModeTabs.f_256968_, new ArrayList<>());
            IForgeRegistry<CreativeModeTab> tabs = ForgeRegistries.registry(Registries.f_279569_);
            for (CreativeModeTab tab : tabs.getValues()) TABS.put(ResourceKey.m_135785_(Registries.f_279569_, tabs.getKey(tab)), new ArrayList<>(tab.buildContents()));
            TABS.forEach((key, items) -> MOD_BUS.post(new BuildCreativeModeTabContentsEvent(key, items)));
            for (VillagerProfession profession : ForgeRegistries.VILLAGER_PROFESSIONS.getValues()) {
                // Every profession starts with five empty level lists, unlike Forge, whose
                // VillagerTradesEvent map already holds the vanilla trades.
                Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = new Int2ObjectOpenHashMap<>();
                for (int level = 1; level <= 5; level++) trades.put(level, new ArrayList<>());
                MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
                TRADES.put(profession, trades);
            }
            if (ModList.get().isLoaded("jei")) {
                for (Class<?> c : classes) {
                    if (!c.isAnnotationPresent(JeiPlugin.class)) continue;
                    // JEI calls many more registration methods on each plugin, such as categories
                    // and subtypes, but only recipes and catalysts are called here.
                    IModPlugin plugin = (IModPlugin) c.getDeclaredConstructor().newInstance();
                    plugin.registerRecipes(JEI_RECIPES);
                    plugin.registerRecipeCatalysts(JEI_CATALYSTS);
                }
            }
            loaded = true;
        } catch (Exception e) {
            throw new IllegalStateException("loading the mod failed", e);
        }
    }

    // Data generation: GatherDataEvent on the mod bus, then every provider it was given writes under out.
    public static DataGenerator runData(Path out) {
        DataGenerator generator = new DataGenerator(out);
        // The lookup provider given to data providers is empty, unlike Forge's, which holds the
        // game's registries.
        MOD_BUS.post(new GatherDataEvent(generator, CompletableFuture.completedFuture(new HolderLookup.Provider() {}),
                new ExistingFileHelper(List.of(Path.of("src/main/resources"))), true, true));
        generator.run();
        return generator;
    }

    private static List<Class<?>> modClasses(String pkg) throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        for (URL url : Collections.list(Launcher.class.getClassLoader().getResources(pkg))) {
            Path dir = Path.of(url.toURI());
            try (Stream<Path> files = Files.walk(dir)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                    String name = (pkg + "/" + dir.relativize(file)).replace(File.separatorChar, '/').replace('/', '.');
                    classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, Launcher.class.getClassLoader()));
                }
            }
        }
        return classes;
    }
}
