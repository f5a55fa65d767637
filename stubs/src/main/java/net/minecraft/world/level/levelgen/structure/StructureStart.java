// Stand-in for Minecraft's StructureStart: plain replacement so the mod's code can run here.
package net.minecraft.world.level.levelgen.structure;

import java.util.List;

import net.minecraft.world.level.chunk.ChunkPos;

/** One generated structure: the boxes of its pieces; without pieces it is not valid. */
public record StructureStart(Structure structure, ChunkPos chunkPos, List<BoundingBox> pieces) {
    public static final StructureStart INVALID_START = new StructureStart(null, new ChunkPos(0, 0), List.of());

    public boolean isValid() { return !pieces.isEmpty(); }
    public BoundingBox getBoundingBox() { return BoundingBox.encapsulating(pieces); }
}
