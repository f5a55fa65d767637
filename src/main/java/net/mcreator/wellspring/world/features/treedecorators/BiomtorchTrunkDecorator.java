package net.mcreator.wellspring.world.features.treedecorators;

import com.mojang.serialization.MapCodec;

import net.mcreator.wellspring.init.WellspringModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraft.world.level.levelgen.feature.treedecorators.TrunkVineDecorator;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Side tendrils: the Creeping Siftwood Vine placed in the air next to the trunk logs
 * (22% chance per log side), rotated to face the given direction.
 */
@EventBusSubscriber
public class BiomtorchTrunkDecorator extends TrunkVineDecorator {
	/**
	 * MapCodec.unit stores no fields, so every decoded instance is a fresh default decorator and
	 * there is nothing to configure per tree.
	 */
	public static MapCodec<BiomtorchTrunkDecorator> CODEC = MapCodec.unit(BiomtorchTrunkDecorator::new);
	public static TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType<>(CODEC);

	@SubscribeEvent
	public static void registerTreeDecorator(RegisterEvent event) {
		event.register(Registries.TREE_DECORATOR_TYPE, Identifier.parse("wellspring:biomtorch_tree_trunk_decorator"),
				() -> DECORATOR_TYPE);
	}

	@Override
	protected TreeDecoratorType<?> type() {
		return DECORATOR_TYPE;
	}

	@Override
	public void place(Context context) {
		context.logs().forEach(log -> {
			placeSide(context, log, Direction.WEST, Direction.EAST); // sticks out -X, faces +X
			placeSide(context, log, Direction.EAST, Direction.WEST);
			placeSide(context, log, Direction.NORTH, Direction.SOUTH); // sticks out -Z, faces +Z
			placeSide(context, log, Direction.SOUTH, Direction.NORTH);
		});
	}

	// airSide = direction from the trunk to the empty space; vineFacing = the way this
	// vine block points.
	private static void placeSide(Context context, BlockPos trunk, Direction airSide, Direction vineFacing) {
		// Each of the four sides of every log rolls on its own. nextFloat() is in [0, 1), so the
		// side passes 22% of the time.
		if (context.random().nextFloat() >= 0.22f)
			return;
		BlockPos p = trunk.relative(airSide);
		// Only air is replaced, so logs, leaves or vines already there are kept.
		if (context.isAir(p))
			context.setBlock(p, oriented(WellspringModBlocks.SIFTWOODVINE.get().defaultBlockState(), vineFacing));
	}

	/**
	 * Treats the default state as facing NORTH and rotates it to the wanted horizontal facing.
	 * NORTH, and any vertical direction, fall through unchanged.
	 */
	private static BlockState oriented(BlockState state, Direction facing) {
		return switch (facing) {
			case SOUTH -> state.rotate(Rotation.CLOCKWISE_180);
			case EAST -> state.rotate(Rotation.CLOCKWISE_90);
			case WEST -> state.rotate(Rotation.COUNTERCLOCKWISE_90);
			default -> state;
		};
	}
}
