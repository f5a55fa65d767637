/*
 * Registers every mod item through one deferred item register in the wellspring namespace: the
 * ichor bucket, a block item for each listed block, the two sign items, the sift item, two boats,
 * a spawn egg and five vault keys. Block items come from the block helper, which reuses the
 * block's registry path as the item id, so an item and its block share one id. Every factory runs
 * only when the register fires, so blocks and entity holders are read at that point, not when this
 * class loads.
 */
package net.mcreator.wellspring.init;

import net.mcreator.wellspring.item.AncientvaultkeyItem;
import net.mcreator.wellspring.item.BastionvaultkeyItem;
import net.mcreator.wellspring.item.EndcityvaultkeyItem;
import net.mcreator.wellspring.item.FortressvaultkeyItem;
import net.mcreator.wellspring.item.IchorItem;
import net.mcreator.wellspring.item.JunglevaultkeyItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BoatItem;
import net.minecraft.world.item.HangingSignItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SignItem;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class WellspringModItems {
	/**
	 * createItems supplies registerItem, which passes each factory the Item.Properties the item is
	 * built with.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("wellspring");
	/**
	 * This is the item IchorFluid.getBucket returns for both forms of ichor.
	 */
	public static final DeferredItem<Item> ICHOR_BUCKET = REGISTRY.registerItem("ichor_bucket", IchorItem::new);
	/**
	 * Block items take their block's id. The four note blocks also serve as the vault rewards.
	 */
	public static final DeferredItem<Item> ZDROWYSCULK = block(WellspringModBlocks.ZDROWYSCULK);
	/**
	 * Each line goes through the block helper, so to add a block item, register the block first
	 * and then add one line here.
	 */
	public static final DeferredItem<Item> CLEARSCULK = block(WellspringModBlocks.CLEARSCULK);
	public static final DeferredItem<Item> CZERWONYSCULK = block(WellspringModBlocks.CZERWONYSCULK);
	public static final DeferredItem<Item> CHISELEDRAMA = block(WellspringModBlocks.CHISELEDRAMA);
	public static final DeferredItem<Item> SIFTGRASS = block(WellspringModBlocks.SIFTGRASS);
	public static final DeferredItem<Item> SIFTSCULK = block(WellspringModBlocks.SIFTSCULK);
	public static final DeferredItem<Item> DRZEWO_SIFTOWE_LOG = block(WellspringModBlocks.DRZEWO_SIFTOWE_LOG);
	public static final DeferredItem<Item> DRZEWO_SIFTOWE_WOOD = block(WellspringModBlocks.DRZEWO_SIFTOWE_WOOD);
	public static final DeferredItem<Item> STRIPPED_DRZEWO_SIFTOWE_LOG = block(WellspringModBlocks.STRIPPED_DRZEWO_SIFTOWE_LOG);
	public static final DeferredItem<Item> STRIPPED_DRZEWO_SIFTOWE_WOOD = block(WellspringModBlocks.STRIPPED_DRZEWO_SIFTOWE_WOOD);
	public static final DeferredItem<Item> DRZEWO_SIFTOWE_PLANKS = block(WellspringModBlocks.DRZEWO_SIFTOWE_PLANKS);
	public static final DeferredItem<Item> DRZEWO_SIFTOWE_LEAVES = block(WellspringModBlocks.DRZEWO_SIFTOWE_LEAVES);
	public static final DeferredItem<Item> DRZEWO_SIFTOWE_STAIRS = block(WellspringModBlocks.DRZEWO_SIFTOWE_STAIRS);
	public static final DeferredItem<Item> DRZEWO_SIFTOWE_SLAB = block(WellspringModBlocks.DRZEWO_SIFTOWE_SLAB);
	public static final DeferredItem<Item> DRZEWO_SIFTOWE_FENCE = block(WellspringModBlocks.DRZEWO_SIFTOWE_FENCE);
	public static final DeferredItem<Item> DRZEWO_SIFTOWE_FENCE_GATE = block(WellspringModBlocks.DRZEWO_SIFTOWE_FENCE_GATE);
	public static final DeferredItem<Item> DRZEWO_SIFTOWE_DOOR = block(WellspringModBlocks.DRZEWO_SIFTOWE_DOOR);
	public static final DeferredItem<Item> DRZEWO_SIFTOWE_TRAPDOOR = block(WellspringModBlocks.DRZEWO_SIFTOWE_TRAPDOOR);
	public static final DeferredItem<Item> DRZEWO_SIFTOWE_PRESSURE_PLATE = block(WellspringModBlocks.DRZEWO_SIFTOWE_PRESSURE_PLATE);
	public static final DeferredItem<Item> DRZEWO_SIFTOWE_BUTTON = block(WellspringModBlocks.DRZEWO_SIFTOWE_BUTTON);
	public static final DeferredItem<Item> SIFTWOODVINE = block(WellspringModBlocks.SIFTWOODVINE);
	public static final DeferredItem<Item> SIFTELLS = block(WellspringModBlocks.SIFTELLS);
	/**
	 * The vault blocks also get plain block items, separate from the key items further down.
	 */
	public static final DeferredItem<Item> ENDCITYVAULT = block(WellspringModBlocks.ENDCITYVAULT);
	public static final DeferredItem<Item> NOTEBLOCKFIOLETOWY = block(WellspringModBlocks.NOTEBLOCKFIOLETOWY);
	public static final DeferredItem<Item> NOTEBLOCKCZERWONY = block(WellspringModBlocks.NOTEBLOCKCZERWONY);
	public static final DeferredItem<Item> NOTEBLOCKZOLTY = block(WellspringModBlocks.NOTEBLOCKZOLTY);
	public static final DeferredItem<Item> NOTEBLOCKZIELONY = block(WellspringModBlocks.NOTEBLOCKZIELONY);
	public static final DeferredItem<Item> NOTEBLOCKNIEBIESKI = block(WellspringModBlocks.NOTEBLOCKNIEBIESKI);
	public static final DeferredItem<Item> PINKSIFTGRASSBLOCK = block(WellspringModBlocks.PINKSIFTGRASSBLOCK);
	public static final DeferredItem<Item> PINKSIFTDEFAULTBLOCK = block(WellspringModBlocks.PINKSIFTDEFAULTBLOCK);
	public static final DeferredItem<Item> BASTION_VAULT = block(WellspringModBlocks.BASTION_VAULT);
	public static final DeferredItem<Item> ROSEATEGRASS = block(WellspringModBlocks.ROSEATEGRASS);
	public static final DeferredItem<Item> ANCIENT_VAULT = block(WellspringModBlocks.ANCIENT_VAULT);
	public static final DeferredItem<Item> JUNGLE_VAULT = block(WellspringModBlocks.JUNGLE_VAULT);
	public static final DeferredItem<Item> FORTRESSVAULT = block(WellspringModBlocks.FORTRESSVAULT);
	public static final DeferredItem<Item> BLOCKOFSOULS = block(WellspringModBlocks.BLOCKOFSOULS);
	public static final DeferredItem<Item> POLISHEDCLEARSCULK = block(WellspringModBlocks.POLISHEDCLEARSCULK);
	public static final DeferredItem<Item> ORANGE_GRASS_SIFT = block(WellspringModBlocks.ORANGE_GRASS_SIFT);
	/**
	 * One item places the standing or the wall form of each sign pair.
	 */
	public static final DeferredItem<Item> DRZEWO_SIFTOWE_SIGN = REGISTRY.registerItem("drzewo_siftowe_sign",
			properties -> new SignItem(WellspringModBlocks.DRZEWO_SIFTOWE_SIGN.get(), WellspringModBlocks.DRZEWO_SIFTOWE_WALL_SIGN.get(), properties.stacksTo(16)));
	/**
	 * Each sign item pairs the hanging block with its wall hanging form. Both sign items stack to
	 * 16, the same limit as the standing sign above.
	 */
	public static final DeferredItem<Item> DRZEWO_SIFTOWE_HANGING_SIGN = REGISTRY.registerItem("drzewo_siftowe_hanging_sign",
			properties -> new HangingSignItem(WellspringModBlocks.DRZEWO_SIFTOWE_HANGING_SIGN.get(), WellspringModBlocks.DRZEWO_SIFTOWE_WALL_HANGING_SIGN.get(), properties.stacksTo(16)));
	/**
	 * A plain item with the default properties and no behaviour of its own.
	 */
	public static final DeferredItem<Item> THESIFT = REGISTRY.registerItem("thesift", Item::new);
	/**
	 * Boat items and the spawn egg look their entity type up when used, since entity types register
	 * after items.
	 */
	public static final DeferredItem<Item> DRZEWO_SIFTOWE_BOAT = REGISTRY.registerItem("drzewo_siftowe_boat",
			properties -> new BoatItem(WellspringModEntities.DRZEWO_SIFTOWE_BOAT, properties.stacksTo(1)));
	/**
	 * The chest boat is built like the plain boat. Each boat passes its entity holder and stacks
	 * to 1.
	 */
	public static final DeferredItem<Item> DRZEWO_SIFTOWE_CHEST_BOAT = REGISTRY.registerItem("drzewo_siftowe_chest_boat",
			properties -> new BoatItem(WellspringModEntities.DRZEWO_SIFTOWE_CHEST_BOAT, properties.stacksTo(1)));
	/**
	 * Passes the BLUUB holder, as the boats pass theirs, and leaves the properties unchanged.
	 */
	public static final DeferredItem<Item> BLUUB_SPAWN_EGG = REGISTRY.registerItem("bluub_spawn_egg", properties -> new SpawnEggItem(WellspringModEntities.BLUUB, properties));
	/**
	 * VaultIds finds each key by its id: a wellspring id holding the vault kind, "vault" and "key".
	 */
	public static final DeferredItem<Item> ENDCITYVAULTKEY = REGISTRY.registerItem("endcityvaultkey", EndcityvaultkeyItem::new);
	public static final DeferredItem<Item> BASTIONVAULTKEY = REGISTRY.registerItem("bastionvaultkey", BastionvaultkeyItem::new);
	public static final DeferredItem<Item> ANCIENTVAULTKEY = REGISTRY.registerItem("ancientvaultkey", AncientvaultkeyItem::new);
	public static final DeferredItem<Item> JUNGLEVAULTKEY = REGISTRY.registerItem("junglevaultkey", JunglevaultkeyItem::new);
	/**
	 * Each key has its own item class, built from the properties registerItem supplies.
	 */
	public static final DeferredItem<Item> FORTRESSVAULTKEY = REGISTRY.registerItem("fortressvaultkey", FortressvaultkeyItem::new);

	/**
	 * getId on the holder works before the block exists, so the item id is set when this class
	 * loads. block.get() waits inside the factory. useBlockDescriptionPrefix gives the item its
	 * block's description key, so both show one name.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return REGISTRY.registerItem(block.getId().getPath(), properties -> new BlockItem(block.get(), properties.useBlockDescriptionPrefix()));
	}
}
