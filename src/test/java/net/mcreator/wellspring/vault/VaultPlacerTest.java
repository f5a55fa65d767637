/*
 * Checks how blocks become vaults when chunks load, by posting ChunkEvent.Load by hand and then
 * ticking the server. Observers in newly generated chunks become the vault of their dimension, at
 * most three chunks per tick. Nether fortresses get a vault beside a chest inside their box.
 * Jungle temples get one beside their lowest chest once every chunk referencing them has loaded.
 * structure writes a StructureStart with one bounding box into a start chunk and adds references
 * to it from the listed chunks.
 */
package net.mcreator.wellspring.vault;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.mcreator.wellspring.TestHost;
import net.mcreator.wellspring.init.WellspringModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.chunk.ChunkPos;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.ChunkEvent;
import org.junit.jupiter.api.Test;

class VaultPlacerTest {
	private static void load(ServerLevel level, BlockPos in, boolean isNew) {
		// The isNew flag marks a freshly generated chunk; the chunk loaded with false keeps its
		// observer.
		NeoForge.EVENT_BUS.post(new ChunkEvent.Load(level.getChunkAt(in), level, isNew));
	}

	private static BlockPos observer(ServerLevel level, int x, int y, int z, Direction facing) {
		BlockPos p = new BlockPos(x, y, z);
		level.setBlock(p, Blocks.OBSERVER.defaultBlockState().setValue(BlockStateProperties.FACING, facing), 2);
		return p;
	}

	private static void chest(ServerLevel level, BlockPos p, Direction facing) {
		// A 3 by 3 stone floor under the chest gives each spot beside it sturdy ground.
		for (int dx = -1; dx <= 1; dx++)
			for (int dz = -1; dz <= 1; dz++)
				level.setBlock(p.offset(dx, -1, dz), Blocks.STONE.defaultBlockState(), 2);
		level.setBlock(p, Blocks.CHEST.defaultBlockState().setValue(ChestBlock.FACING, facing), 2);
	}

	private static void structure(ServerLevel level, Structure s, int startX, BoundingBox box, int... refX) {
		// Each refX chunk gets a reference to the start chunk (startX, 0) through its packed chunk
		// key.
		level.getChunk(startX, 0).setStartForStructure(s, new StructureStart(s, new ChunkPos(startX, 0), List.of(box)));
		for (int cx : refX)
			level.getChunk(cx, 0).addReferenceForStructure(s, ChunkPos.asLong(startX, 0));
	}

	private static Set<BlockPos> vaults(ServerLevel level, Block vault, int cx) {
		Set<BlockPos> found = new HashSet<>();
		for (int x = cx - 1; x <= cx + 1; x++)
			level.getChunk(x, 0).getBlockEntities().keySet().stream().filter(p -> level.getBlockState(p).is(vault)).forEach(found::add);
		return found;
	}

	@Test
	void observersInNewChunksBecomeVaultsFacingTheirWay() {
		MinecraftServer server = TestHost.newServer();
		ServerLevel overworld = server.overworld(), nether = server.getLevel(Level.NETHER);
		BlockPos a = observer(overworld, 3, -60, 5, Direction.EAST), b = observer(nether, -5, 30, -20, Direction.UP);
		load(overworld, a, true);
		load(nether, b, true);
		// Conversion waits for a server tick after the load event.
		server.tickServer();
		BlockState av = overworld.getBlockState(a), bv = nether.getBlockState(b);
		assertTrue(av.is(WellspringModBlocks.ANCIENT_VAULT.get()) && bv.is(WellspringModBlocks.BASTION_VAULT.get()));
		assertEquals(Direction.EAST, av.getValue(BlockStateProperties.HORIZONTAL_FACING));
		// An observer facing UP has no horizontal facing, and its vault faces NORTH.
		assertEquals(Direction.NORTH, bv.getValue(BlockStateProperties.HORIZONTAL_FACING));
	}

