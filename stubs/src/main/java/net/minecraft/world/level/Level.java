// Stand-in for Minecraft's Level: plain replacement so the mod's code can run here.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Containers;
import net.minecraft.world.clock.ClockManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.chunk.ChunkPos;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

/** Blocks in chunks of 16 x 16 x 16 sections, and the entities in the level. */
public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = key("overworld");
    public static final ResourceKey<Level> NETHER = key("the_nether");
    public static final ResourceKey<Level> END = key("the_end");

    /** A sound played in the level, kept for the host to read. */
    public record PlayedSound(BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public final List<PlayedSound> sounds = new ArrayList<>();
    private final ResourceKey<Level> dimension;
    private final DimensionType dimensionType;
    private final Map<Long, LevelChunk> chunks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    /**
     * Seeded with 0, so every level rolls the same numbers in the same order on each run, while
     * Minecraft seeds a level's random source unpredictably.
     */
    private final RandomSource random = RandomSource.create(0);
    private final ClockManager clocks = new ClockManager();
    private final WorldBorder worldBorder = new WorldBorder();
    private Holder<Biome> biome = Holder.direct(new Biome());
    protected long gameTime;

    protected Level(ResourceKey<Level> dimension, DimensionType dimensionType) {
        this.dimension = dimension;
        this.dimensionType = dimensionType;
    }

    private static ResourceKey<Level> key(String name) {
        return ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace(name));
    }

    public abstract boolean isClientSide();

    public ResourceKey<Level> dimension() { return dimension; }
    public DimensionType dimensionType() { return dimensionType; }
    public RandomSource getRandom() { return random; }
    public long getGameTime() { return gameTime; }
    public ClockManager clockManager() { return clocks; }
    public long getDefaultClockTime() { return clocks.getTotalTicks(); }
    public WorldBorder getWorldBorder() { return worldBorder; }
    @Override public int getMinY() { return dimensionType.minY(); }
    public int getMaxY() { return dimensionType.minY() + dimensionType.height() - 1; }
    public int getLogicalHeight() { return dimensionType.logicalHeight(); }
    public Holder<Biome> getBiome(BlockPos pos) { return biome; }
    /** The host's part: the biome of the whole level. */
    public void setBiome(Holder<Biome> biome) { this.biome = biome; }

    public boolean hasChunk(int x, int z) { return chunks.containsKey(ChunkPos.asLong(x, z)); }
    public boolean hasChunkAt(BlockPos pos) { return hasChunk(pos.getX() >> 4, pos.getZ() >> 4); }
    public LevelChunk getChunkAt(BlockPos pos) { return getChunk(pos.getX() >> 4, pos.getZ() >> 4); }

    /** The chunk, made empty when there is none yet. */
    public LevelChunk getChunk(int x, int z) {
        return chunks.computeIfAbsent(ChunkPos.asLong(x, z), k -> new LevelChunk(this, new ChunkPos(x, z)));
    }

    private boolean outside(BlockPos pos) { return pos.getY() < getMinY() || pos.getY() > getMaxY(); }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        if (outside(pos) || !hasChunkAt(pos)) return Blocks.AIR.defaultBlockState();
        return getChunkAt(pos).getBlockState(pos);
    }

    @Nullable
    public BlockEntity getBlockEntity(BlockPos pos) {
        return hasChunkAt(pos) ? getChunkAt(pos).getBlockEntities().get(pos) : null;
    }

    /** Flag 1 notifies neighbours (NeighborNotifyEvent); without flag 16 the neighbours' shapes are updated. */
    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (outside(pos)) return false;
        pos = pos.immutable();
        LevelChunk chunk = getChunkAt(pos);
        BlockState old = chunk.setBlockState(pos, state);
        if (old == state) return false;
        Map<BlockPos, BlockEntity> blockEntities = chunk.getBlockEntities();
        if (old.getBlock() != state.getBlock()) blockEntities.remove(pos);
        if (blockEntities.containsKey(pos)) blockEntities.get(pos).setBlockState(state);
        else if (state.getBlock() instanceof EntityBlock entityBlock) {
            BlockEntity be = entityBlock.newBlockEntity(pos, state);
            be.setLevel(this);
            blockEntities.put(pos, be);
        }
        // Only flags 1 and 16 are read here, and flag 2, which in Minecraft sends the change to
        // clients, does nothing. With flags 3, each of the six neighbours gets updateShape, and
        // any neighbour whose state changes is set again with flags 2, so that neighbour's own
        // neighbours are reshaped but get no NeighborNotifyEvent.
        if ((flags & 16) == 0) {
            for (Direction d : Direction.values()) {
                BlockPos np = pos.relative(d);
                BlockState neighbor = getBlockState(np);
                BlockState updated = neighbor.updateShape(d.getOpposite(), state, this, np, pos);
                if (updated != neighbor) setBlock(np, updated, flags & ~1);
            }
        }
        if ((flags & 1) != 0) NeoForge.EVENT_BUS.post(new BlockEvent.NeighborNotifyEvent(this, pos, state));
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, 3); }

    public boolean destroyBlock(BlockPos pos, boolean drop) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) return false;
        // Drops one of the block's own item rather than rolling its loot table as Minecraft does,
        // with no break sound or particles. A block with no item gives an empty stack.
        if (drop) Containers.dropItemStack(this, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, new ItemStack(state.getBlock()));
        return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }

    /** The y above the highest block of that kind in the column, or the bottom when there is none. */
    public int getHeight(Heightmap.Types type, int x, int z) {
        if (!hasChunk(x >> 4, z >> 4)) return getMinY();
        LevelChunk chunk = getChunk(x >> 4, z >> 4);
        // Scans the column downward on each call rather than reading a stored heightmap as
        // Minecraft does. A block that matches the type at y 64, with none above it, gives 65.
        for (int y = getMaxY(); y >= getMinY(); y--)
            if (type.isOpaque().test(chunk.getBlockState(new BlockPos(x, y, z)))) return y + 1;
        return getMinY();
    }

    public List<Entity> getAllEntities() { return entities; }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return entities.stream().filter(e -> type.isInstance(e) && !e.isRemoved() && e.getBoundingBox().intersects(box)).map(type::cast).toList();
    }

    /** Adds a new entity unless EntityJoinLevelEvent is cancelled. */
    public boolean addFreshEntity(Entity entity) {
        return addEntity(entity, false);
    }

    /** The host's part: adds an entity read back from disk. */
    public boolean addEntity(Entity entity, boolean loadedFromDisk) {
        if (NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this, loadedFromDisk)).isCanceled()) return false;
        entity.setLevel(this);
        entities.add(entity);
        return true;
    }

    public void removeEntity(Entity entity) { entities.remove(entity); }

    public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new PlayedSound(pos, sound, source, volume, pitch));
    }

    /** Heard only on this client; a server level plays nothing. */
    public void playLocalSound(BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
    }

    /** Shown only on a client; a server level shows nothing. */
    public void addParticle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
    }
}
