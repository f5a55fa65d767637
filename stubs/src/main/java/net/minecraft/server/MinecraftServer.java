// Stand-in for Minecraft's MinecraftServer: plain replacement so the mod's code can run here.
package net.minecraft.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

/** The overworld, the nether, the end, and each dimension file the loaded mods ship. */
public class MinecraftServer {
    private static final Pattern DIMENSION_FILE = Pattern.compile("data/([^/]+)/dimension/(.+)\\.json");
    private static final Pattern TYPE = Pattern.compile("\"type\"\\s*:\\s*\"([^\"]+)\"");
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private int tickCount;

    public MinecraftServer() {
        levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD, DimensionType.OVERWORLD));
        levels.put(Level.NETHER, new ServerLevel(this, Level.NETHER, DimensionType.NETHER));
        levels.put(Level.END, new ServerLevel(this, Level.END, DimensionType.END));
        // Each mod resource at data/<namespace>/dimension/<path>.json becomes a level keyed by
        // that namespace and path. Its dimension type is found by a regex search for a "type"
        // string in the text, not by decoding the JSON as Minecraft does.
        for (String file : ModLoader.resources()) {
            Matcher m = DIMENSION_FILE.matcher(file);
            if (!m.matches()) continue;
            ResourceKey<Level> key = ResourceKey.create(Registries.DIMENSION, Identifier.fromNamespaceAndPath(m.group(1), m.group(2)));
            Matcher type = TYPE.matcher(read(file));
            levels.put(key, new ServerLevel(this, key, DimensionType.byName(type.find() ? type.group(1) : "")));
        }
    }

    private static String read(String resource) {
        try (InputStream in = MinecraftServer.class.getClassLoader().getResourceAsStream(resource)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
    public ServerLevel getLevel(ResourceKey<Level> key) { return levels.get(key); }
    public Collection<ServerLevel> getAllLevels() { return levels.values(); }
    public int getTickCount() { return tickCount; }

    /** One server tick: ServerTickEvent.Pre, every level ticks, then ServerTickEvent.Post. */
    public void tickServer() {
        tickCount++;
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(this));
        for (ServerLevel level : levels.values()) level.tick();
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
    }

    /**
     * Only posts ServerStoppingEvent; the levels are neither saved nor closed, unlike Minecraft's
     * shutdown.
     */
    public void stopServer() {
        NeoForge.EVENT_BUS.post(new ServerStoppingEvent(this));
    }
}
