/*
 * For each leaf of a generated tree that has air directly below it, this decorator may hang a
 * vertical strand of vine blocks downward. Each strand has a random length and a single random
 * horizontal facing. The class registers itself on the tree decorator registry through the event
 * bus subscriber, and its unit codec means it carries no configuration.
 */
package net.mcreator.wellspring.world.features.treedecorators;

import com.mojang.serialization.MapCodec;

import net.mcreator.wellspring.init.WellspringModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Hanging Creeping Siftwood Vines: short strands dangling below some of the
 * leaves that have air beneath them.
 */
@EventBusSubscriber
public class HangingVineDecorator extends TreeDecorator {
	public static final MapCodec<HangingVineDecorator> CODEC = MapCodec.unit(HangingVineDecorator::new);
	public static final TreeDecoratorType<HangingVineDecorator> DECORATOR_TYPE = new TreeDecoratorType<>(CODEC);

	private static final float CHANCE = 0.07f;
	/**
	 * Both bounds are inclusive: the next line adds nextInt(5), which gives 0 to 4, so strand
	 * lengths run from 2 to 6.
	 */
	private static final int MIN_LEN = 2, MAX_LEN = 6;

	@SubscribeEvent
	public static void registerTreeDecorator(RegisterEvent event) {
		event.register(Registries.TREE_DECORATOR_TYPE, Identifier.parse("wellspring:hanging_vine_decorator"),
				() -> DECORATOR_TYPE);
	}

	@Override
	protected TreeDecoratorType<?> type() {
		return DECORATOR_TYPE;
	}

	@Override
	public void place(Context context) {
		RandomSource rng = context.random();
		context.leaves().forEach(leaf -> {
			BlockPos below = leaf.below();
			// The air test comes before the chance roll, so random numbers are drawn only for
			// leaves that have air below them.
			if (!context.isAir(below))
				return;
			if (rng.nextFloat() >= CHANCE)
				return;
			// The facing is picked once per strand, so every block in one strand points the same
			// way.
			Direction face = Direction.Plane.HORIZONTAL.getRandomDirection(rng);
			int length = MIN_LEN + rng.nextInt(MAX_LEN - MIN_LEN + 1);
			BlockPos.MutableBlockPos p = below.mutable();
			// Grow the strand downwards until it reaches its length or hits a non-air block.
			for (int i = 0; i < length && context.isAir(p); i++) {
				// The loop condition stops at the first non-air block, so a strand can come out
				// shorter than its rolled length. Because `below` was already checked as air, each
				// strand that passes the roll places at least one block.
				context.setBlock(p, oriented(WellspringModBlocks.SIFTWOODVINE.get().defaultBlockState(), face));
				p.move(Direction.DOWN);
			}
		});
	}

	// Rotates the north-facing base state so that it faces `facing`.
	private static BlockState oriented(BlockState base, Direction facing) {
		return switch (facing) {
			// North, the base facing, falls through to the default case unchanged; east and west
			// take a quarter turn each way.
			case SOUTH -> base.rotate(Rotation.CLOCKWISE_180);
			case EAST -> base.rotate(Rotation.CLOCKWISE_90);
			case WEST -> base.rotate(Rotation.COUNTERCLOCKWISE_90);
			default -> base;
		};
	}
}
