/*
 * Builds a broad crown with a rounded-square outline and hanging curtains, and registers its
 * placer type as wellspring:roseate_foliage_placer. createFoliage takes a crown radius from
 * RoseateTrunkPlacer.crownRadius for the tree height, jitters and clamps it, then stacks four
 * placeSquareLayer calls from two above to one below the attachment point, plus a few small bumps
 * on top. All layers share one edge phase, so their wavy rims line up. addCurtains runs last and
 * hangs strands only beneath leaves already set one block under the attachment point. squareDist
 * is the distance measure behind every outline.
 */
package net.mcreator.wellspring.world.features.foliageplacers;

import com.mojang.serialization.MapCodec;

import net.mcreator.wellspring.world.features.trunkplacers.RoseateTrunkPlacer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;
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
public class RoseateFoliagePlacer extends FoliagePlacer {
	/**
	 * MapCodec.unit stores no data, so decoding always yields a default-constructed placer.
	 */
	public static final MapCodec<RoseateFoliagePlacer> CODEC = MapCodec.unit(RoseateFoliagePlacer::new);
	public static final FoliagePlacerType<RoseateFoliagePlacer> FOLIAGE_PLACER_TYPE = new FoliagePlacerType<>(CODEC);

	public RoseateFoliagePlacer() {
		super(ConstantInt.of(2), ConstantInt.of(0));
	}

	@SubscribeEvent
	public static void registerFoliagePlacer(RegisterEvent event) {
		event.register(Registries.FOLIAGE_PLACER_TYPE, Identifier.parse("wellspring:roseate_foliage_placer"), () -> FOLIAGE_PLACER_TYPE);
	}

	@Override
	protected FoliagePlacerType<?> type() {
		return FOLIAGE_PLACER_TYPE;
	}

	@Override
	protected void createFoliage(WorldGenLevel level, FoliageSetter foliageSetter, RandomSource random, TreeConfiguration config, int treeHeight, FoliageAttachment attachment, int foliageHeight,
			int leafRadius, int offset) {
		BlockPos top = attachment.pos();

		// Promień korony wyznaczany z wysokości drzewa, z losowym odchyleniem o jeden blok,
		// ograniczony do zakresu 4–10.
		int r = RoseateTrunkPlacer.crownRadius(treeHeight);
		// The two rolls are independent, so r ends up one higher 24% of the time, one lower 14% of
		// the time and unchanged 62% of the time.
		if (random.nextFloat() < 0.3F)
			r++;
		if (random.nextFloat() < 0.2F)
			r--;
		r = Mth.clamp(r, 4, 10);

		// Jedna wspólna faza zniekształcenia brzegu dla wszystkich warstw korony.
		double phase = random.nextDouble() * Math.PI * 2.0;
		// For r = 6 the layer radii from top down are 3.4, 5, 6 and 5.6, which domes the top; the
		// bottom layer gets 30% interior holes.
		placeSquareLayer(level, foliageSetter, random, config, top.above(2), r - 2.6, 0.08F, phase);
		placeSquareLayer(level, foliageSetter, random, config, top.above(1), r - 1.0, 0.06F, phase);
		placeSquareLayer(level, foliageSetter, random, config, top, r, 0.05F, phase);
		placeSquareLayer(level, foliageSetter, random, config, top.below(1), r - 0.4, 0.30F, phase);
		// One to three bumps sit three blocks above the attachment point, each offset up to r - 3
		// per axis; r = 6 allows -3 to 3, and each bump has radius 1.4 or 2.4.
		int bumps = 1 + random.nextInt(3);
		int span = Math.max(1, r - 3);
		for (int i = 0; i < bumps; i++) {
			int bx = random.nextInt(2 * span + 1) - span;
			int bz = random.nextInt(2 * span + 1) - span;
			placeSquareLayer(level, foliageSetter, random, config, top.offset(bx, 3, bz), 1.4 + random.nextInt(2), 0.05F, phase);
		}

		// Zasłony: gęste pod obwodem korony, rzadkie pod jej środkiem, o zmiennej długości.
		addCurtains(level, foliageSetter, random, config, top, treeHeight, r);
	}

	/** Odległość w normie sześciennej: kontur to kwadrat o zaokrąglonych rogach. */
	private double squareDist(int dx, int dz) {
		// For dx = dz = 3 this gives cbrt(54) ≈ 3.78 against a Euclidean 4.24, so diagonals reach
		// farther and corners fill out.
		return Math.cbrt(Math.abs((double) dx * dx * dx) + Math.abs((double) dz * dz * dz));
	}

