// Stand-in for Minecraft 1.21.1's net.minecraft.client.main.Main: loads the mod as NeoForge does, makes the world, reads console commands.
package net.minecraft.client.main;

import com.mojang.blaze3d.platform.InputConstants;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.LayeredDraw;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantments;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Main {
    private static final String[] HOST_PACKAGES = {"net/minecraft/", "net/neoforged/", "com/mojang/", "guideme/"};
    public static final LayeredDraw HUD = new LayeredDraw();
    public static ModContainer container;
    public static ServerPlayer serverPlayer;

    /**
     * Minecraft's own entry point parses launch options and opens the game window, while this one
     * loads the mod, builds a world and then takes commands from standard input until input ends
     * or a line reads quit.
     */
    public static void main(String[] args) throws Exception {
        boot(args);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            if (!line.isBlank()) System.out.println("> " + line.trim());
            run(line);
        }
    }

    // Loads the mod once per run ("--with guideme" puts GuideMe in the mod list), then makes a new world and logs the player in.
    public static void boot(String... args) throws Exception {
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        if (container == null) {
            if (String.join(" ", args).contains("--with guideme")) ModList.get().getModIds().add("guideme");
            load();
        }
        MinecraftServer server = new MinecraftServer();
        Minecraft mc = Minecraft.getInstance();
        mc.setSingleplayerServer(server);
        serverPlayer = new ServerPlayer(server.overworld());
        server.overworld().addFreshEntity(serverPlayer);
        mc.level = new ClientLevel();
        mc.player = new LocalPlayer(mc.level);
        mc.setScreen(null);
        sync();
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(serverPlayer));
    }

    private static void load() throws Exception {
        URL toml = Main.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
        String text = new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8);
        String modId = tomlValue(text, "modId");
        ModList.get().getModIds().add(modId);
        System.out.println("Mod " + modId + " " + tomlValue(text, "version") + " \"" + tomlValue(text, "displayName") + "\"");

        IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        Class<?> modClass = null;
        for (Class<?> c : classesBeside(toml)) {
            if (c.getAnnotation(Mod.class) != null && c.getAnnotation(Mod.class).value().equals(modId)) modClass = c;
            if (c.isAnnotationPresent(EventBusSubscriber.class)) subscribe(c, modBus);
        }
        container = new ModContainer();
        Stream.of(Items.AIR, MobEffects.POISON, SoundEvents.TRIDENT_HIT, EntityType.ZOMBIE, Enchantments.SMITE).count();
        modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
        for (MappedRegistry<?> registry : BuiltInRegistries.ALL) modBus.post(new RegisterEvent(registry.key(), registry));
        container.getConfigs().values().forEach(spec -> spec.acceptConfig(spec));
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
        modBus.post(new RegisterKeyMappingsEvent(Minecraft.getInstance().options));
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        modBus.post(new RegisterGuiLayersEvent(HUD));

        Object abilities = Class.forName(modClass.getPackageName() + ".ability.AbilityManager").getField("ABILITIES").get(null);
        System.out.printf("Registered: %d items, %d entity types, %d effect, %d sounds, %d data components, %d creative tabs, "
                        + "%d payload types, %d key mappings, %d entity renderers, %d layer definitions, %d GUI layer, %d abilities%n",
                count(BuiltInRegistries.ITEM, modId), count(BuiltInRegistries.ENTITY_TYPE, modId), count(BuiltInRegistries.MOB_EFFECT, modId),
                count(BuiltInRegistries.SOUND_EVENT, modId), count(BuiltInRegistries.DATA_COMPONENT_TYPE, modId),
                count(BuiltInRegistries.CREATIVE_MODE_TAB, modId), PayloadRegistrar.PAYLOADS.size(), Minecraft.getInstance().options.keyMappings.length,
                EntityRenderers.PROVIDERS.size(), EntityRenderersEvent.RegisterLayerDefinitions.LAYERS.size(), HUD.size(), ((List<?>) abilities).size());
    }

    private static String tomlValue(String toml, String key) {
        Matcher m = Pattern.compile(key + "\\s*=\\s*\"([^\"]*)\"").matcher(toml);
        return m.find() ? m.group(1) : "";
    }

    private static long count(MappedRegistry<?> registry, String namespace) {
        return registry.keySet().stream().filter(id -> id.getNamespace().equals(namespace)).count();
    }

    // The classes in the classpath root that holds the mods.toml, leaving out the host's own packages.
    private static List<Class<?>> classesBeside(URL toml) throws Exception {
        List<String> names = new ArrayList<>();
        String url = toml.toString();
        if (url.startsWith("jar:")) {
            try (JarFile jar = new JarFile(url.substring(9, url.indexOf("!/")))) {
                jar.stream().forEach(e -> names.add(e.getName()));
            }
        } else {
            Path root = new File(toml.toURI()).toPath().getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                files.forEach(p -> names.add(root.relativize(p).toString().replace(File.separatorChar, '/')));
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            if (!name.endsWith(".class") || Arrays.stream(HOST_PACKAGES).anyMatch(name::startsWith)) continue;
            try (InputStream in = Main.class.getClassLoader().getResourceAsStream(name)) {
                String bytes = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
                if (bytes.contains("Lnet/neoforged/fml/common/Mod;") || bytes.contains("Lnet/neoforged/fml/common/EventBusSubscriber;"))
                    classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.')));
            }
        }
        return classes;
    }

    // Each static @SubscribeEvent method hears the bus its event is posted on: mod-bus events implement IModBusEvent.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void subscribe(Class<?> c, IEventBus modBus) {
        for (Method m : c.getDeclaredMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || !Modifier.isStatic(m.getModifiers())) continue;
            m.setAccessible(true);
            Class<? extends Event> type = (Class<? extends Event>) m.getParameterTypes()[0];
            IEventBus bus = IModBusEvent.class.isAssignableFrom(type) ? modBus : NeoForge.EVENT_BUS;
            bus.addListener(EventPriority.NORMAL, false, (Class) type, (Consumer<Event>) event -> {
                try {
                    m.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e.getCause());
                }
            });
        }
    }

    // What the network does between the integrated server and the client: entities mirrored, the held stack sent.
    public static void sync() {
        Minecraft mc = Minecraft.getInstance();
        mc.level.syncFrom(mc.getSingleplayerServer().overworld(), mc.player);
    }

    public static void tick(int ticks) {
        Minecraft mc = Minecraft.getInstance();
        for (int i = 0; i < ticks; i++) {
            mc.getSingleplayerServer().overworld().tick();
            sync();
            mc.level.tick();
        }
    }

    public static void run(String line) {
        String[] a = line.trim().split("\\s+");
        Minecraft mc = Minecraft.getInstance();
        ServerLevel level = mc.getSingleplayerServer().overworld();
        try {
            switch (a[0]) {
                case "/give" -> {
                    serverPlayer.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(find(BuiltInRegistries.ITEM, a[1])));
                    System.out.println("Holding " + serverPlayer.getMainHandItem());
                }
                case "/summon" -> {
                    Entity e = find(BuiltInRegistries.ENTITY_TYPE, a[1]).create(level);
                    e.setPos(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
                    if (a.length > 5 && a[5].equals("tame") && e instanceof TamableAnimal animal) animal.tame(serverPlayer);
                    level.addFreshEntity(e);
                    System.out.println("Summoned " + describe(e));
                }
                case "/effect" -> System.out.println("Effect applied: " + serverPlayer.addEffect(new MobEffectInstance(
                        BuiltInRegistries.MOB_EFFECT.wrapAsHolder(find(BuiltInRegistries.MOB_EFFECT, a[1])),
                        Integer.parseInt(a[2]) * 20, a.length > 3 ? Integer.parseInt(a[3]) : 0)));
                case "/damage" -> {
                    float before = serverPlayer.getHealth();
                    serverPlayer.hurt(level.damageSources().source(DamageTypes.key(a[2])), Float.parseFloat(a[1]));
                    System.out.println("Health " + before + " -> " + serverPlayer.getHealth());
                }
                case "/enchant" -> {
                    serverPlayer.getMainHandItem().enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
                            .getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse(a[1]))), Integer.parseInt(a[2]));
                    System.out.println("Enchanted " + a[1] + " " + a[2]);
                }
                case "/tp" -> {
                    serverPlayer.setPos(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
                    if (a.length > 4) serverPlayer.setYRot(Float.parseFloat(a[4]));
                    if (a.length > 5) serverPlayer.setXRot(Float.parseFloat(a[5]));
                }
                case "/config" -> container.getConfigs().values().forEach(spec ->
                        ((ModConfigSpec) spec).getValues().forEach((path, value) -> System.out.println(path + " = " + value.get())));
                case "use" -> {
                    Item item = serverPlayer.getMainHandItem().getItem();
                    if (serverPlayer.getCooldowns().isOnCooldown(item)) System.out.println(item + " is on cooldown");
                    else System.out.println("use: " + item.use(level, serverPlayer, InteractionHand.MAIN_HAND).getResult());
                }
                case "key" -> key(a);
                case "bind" -> {
                    for (KeyMapping k : mc.options.keyMappings) if (k.getName().equals(a[1])) k.setKey(InputConstants.getKey("key.keyboard." + a[2]));
                    System.out.println("Bound " + a[1] + " to " + a[2]);
                }
                case "click" -> System.out.println("click: " + (mc.screen != null && mc.screen.mouseClicked(Double.parseDouble(a[1]), Double.parseDouble(a[2]), 0)));
                case "tick" -> {
                    tick(a.length > 1 ? Integer.parseInt(a[1]) : 1);
                    if (!mc.level.particles.isEmpty()) System.out.println("particles: " + mc.level.particles);
                    mc.level.particles.clear();
                }
                case "entities" -> level.getAllEntities().forEach(e -> System.out.println(describe(e)));
                case "tooltip" -> mc.player.getMainHandItem().getTooltipLines(Item.TooltipContext.of(mc.level), mc.player, TooltipFlag.NORMAL)
                        .forEach(c -> System.out.println(c.getString()));
                case "hud" -> {
                    GuiGraphics g = new GuiGraphics();
                    HUD.render(g, DeltaTracker.ONE);
                    g.drawn.forEach(System.out::println);
                }
                case "screen" -> {
                    if (mc.screen == null) System.out.println("no screen");
                    else {
                        GuiGraphics g = new GuiGraphics();
                        mc.screen.render(g, -100, -100, 1.0F);
                        System.out.println(mc.screen.getClass().getSimpleName() + " \"" + mc.screen.getTitle().getString() + "\"");
                        g.drawn.forEach(System.out::println);
                    }
                }
                case "render" -> RenderCommand.run(mc.level.getAllEntities(), System.out);
                case "creative" -> {
                    for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
                        System.out.println(tab.getDisplayName().getString() + " (icon " + tab.getIconItem().getItem() + "):");
                        tab.getDisplayItems().forEach(s -> System.out.println("  " + s.getItem() + " \"" + s.getHoverName().getString() + "\""));
                    }
                }
                case "reload" -> {
                    for (Entity e : level.getAllEntities()) {
                        if (e instanceof ServerPlayer) continue;
                        CompoundTag tag = new CompoundTag();
                        e.save(tag);
                        e.discard();
                        EntityType.create(tag, level).ifPresent(level::addFreshEntity);
                    }
                    System.out.println("Reloaded " + (level.getAllEntities().size() - 1) + " entities");
                }
                case "", "quit" -> { }
                default -> System.out.println("Unknown command: " + a[0]);
            }
        } catch (RuntimeException e) {
            System.out.println("error: " + e);
        }
        sync();
    }

    private static void key(String[] a) {
        Minecraft mc = Minecraft.getInstance();
        int code = InputConstants.getKey("key.keyboard." + a[1]).getValue();
        List<String> mods = Arrays.asList(a);
        if (mods.contains("shift")) InputConstants.HELD.add(InputConstants.getKey("key.keyboard.left_shift").getValue());
        if (mods.contains("alt")) InputConstants.HELD.add(InputConstants.getKey("key.keyboard.left_alt").getValue());
        Object before = mc.screen;
        if (mc.screen == null || !mc.screen.keyPressed(code, 0, 0)) {
            NeoForge.EVENT_BUS.post(new InputEvent.Key(code, 0, InputConstants.PRESS, 0));
            NeoForge.EVENT_BUS.post(new InputEvent.Key(code, 0, InputConstants.RELEASE, 0));
        }
        InputConstants.HELD.clear();
        if (mc.screen != before) System.out.println(mc.screen == null ? "screen closed" : "screen opened: " + mc.screen.getTitle().getString());
    }

    private static <T> T find(MappedRegistry<T> registry, String id) {
        ResourceLocation rl = ResourceLocation.parse(id);
        T value = registry.get(rl);
        if (value == null && !id.contains(":"))
            for (ResourceLocation key : registry.keySet()) if (key.getPath().equals(id)) value = registry.get(key);
        if (value == null) throw new IllegalArgumentException("Unknown id " + id);
        return value;
    }

    static String describe(Entity e) {
        StringBuilder sb = new StringBuilder(String.format("#%d %s at %.2f %.2f %.2f", e.getId(), EntityType.getKey(e.getType()), e.getX(), e.getY(), e.getZ()));
        if (e instanceof LivingEntity living) {
            sb.append(String.format(" health %.2f", living.getHealth()));
            if (!living.getActiveEffects().isEmpty()) sb.append(" effects ").append(living.getActiveEffects());
        }
        if (e.getVehicle() != null) sb.append(" riding #").append(e.getVehicle().getId());
        return sb.toString();
    }
}
