/*
 * Grows the roseate and biomtorch trees with the vanilla TreeFeature on a grass layer and checks
 * their trunks, crowns and vines, then calls the two trunk placers directly over 40 seeds. grow()
 * makes a fresh overworld into the shared level field, so find and at are only valid after it. It
 * lays grass at y 60 and builds a config from the siftowe log and leaves, a dirt provider and one
 * decorator, with the origin one block above the grass.
 */
package net.mcreator.wellspring.worldgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import net.mcreator.wellspring.TestHost;
import net.mcreator.wellspring.init.WellspringModBlocks;
import net.mcreator.wellspring.world.features.foliageplacers.BiomtorchFoliagePlacer;
import net.mcreator.wellspring.world.features.foliageplacers.RoseateFoliagePlacer;
import net.mcreator.wellspring.world.features.treedecorators.BiomtorchTrunkDecorator;
import net.mcreator.wellspring.world.features.treedecorators.HangingVineDecorator;
import net.mcreator.wellspring.world.features.trunkplacers.BiomtorchTrunkPlacer;
import net.mcreator.wellspring.world.features.trunkplacers.RoseateTrunkPlacer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.TreeFeature;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacer;
import org.junit.jupiter.api.Test;

class TreeGenerationTest {
	/**
	 * One block above the grass layer at y 60, so the trunk base stands on grass, which the dirt
	 * provider turns to dirt.
	 */
	private static final BlockPos O = new BlockPos(0, 61, 0);
	private ServerLevel level;

