// Stand-in for Minecraft's StructureManager: plain replacement so the mod's code can run here.
package net.minecraft.world.level;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.chunk.ChunkPos;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

/** Finds structures through the references a chunk keeps to their starts. */
public class StructureManager {
    private final Level level;

    public StructureManager(Level level) {
        this.level = level;
    }

    /** The start of that structure one of whose pieces holds pos, or INVALID_START. */
    public StructureStart getStructureWithPieceAt(BlockPos pos, Structure structure) {
        if (!level.hasChunkAt(pos)) return StructureStart.INVALID_START;
        Set<Long> refs = level.getChunkAt(pos).getAllReferences().getOrDefault(structure, Set.of());
        for (long ref : refs) {
            ChunkPos c = new ChunkPos((int) ref, (int) (ref >> 32));
            if (!level.hasChunk(c.x(), c.z())) continue;
            LevelChunk chunk = level.getChunk(c.x(), c.z());
            StructureStart start = chunk.getAllStarts().get(structure);
            if (start != null && start.pieces().stream().anyMatch(b -> b.isInside(pos))) return start;
        }
        return StructureStart.INVALID_START;
    }
}
