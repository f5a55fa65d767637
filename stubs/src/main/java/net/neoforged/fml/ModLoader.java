// Stand-in for FML's mod loader: finds the mods on the classpath, starts them and posts the start-up events, as NeoForge does.
package net.neoforged.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.event.lifecycle.ParallelDispatchEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.event.RegisterFluidModelsEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BlockEntityTypeAddBlocksEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
    private static final String MODS_TOML = "META-INF/neoforge.mods.toml";
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    private static final List<String> RESOURCES = new ArrayList<>();
    private static IEventBus modBus;

    private ModLoader() {
    }

    /** Loads every mod on the classpath once per JVM, on the given side. */
    public static synchronized void load(Dist dist) {
        if (modBus != null) return;
        // One bus is shared by every mod loaded here, where NeoForge gives each mod its own mod
        // event bus.
        modBus = BusBuilder.builder().build();
        bootstrap();
        try {
            for (URL toml : Collections.list(ModLoader.class.getClassLoader().getResources(MODS_TOML))) loadMod(toml, dist);
        } catch (IOException | URISyntaxException | ReflectiveOperationException e) {
            throw new IllegalStateException("Could not load the mods", e);
        }
        List<Registry<?>> order = new ArrayList<>(List.of(BuiltInRegistries.BLOCK, NeoForgeRegistries.FLUID_TYPES, BuiltInRegistries.FLUID, BuiltInRegistries.ITEM));
        BuiltInRegistries.REGISTRIES.stream().filter(r -> !order.contains(r)).forEach(order::add);
        for (Registry<?> registry : order) modBus.post(new RegisterEvent(registry));
        // Handlers run one after another on this thread, and queued work runs right after;
        // NeoForge may dispatch setup events to the mods in parallel.
        modBus.post(new FMLCommonSetupEvent()).runEnqueuedWork();
        modBus.post(new RegisterCapabilitiesEvent());
        modBus.post(new BlockEntityTypeAddBlocksEvent());
        modBus.post(new EntityAttributeCreationEvent());
        if (dist == Dist.CLIENT) {
            for (Event e : List.of(new RegisterParticleProvidersEvent(), new EntityRenderersEvent.RegisterLayerDefinitions(), new EntityRenderersEvent.RegisterRenderers(),
                    new RegisterColorHandlersEvent.BlockTintSources(), new RegisterFluidModelsEvent(), new RegisterClientExtensionsEvent()))
                modBus.post(e);
            modBus.post(new FMLClientSetupEvent()).runEnqueuedWork();
        }
    }

    /** The vanilla content, in its registries before any mod's. */
    private static void bootstrap() {
        List.of(Blocks.AIR, Fluids.EMPTY, Items.AIR, SoundEvents.PORTAL_TRIGGER, ParticleTypes.SOUL, EntityType.ITEM, BlockEntityType.CHEST,
                CreativeModeTabs.OP_BLOCKS, StructureType.FORTRESS);
    }

    private static void loadMod(URL toml, Dist dist) throws IOException, URISyntaxException, ReflectiveOperationException {
        String modId;
        try (InputStream in = toml.openStream()) {
            Matcher m = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!m.find()) throw new IllegalStateException("No modId in " + toml);
            modId = m.group(1);
        }
        List<String> files = new ArrayList<>();
        String url = toml.toString();
        if (url.startsWith("jar:")) {
            try (FileSystem fs = FileSystems.newFileSystem(Paths.get(new URL(url.substring(4, url.indexOf("!/"))).toURI()), Map.of())) {
                list(fs.getPath("/"), files);
            }
        } else {
            list(Paths.get(toml.toURI()).getParent().getParent(), files);
        }
        RESOURCES.addAll(files);
        Class<?> modClass = null;
        for (String file : files) {
            if (!file.endsWith(".class")) continue;
            Class<?> c = Class.forName(file.substring(0, file.length() - 6).replace('/', '.'), false, ModLoader.class.getClassLoader());
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) modClass = c;
            EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
            if (sub != null && List.of(sub.value()).contains(dist) && (sub.modid().isEmpty() || sub.modid().equals(modId))) {
                // The class is put on both the mod bus and the game bus, where NeoForge sends each
                // handler to just one of the two.
                modBus.register(c);
                NeoForge.EVENT_BUS.register(c);
            }
        }
        if (modClass == null) throw new IllegalStateException("No @Mod(\"" + modId + "\") class");
        Constructor<?> ctor = modClass.getConstructors()[0];
        // Parameters other than IEventBus and Dist get null here; NeoForge also supplies the mod's
        // ModContainer and fails on types it cannot supply.
        Object[] args = Stream.of(ctor.getParameterTypes()).map(t -> t == IEventBus.class ? modBus : t == Dist.class ? dist : null).toArray();
        ctor.newInstance(args);
    }

    private static void list(Path root, List<String> out) throws IOException {
        try (Stream<Path> walk = Files.walk(root)) {
            walk.filter(Files::isRegularFile).map(p -> root.relativize(p).toString().replace('\\', '/')).sorted().forEach(out::add);
        }
    }

    /** The resource files of the loaded mods, by path. */
    public static List<String> resources() { return RESOURCES; }

    /** Posts an event on the mod bus. */
    public static <T extends Event> T postEvent(T event) {
        return modBus.post(event);
    }
}
