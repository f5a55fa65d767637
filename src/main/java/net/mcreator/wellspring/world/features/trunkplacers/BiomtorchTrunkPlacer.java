/*
 * Builds a single-log trunk that can drift at most one block sideways. It adds two or three short
 * log roots at ground level, then grows three or four branches from the upper trunk. placeTrunk
 * places the column and records each log position, then calls placeBranch from some of those
 * positions. placeBranch may recurse once to add a fork. The returned foliage attachments are one
 * per branch end, one per fork end, and one at the trunk top.
 */
package net.mcreator.wellspring.world.features.trunkplacers;

import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import net.mcreator.wellspring.init.WellspringModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacerType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * 1x1 log column with slight sway, a few short root nubs at the base and
 * 3-4 side branches near the top, each of which may fork.
 */
@EventBusSubscriber
public class BiomtorchTrunkPlacer extends TrunkPlacer {
	public static final MapCodec<BiomtorchTrunkPlacer> CODEC = MapCodec.unit(BiomtorchTrunkPlacer::new);
	public static final TrunkPlacerType<BiomtorchTrunkPlacer> TRUNK_PLACER_TYPE = new TrunkPlacerType<>(CODEC);

	public BiomtorchTrunkPlacer() {
		// Base height is 9, and TrunkPlacer adds random amounts of up to 2 and up to 1, so
		// freeTreeHeight ranges from 9 to 12.
		super(9, 2, 1);
	}

	@SubscribeEvent
	public static void registerTrunkPlacer(RegisterEvent event) {
		event.register(Registries.TRUNK_PLACER_TYPE, Identifier.parse("wellspring:biomtorch_trunk_placer"),
				() -> TRUNK_PLACER_TYPE);
	}

	@Override
	protected TrunkPlacerType<?> type() {
		return TRUNK_PLACER_TYPE;
	}

	@Override
	public List<FoliagePlacer.FoliageAttachment> placeTrunk(WorldGenLevel level, BiConsumer<BlockPos, BlockState> trunkSetter,
			RandomSource random, int freeTreeHeight, BlockPos pos, TreeConfiguration config) {
		List<FoliagePlacer.FoliageAttachment> nodes = new ArrayList<>();
		BlockPos.MutableBlockPos mutableBlockPos = pos.mutable();
		this.placeBelowTrunkBlock(level, trunkSetter, random, mutableBlockPos.below(), config);

		// Sparse small root nubs at the base —
		// short log sticks at the bottom (a few random directions,
		// placed only where the block can be replaced).
		for (int r = 0; r < 2 + random.nextInt(2); r++) {
			// The loop bound calls nextInt again on every check. Indices 0 and 1 always run, index
			// 2 runs half the time, and index 3 can never pass, so the count is 2 or 3. Directions
			// can repeat, so roots may overlap.
			Direction dir = Direction.Plane.HORIZONTAL.getRandomDirection(random);
			int len = 1 + random.nextInt(2);
			// The root starts at the trunk base, so its first move puts a log beside the trunk at
			// ground level.
			BlockPos.MutableBlockPos rootPos = new BlockPos.MutableBlockPos(pos.getX(), pos.getY(), pos.getZ());
			for (int step = 0; step < len; step++) {
				rootPos.move(dir);
				// A blocked step uses continue rather than break, so the next step farther out can
				// still place a log, leaving a gap in that root.
				if (!level.getBlockState(rootPos).canBeReplaced())
					continue;
				BlockState rootState = WellspringModBlocks.DRZEWO_SIFTOWE_LOG.get().defaultBlockState();
				// The root log's axis is set to match the root's direction, so it lies
				// horizontally along it.
				if (rootState.hasProperty(BlockStateProperties.AXIS))
					rootState = rootState.setValue(BlockStateProperties.AXIS, dir.getAxis());
				trunkSetter.accept(rootPos.immutable(), rootState);
			}
		}

		// Straight trunk (1x1) with optional mild natural drift on the stem.
		int offX = 0, offZ = 0;
		List<BlockPos> trunkPositions = new ArrayList<>(freeTreeHeight);
		for (int i = 0; i < freeTreeHeight; i++) {
			// Drift starts at the third log, so the bottom two always sit directly on the base.
			// Each axis independently has an 18% chance per level to shift by -1, 0 or +1, clamped
			// so the column stays inside the 3x3 area around the base.
			if (i > 1 && random.nextFloat() < 0.18f)
				offX = Mth.clamp(offX + random.nextInt(3) - 1, -1, 1);
			if (i > 1 && random.nextFloat() < 0.18f)
				offZ = Mth.clamp(offZ + random.nextInt(3) - 1, -1, 1);
			mutableBlockPos.set(pos.getX() + offX, pos.getY() + i, pos.getZ() + offZ);
			this.placeLog(level, trunkSetter, random, mutableBlockPos, config);
			// These recorded positions include the drift, so branches and the top attachment
			// connect to the logs actually placed.
			trunkPositions.add(mutableBlockPos.immutable());
		}

		// Give the tree 3-4 side branches.

		int branchCount = 3 + (random.nextFloat() < 0.28f ? 1 : 0);
		// For a height of 12, the minimum is max(6, 5) = 6, so branch starts fall on trunk indices
		// 6 to 11.
		int branchMinY = Math.max(6, freeTreeHeight - 7);
		for (int i = 0; i < branchCount; i++) {
			// When freeTreeHeight is 6 or less, Math.max keeps nextInt's bound positive. The
			// resulting index of 6 is then clamped to the last trunk log on the following line.
			int idx = branchMinY + random.nextInt(Math.max(1, freeTreeHeight - branchMinY));
			BlockPos branchStart = trunkPositions.get(Math.min(idx, trunkPositions.size() - 1));
			// Branches are spread evenly around the trunk with ±22° jitter. For example, with 4
			// branches, the second one aims at 90° plus or minus up to 22°.
			int angle = i * 360 / branchCount + random.nextInt(45) - 22;
			int branchLen = 3 + random.nextInt(2);
			boolean upward = random.nextFloat() < 0.58f;
			nodes.addAll(placeBranch(level, trunkSetter, random, config, branchStart, angle, branchLen, upward, true));
		}
		nodes.add(new FoliagePlacer.FoliageAttachment(trunkPositions.get(trunkPositions.size() - 1), 0, false));
		return nodes;
	}