	@Test
	void threeNewChunksATickAndNoOldOnes() {
		MinecraftServer server = TestHost.newServer();
		ServerLevel level = server.overworld();
		BlockPos old = observer(level, 100, 64, 0, Direction.NORTH);
		load(level, old, false);
		for (int i = 0; i < 4; i++)
			load(level, observer(level, i * 16, 64, 0, Direction.NORTH), true);
		server.tickServer();
		// Of the four new chunks, at x 0, 16, 32 and 48, the first three are vaults after one tick
		// and the fourth waits.
		assertTrue(level.getBlockState(new BlockPos(48, 64, 0)).is(Blocks.OBSERVER));
		assertTrue(level.getBlockState(new BlockPos(32, 64, 0)).is(WellspringModBlocks.ANCIENT_VAULT.get()));
		TestHost.tick(server, 5);
		assertTrue(level.getBlockState(new BlockPos(48, 64, 0)).is(WellspringModBlocks.ANCIENT_VAULT.get()));
		assertTrue(level.getBlockState(old).is(Blocks.OBSERVER));
	}

	@Test
	void fortressChestGetsOneVaultOnTheFirstFreeSpotOverSturdyGround() {
		MinecraftServer server = TestHost.newServer();
		ServerLevel level = server.getLevel(Level.NETHER);
		Block vault = WellspringModBlocks.FORTRESSVAULT.get();
		structure(level, new Structure(StructureType.FORTRESS), 1, new BoundingBox(0, 60, 0, 24, 70, 12), 0, 1);
		BlockPos c = new BlockPos(8, 64, 8), kept = new BlockPos(3, 64, 4);
		chest(level, c, Direction.EAST);
		// These make the south spot beside c lose its ground and fill the north spot.
		level.setBlock(c.relative(Direction.SOUTH).below(), Blocks.AIR.defaultBlockState(), 2);
		level.setBlock(c.relative(Direction.NORTH), Blocks.STONE.defaultBlockState(), 2);
		chest(level, kept, Direction.SOUTH);
		// kept already has a vault beside it, so it gets no second one.
		level.setBlock(kept.relative(Direction.SOUTH), vault.defaultBlockState(), 2);
		// This chest at z 14 lies outside the box's z range of 0 to 12 and gets no vault.
		chest(level, new BlockPos(8, 64, 14), Direction.NORTH);
		load(level, c, true);
		server.tickServer();
		// Exactly two vaults: the one placed by hand beside kept and a new one at (9, 64, 9) for
		// c.
		assertEquals(Set.of(kept.relative(Direction.SOUTH), new BlockPos(9, 64, 9)), vaults(level, vault, 0));
		// The new vault takes the chest's EAST facing.
		assertEquals(Direction.EAST, level.getBlockState(new BlockPos(9, 64, 9)).getValue(BlockStateProperties.HORIZONTAL_FACING));
	}

	@Test
	void jungleTempleGetsAVaultBesideItsLowestChestOnceAllItsChunksAreThere() {
		MinecraftServer server = TestHost.newServer();
		ServerLevel level = server.overworld();
		Structure temple = new Structure(StructureType.JUNGLE_TEMPLE);
		Block vault = WellspringModBlocks.JUNGLE_VAULT.get();
		for (int cx : new int[]{2, 20}) {
			// Each temple box spans chunks cx and cx + 1, x from cx*16+4 to cx*16+28, but only
			// chunk cx references it so far.
			structure(level, temple, cx, new BoundingBox(cx * 16 + 4, 60, 2, cx * 16 + 28, 75, 14), cx);
			chest(level, new BlockPos(cx * 16 + 8, 70, 8), Direction.SOUTH);
			load(level, new BlockPos(cx * 16, 0, 0), true);
		}
		// The second chunk of the first temple comes in time, that of the other after 12000 ticks.
		TestHost.tick(server, 11980);
		// After 11980 ticks neither temple has a vault, since their second chunks are missing.
		assertTrue(vaults(level, vault, 2).isEmpty());
		for (int cx : new int[]{3, 21}) {
			level.getChunk(cx, 0).addReferenceForStructure(temple, ChunkPos.asLong(cx - 1, 0));
			chest(level, new BlockPos(cx * 16 + 8, 62, 8), Direction.SOUTH);
			load(level, new BlockPos(cx * 16, 0, 0), true);
			// The first temple's second chunk loads at tick 11980 and the second temple's at
			// 12040, past 12000, so only the first temple gets a vault.
			TestHost.tick(server, 60);
		}
		// The vault sits at (55, 62, 8), just west of the lower chest at (56, 62, 8) and not
		// beside the chest at y 70.
		assertEquals(Set.of(new BlockPos(55, 62, 8)), vaults(level, vault, 2));
		assertTrue(vaults(level, vault, 20).isEmpty());
	}
}
