// Stand-in for Minecraft's TrunkPlacer: plain replacement so the mod's code can run here.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.TreeFeature;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;

/** Places a tree's trunk and says where its foliage goes. */
public abstract class TrunkPlacer {
    protected final int baseHeight, heightRandA, heightRandB;

    public TrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
        this.baseHeight = baseHeight;
        this.heightRandA = heightRandA;
        this.heightRandB = heightRandB;
    }

    protected abstract TrunkPlacerType<?> type();

    public abstract List<FoliagePlacer.FoliageAttachment> placeTrunk(WorldGenLevel level, BiConsumer<BlockPos, BlockState> trunkSetter, RandomSource random,
            int freeTreeHeight, BlockPos pos, TreeConfiguration config);

    public int getTreeHeight(RandomSource random) {
        return baseHeight + random.nextInt(heightRandA + 1) + random.nextInt(heightRandB + 1);
    }

    /**
     * Always sets the dirt-provider block below the trunk, whatever stands there now; Minecraft
     * skips this when the block is already dirt, unless the config forces dirt.
     */
    protected void placeBelowTrunkBlock(WorldGenLevel level, BiConsumer<BlockPos, BlockState> trunkSetter, RandomSource random, BlockPos pos, TreeConfiguration config) {
        trunkSetter.accept(pos.immutable(), config.dirtProvider.getState(level, random, pos));
    }

    protected boolean placeLog(WorldGenLevel level, BiConsumer<BlockPos, BlockState> trunkSetter, RandomSource random, BlockPos pos, TreeConfiguration config) {
        if (!TreeFeature.validTreePos(level, pos)) return false;
        trunkSetter.accept(pos.immutable(), config.trunkProvider.getState(level, random, pos));
        return true;
    }

    protected void placeLogIfFree(WorldGenLevel level, BiConsumer<BlockPos, BlockState> trunkSetter, RandomSource random, BlockPos.MutableBlockPos pos,
            TreeConfiguration config) {
        placeLog(level, trunkSetter, random, pos, config);
    }
}
