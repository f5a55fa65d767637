/*
 * Builds a thick tapering trunk with slight drift, then near-horizontal limbs radiating from just
 * below the top. The trunk is 3x3 or 2x2 at the base, narrows through the middle, and ends as a
 * single log. footprint supplies the cell offsets for each trunk width, and crownRadius scales the
 * limb count and length with height. Only one foliage attachment is returned, at the trunk's top
 * center.
 */
package net.mcreator.wellspring.world.features.trunkplacers;

import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacerType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.registries.RegisterEvent;

/** Thick wide-spreading trunk with big horizontal limbs — classic oak build. */
@EventBusSubscriber
public class RoseateTrunkPlacer extends TrunkPlacer {
	public static final MapCodec<RoseateTrunkPlacer> CODEC = MapCodec.unit(RoseateTrunkPlacer::new);
	public static final TrunkPlacerType<RoseateTrunkPlacer> TRUNK_PLACER_TYPE = new TrunkPlacerType<>(CODEC);

	public RoseateTrunkPlacer() {
		// Base height 9 plus random additions of up to 7 and up to 5 gives heights from 9 to 21.
		super(9, 7, 5);
	}

	@SubscribeEvent
	public static void registerTrunkPlacer(RegisterEvent event) {
		event.register(Registries.TRUNK_PLACER_TYPE, Identifier.parse("wellspring:roseate_trunk_placer"), () -> TRUNK_PLACER_TYPE);
	}

	@Override
	protected TrunkPlacerType<?> type() {
		return TRUNK_PLACER_TYPE;
	}

	/** Crown half-span for a given tree height. */
	public static int crownRadius(int treeHeight) {
		// For example, h=12 gives 12*0.34+1.5 = 5.58, which rounds to 6; h=21 gives 8.64, which
		// rounds to 9; the result is clamped to the range 4–9.
		return Mth.clamp(Math.round(treeHeight * 0.34f + 1.5f), 4, 9);
	}

	/**
	 * Offsets are relative to the trunk center. The 3x3 shape is centered, while the 2x2 shape
	 * extends toward +X and +Z.
	 */
	private static int[][] footprint(int w) {
		if (w >= 3)
			return new int[][]{{-1, -1}, {0, -1}, {1, -1}, {-1, 0}, {0, 0}, {1, 0}, {-1, 1}, {0, 1}, {1, 1}};
		if (w == 2)
			return new int[][]{{0, 0}, {1, 0}, {0, 1}, {1, 1}};
		return new int[][]{{0, 0}};
	}

	@Override
	public List<FoliagePlacer.FoliageAttachment> placeTrunk(WorldGenLevel level, BiConsumer<BlockPos, BlockState> trunkSetter,
			RandomSource random, int freeTreeHeight, BlockPos pos, TreeConfiguration config) {
		List<FoliagePlacer.FoliageAttachment> nodes = new ArrayList<>();
		int h = freeTreeHeight;
		// For h=18, the base is 3 wide, flare is round(3.6) = 4 and midTop is round(9.9) = 10.
		// Levels 0–3 are 3x3, levels 4–9 are 2x2, and the rest are 1x1. For h=12, flare is 2 and
		// midTop is 0, so levels 0–1 are 2x2 and the rest are single logs.
		int baseW = h >= 18 ? 3 : 2;
		int flare = Math.max(2, Math.round(h * 0.20f));
		int midTop = h >= 13 ? Math.round(h * 0.55f) : 0;

		for (int[] o : footprint(baseW))
			placeBelowTrunkBlock(level, trunkSetter, random, pos.offset(o[0], -1, o[1]), config);

		int offX = 0, offZ = 0;
		List<BlockPos> path = new ArrayList<>(h);
		BlockPos.MutableBlockPos mp = new BlockPos.MutableBlockPos();
		for (int i = 0; i < h; i++) {
			// Drift begins above level 3 with a 12% chance per axis, clamped so the trunk stays
			// within one block of the base.
			if (i > 3 && random.nextFloat() < 0.12f)
				offX = Mth.clamp(offX + random.nextInt(3) - 1, -1, 1);
			if (i > 3 && random.nextFloat() < 0.12f)
				offZ = Mth.clamp(offZ + random.nextInt(3) - 1, -1, 1);
			BlockPos center = pos.offset(offX, i, offZ);
			int w = i < flare ? baseW : (i < midTop ? 2 : 1);
			for (int[] o : footprint(w)) {
				mp.set(center.getX() + o[0], center.getY(), center.getZ() + o[1]);
				placeLogIfFree(level, trunkSetter, random, mp, config);
			}
			path.add(center);
		}

		// Big horizontal limbs radiating near the top.
		int crown = crownRadius(h);
		// Crown reaches 7 from h=15 upward, since 0.34*15+1.5 = 6.6, giving 6 limbs; shorter trees
		// get 4.
		int limbs = 4 + (crown >= 7 ? 2 : 0);
		for (int i = 0; i < limbs; i++) {
			double a = Math.toRadians(i * 360.0 / limbs + random.nextInt(37) - 18);
			int len = Math.max(2, Math.round(crown * 0.5f) + random.nextInt(2));
			// Limbs start at the trunk center two or three blocks below the top.
			BlockPos start = path.get(Math.max(0, h - 2 - random.nextInt(2)));
			for (int k = 1; k <= len; k++) {
				int x = start.getX() + (int) Math.round(Math.cos(a) * k);
				int z = start.getZ() + (int) Math.round(Math.sin(a) * k);
				// The integer division raises a limb by one block every three steps: steps 1 and 2
				// stay level, and step 3 is one higher.
				mp.set(x, start.getY() + k / 3, z);
				placeLogIfFree(level, trunkSetter, random, mp, config);
			}
		}

		nodes.add(new FoliagePlacer.FoliageAttachment(path.get(path.size() - 1), 0, false));
		return nodes;
	}
}
