/*
 * Checks the mod's client-side visuals on a client level supplied by SiftMotesTest: ichor drips
 * under soaked soul sand, soul particles from a charged block of souls, the blue portal note's
 * flight, the ichor fluid's model, overlay and fog, the orange grass tint, and the babysifter
 * animation conditions. Each test starts a fresh server through TestHost, places blocks or
 * entities, and drives animateTick or client ticks. It then reads the particle engine's list. All
 * tests share one Minecraft instance, so resetClient restores it through SiftMotesTest after each
 * test.
 */
package net.mcreator.wellspring.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.wellspring.TestHost;
import net.mcreator.wellspring.block.BlockofsoulsBlock;
import net.mcreator.wellspring.init.WellspringModBlocks;
import net.mcreator.wellspring.init.WellspringModFluidTypes;
import net.mcreator.wellspring.init.WellspringModFluids;
import net.mcreator.wellspring.init.WellspringModParticleTypes;
import net.mcreator.wellspring.procedures.BabysifterWarunekOdtwarzaniaBiegProcedure;
import net.mcreator.wellspring.procedures.BabysifterWarunekOdtwarzaniaChodzeniaProcedure;
import net.mcreator.wellspring.procedures.BabysifterWarunekOdtwarzaniaChodzenieProcedure;
import net.mcreator.wellspring.procedures.BabysifterWarunekOdtwarzaniaStanieProcedure;
import net.mcreator.wellspring.procedures.BabysifterWarunekOdtwarzaniaUgryzienieProcedure;
import net.mcreator.wellspring.souls.WellspringSouls;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.block.FluidModel;
import net.minecraft.client.renderer.fog.FogData;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.PointedDripstoneBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;
import org.joml.Vector4f;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ClientEffectsTest {
	/**
	 * One client instance serves every test, so its particle list and crosshair target are shared
	 * state.
	 */
	private static final Minecraft MC = Minecraft.getInstance();

	@AfterEach
	void resetClient() {
		SiftMotesTest.reset();
	}

	/**
	 * Every client test here works in an overworld client level.
	 */
	private static ClientLevel client() {
		return SiftMotesTest.client(Level.OVERWORLD);
	}

	private static List<Particle> particles() {
		return MC.particleEngine.particles;
	}

	/** Soaked sand at (0, 60, 0) under a downward tip at y 63, dripstone and a cauldron of that level. */
	private static BlockPos soakedSand(ClientLevel level, int cauldron) {
		// The cauldron argument is the LayeredCauldronBlock LEVEL value, so it must be 1 to 3. The
		// cauldron sits at y 65, two blocks above the tip.
		BlockPos sand = new BlockPos(0, 60, 0);
		level.setBlockAndUpdate(sand, WellspringSouls.ICHOR_SOAKED_SOUL_SAND.defaultBlockState());
		level.setBlockAndUpdate(sand.above(3), Blocks.POINTED_DRIPSTONE.defaultBlockState().setValue(PointedDripstoneBlock.TIP_DIRECTION, Direction.DOWN));
		level.setBlockAndUpdate(sand.above(4), Blocks.DRIPSTONE_BLOCK.defaultBlockState());
		level.setBlockAndUpdate(sand.above(5), WellspringSouls.ICHOR_CAULDRON.defaultBlockState().setValue(LayeredCauldronBlock.LEVEL, cauldron));
		return sand;
	}

	@Test
	void soakedSandDripsIchorFromTheTip() {
		TestHost.newServer();
		ClientLevel level = client();
		level.animateTick(soakedSand(level, 3));
		// The first particle must be a drip. It must sit within 0.1 of the block centre on x and
		// z, and just under the tip, between y 62.9 and 63.05.
		Particle drip = assertInstanceOf(IchorDripParticle.class, particles().get(0));
		Vec3 at = drip.getPos();
		assertTrue(at.x >= 0.4 && at.x <= 0.6 && at.z >= 0.4 && at.z <= 0.6 && at.y > 62.9 && at.y < 63.05, at.toString());
	}

	@Test
	void dripsFallOrHangOnlyUnderAFilledSource() {
		TestHost.newServer();
		ClientLevel level = client();
		BlockPos sand = soakedSand(level, 3);
		// Sixty ticks must add exactly sixty particles. Between 11 and 49 of them start above y
		// 63, so both hanging and falling drips appear.
		for (int i = 0; i < 60; i++)
			level.animateTick(sand);
		assertEquals(60, particles().size());
		long hanging = particles().stream().filter(p -> p.getPos().y > 63).count();
		assertTrue(hanging > 10 && hanging < 50, "hanging " + hanging);
		List<Double> before = particles().stream().map(p -> p.getPos().y).toList();
		// One client tick must lower every particle, whether it was hanging or already falling;
		// the list keeps its order for the index comparison.
		MC.tick();
		for (int i = 0; i < 60; i++)
			assertTrue(particles().get(i).getPos().y < before.get(i));
		particles().clear();
		// An empty vanilla cauldron takes away the filled source, so another tick must add no
		// drip.
		level.setBlockAndUpdate(sand.above(5), Blocks.CAULDRON.defaultBlockState());
		level.animateTick(sand);
		assertTrue(particles().isEmpty());
	}

	private static long souls(ClientLevel level, int charge) {
		// Each charge gets its own spot at x = charge × 4, so charges 0, 1 and 16 sit at x 0, 4
		// and 64 and never share a block.
		BlockPos pos = new BlockPos(charge * 4, 60, 0);
		level.setBlockAndUpdate(pos, WellspringModBlocks.BLOCKOFSOULS.get().defaultBlockState().setValue(BlockofsoulsBlock.CHARGE, charge));
		particles().clear();
		for (int i = 0; i < 400; i++)
			level.animateTick(pos);
		// Every particle, drips included, must start 0.8 to 1.82 above the block's base at y 60.
		assertTrue(particles().stream().allMatch(p -> p.getPos().y >= 60.8 && p.getPos().y <= 61.82));
		// Drips are left out, so only the soul particles are counted.
		return particles().stream().filter(p -> !(p instanceof IchorDripParticle)).count();
	}

	@Test
	void chargedBlockOfSoulsSendsSoulsMoreOftenWithMoreCharge() {
		TestHost.newServer();
		ClientLevel level = client();
		assertEquals(0, souls(level, 0));
		long low = souls(level, 1), high = souls(level, 16);
		// Over 400 ticks, charge 1 must give 31 to 89 souls, about one every 4.5 to 13 ticks.
		// Charge 16 must give more than 330, over 82 percent of ticks.
		assertTrue(low > 30 && low < 90, "charge 1: " + low);
		assertTrue(high > 330, "charge 16: " + high);
	}

	@Test
	void portalNoteEndsWhereThePuzzleAimedIt() {
		MinecraftServer server = TestHost.newServer();
		ServerLevel level = server.overworld();
		BlockPos note = new BlockPos(0, 60, 0);
		// The note sits on chiseled deepslate with a CHISELEDRAMA block at (0, 64, 6). The place
		// event is posted by hand with no entity, because setting the block alone does not post
		// it.
		level.setBlockAndUpdate(note.below(), Blocks.CHISELED_DEEPSLATE.defaultBlockState());
		level.setBlockAndUpdate(new BlockPos(0, 64, 6), WellspringModBlocks.CHISELEDRAMA.get().defaultBlockState());
		BlockState state = WellspringModBlocks.NOTEBLOCKNIEBIESKI.get().defaultBlockState();
		level.setBlockAndUpdate(note, state);
		NeoForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, note, state, null));
		// After 11 server ticks, exactly two sends are recorded. The test takes the second send's
		// position as where the note should land.
		TestHost.tick(server, 11);
		assertEquals(2, level.sentParticles.size());
		ServerLevel.SentParticles first = level.sentParticles.get(0), next = level.sentParticles.get(1);
		assertSame(WellspringModParticleTypes.PORTALNOTEBLUE.get(), first.options());
		// With a count of 0, the offsets act as a direction scaled by speed, which is how the
		// client call below rebuilds the velocity.
		assertEquals(0, first.count());
		ClientLevel client = client();
		client.addParticle(first.options(), first.x(), first.y(), first.z(), first.xDist() * first.speed(), first.yDist() * first.speed(), first.zDist() * first.speed());
		Particle p = particles().get(0);
		// With a life of 10, the note is still alive after ten ticks and gone on the eleventh. At
		// that point it must be within 0.01 of the second send's position.
		for (int i = 0; i < 10; i++)
			MC.tick();
		assertTrue(p.isAlive());
		MC.tick();
		assertFalse(p.isAlive());
		assertEquals(0, p.getPos().distanceTo(new Vec3(next.x(), next.y(), next.z())), 0.01);
	}

	@Test
	void ichorFluidHasItsModelFogAndOverlay() {
		TestHost.newServer();
		ClientLevel level = client();
		// The still and flowing forms must use the same pair of still and flowing textures.
		for (var fluid : List.of(WellspringModFluids.ICHOR.get(), WellspringModFluids.FLOWING_ICHOR.get())) {
			FluidModel.Unbaked model = FluidModel.MODELS.get(fluid);
			assertEquals(Identifier.parse("wellspring:block/testowy_ichor"), model.stillMaterial().texture());
			assertEquals(Identifier.parse("wellspring:block/ichor_test_floating"), model.flowingMaterial().texture());
		}
		IClientFluidTypeExtensions ext = IClientFluidTypeExtensions.of(WellspringModFluidTypes.ICHOR_TYPE.get());
		assertEquals(Identifier.parse("wellspring:textures/renderereichor.png"), ext.getRenderOverlayTexture(MC));
		Vector4f colour = new Vector4f(0, 0, 0, 0.5f);
		// The alpha of 0.5 must pass through unchanged. The red, green and blue channels become
		// 0xF5F093 scaled to 0 to 1; for example, 0xF5/255 is about 0.961.
		ext.modifyFogColor(new Camera(MC.player), 0, level, 12, 0, colour);
		assertEquals(new Vector4f(0xF5 / 255f, 0xF0 / 255f, 0x93 / 255f, 0.5f), colour);
		FogData fog = new FogData();
		// A start of 5 must drop to 0. The end is 48 at render distance 96, but at distance 32 it
		// is 32, not half of it.
		fog.environmentalStart = 5;
		ext.modifyFogRender(new Camera(MC.player), null, 96, 0, fog);
		assertEquals(0, fog.environmentalStart);
		assertEquals(48, fog.environmentalEnd);
		ext.modifyFogRender(new Camera(MC.player), null, 32, 0, fog);
		assertEquals(32, fog.environmentalEnd);
	}

	@Test
	void orangeGrassIsTintedOrange() {
		TestHost.newServer();
		var block = WellspringModBlocks.ORANGE_GRASS_SIFT.get();
		// The block's first colour source must give 0xE8862A for its default state.
		assertEquals(0xE8862A, BlockColors.SOURCES.get(block).get(0).color(block.defaultBlockState()));
	}

	/**
	 * A plain Mob type under the babysifter id, built here so the condition procedures have an
	 * entity of that id to find.
	 */
	private static final EntityType<Mob> BABYSIFTER = EntityType.Builder.<Mob>of(Mob::new, MobCategory.CREATURE)
			.build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("wellspring", "babysifter")));

	/**
	 * Joins the names of the conditions that hold, in a fixed order, so one string comparison
	 * checks all four procedures at once.
	 */
	private static String conditions() {
		return (BabysifterWarunekOdtwarzaniaStanieProcedure.execute() ? "stand " : "")
				+ (BabysifterWarunekOdtwarzaniaChodzenieProcedure.execute() ? "walk " : "")
				+ (BabysifterWarunekOdtwarzaniaBiegProcedure.execute() ? "run " : "")
				+ (BabysifterWarunekOdtwarzaniaUgryzienieProcedure.execute() ? "bite" : "");
	}

	@Test
	void babySifterAnimationFollowsItsMotion() {
		TestHost.newServer();
		ClientLevel level = client();
		Mob baby = BABYSIFTER.create(level);
		baby.setPos(10, 100, 0);
		level.addFreshEntity(baby);
		// A speed of 0.2 along z counts as both walk and run, and the walk procedure hands back
		// this baby.
		baby.setDeltaMovement(0, 0, -0.2);
		assertEquals("walk run ", conditions());
		assertSame(baby, BabysifterWarunekOdtwarzaniaChodzeniaProcedure.execute(baby));
	}

	@Test
	void babySifterConditionsPickTheRightEntity() {
		TestHost.newServer();
		ClientLevel level = client();
		// With no babysifter in the level, only stand holds.
		assertEquals("stand ", conditions());
		// A warden at x 5, one babysifter at x 40 and one at x -5; the results below follow the
		// motion of the one at x -5.
		Mob other = EntityType.WARDEN.create(level), far = BABYSIFTER.create(level), baby = BABYSIFTER.create(level);
		other.setPos(5, 100, 0);
		far.setPos(40, 100, 0);
		baby.setPos(-5, 100, 0);
		for (Mob m : List.of(other, far, baby)) {
			m.setDeltaMovement(0.1, 0.5, 0);
			level.addFreshEntity(m);
		}
		// A horizontal speed of 0.011 is enough to walk, but 0.01 alone is not. swingTime 2 adds
		// bite. The vertical 0.5 never counts, since the stand case below keeps it.
		baby.setDeltaMovement(0.011, 0.5, 0);
		baby.swingTime = 2;
		assertEquals("walk bite", conditions());
		baby.setDeltaMovement(0.01, 0.5, -0.15);
		baby.swingTime = 0;
		assertEquals("walk ", conditions());
		baby.setDeltaMovement(0.01, 0.5, 0);
		assertEquals("stand ", conditions());
		// Aiming at another creature that runs and bites leaves the babysifter's state alone.
		MC.crosshairPickEntity = other;
		other.setDeltaMovement(0.2, 0.5, 0);
		other.swingTime = 2;
		assertEquals("stand ", conditions());
		// Once the baby is removed, only stand holds. The walk procedure returns null when given
		// no entity.
		level.removeEntity(baby);
		MC.crosshairPickEntity = null;
		assertEquals("stand ", conditions());
		assertNull(BabysifterWarunekOdtwarzaniaChodzeniaProcedure.execute(null));
	}
}
