/*
 * Shapes a small, ragged tree crown for world generation and registers its placer type as
 * wellspring:biomtorch_foliage_placer. createFoliage stacks wavy-edged disc layers at and below
 * the attachment point with random interior holes, sometimes adds a narrower third layer and lumps
 * near the rim, then hangs occasional leaf strands. placeLayer is the shared disc routine that
 * addEdgeChunks reuses. The curtain step relies on foliageSetter.isSet, so it hangs strands only
 * under leaves that are already placed. The codec carries no fields, so every instance behaves
 * identically.
 */
package net.mcreator.wellspring.world.features.foliageplacers;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacerType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.registries.RegisterEvent;

@EventBusSubscriber
public class BiomtorchFoliagePlacer extends FoliagePlacer {

	/**
	 * MapCodec.unit stores no data, so decoding always yields a default-constructed placer.
	 */
	public static final MapCodec<BiomtorchFoliagePlacer> CODEC = MapCodec.unit(BiomtorchFoliagePlacer::new);
	public static final FoliagePlacerType<BiomtorchFoliagePlacer> FOLIAGE_PLACER_TYPE = new FoliagePlacerType<>(CODEC);

	public BiomtorchFoliagePlacer() {
		super(ConstantInt.of(2), ConstantInt.of(0));
	}

	@SubscribeEvent
	public static void registerFoliagePlacer(RegisterEvent event) {
		event.register(Registries.FOLIAGE_PLACER_TYPE, Identifier.parse("wellspring:biomtorch_foliage_placer"), () -> FOLIAGE_PLACER_TYPE);
	}

	@Override
	protected FoliagePlacerType<?> type() {
		return FOLIAGE_PLACER_TYPE;
	}

	@Override
	protected void createFoliage(WorldGenLevel level, FoliageSetter foliageSetter, RandomSource random, TreeConfiguration config, int treeHeight, FoliageAttachment attachment, int foliageHeight,
			int leafRadius, int offset) {
		BlockPos origin = attachment.pos();
		// The radius is at least 2; for example, leafRadius 3 gives a top layer of radius 2, the
		// layer below radius 3 and an optional third layer of radius 1.
		int radius = Math.max(2, leafRadius);

		placeLayer(level, foliageSetter, random, config, origin, Math.max(1, radius - 1), 0, 0.20F);
		placeLayer(level, foliageSetter, random, config, origin.below(), radius, 0, 0.18F);
		// In 55% of calls a third, narrower layer is added two blocks below the origin.
		if (random.nextFloat() < 0.55F)
			placeLayer(level, foliageSetter, random, config, origin.below(2), Math.max(1, radius - 2), 0, 0.25F);
		// In 42% of calls, 1 or 2 extra lumps are added near the rim one block below the origin.
		if (random.nextFloat() < 0.42F)
			addEdgeChunks(level, foliageSetter, random, config, origin.below(), radius);
		// This runs last because a strand starts only where a leaf is already set on that level.
		addHangingCurtains(level, foliageSetter, random, config, origin.below(2), radius);
	}

	private void placeLayer(WorldGenLevel level, FoliageSetter foliageSetter, RandomSource random, TreeConfiguration config, BlockPos center, int radius, int y, float holeChance) {
		int r = Math.max(1, radius);
		BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
		for (int dx = -r; dx <= r; dx++) {
			for (int dz = -r; dz <= r; dz++) {
				double distance = Math.sqrt(dx * dx + dz * dz);
				// The outline wobbles by up to ±0.68 around r + 0.25, so for r = 2 the edge lies
				// between 1.57 and 2.93 blocks.
				double edge = r + 0.25 + Math.sin((dx * 1.7 + dz) * 0.9) * 0.38 + Math.cos((dz * 1.3 - dx) * 0.8) * 0.30;
				if (distance > edge)
					continue;
				// Holes appear only strictly inside r - 1, which keeps the rim solid; for r = 1 no
				// cell qualifies.
				boolean inner = distance < r - 1;
				if (inner && random.nextFloat() < holeChance)
					continue;
				pos.setWithOffset(center, dx, y, dz);
				tryPlaceLeaf(level, foliageSetter, random, config, pos);
			}
		}
	}

