// Stand-in for Minecraft's FoliagePlacer: plain replacement so the mod's code can run here.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.TreeFeature;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

/** Places a tree's leaves around each attachment point its trunk gives. */
public abstract class FoliagePlacer {
    protected final IntProvider radius, offset;

    public FoliagePlacer(IntProvider radius, IntProvider offset) {
        this.radius = radius;
        this.offset = offset;
    }

    protected abstract FoliagePlacerType<?> type();

    public void createFoliage(WorldGenLevel level, FoliageSetter setter, RandomSource random, TreeConfiguration config, int treeHeight,
            FoliageAttachment attachment, int foliageHeight, int foliageRadius) {
        createFoliage(level, setter, random, config, treeHeight, attachment, foliageHeight, foliageRadius, offset.sample(random));
    }

    protected abstract void createFoliage(WorldGenLevel level, FoliageSetter setter, RandomSource random, TreeConfiguration config, int treeHeight,
            FoliageAttachment attachment, int foliageHeight, int leafRadius, int offset);

    public abstract int foliageHeight(RandomSource random, int treeHeight, TreeConfiguration config);

    public int foliageRadius(RandomSource random, int trunkHeight) {
        return radius.sample(random);
    }

    protected abstract boolean shouldSkipLocation(RandomSource random, int dx, int y, int dz, int currentRadius, boolean doubleTrunk);

    /** Places a leaf where a tree may grow; false where it may not. */
    protected static boolean tryPlaceLeaf(WorldGenLevel level, FoliageSetter setter, RandomSource random, TreeConfiguration config, BlockPos pos) {
        if (!TreeFeature.validTreePos(level, pos)) return false;
        setter.set(pos.immutable(), config.foliageProvider.getState(level, random, pos));
        return true;
    }

    public interface FoliageSetter {
        void set(BlockPos pos, BlockState state);

        boolean isSet(BlockPos pos);
    }

    /** Where foliage grows: the point, a change of radius, and whether the trunk is two wide. */
    public record FoliageAttachment(BlockPos pos, int radiusOffset, boolean doubleTrunk) {
    }
}
