/*
 * Tests that the ichor_pool feature cuts a pool into a stone slab, fills it, rims and decorates
 * it, and places nothing when its conditions fail. Each test first calls ground() or holed(),
 * which builds a fresh overworld into the shared level field. The fill, at, find and snapshot
 * helpers all read or write that field, so they are only valid after one of those calls. cfg fixes
 * the block providers and varies only the islands value, radius, scan depth, Y bounds and seal
 * flag, and place runs the registered feature with a fixed seed.
 */
package net.mcreator.wellspring.worldgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.mcreator.wellspring.TestHost;
import net.mcreator.wellspring.init.WellspringModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import org.junit.jupiter.api.Test;

class IchorPoolFeatureTest {
	/**
	 * ground() binds this tag to stone alone, so the chiseled deepslate and dirt used below do not
	 * count as ground.
	 */
	private static final TagKey<Block> GROUND = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("wellspring", "test_pool_ground"));
	/**
	 * The origin is four blocks above a slab topped at 60, so a scan of 4 reaches the slab top (64
	 * - 4 = 60) and a scan of 3 stops at 61, which is air.
	 */
	private static final BlockPos O = new BlockPos(0, 64, 0);
	private ServerLevel level;

	/**
	 * Replaces level with a new server's overworld, so blocks set by an earlier test or an earlier
	 * call never carry over.
	 */
	private ServerLevel ground(int top) {
		level = TestHost.newServer().overworld();
		BuiltInRegistries.BLOCK.bindTag(GROUND, List.of(Blocks.STONE));
		fill(-16, 16, -16, 16, 50, top, Blocks.STONE);
		return level;
	}

	/**
	 * All bounds are inclusive; flag 2 updates clients without neighbour block updates.
	 */
	private void fill(int x0, int x1, int z0, int z1, int y0, int y1, Block block) {
		for (int x = x0; x <= x1; x++)
			for (int z = z0; z <= z1; z++)
				for (int y = y0; y <= y1; y++)
					level.setBlock(new BlockPos(x, y, z), block.defaultBlockState(), 2);
	}

	private static IchorPoolFeature.Configuration cfg(float islands, int radius, int scan, int minY, int maxY, boolean seal) {
		return new IchorPoolFeature.Configuration(BlockStateProvider.simple(WellspringModBlocks.ICHOR.get()), BlockStateProvider.simple(Blocks.OBSIDIAN),
				BlockStateProvider.simple(Blocks.DIRT), Optional.of(BlockStateProvider.simple(Blocks.GRASS_BLOCK)), GROUND, ConstantInt.of(radius), ConstantInt.of(3),
				islands, 1f, scan, 2, minY, maxY, seal);
	}

	/**
	 * Checks that the id resolves to the same object as WellspringModFeatures.ICHOR_POOL, then
	 * places it with seed 7, so every run draws the same random choices.
	 */
	@SuppressWarnings("unchecked")
	private boolean place(BlockPos origin, IchorPoolFeature.Configuration cfg) {
		Feature<IchorPoolFeature.Configuration> feature = (Feature<IchorPoolFeature.Configuration>) BuiltInRegistries.FEATURE
				.getValue(Identifier.fromNamespaceAndPath("wellspring", "ichor_pool"));
		assertSame(WellspringModFeatures.ICHOR_POOL, feature);
		return feature.place(new FeaturePlaceContext<>(level, RandomSource.create(7), origin, cfg));
	}

	private Block at(int x, int y, int z) {
		return level.getBlockState(new BlockPos(x, y, z)).getBlock();
	}

	/**
	 * Covers the whole stone box and up to y 70, above any tested origin.
	 */
	private List<BlockPos> find(Block block) {
		List<BlockPos> out = new ArrayList<>();
		for (int x = -16; x <= 16; x++)
			for (int z = -16; z <= 16; z++)
				for (int y = 50; y <= 70; y++)
					if (at(x, y, z) == block)
						out.add(new BlockPos(x, y, z));
		return out;
	}

	/**
	 * Uses the same loop order as find, so two snapshots of an unchanged box compare equal element
	 * by element.
	 */
	private List<BlockState> snapshot() {
		List<BlockState> out = new ArrayList<>();
		for (int x = -16; x <= 16; x++)
			for (int z = -16; z <= 16; z++)
				for (int y = 50; y <= 70; y++)
					out.add(level.getBlockState(new BlockPos(x, y, z)));
		return out;
	}

	@Test
	void poolIsCutFilledRimmedAndDecorated() {
		ground(60);
		assertTrue(place(O, cfg(0.3f, 5, 24, -64, 320, true)));
		Block ichor = WellspringModBlocks.ICHOR.get();
		List<BlockPos> fluid = find(ichor);
		assertFalse(fluid.isEmpty());
		for (BlockPos p : fluid) {
			// With the top at 60, the highest fluid is at 59, one below the untouched surface.
			assertTrue(p.getY() < 60, "fluid stays below the ground");
			Block under = level.getBlockState(p.below()).getBlock();
			assertTrue(under == ichor || under == Blocks.DIRT || under == Blocks.OBSIDIAN, "floor under " + p);
			// A top fluid cell must have air above it, and none of that air may sit beside stone:
			// the rim has replaced it.
			if (p.getY() == 59) {
				assertTrue(at(p.getX(), 60, p.getZ()) == Blocks.AIR, "air top cell");
				for (Direction d : Direction.Plane.HORIZONTAL)
					assertNotEquals(Blocks.STONE, level.getBlockState(p.above().relative(d)).getBlock(), "rim beside " + p);
			}
		}
		List<BlockPos> decor = find(Blocks.GRASS_BLOCK);
		assertFalse(decor.isEmpty());
		for (BlockPos p : decor)
			assertEquals(Blocks.OBSIDIAN, level.getBlockState(p.below()).getBlock());
	}

	@Test
	void placesNothingOutsideRangeWithoutGroundOrWhenBlocked() {
		ground(60);
		List<BlockState> before = snapshot();
		// minY 65 lies above the origin's 64, and maxY 63 on the next line lies below it.
		assertFalse(place(O, cfg(0.3f, 5, 24, 65, 320, true)));
		assertFalse(place(O, cfg(0.3f, 5, 24, -64, 63, true)));
		// A scan of 3 ends at y 61 without finding ground.
		assertFalse(place(O, cfg(0.3f, 5, 3, -64, 320, true)));
		// Dirt at y 62 sits between the origin and the ground and is not in the ground tag, so it
		// blocks placement.
		level.setBlock(O.below(2), Blocks.DIRT.defaultBlockState(), 2);
		assertFalse(place(O, cfg(0.3f, 5, 24, -64, 320, true)));
		// Clears the dirt so that the snapshot comparison only shows changes made by the failed
		// placements.
		level.setBlock(O.below(2), Blocks.AIR.defaultBlockState(), 2);
		assertEquals(before, snapshot());
		// Both Y bounds include the origin's own Y, and the scan reaches exactly max_floor_scan down.
		assertTrue(place(O, cfg(0.3f, 5, 4, 64, 64, true)));
	}

	@Test
	void basinFollowsSmallStepsButNotTallOnes() {
		ground(60);
		// Raises x 1 and up by one block to 61, and x -3 and down by three blocks to 63, giving a
		// small step and a tall one.
		fill(1, 16, -16, 16, 61, 61, Blocks.STONE);
		fill(-16, -3, -16, 16, 61, 63, Blocks.STONE);
		assertTrue(place(O, cfg(0.3f, 5, 24, -64, 320, true)));
		List<BlockPos> fluid = find(WellspringModBlocks.ICHOR.get());
		assertTrue(fluid.stream().anyMatch(p -> p.getX() >= 1 && p.getY() == 60), "fluid one higher on the step");
		assertTrue(fluid.stream().allMatch(p -> p.getX() > -3), "none in the tall ground");
		for (int x = -16; x <= -3; x++)
			for (int z = -16; z <= 16; z++)
				assertEquals(Blocks.STONE, at(x, 63, z));
	}

	@Test
	void fluidBesideACellDroppedLaterIsDroppedToo() {
		// East of x 0 the ground is a crust over a cave, so those cells have no floor.
		ground(60);
		// islands is 0 here, so no obsidian islands stand in for the missing floor.
		fill(1, 16, -16, 16, 50, 59, Blocks.AIR);
		assertTrue(place(O, cfg(0f, 5, 24, -64, 320, true)));
		// No fluid cell may have an air neighbour on any horizontal side.
		for (BlockPos p : find(WellspringModBlocks.ICHOR.get()))
			for (Direction d : Direction.Plane.HORIZONTAL)
				assertFalse(level.getBlockState(p.relative(d)).isAir(), "open beside " + p);
	}

	/**
	 * Below y 59 the ground becomes chiseled deepslate, which is not in the tag, and a strip at x
	 * -5..-3, z -5..5, y 58 is opened into air under the floor.
	 */
	private void holed() {
		ground(60);
		fill(-16, 16, -16, 16, 50, 58, Blocks.CHISELED_DEEPSLATE);
		fill(-5, -3, -5, 5, 58, 58, Blocks.AIR);
	}

	@Test
	void sealingKeepsFluidOffHolesAndIslandsStopAtTwo() {
		holed();
		// With seal false, at least one fluid cell rests directly on the open strip.
		assertTrue(place(O, cfg(0f, 5, 24, -64, 320, false)));
		assertTrue(find(WellspringModBlocks.ICHOR.get()).stream().anyMatch(p -> at(p.getX(), p.getY() - 1, p.getZ()) == Blocks.AIR));
		holed();
		// islands 1 and radius 10 give the most island chances, yet the count below must still be
		// exactly two.
		assertTrue(place(O, cfg(1f, 10, 24, -64, 320, true)));
		for (BlockPos p : find(WellspringModBlocks.ICHOR.get()))
			assertTrue(at(p.getX(), p.getY() - 1, p.getZ()) != Blocks.AIR, "sealed over " + p);
		// Rim only turns ground-tag stone (59, 60); islands rise from the floor, so only they reach 58.
		assertEquals(2, find(Blocks.OBSIDIAN).stream().filter(p -> p.getY() == 58).count());
	}
}