	/** Warstwa liści w kształcie zaokrąglonego kwadratu z falistym brzegiem i losowymi dziurami we wnętrzu. */
	private void placeSquareLayer(WorldGenLevel level, FoliageSetter foliageSetter, RandomSource random, TreeConfiguration config, BlockPos center, double radius, float innerHole, double phase) {
		// The scan reaches one block past the radius so that the edge's outward wobble, at most
		// +0.95, still fits; radius 3.4 scans -5 to 5.
		int ir = (int) Math.ceil(radius + 1.0);
		BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
		for (int dx = -ir; dx <= ir; dx++) {
			for (int dz = -ir; dz <= ir; dz++) {
				double d = squareDist(dx, dz);
				double edge = radius + 0.30 + Math.sin((dx * 1.7 + dz) * 0.9 + phase) * 0.35 + Math.cos((dz * 1.3 - dx) * 0.8 + phase) * 0.30;
				if (d > edge)
					continue;
				// Holes appear only more than two blocks inside the radius, which keeps the outer
				// band solid.
				if (d < radius - 2.0 && random.nextFloat() < innerHole)
					continue;
				pos.setWithOffset(center, dx, 0, dz);
				tryPlaceLeaf(level, foliageSetter, random, config, pos);
			}
		}
	}

	/** Zasłony Roseate: część pod obwodem i cienki, rzadki rdzeń, o zróżnicowanej długości i przerwach. */
	private void addCurtains(WorldGenLevel level, FoliageSetter foliageSetter, RandomSource random, TreeConfiguration config, BlockPos top, int treeHeight, int r) {
		// The longest curtain scales with height: treeHeight 20 gives round(6.4) = 6, and it is
		// never below 3.
		int lMax = Math.max(3, Math.round(0.32F * treeHeight));
		double p1 = random.nextDouble() * Math.PI * 2.0;
		double p2 = random.nextDouble() * Math.PI * 2.0;
		// The scan reaches r + 2, although the chance is zero beyond r + 0.5.
		int ir = r + 2;
		BlockPos.MutableBlockPos p = new BlockPos.MutableBlockPos();
		for (int dx = -ir; dx <= ir; dx++) {
			for (int dz = -ir; dz <= ir; dz++) {
				double d = squareDist(dx, dz);
				boolean outer = d >= r - 1.7 && d <= r + 0.5;
				boolean inner = d < r - 1.7;
				// The band from r - 1.7 to r + 0.5 gets a 70% chance and the interior 5%; for r =
				// 6 the band is 4.3 to 6.5.
				float chance = outer ? 0.70F : inner ? 0.05F : 0.0F;
				if (chance <= 0.0F || random.nextFloat() >= chance)
					continue;
				p.set(top.getX() + dx, top.getY() - 1, top.getZ() + dz);
				// A strand hangs only under a leaf already set on the layer one below the
				// attachment point.
				if (!foliageSetter.isSet(p))
					continue;
				// Długość: plastyczna, z syntetycznego pola zależnego od pozycji oraz szumu.
				double f = 0.5 + 0.34 * Math.sin(dx * 0.80 + dz * 0.40 + p1) + 0.16 * Math.cos(dz * 1.20 - dx * 0.60 + p2) + (random.nextDouble() - 0.5) * 0.30;
				f = Mth.clamp(f, 0.0, 1.0);
				// Outer strands take 1 + round(f * lMax), so f = 0.5 with lMax 6 gives 4; inner
				// strands take 1 to max(1, lMax / 2) blocks, which is 1 to 3 for lMax 6.
				int len = outer ? 1 + (int) Math.round(f * lMax) : 1 + random.nextInt(Math.max(1, lMax / 2));
				for (int i = 1; i <= len; i++) {
					// After the first block each step stops 6% of the time, and a refused leaf
					// also ends the strand.
					if (i > 1 && random.nextFloat() > 0.94F)
						break;
					p.set(top.getX() + dx, top.getY() - 1 - i, top.getZ() + dz);
					if (!tryPlaceLeaf(level, foliageSetter, random, config, p))
						break;
				}
			}
		}
	}

	@Override
	public int foliageHeight(RandomSource random, int treeHeight, TreeConfiguration config) {
		return 4;
	}

	@Override
	public int foliageRadius(RandomSource random, int trunkHeight) {
		// createFoliage sizes the crown from treeHeight through crownRadius, not from leafRadius.
		return 4;
	}

	@Override
	protected boolean shouldSkipLocation(RandomSource random, int dx, int y, int dz, int currentRadius, boolean doubleTrunk) {
		return false; // kształt rzeźbi createFoliage (kwadrat), parametry metody nieużywane
	}
}
