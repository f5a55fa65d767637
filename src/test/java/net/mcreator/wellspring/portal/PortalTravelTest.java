/*
 * Drives travel between the overworld and the Sift dimension by placing single Sift portal blocks
 * and calling their entityInside directly, then checks where the traveller lands and what gets
 * built. When no Sift portal is near, the first trip builds a template portal 22 blocks along its
 * axis and 8 high, and its lowest first block is the arrival point. Later trips reuse the closest
 * existing portal within 16 blocks going in, or within 128 coming back. Each test starts its own
 * server from TestHost, so no portals carry over between tests.
 */
package net.mcreator.wellspring.portal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.wellspring.TestHost;
import net.mcreator.wellspring.init.WellspringModBlocks;
import net.mcreator.wellspring.souls.SoulsEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.NetherPortalBlock;
import org.junit.jupiter.api.Test;

class PortalTravelTest {
	private static void portal(ServerLevel level, BlockPos p, Direction.Axis axis) {
		// Flags 18 are UPDATE_CLIENTS plus UPDATE_KNOWN_SHAPE, so neighbouring blocks are not
		// asked to update their shapes around this frameless portal block.
		level.setBlock(p, WellspringModBlocks.THESIFT_PORTAL.get().defaultBlockState().setValue(NetherPortalBlock.AXIS, axis), 18);
	}

	/** An entity stands in the portal block at p; answers where it ends up. */
	private static ServerPlayer enter(ServerLevel level, BlockPos p) {
		ServerPlayer e = new ServerPlayer(level, "traveller");
		e.setPos(p.getX() + 0.5, p.getY(), p.getZ() + 0.5);
		level.addFreshEntity(e);
		// entityInside is called directly instead of waiting for a tick; callers read the player's
		// level and position right after, so the move must finish within this call.
		level.getBlockState(p).entityInside(level, p, e);
		return e;
	}

	private static Direction.Axis axisAt(ServerLevel level, BlockPos p) {
		return level.getBlockState(p).getValue(NetherPortalBlock.AXIS);
	}

	@Test
	void portalLeadsToTheSiftAndBack() {
		MinecraftServer server = TestHost.newServer();
		ServerLevel overworld = server.overworld(), sift = server.getLevel(SoulsEvents.SIFT);
		BlockPos p = new BlockPos(100, 70, 100);
		portal(overworld, p, Direction.Axis.Z);
		ServerPlayer e = enter(overworld, p);
		assertSame(sift, e.level());
		// Arrival at (100, 56, 89) puts the built portal 11 blocks back along z and 14 below the
		// overworld portal at (100, 70, 100); the loops below check its whole face, z 89 to 110
		// and y 56 to 63.
		assertEquals(new BlockPos(100, 56, 89), e.blockPosition());
		for (int z = 89; z <= 110; z++)
			for (int y = 56; y <= 63; y++)
				assertEquals(Direction.Axis.Z, axisAt(sift, new BlockPos(100, y, z)));
		// 22 columns times 8 rows gives the 176 portal POIs counted within 16 of p.
		assertEquals(176, sift.getPoiManager().getInSquare(t -> true, p, 16, PoiManager.Occupancy.ANY).count());

		// (100, 60, 100) is a middle block of the built face, and the return trip finds the
		// original portal at p.
		ServerPlayer back = enter(sift, new BlockPos(100, 60, 100));
		assertSame(overworld, back.level());
		assertEquals(p, back.blockPosition());
	}

