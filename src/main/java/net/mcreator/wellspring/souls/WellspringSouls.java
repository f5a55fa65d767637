/*
 * Registers two blocks, a block item for the cauldron and a drip particle type under the
 * wellspring namespace. Each supplier given to RegisterEvent also stores the new object in a
 * public static field, so other code can read these fields only after registration has run. The
 * item supplier reads ICHOR_CAULDRON, so it depends on the block registry being handled before the
 * item registry. Separately, the ichor fluid and a block of souls are looked up by id on first use
 * and then cached, and the cauldron item is added to the vanilla building blocks creative tab.
 */
package net.mcreator.wellspring.souls;

import java.util.function.Supplier;

import net.mcreator.wellspring.block.IchorCauldronBlock;
import net.mcreator.wellspring.block.IchorSoakedSoulSandBlock;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Rejestry: ichor_cauldron (blok + item), ichor_soaked_soul_sand i czasteczka ichor_drip.
 */
@EventBusSubscriber(modid = "wellspring")
public class WellspringSouls {

	/**
	 * Path only; blockOfSouls joins it with the wellspring namespace and looks it up instead of
	 * registering it here.
	 */
	public static final String BLOCK_OF_SOULS_ID = "blockofsouls";

	/**
	 * These fields are null until onRegister runs the matching supplier.
	 */
	public static Block ICHOR_SOAKED_SOUL_SAND;
	public static Block ICHOR_CAULDRON;
	public static Item ICHOR_CAULDRON_ITEM;
	public static SimpleParticleType ICHOR_DRIP;

	private static Fluid ichorCache;
	private static Block blockOfSoulsCache;
	/**
	 * Kept apart from blockOfSoulsCache because null is a valid cached result meaning "not found",
	 * so without this flag the lookup would repeat on every call.
	 */
	private static boolean blockOfSoulsResolved;

	private static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS_TAB = ResourceKey.create(
			Registries.CREATIVE_MODE_TAB, Identifier.fromNamespaceAndPath("minecraft", "building_blocks"));

	/**
	 * The true argument goes to the vanilla override-limiter flag of SimpleParticleType.
	 */
	public static final class IchorDripParticleType extends SimpleParticleType {
		public IchorDripParticleType() {
			super(true);
		}
	}

	/** Klucz itemu kotla, potrzebny w Item.Properties#setId. */
	public static final ResourceKey<Item> ICHOR_CAULDRON_ITEM_KEY = ResourceKey.create(Registries.ITEM,
			id("ichor_cauldron"));

	/**
	 * For example, id("ichor_drip") gives wellspring:ichor_drip.
	 */
	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath("wellspring", path);
	}

	/**
	 * The first non-null result stays cached for every later call.
	 */
	public static Fluid ichor() {
		if (ichorCache == null)
			ichorCache = BuiltInRegistries.FLUID.getValue(id("ichor"));
		return ichorCache;
	}

	/**
	 * Runs the registry lookup once and returns null when the block is absent.
	 */
	public static Block blockOfSouls() {
		if (!blockOfSoulsResolved) {
			blockOfSoulsResolved = true;
			Block found = BuiltInRegistries.BLOCK.getValue(id(BLOCK_OF_SOULS_ID));
			// The block registry returns air for an unknown id, so air is treated as missing and
			// the cache stays null.
			if (found != null && found != Blocks.AIR)
				blockOfSoulsCache = found;
		}
		return blockOfSoulsCache;
	}

	/**
	 * Fluids.EMPTY is what the fluid registry returns for an unknown id, so it counts as not
	 * registered.
	 */
	public static boolean ichorRegistered() {
		Fluid f = ichor();
		return f != null && f != Fluids.EMPTY;
	}

	@SubscribeEvent
	public static void onRegister(RegisterEvent event) {
		// The event fires once per registry, and the key picks which entries belong to this pass.
		if (Registries.BLOCK.equals(event.getRegistryKey())) {
			registerBlock(event, "ichor_soaked_soul_sand", () -> ICHOR_SOAKED_SOUL_SAND = new IchorSoakedSoulSandBlock());
			registerBlock(event, "ichor_cauldron", () -> ICHOR_CAULDRON = new IchorCauldronBlock());
		} else if (Registries.ITEM.equals(event.getRegistryKey())) {
			// ICHOR_CAULDRON is already set here because blocks are registered before items.
			registerItem(event, "ichor_cauldron", () -> ICHOR_CAULDRON_ITEM = new BlockItem(ICHOR_CAULDRON,
					new Item.Properties().setId(ICHOR_CAULDRON_ITEM_KEY).useBlockDescriptionPrefix()));
		} else if (Registries.PARTICLE_TYPE.equals(event.getRegistryKey())) {
			event.register(Registries.PARTICLE_TYPE, id("ichor_drip"), () -> ICHOR_DRIP = new IchorDripParticleType());
		}
	}

	private static void registerBlock(RegisterEvent event, String name, Supplier<Block> supplier) {
		event.register(Registries.BLOCK, id(name), supplier);
	}

	private static void registerItem(RegisterEvent event, String name, Supplier<Item> supplier) {
		event.register(Registries.ITEM, id(name), supplier);
	}

	@SubscribeEvent
	public static void onCreativeTabs(BuildCreativeModeTabContentsEvent event) {
		ResourceKey<CreativeModeTab> tab = event.getTabKey();
		// Guards against a tab build that happens before the item supplier has run.
		if (BUILDING_BLOCKS_TAB.equals(tab) && ICHOR_CAULDRON_ITEM != null)
			event.accept(new ItemStack(ICHOR_CAULDRON_ITEM));
	}
}
