package net.mcreator.wellspring.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Arrays;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.util.valueproviders.IntProviders;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

/**
 * Ichor pool: a lobed basin cut into the ground and filled with fluid. The surface follows
 * the slope of the ground, the depth tapers toward the edge, and the basin gets a floor,
 * a rim on the dry ground around it, up to two islands and optional decoration.
 */
public class IchorPoolFeature extends Feature<IchorPoolFeature.Configuration> {
	/**
	 * Flag 2 sends the change to clients without updating neighbouring blocks, so fluid placed
	 * here does not start flowing at placement time.
	 */
	private static final int SET_FLAG = 2;
	/**
	 * Marks a column with no usable surface. No real block Y can equal Integer.MIN_VALUE.
	 */
	private static final int NONE = Integer.MIN_VALUE;

	public IchorPoolFeature(Codec<Configuration> codec) {
		super(codec);
	}

	@Override
	public boolean place(FeaturePlaceContext<Configuration> context) {
		WorldGenLevel level = context.level();
		RandomSource random = context.random();
		Configuration cfg = context.config();
		BlockPos origin = context.origin();

		// Both bounds are inclusive. An origin outside them places nothing.
		if (origin.getY() < cfg.minY() || origin.getY() > cfg.maxY())
			return false;

		// Walk down through air to the ground; give up on anything else in the way.
		BlockPos.MutableBlockPos down = new BlockPos.MutableBlockPos(origin.getX(), origin.getY(), origin.getZ());
		int drop = 0;
		// The scan stops on the first ground-tag block. Ground must lie within maxFloorScan blocks
		// below the origin and above the world's minimum Y.
		while (drop <= cfg.maxFloorScan() && down.getY() > level.getMinY() && !isGround(level, down, cfg)) {
			if (!level.getBlockState(down).isAir())
				return false;
			down.move(Direction.DOWN);
			drop++;
		}
		if (drop > cfg.maxFloorScan() || down.getY() <= level.getMinY())
			return false;
		int anchorY = down.getY(); // the ground block the scan stopped on

		// Radius is at least 2 and depth at least 1, even though the codec accepts a radius of 1.
		int maxRadius = Math.max(2, cfg.radius().sample(random));
		int maxDepth = Math.max(1, cfg.depth().sample(random));
		// The grid extends two cells past the radius. For example, maxRadius 5 gives half 7 and a
		// 15 by 15 grid of 225 cells. Lobe parts outside the grid are never cut.
		int half = maxRadius + 2;
		int side = half * 2 + 1;

		int[] surface = new int[side * side]; // Y of the column's top ground block
		int[] depthAt = new int[side * side]; // cells cut into the column
		float[] ratio = new float[side * side];
		boolean[] wet = new boolean[side * side];
		Arrays.fill(surface, NONE);

		// The pool is built from lobes (an organic blob) rather than one point-radius.
		int lobeCount = 2 + random.nextInt(2);
		double[] lobeX = new double[lobeCount];
		double[] lobeZ = new double[lobeCount];
		double[] lobeR = new double[lobeCount];
		// Lobe 0 is centred on the origin at full radius. With maxRadius 5, the other lobes sit
		// within ±3 of it and have radii from 2.5 to 4.75.
		for (int i = 0; i < lobeCount; i++) {
			if (i == 0) {
				lobeX[i] = 0;
				lobeZ[i] = 0;
				lobeR[i] = maxRadius;
			} else {
				lobeX[i] = (random.nextDouble() - 0.5) * maxRadius * 1.2;
				lobeZ[i] = (random.nextDouble() - 0.5) * maxRadius * 1.2;
				lobeR[i] = maxRadius * (0.5 + random.nextDouble() * 0.45);
			}
		}

		// Pass 1: shape the basin, column by column. The surface follows the real terrain.
		for (int dx = -half; dx <= half; dx++) {
			for (int dz = -half; dz <= half; dz++) {
				int idx = index(dx, dz, half, side);
				float r = -1;
				for (int i = 0; i < lobeCount; i++) {
					double d = Math.sqrt((dx - lobeX[i]) * (dx - lobeX[i]) + (dz - lobeZ[i]) * (dz - lobeZ[i]));
					// r is 1 at a lobe centre and 0 at its edge, taking the best over all lobes.
					// At distance 2 from a radius-5 lobe, r is 0.6.
					r = Math.max(r, (float) (1.0 - d / lobeR[i]));
				}
				if (r <= 0)
					continue;
				// The jitter can push r to zero or below. Such a cell still counts as inside the
				// pool, with ratio 0 and depth 1.
				r -= random.nextFloat() * 0.22f;

				// With maxStep 2, the column is scanned from anchorY+4 down to anchorY-4.
				int surf = columnSurface(level, cfg, origin.getX() + dx, origin.getZ() + dz, anchorY + cfg.maxStep() + 2,
						anchorY - cfg.maxStep() - 2);
				if (surf == NONE)
					continue;
				// Skipped columns keep surface NONE, so they also get no rim or decoration.
				if (Math.abs(surf - anchorY) > cfg.maxStep())
					continue; // step too large for the basin

				surface[idx] = surf;
				ratio[idx] = Math.max(0, r);
				// With maxDepth 4 and r 0.6, d is round(2.4) = 2. A 25% chance then adds ±1, and
				// the result is clamped to 1..maxDepth.
				int d = Math.round(maxDepth * Math.max(0, r));
				if (random.nextFloat() < 0.25f)
					d += random.nextBoolean() ? 1 : -1;
				depthAt[idx] = Math.max(1, Math.min(maxDepth, d));
				wet[idx] = true;
			}
		}

		// Seal pass: drop shallow cells and any cell without solid ground under its fluid
		// or with a gap in a dry neighbour beside it.
		if (cfg.sealEdges()) {
			// The scan repeats until it drops no cell, so a kept cell is checked again once a
			// neighbour checked after it has been dropped.
			boolean[] before;
			do {
				before = wet.clone();
				for (int dx = -half; dx <= half; dx++) {
					for (int dz = -half; dz <= half; dz++) {
						int idx = index(dx, dz, half, side);
						if (!wet[idx])
							continue;
						// A depth-1 column is only the cleared air cell and holds no fluid.
						if (depthAt[idx] < 2) {
							wet[idx] = false;
							continue;
						}
						int surf = surface[idx];
						// With surf 64 and depth 3, the air cell is 64, fluid sits at 63 and 62,
						// bottom is 62 and the floor is 61.
						int bottom = surf - depthAt[idx] + 1;
						int wx = origin.getX() + dx;
						int wz = origin.getZ() + dz;
						if (!isSolidAt(level, wx, bottom - 1, wz)) {
							wet[idx] = false;
							continue;
						}
						// Cells dropped earlier count as dry for the cells checked after them.
						if (!neighboursSealed(level, wet, surface, depthAt, dx, dz, half, side, origin))
							wet[idx] = false;
					}
				}
			} while (!Arrays.equals(before, wet));
		}

		// Pass 2: clear the top cell of each column and fill the rest with fluid.
		BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
		boolean filled = false;
		for (int dx = -half; dx <= half; dx++) {
			for (int dz = -half; dz <= half; dz++) {
				int idx = index(dx, dz, half, side);
				if (!wet[idx])
					continue;
				int wx = origin.getX() + dx;
				int wz = origin.getZ() + dz;
				int surf = surface[idx];
				int d = depthAt[idx];

				for (int k = 0; k < d; k++) {
					int y = surf - k;
					pos.set(wx, y, wz);
					// The top cell becomes air, so the fluid surface sits one block below the
					// surrounding ground.
					BlockState fill = (k == 0) ? Blocks.AIR.defaultBlockState() : cfg.fluid().getState(level, random, pos);
					if (level.setBlock(pos, fill, SET_FLAG))
						filled = true;
				}

				// Floor under the column, flush to the basin.
				pos.set(wx, surf - d, wz);
				// Only ground-tag blocks are replaced by the floor.
				if (isGround(level, pos, cfg))
					level.setBlock(pos, cfg.floor().getState(level, random, pos), SET_FLAG);

				// Mark the fluid above the floor for post-processing.
				if (d > 1)
					markAboveForPostProcessing(level, new BlockPos(wx, surf - d + 1, wz));
			}
		}

		// If no block was changed, the rim, island and decoration passes do not run.
		if (!filled)
			return false;

		// Pass 3: turn the ground of dry columns next to the basin into rim blocks,
		// from their surface down to the basin's full depth.
		for (int dx = -half; dx <= half; dx++) {
			for (int dz = -half; dz <= half; dz++) {
				int idx = index(dx, dz, half, side);
				if (wet[idx] || surface[idx] == NONE)
					continue;
				if (!touchesBasin(wet, dx, dz, half, side))
					continue;
				int wx = origin.getX() + dx;
				int wz = origin.getZ() + dz;
				int surf = surface[idx];
				// This runs maxDepth + 1 blocks deep, using the pool-wide maxDepth. Only
				// ground-tag blocks are replaced.
				for (int y = surf; y >= surf - maxDepth; y--) {
					pos.set(wx, y, wz);
					if (isGround(level, pos, cfg))
						level.setBlock(pos, cfg.rim().getState(level, random, pos), SET_FLAG);
				}
			}
		}

		// Pass 4: up to two islands of rim blocks in the deep middle, rising from the
		// basin floor to just below or level with the surface.
		int islands = 0;
		for (int dx = -half; dx <= half && islands < 2; dx++) {
			for (int dz = -half; dz <= half && islands < 2; dz++) {
				int idx = index(dx, dz, half, side);
				if (!wet[idx] || depthAt[idx] < 2)
					continue;
				if (ratio[idx] < 0.45f)
					continue;
				// With the default islandChance of 0.30, each candidate cell has a 3.6% chance.
				// The first two hits in scan order win.
				if (random.nextFloat() >= cfg.islandChance() * 0.12f)
					continue;
				int wx = origin.getX() + dx;
				int wz = origin.getZ() + dz;
				int surf = surface[idx];
				int floorY = surf - depthAt[idx];
				// The island starts on the floor block. It tops out at the upper fluid layer, or
				// fills the cleared cell level with the ground.
				int top = surf - 1 + (random.nextBoolean() ? 1 : 0);
				for (int y = floorY; y <= top; y++) {
					pos.set(wx, y, wz);
					level.setBlock(pos, cfg.rim().getState(level, random, pos), SET_FLAG);
				}
				islands++;
			}
		}

		// Pass 5: optional decoration on the dry ground next to the basin.
		BlockStateProvider decoration = cfg.decoration().orElse(null);
		if (decoration != null && cfg.decorationChance() > 0) {
			for (int dx = -half; dx <= half; dx++) {
				for (int dz = -half; dz <= half; dz++) {
					int idx = index(dx, dz, half, side);
					if (wet[idx] || surface[idx] == NONE)
						continue;
					if (!touchesBasin(wet, dx, dz, half, side))
						continue;
					if (random.nextFloat() >= cfg.decorationChance())
						continue;
					int wx = origin.getX() + dx;
					int wz = origin.getZ() + dz;
					int y = surface[idx] + 1; // the cell just above the ground
					pos.set(wx, y, wz);
					// The cell above the surface must be air and rest on a fluid-free block.
					if (level.getBlockState(pos).isAir() && isSolidAt(level, wx, y - 1, wz))
						level.setBlock(pos, decoration.getState(level, random, pos), SET_FLAG);
				}
			}
		}

		return true;
	}

