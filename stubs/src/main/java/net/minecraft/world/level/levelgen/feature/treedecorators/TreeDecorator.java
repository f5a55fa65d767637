// Stand-in for Minecraft's TreeDecorator: plain replacement so the mod's code can run here.
package net.minecraft.world.level.levelgen.feature.treedecorators;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;

/** Adds to a grown tree, over its logs and leaves. */
public abstract class TreeDecorator {
    protected abstract TreeDecoratorType<?> type();

    public abstract void place(Context context);

    public static final class Context {
        private final WorldGenLevel level;
        private final BiConsumer<BlockPos, BlockState> decorationSetter;
        private final RandomSource random;
        /**
         * Minecraft's context also carries the tree's root positions; this stub keeps only logs
         * and leaves.
         */
        private final List<BlockPos> logs, leaves;

        public Context(WorldGenLevel level, BiConsumer<BlockPos, BlockState> decorationSetter, RandomSource random, Collection<BlockPos> logs, Collection<BlockPos> leaves) {
            this.level = level;
            this.decorationSetter = decorationSetter;
            this.random = random;
            this.logs = logs.stream().sorted(Comparator.comparingInt(BlockPos::getY)).toList();
            this.leaves = leaves.stream().sorted(Comparator.comparingInt(BlockPos::getY)).toList();
        }

        public WorldGenLevel level() { return level; }
        public RandomSource random() { return random; }
        /** The logs placed, lowest first. */
        public List<BlockPos> logs() { return logs; }
        /** The leaves placed, lowest first. */
        public List<BlockPos> leaves() { return leaves; }
        public boolean isAir(BlockPos pos) { return level.getBlockState(pos).isAir(); }
        public void setBlock(BlockPos pos, BlockState state) { decorationSetter.accept(pos.immutable(), state); }
    }
}
