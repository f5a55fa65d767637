// Stand-in for Minecraft's LevelChunkSection: plain replacement so the mod's code can run here.
package net.minecraft.world.level.chunk;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** 16 x 16 x 16 block states, with a count of each state in it (its palette). */
public class LevelChunkSection {
    private final BlockState[] states = new BlockState[4096];
    private final Map<BlockState, Integer> palette = new HashMap<>();

    public LevelChunkSection() {
        Arrays.fill(states, Blocks.AIR.defaultBlockState());
        palette.put(Blocks.AIR.defaultBlockState(), 4096);
    }

    public BlockState getBlockState(int x, int y, int z) { return states[(y << 8) | (z << 4) | x]; }

    public BlockState setBlockState(int x, int y, int z, BlockState state) {
        int i = (y << 8) | (z << 4) | x;
        BlockState old = states[i];
        states[i] = state;
        palette.merge(old, -1, Integer::sum);
        palette.remove(old, 0);
        palette.merge(state, 1, Integer::sum);
        return old;
    }

    public boolean hasOnlyAir() { return palette.keySet().stream().allMatch(BlockState::isAir); }
    public boolean maybeHas(Predicate<BlockState> predicate) { return palette.keySet().stream().anyMatch(predicate); }
}