	/**
	 * Each log's position is measured from `start` along the current heading at distance i+1,
	 * rather than stepped from the previous log. A 30% chance per step turns the heading by up to
	 * ±0.12 radians.
	 */
	private List<FoliagePlacer.FoliageAttachment> placeBranch(WorldGenLevel level, BiConsumer<BlockPos, BlockState> trunkSetter,
			RandomSource random, TreeConfiguration config, BlockPos start, int angleDeg, int len, boolean upward,
			boolean allowFork) {
		List<FoliagePlacer.FoliageAttachment> out = new ArrayList<>();
		BlockPos.MutableBlockPos p = start.mutable();
		double rad = Math.toRadians(angleDeg);
		double dx = Math.cos(rad), dz = Math.sin(rad);

		for (int i = 0; i < len; i++) {
			if (random.nextFloat() < 0.30f) {
				rad += (random.nextFloat() - 0.5f) * 0.24d;
				dx = Math.cos(rad);
				dz = Math.sin(rad);
			}
			int nx = start.getX() + (int) Math.round(dx * (i + 1));
			int nz = start.getZ() + (int) Math.round(dz * (i + 1));
			// An upward branch rises 0.2 per step: for four steps the offsets round to 0, 0, 1, 1.
			// A flat branch at 0.05 per step rounds to 0 for any length up to 9, so the lengths
			// used here stay level.
			int ny = start.getY() + (upward ? (int) Math.round((i + 1) * 0.20d) : (int) Math.round((i + 1) * 0.05d));
			p.set(nx, ny, nz);
			placeLogIfFree(level, trunkSetter, random, p, config);
			// The first two steps may get an extra log to the east or north, which thickens the
			// branch near the trunk.
			if (i < 2 && random.nextFloat() < 0.75f) {
				Direction dir = random.nextBoolean() ? Direction.EAST : Direction.NORTH;
				BlockPos.MutableBlockPos side = new BlockPos.MutableBlockPos(p.getX(), p.getY(), p.getZ());
				side.move(dir);
				placeLogIfFree(level, trunkSetter, random, side, config);
			}
		}
		// The loop always runs, since branch lengths are 3–4 and fork lengths 2–3, so `end` is the
		// last log placed.
		BlockPos end = p.immutable();
		out.add(new FoliagePlacer.FoliageAttachment(end, 0, false));

		// Only branches of length 4 can fork. The fork is always upward, turned 42° either way,
		// and 2 or 3 long. Because it is called with allowFork false, nesting stops at one level.
		if (allowFork && len >= 4 && random.nextFloat() < 0.42f) {
			int a = angleDeg + (random.nextBoolean() ? 42 : -42);
			out.addAll(placeBranch(level, trunkSetter, random, config, end, a, 2 + random.nextInt(2), true, false));
		}
		return out;
	}
}
