/*
 * Tests the server-side puzzle that opens a sift portal. Five notes stand on chiseled deepslate,
 * two blocks apart, in front of a 9 x 7 ring of reinforced deepslate; placed in the right order,
 * they turn the ring into portal blocks after a delay, with sounds and light blocks. Notes go in
 * through place(), which sets the block and then posts a placement event, so the mod's listener
 * sees them. Time passes through TestHost.tick, and the checks fall at fixed tick counts.
 */
package net.mcreator.wellspring.portal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.wellspring.TestHost;
import net.mcreator.wellspring.init.WellspringModBlocks;
import net.mcreator.wellspring.init.WellspringModParticleTypes;
import net.mcreator.wellspring.init.WellspringModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LightBlock;
import net.minecraft.world.level.block.NetherPortalBlock;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;
import org.junit.jupiter.api.Test;

class PortalPuzzleTest {
	private static Block[] notes() {
		// The indexes 0 to 4 given to notes(...) pick from this array.
		return new Block[]{WellspringModBlocks.NOTEBLOCKCZERWONY.get(), WellspringModBlocks.NOTEBLOCKZOLTY.get(), WellspringModBlocks.NOTEBLOCKZIELONY.get(),
				WellspringModBlocks.NOTEBLOCKNIEBIESKI.get(), WellspringModBlocks.NOTEBLOCKFIOLETOWY.get()};
	}

