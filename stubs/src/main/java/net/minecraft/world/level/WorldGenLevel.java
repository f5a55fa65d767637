// Stand-in for Minecraft's WorldGenLevel: plain replacement so the mod's code can run here.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.chunk.LevelChunk;

/** The level as world generation sees it. */
public interface WorldGenLevel extends LevelAccessor {
    LevelChunk getChunkAt(BlockPos pos);
}
