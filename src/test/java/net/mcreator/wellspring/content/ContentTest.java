/*
 * Checks what the mod registers once TestHost.newServer() has run. It covers which items the
 * creative tabs list and in what order, and how the sift-wood boats are placed from an item and
 * from a dispenser. It also checks that placed signs get the matching sign block entity, the ichor
 * bucket's stack size, rarity and remainder, and how the siftells block treats plants and notes.
 * Small helpers turn tab contents into registry id strings and gather entities from a box around a
 * block; each test places its blocks at its own coordinates.
 */
package net.mcreator.wellspring.content;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import net.mcreator.wellspring.TestHost;
import net.mcreator.wellspring.init.WellspringModBlocks;
import net.mcreator.wellspring.init.WellspringModEntities;
import net.mcreator.wellspring.init.WellspringModFluids;
import net.mcreator.wellspring.init.WellspringModItems;
import net.mcreator.wellspring.init.WellspringModWoodTypes;
import net.mcreator.wellspring.item.IchorItem;
import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.entity.BoatRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.TriState;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class ContentTest {
	private static CreativeModeTab tab(String id) {
		// Identifier.parse puts ids that have no namespace, such as "tools_and_utilities", into
		// the minecraft namespace.
		return BuiltInRegistries.CREATIVE_MODE_TAB.getValue(Identifier.parse(id));
	}

	private static List<String> contents(String id, boolean perm) {
		CreativeModeTab tab = tab(id);
		// The tab must be built before getDisplayItems is read; perm is the operator flag, which
		// op_blocks needs before it shows endcityvault.
		tab.buildContents(new CreativeModeTab.ItemDisplayParameters(perm));
		// Each stack becomes its item's full registry id, kept in display order.
		return tab.getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).toString()).toList();
	}

	private static List<String> ids(String paths) {
		// Splits on single spaces and prefixes each path, so "a b" gives wellspring:a and
		// wellspring:b.
		return Arrays.stream(paths.split(" ")).map(p -> "wellspring:" + p).toList();
	}

	private static <T extends Entity> List<T> near(ServerLevel level, Class<T> type, BlockPos pos) {
		// The block's unit box is grown by one on every side, which gives a 3 x 3 x 3 block region
		// centred on pos.
		return level.getEntitiesOfClass(type, new AABB(pos).inflate(1));
	}

	@Test
	void wellspringTabListsItsEntriesInOrder() {
		TestHost.newServer();
		CreativeModeTab tab = tab("wellspring:wellspring");
		// The display name string is compared with the translation key itself.
		assertEquals("item_group.wellspring.wellspring", tab.getDisplayName().getString());
		assertSame(WellspringModBlocks.PINKSIFTGRASSBLOCK.get().asItem(), tab.getIconItem().getItem());
		// Exact list equality checks the order as well as which items are present.
		assertEquals(ids("ichor_bucket zdrowysculk clearsculk czerwonysculk chiseledrama siftgrass siftsculk siftells noteblockfioletowy noteblockczerwony"
				+ " endcityvaultkey noteblockzolty noteblockzielony noteblockniebieski pinksiftgrassblock pinksiftdefaultblock bastion_vault bastionvaultkey"
				+ " roseategrass bluub_spawn_egg ancient_vault ancientvaultkey jungle_vault junglevaultkey fortressvaultkey fortressvault blockofsouls"
				+ " polishedclearsculk orange_grass_sift"), contents("wellspring:wellspring", false));
	}

	@Test
	void vanillaTabsGetTheModsAdditionsAndOperatorsTheEndCityVault() {
		TestHost.newServer();
		assertEquals(ids("thesift drzewo_siftowe_boat drzewo_siftowe_chest_boat"), contents("tools_and_utilities", false));
		assertEquals(ids("siftgrass drzewo_siftowe_leaves siftwoodvine roseategrass orange_grass_sift"), contents("natural_blocks", false));
		List<String> building = contents("building_blocks", false);
		// Every D expands to drzewo_siftowe; the ichor cauldron is filtered out first, so its
		// place in the list does not matter.
		assertEquals(ids("D_log D_wood stripped_D_log stripped_D_wood D_planks D_stairs D_slab D_fence D_fence_gate D_door D_trapdoor D_pressure_plate D_button"
				.replace("D", "drzewo_siftowe")), building.stream().filter(s -> !s.endsWith("ichor_cauldron")).toList());
		assertTrue(building.contains("wellspring:ichor_cauldron"));
		// 13 wood entries plus the cauldron make 14, so nothing else may be in the tab.
		assertEquals(14, building.size());
		assertEquals(ids("drzewo_siftowe_sign drzewo_siftowe_hanging_sign"), contents("functional_blocks", false));
		assertEquals(List.of(), contents("op_blocks", false));
		// The same tab is empty without the operator flag and lists only endcityvault with it.
		assertEquals(ids("endcityvault"), contents("op_blocks", true));
	}

	@Test
	void boatItemPlacesItsBoat() {
		ServerLevel level = TestHost.newServer().overworld();
		ServerPlayer player = new ServerPlayer(level, "p");
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(WellspringModItems.DRZEWO_SIFTOWE_BOAT.get()));
		BlockPos pos = new BlockPos(100, 64, 100);
		// Using the boat on the top face of (100, 64, 100) should put the boat on the block above
		// and use up the one-item stack.
		WellspringModItems.DRZEWO_SIFTOWE_BOAT.get().useOn(new UseOnContext(level, player, InteractionHand.MAIN_HAND, pos, Direction.UP));
		assertSame(WellspringModEntities.DRZEWO_SIFTOWE_BOAT.get(), near(level, AbstractBoat.class, pos.above()).get(0).getType());
		assertTrue(player.getItemInHand(InteractionHand.MAIN_HAND).isEmpty());
	}

	@Test
	void bothBoatsPlaceFromDispensersDropTheirOwnItemAndAreRendered() {
		ServerLevel level = TestHost.newServer().overworld();
		int x = 200;
		for (Item item : List.of(WellspringModItems.DRZEWO_SIFTOWE_BOAT.get(), WellspringModItems.DRZEWO_SIFTOWE_CHEST_BOAT.get())) {
			// The entity type is looked up under the item's registry id, so this works only while
			// the boat item and the boat entity share an id.
			EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.getValue(BuiltInRegistries.ITEM.getKey(item));
			// x += 10 gives 210 for the boat and 220 for the chest boat; front is the block east
			// of the dispenser, which faces east.
			BlockPos pos = new BlockPos(x += 10, 64, 0), front = pos.relative(Direction.EAST);
			level.setBlock(pos, Blocks.DISPENSER.defaultBlockState().setValue(DispenserBlock.FACING, Direction.EAST), 3);
			ItemStack stack = new ItemStack(item);
			// dispenseFrom returns the stack that is left over; empty means the single boat was
			// dispensed.
			assertTrue(DispenserBlock.dispenseFrom(level, pos, stack).isEmpty());
			List<AbstractBoat> boats = near(level, AbstractBoat.class, front);
			assertEquals(1, boats.size());
			AbstractBoat boat = boats.get(0);
			assertSame(type, boat.getType());
			assertEquals(front, boat.blockPosition());
			// A hit of 1 from a source with no entity must break the boat, which then drops an
			// item entity of the very boat item that was used.
			assertTrue(boat.hurtServer(level, new DamageSource(null), 1));
			assertSame(item, near(level, ItemEntity.class, front).get(0).getItem().getItem());
			// The provider for the type must build a BoatRenderer whose model layer has a
			// registered definition.
			BoatRenderer renderer = assertInstanceOf(BoatRenderer.class, EntityRenderers.PROVIDERS.get(type).create(new EntityRendererProvider.Context()));
			assertTrue(LayerDefinitions.DEFINITIONS.containsKey(renderer.getLayer()), type.toString());
		}
	}

	@Test
	void placedSignsHoldTheirSignBlockEntities() {
		ServerLevel level = TestHost.newServer().overworld();
		int x = 300;
		for (Block sign : List.of(WellspringModBlocks.DRZEWO_SIFTOWE_SIGN.get(), WellspringModBlocks.DRZEWO_SIFTOWE_WALL_SIGN.get(),
				WellspringModBlocks.DRZEWO_SIFTOWE_HANGING_SIGN.get(), WellspringModBlocks.DRZEWO_SIFTOWE_WALL_HANGING_SIGN.get())) {
			BlockPos pos = new BlockPos(x++, 64, 0);
			level.setBlock(pos, sign.defaultBlockState(), 3);
			// Hanging signs are told apart by "hanging" in their registry path; each sign must get
			// its own block entity type and must not be a valid block of the other type.
			boolean hanging = BuiltInRegistries.BLOCK.getKey(sign).getPath().contains("hanging");
			assertSame(hanging ? BlockEntityType.HANGING_SIGN : BlockEntityType.SIGN, level.getBlockEntity(pos).getType(), sign.toString());
			assertTrue((hanging ? BlockEntityType.SIGN : BlockEntityType.HANGING_SIGN).getValidBlocks().stream().noneMatch(b -> b == sign));
		}
		// Both wood types need an entry in both the standing and the hanging sign material maps.
		for (var type : List.of(WellspringModWoodTypes.DRZEWO_SIFTOWE_SIGN_WOOD_TYPE, WellspringModWoodTypes.DRZEWO_SIFTOWE_HANGING_SIGN_WOOD_TYPE))
			assertTrue(Sheets.SIGN_MATERIALS.containsKey(type) && Sheets.HANGING_SIGN_MATERIALS.containsKey(type));
	}

	@Test
	void ichorBucketHoldsIchorStacksToOneIsRareAndLeavesABucket() {
		TestHost.newServer();
		Item registered = WellspringModItems.ICHOR_BUCKET.get();
		// The second item is built with a stack size of 64, common rarity and an air remainder,
		// yet it must still report 1, rare and a bucket, so IchorItem's own settings win over the
		// properties passed in.
		for (Item item : List.of(registered, new IchorItem(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON).craftRemainder(Items.AIR)))) {
			assertSame(WellspringModFluids.ICHOR.get(), ((BucketItem) item).getContent());
			assertEquals(1, new ItemStack(item).getMaxStackSize());
			assertEquals(Rarity.RARE, item.getRarity());
			assertSame(Items.BUCKET, item.getCraftingRemainder().getItem());
		}
		assertEquals(Identifier.parse("wellspring:ichor"), BuiltInRegistries.FLUID.getKey(((BucketItem) registered).getContent()));
	}

	@Test
	void siftellsSustainsEveryPlantFromEverySideAndGivesTheChime() {
		ServerLevel level = TestHost.newServer().overworld();
		BlockPos pos = new BlockPos(400, 64, 0);
		level.setBlock(pos, WellspringModBlocks.SIFTELLS.get().defaultBlockState(), 3);
		// 6 sides times 3 blocks gives 18 checks; plain stone must be sustained too, so the answer
		// does not depend on which plant is asked about.
		for (Direction side : Direction.values())
			for (Block plant : List.of(WellspringModBlocks.SIFTGRASS.get(), WellspringModBlocks.ROSEATEGRASS.get(), Blocks.STONE))
				assertEquals(TriState.TRUE, level.getBlockState(pos).canSustainPlant(level, pos.above(), side, plant.defaultBlockState()));
		assertEquals(NoteBlockInstrument.CHIME, level.getBlockState(pos).instrument());
	}
}
