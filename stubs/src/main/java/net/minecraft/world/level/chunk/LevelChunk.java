// Stand-in for Minecraft's LevelChunk: plain replacement so the mod's code can run here.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.Level;

public class LevelChunk extends ChunkAccess {
    private final Level level;

    public LevelChunk(Level level, ChunkPos pos) {
        super(pos, level.getMinY(), level.dimensionType().height());
        this.level = level;
    }

    public Level getLevel() { return level; }
}