	/** Y of the first ground block scanning down from fromY to toY through air, or NONE. */
	private int columnSurface(WorldGenLevel level, Configuration cfg, int wx, int wz, int fromY, int toY) {
		BlockPos.MutableBlockPos p = new BlockPos.MutableBlockPos(wx, fromY, wz);
		for (int y = fromY; y >= toY; y--) {
			p.setY(y);
			BlockState s = level.getBlockState(p);
			if (isGround(s, cfg))
				return y;
			if (!s.isAir())
				return NONE;
		}
		return NONE;
	}

	/** Every dry neighbour of this cell is solid beside its fluid; false at the grid edge. */
	private boolean neighboursSealed(WorldGenLevel level, boolean[] wet, int[] surface, int[] depthAt, int dx, int dz, int half, int side,
			BlockPos origin) {
		int idx = index(dx, dz, half, side);
		int bottom = surface[idx] - depthAt[idx] + 1;
		for (int i = 0; i < 4; i++) {
			int nx = dx + (i == 0 ? 1 : i == 1 ? -1 : 0);
			int nz = dz + (i == 2 ? 1 : i == 3 ? -1 : 0);
			// A wet cell on the grid edge always fails the check.
			if (nx < -half || nx > half || nz < -half || nz > half)
				return false;
			if (wet[index(nx, nz, half, side)])
				continue;
			// The neighbour must be solid from this cell's fluid bottom up to just below its surface.
			for (int y = bottom; y <= surface[idx] - 1; y++) {
				if (!isSolidAt(level, origin.getX() + nx, y, origin.getZ() + nz))
					return false;
			}
		}
		return true;
	}