	private static void place(ServerLevel level, BlockPos pos, Block block) {
		level.setBlock(pos, block.defaultBlockState(), 3);
		// The event is posted after the block is set, and it carries no entity.
		NeoForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, pos, block.defaultBlockState(), null));
	}

	/** A hollow 9 x 7 ring of reinforced deepslate in the plane across `along`, `off` blocks to the side of `o`. */
	private static void frame(ServerLevel level, BlockPos o, Direction along, int off) {
		// The ring lies to the clockwise side: for EAST that is south, so off -5 puts it five
		// blocks north of the notes.
		Direction side = along.getClockWise();
		for (int i = 0; i <= 8; i++)
			for (int y = 0; y <= 6; y++)
				if (i == 0 || i == 8 || y == 0 || y == 6)
					level.setBlock(o.relative(along, i).relative(side, off).above(y), Blocks.REINFORCED_DEEPSLATE.defaultBlockState(), 3);
	}

	/** Notes two apart from `o` along `along` on chiseled deepslate, `order[k]` at slot k. */
	private static void notes(ServerLevel level, BlockPos o, Direction along, int... order) {
		for (int k = 0; k < order.length; k++) {
			// Slots 0..4 sit at 0, 2, 4, 6 and 8 along the row, the full width of the ring.
			BlockPos p = o.relative(along, 2 * k);
			level.setBlock(p.below(), Blocks.CHISELED_DEEPSLATE.defaultBlockState(), 3);
			place(level, p, notes()[order[k]]);
		}
	}

	private static boolean portal(ServerLevel level, BlockPos p) {
		return level.getBlockState(p).is(WellspringModBlocks.THESIFT_PORTAL.get());
	}

	@Test
	void fifthNoteOpensThePortal() {
		MinecraftServer server = TestHost.newServer();
		ServerLevel level = server.overworld();
		BlockPos o = new BlockPos(0, 100, 0);
		ServerPlayer near = new ServerPlayer(level, "near"), far = new ServerPlayer(level, "far");
		near.setPos(4, 100, 0);
		far.setPos(4, 100, 150);
		level.addFreshEntity(near);
		level.addFreshEntity(far);
		frame(level, o, Direction.EAST, -5);
		// The frame is north; facing it, east is on the right, so czerwony (0) sits at the east end.
		notes(level, o, Direction.EAST, 4, 3, 2, 1, 0);

		// Right after the fifth note, the ring's bottom corner at (0, 0, -5) is already air.
		assertTrue(level.getBlockState(o.offset(0, 0, -5)).isAir());
		List<Object> played = level.sounds.stream().map(s -> (Object) s.sound()).toList();
		assertTrue(played.containsAll(List.of(SoundEvents.END_PORTAL_SPAWN, WellspringModSounds.OPENINGPORTALMUSIC.get(), WellspringModSounds.OPENINGPORTALSFX.get())));
		// Only the player 4 blocks away is told to stop music; the player at z 150 is sent no
		// packets at all.
		assertTrue(near.connection.sent.contains(new ClientboundStopSoundPacket(null, SoundSource.MUSIC)));
		assertTrue(far.connection.sent.isEmpty());
		// A light block at level 15 stands above the note at x 0; 110 ticks later, the one above
		// the note at x 8 is at level 8.
		assertEquals(15, level.getBlockState(o.above()).getValue(LightBlock.LEVEL));
		TestHost.tick(server, 110);
		assertEquals(8, level.getBlockState(o.offset(8, 1, 0)).getValue(LightBlock.LEVEL));

		// There is no portal after 279 ticks and a portal at the corner after 281, but not yet at
		// the middle cell (4, 3).
		TestHost.tick(server, 169);
		assertFalse(portal(level, o.offset(0, 0, -5)));
		TestHost.tick(server, 2);
		assertTrue(portal(level, o.offset(0, 0, -5)));
		assertFalse(portal(level, o.offset(4, 3, -5)));
		TestHost.tick(server, 60);
		// 60 ticks later every one of the 9 x 7 cells, ring included, is a portal on axis X.
		for (int x = 0; x <= 8; x++)
			for (int y = 0; y <= 6; y++)
				assertEquals(Direction.Axis.X, level.getBlockState(o.offset(x, y, -5)).getValue(NetherPortalBlock.AXIS));
		TestHost.tick(server, 400);
		// 400 ticks later the light block above the first note is gone.
		assertTrue(level.getBlockState(o.above()).isAir());
	}

	@Test
	void wrongOrderMissingBaseOrBalancedFrameOpenNothing() {
		MinecraftServer server = TestHost.newServer();
		ServerLevel level = server.overworld();
		// Mirrored order: czerwony on the left of a player facing the frame.
		BlockPos a = new BlockPos(0, 100, 0);
		frame(level, a, Direction.EAST, -5);
		notes(level, a, Direction.EAST, 0, 1, 2, 3, 4);
		// Right order, but one note stands on stone.
		BlockPos b = new BlockPos(100, 100, 0);
		frame(level, b, Direction.EAST, -5);
		level.setBlock(b.below(), Blocks.STONE.defaultBlockState(), 3);
		// Notes 3..0 go from b + 2 onto chiseled deepslate; note 4 is placed last at b, on the
		// stone.
		notes(level, b.offset(2, 0, 0), Direction.EAST, 3, 2, 1, 0);
		place(level, b, notes()[4]);
		// Right order with the same frame on both sides.
		BlockPos c = new BlockPos(200, 100, 0);
		frame(level, c, Direction.EAST, 5);
		frame(level, c, Direction.EAST, -5);
		notes(level, c, Direction.EAST, 4, 3, 2, 1, 0);
		// Right order before a frame two blocks thick, which no portal can fill: the frame stays.
		BlockPos d = new BlockPos(300, 100, 0);
		frame(level, d, Direction.EAST, -5);
		frame(level, d, Direction.EAST, -6);
		notes(level, d, Direction.EAST, 4, 3, 2, 1, 0);
		// 350 ticks is well past the 281 after which the first test already had a portal.
		TestHost.tick(server, 350);
		// In every setup the ring's corner must still be reinforced deepslate.
		for (BlockPos p : new BlockPos[]{a, b, c, d})
			assertTrue(level.getBlockState(p.offset(0, 0, -5)).is(Blocks.REINFORCED_DEEPSLATE), p.toShortString());
	}

	@Test
	void notesAlongZOpenAPortalOnAxisZ() {
		MinecraftServer server = TestHost.newServer();
		ServerLevel level = server.getLevel(Level.NETHER);
		BlockPos o = new BlockPos(0, 60, 0);
		// The frame is east; facing it, south is on the right.
		frame(level, o, Direction.SOUTH, -5);
		notes(level, o, Direction.SOUTH, 4, 3, 2, 1, 0);
		TestHost.tick(server, 345);
		// (5, 3, 4) is the middle cell of a ring five blocks east of the notes, running south.
		assertEquals(Direction.Axis.Z, level.getBlockState(o.offset(5, 3, 4)).getValue(NetherPortalBlock.AXIS));
	}

	@Test
	void noteNearTheFrameSendsParticlesUntilRemoved() {
		MinecraftServer server = TestHost.newServer();
		ServerLevel level = server.overworld();
		BlockPos note = new BlockPos(0, 100, 0), lone = new BlockPos(200, 100, 0);
		// Only the note at the origin has a chiseledrama block near it, six blocks east and two
		// up; the lone note at x 200 has none.
		level.setBlock(note.offset(6, 2, 0), WellspringModBlocks.CHISELEDRAMA.get().defaultBlockState(), 3);
		for (BlockPos p : new BlockPos[]{note, lone}) {
			level.setBlock(p.below(), Blocks.CHISELED_DEEPSLATE.defaultBlockState(), 3);
			place(level, p, notes()[0]);
		}
		TestHost.tick(server, 40);
		var sent = level.sentParticles.stream().filter(s -> s.options() == WellspringModParticleTypes.PORTALNOTEBLUE.get()).toList();
		assertTrue(sent.size() >= 3);
		// Every particle must come from near the origin rather than from the lone note, and each
		// must carry a positive x offset.
		assertTrue(sent.stream().allMatch(s -> s.x() < 10 && s.xDist() > 0));
		level.setBlock(note, Blocks.AIR.defaultBlockState(), 3);
		TestHost.tick(server, 60);
		// The list is cleared 60 ticks after the note is removed, so only the 40 ticks after that
		// are checked.
		level.sentParticles.clear();
		TestHost.tick(server, 40);
		assertTrue(level.sentParticles.isEmpty());
	}
}
