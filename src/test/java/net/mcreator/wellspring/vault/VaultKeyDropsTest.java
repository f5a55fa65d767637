/*
 * Checks which kills drop vault keys. kill makes a fresh mob of the given type and deals it 1000
 * damage from a source naming the killer, and keys looks for drops by scanning the level's item
 * entities for the key item. A warden killed by a player drops the ancient key, and a piglin brute
 * killed by a player drops the bastion key on a one-in-three roll. An ender dragon dying in the
 * End drops the End City key over the origin 260 ticks later.
 */
package net.mcreator.wellspring.vault;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.wellspring.TestHost;
import net.mcreator.wellspring.init.WellspringModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class VaultKeyDropsTest {
	private static ServerPlayer player(ServerLevel level) {
		ServerPlayer p = new ServerPlayer(level, "p");
		level.addFreshEntity(p);
		return p;
	}

	private static void kill(ServerLevel level, EntityType<? extends Mob> type, Entity killer) {
		// The mob comes from type.create and is hurt without first being added to the level.
		type.create(level).hurtServer(level, new DamageSource(killer), 1000);
	}

	private static List<ItemEntity> keys(ServerLevel level, Item key) {
		return level.getAllEntities().stream().filter(e -> e instanceof ItemEntity i && i.getItem().getItem() == key).map(e -> (ItemEntity) e).toList();
	}

	@Test
	void wardenKilledByAPlayerDropsTheAncientKey() {
		ServerLevel level = TestHost.newServer().overworld();
		kill(level, EntityType.WARDEN, player(level));
		assertEquals(1, keys(level, WellspringModItems.ANCIENTVAULTKEY.get()).size());
	}

	@Test
	void bruteDropsTheBastionKeyOneTimeInThree() {
		ServerLevel level = TestHost.newServer().getLevel(Level.NETHER);
		ServerPlayer p = player(level);
		// Seeding both the level's random and a second RandomSource with 4 lets the loop predict
		// each roll; the counts match only if each brute kill draws one float from the level's
		// random.
		level.getRandom().setSeed(4);
		RandomSource same = RandomSource.create(4);
		int expected = 0;
		for (int i = 0; i < 60; i++) {
			kill(level, EntityType.PIGLIN_BRUTE, p);
			expected += same.nextFloat() < 1f / 3f ? 1 : 0;
		}
		// Bounds of 10 to 30 out of 60 keep the prediction near the one-in-three rate, which
		// averages 20.
		assertTrue(expected > 10 && expected < 30);
		assertEquals(expected, keys(level, WellspringModItems.BASTIONVAULTKEY.get()).size());
	}

	@Test
	void otherMobsAndKillsWithoutAPlayerDropNoKey() {
		ServerLevel level = TestHost.newServer().overworld();
		// Stone at the origin makes that chunk exist in the overworld, yet the dragon killed here
		// still drops nothing.
		level.setBlock(BlockPos.ZERO, Blocks.STONE.defaultBlockState(), 2);
		kill(level, EntityType.WARDEN, null);
		kill(level, EntityType.WARDEN, EntityType.PIGLIN_BRUTE.create(level));
		kill(level, EntityType.ENDER_DRAGON, player(level));
		kill(level, EntityType.PIGLIN_BRUTE, EntityType.WARDEN.create(level));
		// 300 ticks outlast the 260-tick delay of the End City key.
		TestHost.tick(level.getServer(), 300);
		assertTrue(level.getAllEntities().stream().noneMatch(e -> e instanceof ItemEntity));
	}

	@Test
	void dragonDeathInTheEndDropsTheEndCityKeyAboveTheOrigin260TicksLater() {
		MinecraftServer server = TestHost.newServer();
		ServerLevel end = server.getLevel(Level.END);
		end.setBlock(new BlockPos(0, 40, 0), Blocks.STONE.defaultBlockState(), 2);
		end.setBlock(new BlockPos(0, 60, 0), Blocks.OBSIDIAN.defaultBlockState(), 2);
		end.setBlock(new BlockPos(0, 61, 0), Blocks.LIGHT.defaultBlockState(), 2);
		// Five ticks pass before the kill; the key then appears on the 260th tick after it, not on
		// the 259th.
		TestHost.tick(server, 5);
		kill(end, EntityType.ENDER_DRAGON, null);
		TestHost.tick(server, 259);
		Item key = WellspringModItems.ENDCITYVAULTKEY.get();
		assertTrue(keys(end, key).isEmpty());
		server.tickServer();
		List<ItemEntity> keys = keys(end, key);
		assertEquals(1, keys.size());
		// The key appears at x 0.5, the centre of the origin column, at y 61.5, with obsidian at
		// 60 and a light block at 61.
		assertEquals(61.5, keys.get(0).getY());
		assertEquals(0.5, keys.get(0).getX());
	}

	@Test
	void noEndCityKeyWithoutTheOriginChunkOrAfterTheServerStops() {
		MinecraftServer server = TestHost.newServer();
		ServerLevel end = server.getLevel(Level.END);
		kill(end, EntityType.ENDER_DRAGON, null);
		TestHost.tick(server, 300);
		// With no block set in the End, no key comes even after 300 ticks.
		assertTrue(end.getAllEntities().isEmpty());
		end.setBlock(new BlockPos(0, 60, 0), Blocks.OBSIDIAN.defaultBlockState(), 2);
		kill(end, EntityType.ENDER_DRAGON, null);
		// Ticking a newly created server instead of this one shows that the pending drop does not
		// fire there.
		TestHost.tick(TestHost.newServer(), 600);
		assertTrue(end.getAllEntities().isEmpty());
	}
}