	private boolean touchesBasin(boolean[] wet, int dx, int dz, int half, int side) {
		return basinAt(wet, dx + 1, dz, half, side) || basinAt(wet, dx - 1, dz, half, side)
				|| basinAt(wet, dx, dz + 1, half, side) || basinAt(wet, dx, dz - 1, half, side);
	}

	private boolean basinAt(boolean[] wet, int dx, int dz, int half, int side) {
		if (dx < -half || dx > half || dz < -half || dz > half)
			return false;
		return wet[index(dx, dz, half, side)];
	}

	private int index(int dx, int dz, int half, int side) {
		// Grid layout is row-major with dx as the row. With half 7, (-7,-7) maps to 0 and (7,7) to
		// 224.
		return (dx + half) * side + (dz + half);
	}

	/** A real support block: not air and not fluid. Waterlogged stone does not count. */
	private boolean isSolidAt(WorldGenLevel level, int x, int y, int z) {
		BlockPos.MutableBlockPos p = new BlockPos.MutableBlockPos(x, y, z);
		BlockState s = level.getBlockState(p);
		// A waterlogged block has a non-empty fluid state, so it does not count as solid.
		return !s.isAir() && s.getFluidState().isEmpty();
	}

	private boolean isGround(WorldGenLevel level, BlockPos.MutableBlockPos pos, Configuration cfg) {
		return isGround(level.getBlockState(pos), cfg);
	}