	@Test
	void arrivalFindsTheClosestPortalInReachOrBuildsOne() {
		MinecraftServer server = TestHost.newServer();
		ServerLevel overworld = server.overworld(), sift = server.getLevel(SoulsEvents.SIFT);
		Block stone = Blocks.STONE, sculk = WellspringModBlocks.CZERWONYSCULK.get();
		for (int x : new int[]{100, 108, 120})
			portal(overworld, new BlockPos(x, 70, 100), Direction.Axis.Z);
		// This first trip, from x 100, builds the Sift portal that the next trip, from x 108,
		// reuses.
		enter(overworld, new BlockPos(100, 70, 100));
		// Within 16 of the Sift portal: arrives in it.
		assertEquals(new BlockPos(100, 63, 100), enter(overworld, new BlockPos(108, 70, 100)).blockPosition());

		// Beyond 16: a new portal; beside its middle column stone goes, and sculk on the template's base gets a foundation.
		sift.setBlock(new BlockPos(121, 60, 95), stone.defaultBlockState(), 2);
		// The stone five blocks below the sculk at (119, 50, 81) bounds that foundation; the sculk
		// at x 121 has nothing beneath it, and the stone at (119, 50, 83) is not sculk, so it gets
		// no foundation.
		sift.setBlock(new BlockPos(119, 50, 81), sculk.defaultBlockState(), 2);
		sift.setBlock(new BlockPos(119, 45, 81), stone.defaultBlockState(), 2);
		sift.setBlock(new BlockPos(121, 50, 81), sculk.defaultBlockState(), 2);
		sift.setBlock(new BlockPos(119, 50, 83), stone.defaultBlockState(), 2);
		// From x 120 the Sift portal at x 100 is 20 away, past 16, so a new one is built with the
		// same offsets as the first.
		assertEquals(new BlockPos(120, 56, 89), enter(overworld, new BlockPos(120, 70, 100)).blockPosition());
		assertTrue(sift.getBlockState(new BlockPos(121, 60, 95)).isAir());
		// The foundation under (119, 50, 81) fills y 49 down to 46, with CLEARSCULK at 48 and the
		// other sculk at 49, 47 and 46, and it stops on the stone at 45.
		assertSame(WellspringModBlocks.CLEARSCULK.get(), sift.getBlockState(new BlockPos(119, 48, 81)).getBlock());
		for (int y : new int[]{49, 47, 46})
			assertSame(sculk, sift.getBlockState(new BlockPos(119, y, 81)).getBlock());
		// With no stone beneath, the foundation under (121, 50, 81) runs from y 49 down to 22,
		// which is 28 blocks, and leaves air at 21.
		assertTrue(sift.getBlockState(new BlockPos(121, 22, 81)).is(sculk) && sift.getBlockState(new BlockPos(121, 21, 81)).isAir());
		assertTrue(sift.getBlockState(new BlockPos(119, 49, 83)).isAir());

		// Coming back reaches 128 blocks; past that a portal is built in the overworld.
		portal(sift, new BlockPos(200, 70, 100), Direction.Axis.Z);
		// The Sift portal at x 200 is 80 from the overworld portal at x 120, within 128, so the
		// traveller comes out there.
		assertEquals(new BlockPos(120, 70, 100), enter(sift, new BlockPos(200, 70, 100)).blockPosition());
		portal(sift, new BlockPos(400, 70, 100), Direction.Axis.Z);
		// From x 400 the closest overworld portal, at x 120, is 280 away, so a portal is built in
		// the overworld with the same offsets as in the Sift.
		assertEquals(new BlockPos(400, 56, 89), enter(sift, new BlockPos(400, 70, 100)).blockPosition());

		// On axis X the turned template is centred on the exit too: its sculk base gets a foundation and a second trip finds it.
		sift.setBlock(new BlockPos(-15, 50, 299), sculk.defaultBlockState(), 2);
		portal(overworld, new BlockPos(0, 70, 300), Direction.Axis.X);
		// Arrival at (-10, 56, 300) shows the turned template starting 10 blocks back along x from
		// the exit at (0, 70, 300).
		assertEquals(new BlockPos(-10, 56, 300), enter(overworld, new BlockPos(0, 70, 300)).blockPosition());
		assertEquals(Direction.Axis.X, axisAt(sift, new BlockPos(-10, 63, 300)));
		assertTrue(sift.getBlockState(new BlockPos(-15, 49, 299)).is(sculk));
		// The second trip lands in the built portal's block (0, 63, 300), the one closest to the
		// entry point, instead of building again.
		assertEquals(new BlockPos(0, 63, 300), enter(overworld, new BlockPos(0, 70, 300)).blockPosition());
	}
}