	private static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath("wellspring", path);
	}

	private static Block log() {
		return WellspringModBlocks.DRZEWO_SIFTOWE_LOG.get();
	}

	private void grow(TrunkPlacer trunk, FoliagePlacer foliage, TreeDecorator decorator, long seed) {
		level = TestHost.newServer().overworld();
		TreeConfiguration cfg = new TreeConfiguration(BlockStateProvider.simple(log()), trunk,
				BlockStateProvider.simple(WellspringModBlocks.DRZEWO_SIFTOWE_LEAVES.get()), foliage, BlockStateProvider.simple(Blocks.DIRT), List.of(decorator));
		for (int x = -12; x <= 12; x++)
			for (int z = -12; z <= 12; z++)
				level.setBlock(new BlockPos(x, 60, z), Blocks.GRASS_BLOCK.defaultBlockState(), 2);
		// TreeFeature returns false when no tree is placed, so a failed growth stops the test
		// here.
		assertTrue(new TreeFeature().place(new FeaturePlaceContext<>(level, RandomSource.create(seed), O, cfg)));
	}

	/**
	 * Scans 25 by 25 columns from the grass up to y 90, which holds every tree these tests grow.
	 */
	private List<BlockPos> find(Block block) {
		List<BlockPos> out = new ArrayList<>();
		for (int x = -12; x <= 12; x++)
			for (int z = -12; z <= 12; z++)
				for (int y = 60; y <= 90; y++)
					if (level.getBlockState(new BlockPos(x, y, z)).is(block))
						out.add(new BlockPos(x, y, z));
		return out;
	}

	private Block at(BlockPos p) {
		return level.getBlockState(p).getBlock();
	}

	/**
	 * getValue throws if the state has no horizontal facing, so this is only called on vine
	 * states.
	 */
	private static Direction facing(BlockState s) {
		return s.getValue(BlockStateProperties.HORIZONTAL_FACING);
	}

	@Test
	void roseateTreeGrowsTrunkCrownAndHangingVines() {
		grow(new RoseateTrunkPlacer(), new RoseateFoliagePlacer(), new HangingVineDecorator(), 3);
		// Each registry id must resolve to the same object as the class's static type constant.
		assertSame(RoseateTrunkPlacer.TRUNK_PLACER_TYPE, BuiltInRegistries.TRUNK_PLACER_TYPE.getValue(id("roseate_trunk_placer")));
		assertSame(RoseateFoliagePlacer.FOLIAGE_PLACER_TYPE, BuiltInRegistries.FOLIAGE_PLACER_TYPE.getValue(id("roseate_foliage_placer")));
		assertSame(HangingVineDecorator.DECORATOR_TYPE, BuiltInRegistries.TREE_DECORATOR_TYPE.getValue(id("hanging_vine_decorator")));
		// The roseate base is two by two: origin, +x, +z and +x+z are all logs, each standing on
		// dirt.
		for (BlockPos p : List.of(O, O.offset(1, 0, 0), O.offset(0, 0, 1), O.offset(1, 0, 1)))
			assertTrue(at(p) == log() && at(p.below()) == Blocks.DIRT, "flared base at " + p);
		assertTrue(find(WellspringModBlocks.DRZEWO_SIFTOWE_LEAVES.get()).size() > 80);
		List<BlockPos> vines = find(WellspringModBlocks.SIFTWOODVINE.get());
		assertFalse(vines.isEmpty());
		for (BlockPos p : vines) {
			// A vine with vine above is inside a strand: it must share the strand's facing, and
			// only the strand's top cell is measured.
			if (at(p.above()) == WellspringModBlocks.SIFTWOODVINE.get()) {
				assertEquals(facing(level.getBlockState(p.above())), facing(level.getBlockState(p)), "one facing per strand");
				continue;
			}
			// A strand's top cell hangs from leaves.
			assertTrue(level.getBlockState(p.above()).getBlock() == WellspringModBlocks.DRZEWO_SIFTOWE_LEAVES.get());
			int len = 0;
			while (at(p.below(len)) == WellspringModBlocks.SIFTWOODVINE.get())
				len++;
			// Length counts vines downwards from the top. A strand may be one long only if
			// something solid stops it, so a single vine over air fails, and none may exceed 6.
			assertTrue(len <= 6 && (len >= 2 || !level.getBlockState(p.below(len)).isAir()), "strand length " + len);
		}
	}

	@Test
	void biomtorchTreeGrowsRootsBranchesLeavesAndTrunkVines() {
		grow(new BiomtorchTrunkPlacer(), new BiomtorchFoliagePlacer(), new BiomtorchTrunkDecorator(), 5);
		assertSame(BiomtorchTrunkPlacer.TRUNK_PLACER_TYPE, BuiltInRegistries.TRUNK_PLACER_TYPE.getValue(id("biomtorch_trunk_placer")));
		assertSame(BiomtorchFoliagePlacer.FOLIAGE_PLACER_TYPE, BuiltInRegistries.FOLIAGE_PLACER_TYPE.getValue(id("biomtorch_foliage_placer")));
		assertSame(BiomtorchTrunkDecorator.DECORATOR_TYPE, BuiltInRegistries.TREE_DECORATOR_TYPE.getValue(id("biomtorch_tree_trunk_decorator")));
		// The biomtorch trunk is at least two logs tall and starts on dirt.
		assertTrue(at(O) == log() && at(O.above()) == log() && at(O.below()) == Blocks.DIRT);
		int roots = 0;
		// Looks one and two blocks out on each horizontal side. Each log found must lie along that
		// side's axis: an east root has AXIS x.
		for (Direction d : Direction.Plane.HORIZONTAL)
			for (int n = 1; n <= 2; n++)
				if (at(O.relative(d, n)) == log()) {
					assertEquals(d.getAxis(), level.getBlockState(O.relative(d, n)).getValue(BlockStateProperties.AXIS), "root along its axis");
					roots++;
				}
		assertTrue(roots > 0);
		assertFalse(find(WellspringModBlocks.DRZEWO_SIFTOWE_LEAVES.get()).isEmpty());
		List<BlockPos> vines = find(WellspringModBlocks.SIFTWOODVINE.get());
		assertFalse(vines.isEmpty());
		// Each vine's facing points at a log, so a vine facing north must have a log directly
		// north of it.
		for (BlockPos p : vines)
			assertEquals(log(), at(p.relative(facing(level.getBlockState(p)))), "vine faces the log it hangs on at " + p);
	}

	@Test
	void trunksKeepTheirHeightsWidthsAndBranchEnds() {
		level = TestHost.newServer().overworld();
		// Only the log and dirt providers are set; the placers are called directly, so TreeFeature
		// never reads this config.
		TreeConfiguration cfg = new TreeConfiguration(BlockStateProvider.simple(log()), null, null, null, BlockStateProvider.simple(Blocks.DIRT), List.of());
		// 19 is 1 | 2 | 16: neighbour updates, client updates and no shape updates.
		BiConsumer<BlockPos, BlockState> setter = (p, s) -> level.setBlock(p, s, 19);
		for (int seed = 0; seed < 40; seed++) {
			RandomSource random = RandomSource.create(seed);
			// Trees are spaced 64 blocks apart along x, and the biomtorch one 64 further along z,
			// so no two trunks overlap in one level.
			BlockPos o = new BlockPos(seed * 64, 61, 0);
			TrunkPlacer roseate = new RoseateTrunkPlacer();
			int h = roseate.getTreeHeight(random);
			List<FoliagePlacer.FoliageAttachment> top = roseate.placeTrunk(level, setter, random, h, o, cfg);
			assertEquals(1, top.size());
			// The single attachment is the top log. For example, h 12 from y 61 puts it at 61 + 12
			// - 1 = 72.
			assertTrue(h >= 9 && h <= 21 && top.get(0).pos().getY() == o.getY() + h - 1, "roseate height " + h);
			// The corner at (-1, 0, -1) is a log exactly when the height is 18 or more, which is
			// when the base is three wide.
			assertEquals(h >= 18, at(o.offset(-1, 0, -1)) == log(), "3 wide base from 18 up, h " + h);
			o = o.offset(0, 0, 64);
			TrunkPlacer biomtorch = new BiomtorchTrunkPlacer();
			// Draws from the same random as the roseate trunk, so its height depends on how much
			// that trunk consumed.
			h = biomtorch.getTreeHeight(random);
			List<FoliagePlacer.FoliageAttachment> ends = biomtorch.placeTrunk(level, setter, random, h, o, cfg);
			// Three branches that never fork plus the top give 4 ends; four branches that all fork
			// plus the top give 4 × 2 + 1 = 9.
			assertTrue(h >= 9 && h <= 12 && ends.size() >= 4 && ends.size() <= 9, "3 or 4 branches, each may fork, and the top, h " + h);
			for (FoliagePlacer.FoliageAttachment a : ends)
				assertEquals(log(), at(a.pos()), "branch ends in a log at " + a.pos());
		}
	}
}
