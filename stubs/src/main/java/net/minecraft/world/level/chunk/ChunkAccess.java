// Stand-in for Minecraft's ChunkAccess: plain replacement so the mod's code can run here.
package net.minecraft.world.level.chunk;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

/** A 16-wide column: its sections, block entities, structure starts and references to starts elsewhere. */
public abstract class ChunkAccess {
    private final ChunkPos pos;
    private final int minSectionY;
    private final LevelChunkSection[] sections;
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final Map<Structure, StructureStart> starts = new LinkedHashMap<>();
    private final Map<Structure, Set<Long>> references = new LinkedHashMap<>();
    private final Set<BlockPos> postProcessing = new HashSet<>();

    protected ChunkAccess(ChunkPos pos, int minY, int height) {
        this.pos = pos;
        this.minSectionY = minY >> 4;
        this.sections = new LevelChunkSection[height >> 4];
        for (int i = 0; i < sections.length; i++) sections[i] = new LevelChunkSection();
    }

    public ChunkPos getPos() { return pos; }
    public LevelChunkSection[] getSections() { return sections; }
    public int getMinSectionY() { return minSectionY; }
    public Map<BlockPos, BlockEntity> getBlockEntities() { return blockEntities; }
    public Map<Structure, StructureStart> getAllStarts() { return starts; }
    public Map<Structure, Set<Long>> getAllReferences() { return references; }

    public void setStartForStructure(Structure structure, StructureStart start) { starts.put(structure, start); }
    public void addReferenceForStructure(Structure structure, long startChunk) { references.computeIfAbsent(structure, s -> new HashSet<>()).add(startChunk); }
    public void markPosForPostprocessing(BlockPos pos) { postProcessing.add(pos.immutable()); }

    private LevelChunkSection section(BlockPos p) {
        int i = (p.getY() >> 4) - minSectionY;
        return i < 0 || i >= sections.length ? null : sections[i];
    }

    public BlockState getBlockState(BlockPos p) {
        LevelChunkSection s = section(p);
        return s == null ? net.minecraft.world.level.block.Blocks.AIR.defaultBlockState() : s.getBlockState(p.getX() & 15, p.getY() & 15, p.getZ() & 15);
    }

    /** Returns the state that was there. */
    public BlockState setBlockState(BlockPos p, BlockState state) {
        // Only the section changes: unlike Minecraft's chunks, no heightmap or block entity is
        // updated, and the old state is returned even when it equals the new one, where Minecraft
        // gives null.
        return section(p).setBlockState(p.getX() & 15, p.getY() & 15, p.getZ() & 15, state);
    }
}
