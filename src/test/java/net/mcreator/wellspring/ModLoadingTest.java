/*
 * Starts the mod through TestHost and checks that its content is in the game registries. It covers
 * two blocks, the still ichor fluid, the five vault keys, the bluub entity type, the ichor
 * cauldron's block item, the portal's block entity and point-of-interest types, the ichor pool
 * feature, and the Sift level on the server. Each check looks up an id in the wellspring namespace
 * and tests the class or presence of what comes back.
 */
package net.mcreator.wellspring;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.wellspring.block.BlockofsoulsBlock;
import net.mcreator.wellspring.block.ThesiftPortalBlock;
import net.mcreator.wellspring.fluid.IchorFluid;
import net.mcreator.wellspring.souls.SoulsEvents;
import net.mcreator.wellspring.worldgen.IchorPoolFeature;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.BlockItem;
import org.junit.jupiter.api.Test;

class ModLoadingTest {
	/**
	 * Builds wellspring ids, the same namespace the registers use, so each lookup hits the mod's
	 * own entry.
	 */
	private static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath("wellspring", path);
	}

	@Test
	void loaderStartsTheModAndItsContentIsRegistered() {
		// Starting a server runs the loader first, so registration is done before any lookup
		// below.
		MinecraftServer server = TestHost.newServer();

		assertInstanceOf(BlockofsoulsBlock.class, BuiltInRegistries.BLOCK.getValue(id("blockofsouls")));
		assertInstanceOf(ThesiftPortalBlock.class, BuiltInRegistries.BLOCK.getValue(id("thesift_portal")));
		assertInstanceOf(IchorFluid.Source.class, BuiltInRegistries.FLUID.getValue(id("ichor")));
		// The key name is the assertion message, so a failure names the missing key.
		for (String key : new String[]{"endcityvaultkey", "bastionvaultkey", "ancientvaultkey", "junglevaultkey", "fortressvaultkey"})
			assertTrue(BuiltInRegistries.ITEM.containsKey(id(key)), key);
		assertTrue(BuiltInRegistries.ENTITY_TYPE.containsKey(id("bluub")));
		// assertInstanceOf returns the cast item, so the next line can check that it places the
		// very block registered under the same id.
		BlockItem cauldronItem = assertInstanceOf(BlockItem.class, BuiltInRegistries.ITEM.getValue(id("ichor_cauldron")));
		assertSame(BuiltInRegistries.BLOCK.getValue(id("ichor_cauldron")), cauldronItem.getBlock());
		// The portal uses one id across three registries: block, block entity type and point of
		// interest.
		assertTrue(BuiltInRegistries.BLOCK_ENTITY_TYPE.containsKey(id("thesift_portal")));
		assertTrue(BuiltInRegistries.POINT_OF_INTEREST_TYPE.containsKey(id("thesift_portal")));
		assertInstanceOf(IchorPoolFeature.class, BuiltInRegistries.FEATURE.getValue(id("ichor_pool")));
		// The dimension file the mod ships makes the Sift a level of the server.
		assertNotNull(server.getLevel(SoulsEvents.SIFT));
	}
}
