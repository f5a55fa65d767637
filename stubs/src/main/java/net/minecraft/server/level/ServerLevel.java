// Stand-in for Minecraft's ServerLevel: plain replacement so the mod's code can run here.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public class ServerLevel extends Level implements WorldGenLevel {
    /** Particles sent to the players, kept for the host to read. */
    public record SentParticles(ParticleOptions options, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
    }

    public final List<SentParticles> sentParticles = new ArrayList<>();
    private final MinecraftServer server;
    private final PoiManager poiManager = new PoiManager();
    private final StructureManager structureManager = new StructureManager(this);
    private final StructureTemplateManager templates = new StructureTemplateManager();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, DimensionType type) {
        super(dimension, type);
        this.server = server;
    }

    @Override public boolean isClientSide() { return false; }
    public MinecraftServer getServer() { return server; }
    public PoiManager getPoiManager() { return poiManager; }
    public StructureManager structureManager() { return structureManager; }
    public StructureTemplateManager getStructureManager() { return templates; }

    /** A block set to a state of a point-of-interest type is recorded as one (stale records go on the next check). */
    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (!super.setBlock(pos, state, flags)) return false;
        for (PoiType type : BuiltInRegistries.POINT_OF_INTEREST_TYPE)
            if (type.matchingStates().contains(state)) poiManager.add(pos, BuiltInRegistries.POINT_OF_INTEREST_TYPE.wrapAsHolder(type));
        return true;
    }

    public List<ServerPlayer> players() {
        return getAllEntities().stream().filter(e -> e instanceof ServerPlayer && !e.isRemoved()).map(e -> (ServerPlayer) e).toList();
    }

    /**
     * Records the call in sentParticles and returns the count of every player in the level.
     * Minecraft counts only the players close enough to be sent the particles.
     */
    public int sendParticles(ParticleOptions options, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        sentParticles.add(new SentParticles(options, x, y, z, count, xDist, yDist, zDist, speed));
        return players().size();
    }

    /** One game tick: time moves on and each entity ticks, then EntityTickEvent.Post. */
    public void tick() {
        gameTime++;
        clockManager().tick();
        for (Entity e : List.copyOf(getAllEntities())) {
            if (e.isRemoved() || e.level() != this) continue;
            e.tick();
            NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(e));
        }
        getAllEntities().removeIf(Entity::isRemoved);
    }
}
