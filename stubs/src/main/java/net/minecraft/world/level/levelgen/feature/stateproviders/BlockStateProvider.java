// Stand-in for Minecraft's BlockStateProvider: plain replacement so the mod's code can run here.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** Gives the state to place at a position. */
public abstract class BlockStateProvider {
    public static final Codec<BlockStateProvider> CODEC = new Codec<>("block state provider");

    public abstract BlockState getState(WorldGenLevel level, RandomSource random, BlockPos pos);

    /** Always the one state. */
    public static BlockStateProvider simple(BlockState state) {
        return new BlockStateProvider() {
            @Override public BlockState getState(WorldGenLevel level, RandomSource random, BlockPos pos) { return state; }
        };
    }

    public static BlockStateProvider simple(Block block) { return simple(block.defaultBlockState()); }
}
