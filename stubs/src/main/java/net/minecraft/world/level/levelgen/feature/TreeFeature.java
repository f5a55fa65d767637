// Stand-in for Minecraft's TreeFeature: plain replacement so the mod's code can run here.
package net.minecraft.world.level.levelgen.feature;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;

/** Grows a tree: the trunk placer, then the foliage placer at each attachment, then the decorators over the logs and leaves placed. */
public class TreeFeature extends Feature<TreeConfiguration> {
    public TreeFeature() {
        super(new Codec<>("tree"));
    }

    /** Air, a replaceable block or leaves: a tree may grow there. */
    public static boolean validTreePos(BlockGetter level, BlockPos pos) {
        // Minecraft checks for air or the replaceable-by-trees block tag; this stub uses
        // canBeReplaced and LeavesBlock instead.
        BlockState s = level.getBlockState(pos);
        return s.isAir() || s.canBeReplaced() || s.getBlock() instanceof LeavesBlock;
    }

    @Override
    public boolean place(FeaturePlaceContext<TreeConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource random = context.random();
        TreeConfiguration config = context.config();
        Set<BlockPos> logs = new LinkedHashSet<>(), leaves = new LinkedHashSet<>();
        BiConsumer<BlockPos, BlockState> trunkSetter = (p, s) -> {
            logs.add(p.immutable());
            level.setBlock(p, s, 19);
        };
        FoliagePlacer.FoliageSetter foliageSetter = new FoliagePlacer.FoliageSetter() {
            @Override public void set(BlockPos p, BlockState s) {
                leaves.add(p.immutable());
                level.setBlock(p, s, 19);
            }

            @Override public boolean isSet(BlockPos p) { return leaves.contains(p); }
        };
        // Minecraft first checks free height and the ground below; here growth is unchecked and
        // dirtProvider is never used.
        int height = config.trunkPlacer.getTreeHeight(random);
        int foliageHeight = config.foliagePlacer.foliageHeight(random, height, config);
        int foliageRadius = config.foliagePlacer.foliageRadius(random, height - foliageHeight);
        List<FoliagePlacer.FoliageAttachment> attachments = config.trunkPlacer.placeTrunk(level, trunkSetter, random, height, context.origin(), config);
        for (FoliagePlacer.FoliageAttachment a : attachments)
            config.foliagePlacer.createFoliage(level, foliageSetter, random, config, height, a, foliageHeight, foliageRadius);
        TreeDecorator.Context decorating = new TreeDecorator.Context(level, (p, s) -> level.setBlock(p, s, 19), random, logs, leaves);
        // Decorators run even if nothing grew, and leaf distances are never recomputed afterwards,
        // both unlike Minecraft.
        for (TreeDecorator decorator : config.decorators) decorator.place(decorating);
        return !logs.isEmpty();
    }
}