	private boolean isGround(BlockState state, Configuration cfg) {
		// The predicate accepts every state, so only tag membership decides.
		return state.is(cfg.ground(), b -> true);
	}

	public record Configuration(BlockStateProvider fluid, BlockStateProvider rim, BlockStateProvider floor,
			Optional<BlockStateProvider> decoration, TagKey<Block> ground, IntProvider radius, IntProvider depth, float islandChance,
			float decorationChance, int maxFloorScan, int maxStep, int minY, int maxY, boolean sealEdges) implements FeatureConfiguration {

		/**
		 * Radius is limited to 1..12 and depth to 1..6. The other fields fall back to the defaults
		 * shown when absent.
		 */
		public static final Codec<Configuration> CODEC = RecordCodecBuilder.create(instance -> instance.group(
				BlockStateProvider.CODEC.fieldOf("fluid").forGetter(Configuration::fluid),
				BlockStateProvider.CODEC.fieldOf("rim").forGetter(Configuration::rim),
				BlockStateProvider.CODEC.fieldOf("floor").forGetter(Configuration::floor),
				BlockStateProvider.CODEC.optionalFieldOf("decoration").forGetter(Configuration::decoration),
				TagKey.codec(Registries.BLOCK).fieldOf("ground").forGetter(Configuration::ground),
				IntProviders.codec(1, 12).fieldOf("radius").forGetter(Configuration::radius),
				IntProviders.codec(1, 6).fieldOf("depth").forGetter(Configuration::depth),
				Codec.FLOAT.optionalFieldOf("island_chance", 0.30f).forGetter(Configuration::islandChance),
				Codec.FLOAT.optionalFieldOf("decoration_chance", 0.10f).forGetter(Configuration::decorationChance),
				Codec.INT.optionalFieldOf("max_floor_scan", 24).forGetter(Configuration::maxFloorScan),
				Codec.INT.optionalFieldOf("max_step", 2).forGetter(Configuration::maxStep),
				Codec.INT.optionalFieldOf("min_y", -64).forGetter(Configuration::minY),
				Codec.INT.optionalFieldOf("max_y", 320).forGetter(Configuration::maxY),
				Codec.BOOL.optionalFieldOf("seal_edges", true).forGetter(Configuration::sealEdges))
			.apply(instance, Configuration::new));
	}
}
