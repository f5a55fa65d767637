/*
 * Declares the blocks of the wellspring namespace through a deferred block register. It also wires
 * up client tinting, sign wood types, and sign block entity membership. Each constant's string is
 * its registry path, and its function builds the block from the properties the register supplies.
 * BlocksClientSideHandler subscribes only on the client, where it delegates tint registration to
 * OrangeGrassSiftBlock and registers both sign wood types with Sheets. registerSigns adds the four
 * custom sign blocks to the vanilla sign and hanging-sign block entity types.
 */
package net.mcreator.wellspring.init;

import java.util.function.Function;

import net.mcreator.wellspring.block.AncientVaultBlock;
import net.mcreator.wellspring.block.BastionVaultBlock;
import net.mcreator.wellspring.block.BlockofsoulsBlock;
import net.mcreator.wellspring.block.ChiseledramaBlock;
import net.mcreator.wellspring.block.ClearsculkBlock;
import net.mcreator.wellspring.block.CzerwonysculkBlock;
import net.mcreator.wellspring.block.DrzewoSiftoweButtonBlock;
import net.mcreator.wellspring.block.DrzewoSiftoweDoorBlock;
import net.mcreator.wellspring.block.DrzewoSiftoweFenceBlock;
import net.mcreator.wellspring.block.DrzewoSiftoweFenceGateBlock;
import net.mcreator.wellspring.block.DrzewoSiftoweHangingSignBlock;
import net.mcreator.wellspring.block.DrzewoSiftoweLeavesBlock;
import net.mcreator.wellspring.block.DrzewoSiftoweLogBlock;
import net.mcreator.wellspring.block.DrzewoSiftowePlanksBlock;
import net.mcreator.wellspring.block.DrzewoSiftowePressurePlateBlock;
import net.mcreator.wellspring.block.DrzewoSiftoweSignBlock;
import net.mcreator.wellspring.block.DrzewoSiftoweSlabBlock;
import net.mcreator.wellspring.block.DrzewoSiftoweStairsBlock;
import net.mcreator.wellspring.block.DrzewoSiftoweTrapdoorBlock;
import net.mcreator.wellspring.block.DrzewoSiftoweWallHangingSignBlock;
import net.mcreator.wellspring.block.DrzewoSiftoweWallSignBlock;
import net.mcreator.wellspring.block.DrzewoSiftoweWoodBlock;
import net.mcreator.wellspring.block.EndcityvaultBlock;
import net.mcreator.wellspring.block.FortressvaultBlock;
import net.mcreator.wellspring.block.IchorBlock;
import net.mcreator.wellspring.block.JungleVaultBlock;
import net.mcreator.wellspring.block.NoteblockczerwonyBlock;
import net.mcreator.wellspring.block.NoteblockfioletowyBlock;
import net.mcreator.wellspring.block.NoteblockniebieskiBlock;
import net.mcreator.wellspring.block.NoteblockzielonyBlock;
import net.mcreator.wellspring.block.NoteblockzoltyBlock;
import net.mcreator.wellspring.block.OrangeGrassSiftBlock;
import net.mcreator.wellspring.block.PinksiftdefaultblockBlock;
import net.mcreator.wellspring.block.PinksiftgrassblockBlock;
import net.mcreator.wellspring.block.PolishedclearsculkBlock;
import net.mcreator.wellspring.block.RoseategrassBlock;
import net.mcreator.wellspring.block.SiftellsBlock;
import net.mcreator.wellspring.block.SiftgrassBlock;
import net.mcreator.wellspring.block.SiftsculkBlock;
import net.mcreator.wellspring.block.SiftwoodvineBlock;
import net.mcreator.wellspring.block.StrippedDrzewoSiftoweLogBlock;
import net.mcreator.wellspring.block.StrippedDrzewoSiftoweWoodBlock;
import net.mcreator.wellspring.block.ThesiftPortalBlock;
import net.mcreator.wellspring.block.ZdrowysculkBlock;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.event.BlockEntityTypeAddBlocksEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class WellspringModBlocks {
	/**
	 * Entries become real blocks only when this register is processed during registration. Calling
	 * get() on any constant earlier fails, which is why other classes resolve them lazily or
	 * inside events.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("wellspring");
	/**
	 * ICHOR shares its path with the ichor fluid in WellspringModFluids. They live in different
	 * registries, so the names do not collide.
	 */
	public static final DeferredBlock<Block> ICHOR = register("ichor", IchorBlock::new);
	public static final DeferredBlock<Block> ZDROWYSCULK = register("zdrowysculk", ZdrowysculkBlock::new);
	public static final DeferredBlock<Block> CLEARSCULK = register("clearsculk", ClearsculkBlock::new);
	public static final DeferredBlock<Block> CZERWONYSCULK = register("czerwonysculk", CzerwonysculkBlock::new);

	public static final DeferredBlock<Block> THESIFT_PORTAL = register("thesift_portal", ThesiftPortalBlock::new);
	public static final DeferredBlock<Block> CHISELEDRAMA = register("chiseledrama", ChiseledramaBlock::new);
	public static final DeferredBlock<Block> SIFTGRASS = register("siftgrass", SiftgrassBlock::new);
	public static final DeferredBlock<Block> SIFTSCULK = register("siftsculk", SiftsculkBlock::new);
	/**
	 * The log, the wood and their two stripped forms are four separate registry entries, each
	 * built by its own block class.
	 */
	public static final DeferredBlock<Block> DRZEWO_SIFTOWE_LOG = register("drzewo_siftowe_log", DrzewoSiftoweLogBlock::new);
	public static final DeferredBlock<Block> DRZEWO_SIFTOWE_WOOD = register("drzewo_siftowe_wood", DrzewoSiftoweWoodBlock::new);
	public static final DeferredBlock<Block> STRIPPED_DRZEWO_SIFTOWE_LOG = register("stripped_drzewo_siftowe_log", StrippedDrzewoSiftoweLogBlock::new);
	public static final DeferredBlock<Block> STRIPPED_DRZEWO_SIFTOWE_WOOD = register("stripped_drzewo_siftowe_wood", StrippedDrzewoSiftoweWoodBlock::new);
	public static final DeferredBlock<Block> DRZEWO_SIFTOWE_PLANKS = register("drzewo_siftowe_planks", DrzewoSiftowePlanksBlock::new);
	public static final DeferredBlock<Block> DRZEWO_SIFTOWE_LEAVES = register("drzewo_siftowe_leaves", DrzewoSiftoweLeavesBlock::new);
	public static final DeferredBlock<Block> DRZEWO_SIFTOWE_STAIRS = register("drzewo_siftowe_stairs", DrzewoSiftoweStairsBlock::new);
	public static final DeferredBlock<Block> DRZEWO_SIFTOWE_SLAB = register("drzewo_siftowe_slab", DrzewoSiftoweSlabBlock::new);
	public static final DeferredBlock<Block> DRZEWO_SIFTOWE_FENCE = register("drzewo_siftowe_fence", DrzewoSiftoweFenceBlock::new);
	public static final DeferredBlock<Block> DRZEWO_SIFTOWE_FENCE_GATE = register("drzewo_siftowe_fence_gate", DrzewoSiftoweFenceGateBlock::new);
	public static final DeferredBlock<Block> DRZEWO_SIFTOWE_DOOR = register("drzewo_siftowe_door", DrzewoSiftoweDoorBlock::new);
	public static final DeferredBlock<Block> DRZEWO_SIFTOWE_TRAPDOOR = register("drzewo_siftowe_trapdoor", DrzewoSiftoweTrapdoorBlock::new);
	public static final DeferredBlock<Block> DRZEWO_SIFTOWE_PRESSURE_PLATE = register("drzewo_siftowe_pressure_plate", DrzewoSiftowePressurePlateBlock::new);
	public static final DeferredBlock<Block> DRZEWO_SIFTOWE_BUTTON = register("drzewo_siftowe_button", DrzewoSiftoweButtonBlock::new);
	/**
	 * Standing and wall forms of each sign are separate blocks. registerSigns adds both forms to
	 * the matching vanilla block entity type.
	 */
	public static final DeferredBlock<Block> DRZEWO_SIFTOWE_SIGN = register("drzewo_siftowe_sign", DrzewoSiftoweSignBlock::new);
	public static final DeferredBlock<Block> DRZEWO_SIFTOWE_WALL_SIGN = register("drzewo_siftowe_wall_sign", DrzewoSiftoweWallSignBlock::new);
	public static final DeferredBlock<Block> DRZEWO_SIFTOWE_HANGING_SIGN = register("drzewo_siftowe_hanging_sign", DrzewoSiftoweHangingSignBlock::new);
	public static final DeferredBlock<Block> DRZEWO_SIFTOWE_WALL_HANGING_SIGN = register("drzewo_siftowe_wall_hanging_sign", DrzewoSiftoweWallHangingSignBlock::new);
	public static final DeferredBlock<Block> SIFTWOODVINE = register("siftwoodvine", SiftwoodvineBlock::new);
	public static final DeferredBlock<Block> SIFTELLS = register("siftells", SiftellsBlock::new);
	/**
	 * ENDCITYVAULT, BASTION_VAULT, ANCIENT_VAULT, JUNGLE_VAULT and FORTRESSVAULT are read by
	 * WellspringModBlockEntities to bind each vault block entity type. Renaming or removing one
	 * here breaks that binding.
	 */
	public static final DeferredBlock<Block> ENDCITYVAULT = register("endcityvault", EndcityvaultBlock::new);
	public static final DeferredBlock<Block> NOTEBLOCKFIOLETOWY = register("noteblockfioletowy", NoteblockfioletowyBlock::new);
	public static final DeferredBlock<Block> NOTEBLOCKCZERWONY = register("noteblockczerwony", NoteblockczerwonyBlock::new);
	public static final DeferredBlock<Block> NOTEBLOCKZOLTY = register("noteblockzolty", NoteblockzoltyBlock::new);
	public static final DeferredBlock<Block> NOTEBLOCKZIELONY = register("noteblockzielony", NoteblockzielonyBlock::new);
	public static final DeferredBlock<Block> NOTEBLOCKNIEBIESKI = register("noteblockniebieski", NoteblockniebieskiBlock::new);
	public static final DeferredBlock<Block> PINKSIFTGRASSBLOCK = register("pinksiftgrassblock", PinksiftgrassblockBlock::new);
	public static final DeferredBlock<Block> PINKSIFTDEFAULTBLOCK = register("pinksiftdefaultblock", PinksiftdefaultblockBlock::new);
	public static final DeferredBlock<Block> BASTION_VAULT = register("bastion_vault", BastionVaultBlock::new);
	public static final DeferredBlock<Block> ROSEATEGRASS = register("roseategrass", RoseategrassBlock::new);
	public static final DeferredBlock<Block> ANCIENT_VAULT = register("ancient_vault", AncientVaultBlock::new);
	public static final DeferredBlock<Block> JUNGLE_VAULT = register("jungle_vault", JungleVaultBlock::new);
	public static final DeferredBlock<Block> FORTRESSVAULT = register("fortressvault", FortressvaultBlock::new);
	public static final DeferredBlock<Block> BLOCKOFSOULS = register("blockofsouls", BlockofsoulsBlock::new);
	public static final DeferredBlock<Block> POLISHEDCLEARSCULK = register("polishedclearsculk", PolishedclearsculkBlock::new);
	public static final DeferredBlock<Block> ORANGE_GRASS_SIFT = register("orange_grass_sift", OrangeGrassSiftBlock::new);

	/**
	 * Helper that keeps each declaration to a name and a properties-to-block function. B fixes the
	 * DeferredBlock's type, and every call above passes a function producing Block.
	 */
	private static <B extends Block> DeferredBlock<B> register(String name, Function<BlockBehaviour.Properties, ? extends B> supplier) {
		// The register calls the function with a properties instance when the block is actually
		// created, not when this line runs.
		return REGISTRY.registerBlock(name, supplier);
	}

	/**
	 * Subscribed only on the client distribution, because Sheets and the tint event are
	 * client-side. A dedicated server never registers these listeners.
	 */
	@EventBusSubscriber(Dist.CLIENT)
	public static class BlocksClientSideHandler {
		@SubscribeEvent
		public static void blockColorLoad(RegisterColorHandlersEvent.BlockTintSources event) {
			// Only orange grass gets a tint source here. Other tinted blocks would need their own
			// call in this listener.
			OrangeGrassSiftBlock.blockColorLoad(event);
		}

		/**
		 * Client setup runs after registration, so the wood type constants are ready to use.
		 */
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// Both wood types are added to Sheets so sign materials exist for them. The standing
			// and hanging signs use separate wood types, so each must be added.
			Sheets.addWoodType(WellspringModWoodTypes.DRZEWO_SIFTOWE_SIGN_WOOD_TYPE);
			Sheets.addWoodType(WellspringModWoodTypes.DRZEWO_SIFTOWE_HANGING_SIGN_WOOD_TYPE);
		}
	}

	/**
	 * Vanilla SIGN and HANGING_SIGN block entity types accept only blocks in their valid-block
	 * set. Without this, the custom sign blocks could not hold a sign block entity.
	 */
	@SubscribeEvent
	public static void registerSigns(BlockEntityTypeAddBlocksEvent event) {
		// Standing and wall sign are added together to the regular sign type.
		event.modify(BlockEntityType.SIGN, DRZEWO_SIFTOWE_SIGN.get(), DRZEWO_SIFTOWE_WALL_SIGN.get());
		// Hanging and wall-hanging signs go to the hanging-sign type, not the regular one.
		event.modify(BlockEntityType.HANGING_SIGN, DRZEWO_SIFTOWE_HANGING_SIGN.get(), DRZEWO_SIFTOWE_WALL_HANGING_SIGN.get());
	}
}