	private void addEdgeChunks(WorldGenLevel level, FoliageSetter foliageSetter, RandomSource random, TreeConfiguration config, BlockPos center, int radius) {
		int chunks = 1 + random.nextInt(2);
		for (int i = 0; i < chunks; i++) {
			double angle = random.nextDouble() * Math.PI * 2;
			// Each lump is centred max(2, radius - 1) blocks out in a random direction; for
			// example, radius 3 puts it 2 blocks away, and each lump is a layer of radius 1 or 2.
			int distance = Math.max(2, radius - 1);
			int x = center.getX() + (int) Math.round(Math.cos(angle) * distance);
			int z = center.getZ() + (int) Math.round(Math.sin(angle) * distance);
			placeLayer(level, foliageSetter, random, config, new BlockPos(x, center.getY(), z), 1 + random.nextInt(2), 0, 0.22F);
		}
	}

	private void addHangingCurtains(WorldGenLevel level, FoliageSetter foliageSetter, RandomSource random, TreeConfiguration config, BlockPos center, int radius) {
		BlockPos.MutableBlockPos p = new BlockPos.MutableBlockPos();
		for (int dx = -radius; dx <= radius; dx++) {
			for (int dz = -radius; dz <= radius; dz++) {
				double distance = Math.sqrt(dx * dx + dz * dz);
				// Only a ring from radius - 0.7 to radius + 0.6 is considered; for radius 2 that
				// is distances 1.3 to 2.6.
				if (distance < radius - 0.7 || distance > radius + 0.6)
					continue;
				p.setWithOffset(center, dx, 0, dz);
				// A strand needs a leaf already set here and then passes a 5.5% roll.
				if (!foliageSetter.isSet(p) || random.nextFloat() > 0.055F)
					continue;
				// Rzadkie zwisające pasma liści o długości 1–4 bloków, czasem z bocznym liściem.
				int length = 1 + random.nextInt(4);
				for (int i = 1; i <= length; i++) {
					p.setWithOffset(center, dx, -i, dz);
					// The first block hangs with 88% chance and later ones with 74%; a failed roll
					// or a refused tryPlaceLeaf ends the strand.
					float continueChance = i == 1 ? 0.88F : 0.74F;
					if (random.nextFloat() > continueChance || !tryPlaceLeaf(level, foliageSetter, random, config, p))
						break;
					// Side leaves start from the second block down at 7% each, east or west; their
					// result is ignored, so the strand goes on.
					if (i >= 2 && random.nextFloat() < 0.07F) {
						Direction side = random.nextBoolean() ? Direction.EAST : Direction.WEST;
						BlockPos sidePos = p.relative(side);
						tryPlaceLeaf(level, foliageSetter, random, config, sidePos);
					}
				}
			}
		}
	}

	@Override
	public int foliageHeight(RandomSource random, int treeHeight, TreeConfiguration config) {
		return 2;
	}

	@Override
	public int foliageRadius(RandomSource random, int trunkHeight) {
		// The radius is 3 in 35% of calls, otherwise 2.
		return 2 + (random.nextFloat() < 0.35F ? 1 : 0);
	}

	@Override
	protected boolean shouldSkipLocation(RandomSource random, int dx, int y, int dz, int currentRadius, boolean doubleTrunk) {
		double distance = Math.sqrt(dx * dx + dz * dz);
		// Cells beyond radius + 0.3 are skipped; cells inside radius - 1 are dropped 6% of the
		// time, and those in between 11%.
		if (distance > currentRadius + 0.30)
			return true;
		if (distance < currentRadius - 1)
			return random.nextFloat() < 0.06F;
		return random.nextFloat() < 0.11F;
	}

}
