// Stand-in for Minecraft's ChunkPos: plain replacement so the mod's code can run here.
package net.minecraft.world.level.chunk;

public record ChunkPos(int x, int z) {
    public static long asLong(int x, int z) { return (long) x & 0xFFFFFFFFL | ((long) z & 0xFFFFFFFFL) << 32; }

    public int getMinBlockX() { return x << 4; }
    public int getMinBlockZ() { return z << 4; }
}
