/*
 * Drives the shared Minecraft client through ticks and checks how sift motes appear, are counted,
 * take their colour from the clock and die. Each test starts a server with TestHost and a fresh
 * client world through client(), which calls reset() first. The after-each hook calls reset()
 * again, so no world, player or live count carries into the next test. Time is counted in client
 * ticks, and mote counts are read straight from the particle engine's list.
 */
package net.mcreator.wellspring.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import net.mcreator.wellspring.TestHost;
import net.mcreator.wellspring.souls.WellspringParticles;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class SiftMotesTest {
	/**
	 * One client instance is shared by every test, which is why each test must leave it cleared.
	 */
	private static final Minecraft MC = Minecraft.getInstance();

	@AfterEach
	void resetClient() {
		reset();
	}

	/** No client world, no particles; a client tick without a world also zeroes the live mote count. */
	static void reset() {
		// The level, player and crosshair target are dropped before the tick, so that tick runs
		// with no world at all.
		MC.setLevel(null);
		MC.player = null;
		MC.crosshairPickEntity = null;
		MC.tick();
	}

	/** A fresh client world in that dimension, the player at (0.5, 100, 0.5). */
	static ClientLevel client(ResourceKey<Level> dimension) {
		reset();
		MC.level = new ClientLevel(dimension, DimensionType.OVERWORLD);
		// A fixed seed keeps whatever the client draws from the level random the same on every
		// run.
		MC.level.getRandom().setSeed(7);
		MC.player = new LocalPlayer(MC.level, "p");
		MC.player.setPos(0.5, 100, 0.5);
		return MC.level;
	}

	private static SiftMoteParticle mote(ClientLevel level) {
		level.addParticle(WellspringParticles.SIFT_MOTE, 0, 100, 0, 0, 0, 0);
		List<Particle> all = MC.particleEngine.particles;
		// Relies on the engine appending each new particle to the end of its list.
		return (SiftMoteParticle) all.get(all.size() - 1);
	}

	private static long motes() {
		// Only motes are counted, so other kinds of particle never disturb the expected numbers.
		return MC.particleEngine.particles.stream().filter(p -> p instanceof SiftMoteParticle).count();
	}

	private static void tick(int n) {
		for (int i = 0; i < n; i++)
			MC.tick();
	}

	@Test
	void motesGatherAroundThePlayerInTheSift() {
		TestHost.newServer();
		client(SiftMotes.SIFT);
		tick(1);
		assertEquals(4, motes());
		tick(40);
		assertEquals(110, motes());
		// The live counter must agree with the engine: 110 motes in the list and 110 counted.
		assertEquals(110, SiftMoteParticle.LIVE);

		// Leaving for the overworld and coming back makes the first sift tick give 4 motes again,
		// as on the first arrival.
		MC.setLevel(new ClientLevel(Level.OVERWORLD, DimensionType.OVERWORLD));
		tick(1);
		MC.setLevel(new ClientLevel(SiftMotes.SIFT, DimensionType.OVERWORLD));
		tick(1);
		assertEquals(4, motes());
	}

	@Test
	void noMotesOutsideTheSiftOrInTheRoseateBarrens() {
		TestHost.newServer();
		client(Level.OVERWORLD);
		tick(3);
		assertEquals(0, motes());
		ClientLevel sift = client(SiftMotes.SIFT);
		sift.setBiome(new Holder.Reference<>(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("wellspring", "roseatebarrens")), new Biome()));
		tick(3);
		assertEquals(0, motes());
	}

	private static Set<Integer> colours(ClientLevel level, long clock) {
		// Sets the clock, then samples 40 motes; the TreeSet keeps each distinct colour once, so
		// only which colours occur is compared, not how often.
		level.clockManager().setTotalTicks(clock);
		Set<Integer> seen = new TreeSet<>();
		for (int i = 0; i < 40; i++)
			seen.add(mote(level).getColor());
		return seen;
	}

	@Test
	void moteColourFollowsTheThirdOfTheDay() {
		TestHost.newServer();
		ClientLevel level = client(Level.OVERWORLD);
		// 24000 * 3 + 7000 = 79000, which is 7000 ticks into the fourth 24000-tick day.
		assertEquals(Set.of(0xFFE082, 0xFF9AD5), colours(level, 24000 * 3 + 7000));
		assertEquals(Set.of(0xFFE082, 0x9AD9FF, 0xFF9AD5), colours(level, 12000));
		assertEquals(Set.of(0x9AD9FF, 0x54E8D6), colours(level, 17000));
	}

	@Test
	void moteLivesFadesWandersAndGoesFarFromTheCamera() {
		TestHost.newServer();
		ClientLevel level = client(Level.OVERWORLD);
		tick(1);
		SiftMoteParticle m = mote(level);
		assertEquals(0f, m.getAlpha());
		tick(1);
		assertTrue(m.getAlpha() > 0 && m.getAlpha() < 0.1f);
		Vec3 start = m.getPos();
		tick(200);
		assertEquals(0.95f, m.getAlpha(), 1e-6);
		assertNotEquals(start, m.getPos());
		// By this point the mote has lived 1 + 200 = 201 ticks.
		int age = 201;
		float lastAlpha = 1;
		while (m.isAlive()) {
			// In the last tenth of its lifetime the alpha must fall on every tick; with a lifetime
			// of 600 this check starts past age 540.
			if (age > m.getLifetime() * 0.9)
				assertTrue(m.getAlpha() < lastAlpha);
			lastAlpha = m.getAlpha();
			tick(1);
			age++;
		}
		assertTrue(age >= 500 && age <= 1000, "age " + age);
		assertEquals(0, SiftMoteParticle.LIVE);

		SiftMoteParticle far = mote(level);
		tick(2);
		assertTrue(far.isAlive());
		// The mote sits at (0, 100, 0), so moving the player about 80 blocks along x must remove
		// it within two ticks.
		MC.player.setPos(80, 100, 0);
		tick(2);
		assertFalse(far.isAlive());
		assertEquals(0, SiftMoteParticle.LIVE);
	}
}
