/*
 * Builds the mod's own creative tab and adds selected blocks and items to vanilla tabs. The custom
 * tab goes through a deferred register, while the vanilla additions come from an event handler
 * that checks which tab is being filled. Every entry is read from WellspringModBlocks or
 * WellspringModItems holders at fill time, so those registries must already hold the entries;
 * blocks are added through their item form.
 */
package net.mcreator.wellspring.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class WellspringModTabs {
	/**
	 * Tab contents are gathered later, when tabs are rebuilt, not when this register fires, so the
	 * holders used below need not be bound yet.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "wellspring");
	/**
	 * The icon supplier and the display callback run lazily, so referencing other holders here
	 * does not touch them at class load. Items show in the order accepted, and accepting the same
	 * item twice in this tab throws when the tab is built.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> WELLSPRING = REGISTRY.register("wellspring", () -> CreativeModeTab.builder().title(Component.translatable("item_group.wellspring.wellspring")).icon(() -> new ItemStack(WellspringModBlocks.PINKSIFTGRASSBLOCK.get())).displayItems((parameters, tabData) -> {
		tabData.accept(WellspringModItems.ICHOR_BUCKET.get());
		tabData.accept(WellspringModBlocks.ZDROWYSCULK.get().asItem());
		tabData.accept(WellspringModBlocks.CLEARSCULK.get().asItem());
		tabData.accept(WellspringModBlocks.CZERWONYSCULK.get().asItem());
		tabData.accept(WellspringModBlocks.CHISELEDRAMA.get().asItem());
		tabData.accept(WellspringModBlocks.SIFTGRASS.get().asItem());
		tabData.accept(WellspringModBlocks.SIFTSCULK.get().asItem());
		tabData.accept(WellspringModBlocks.SIFTELLS.get().asItem());
		tabData.accept(WellspringModBlocks.NOTEBLOCKFIOLETOWY.get().asItem());
		tabData.accept(WellspringModBlocks.NOTEBLOCKCZERWONY.get().asItem());
		tabData.accept(WellspringModItems.ENDCITYVAULTKEY.get());
		tabData.accept(WellspringModBlocks.NOTEBLOCKZOLTY.get().asItem());
		tabData.accept(WellspringModBlocks.NOTEBLOCKZIELONY.get().asItem());
		tabData.accept(WellspringModBlocks.NOTEBLOCKNIEBIESKI.get().asItem());
		tabData.accept(WellspringModBlocks.PINKSIFTGRASSBLOCK.get().asItem());
		tabData.accept(WellspringModBlocks.PINKSIFTDEFAULTBLOCK.get().asItem());
		// Each vault block sits next to its key in this list, and this order is the order shown in
		// the tab.
		tabData.accept(WellspringModBlocks.BASTION_VAULT.get().asItem());
		tabData.accept(WellspringModItems.BASTIONVAULTKEY.get());
		tabData.accept(WellspringModBlocks.ROSEATEGRASS.get().asItem());
		tabData.accept(WellspringModItems.BLUUB_SPAWN_EGG.get());
		tabData.accept(WellspringModBlocks.ANCIENT_VAULT.get().asItem());
		tabData.accept(WellspringModItems.ANCIENTVAULTKEY.get());
		tabData.accept(WellspringModBlocks.JUNGLE_VAULT.get().asItem());
		tabData.accept(WellspringModItems.JUNGLEVAULTKEY.get());
		tabData.accept(WellspringModItems.FORTRESSVAULTKEY.get());
		tabData.accept(WellspringModBlocks.FORTRESSVAULT.get().asItem());
		tabData.accept(WellspringModBlocks.BLOCKOFSOULS.get().asItem());
		tabData.accept(WellspringModBlocks.POLISHEDCLEARSCULK.get().asItem());
		tabData.accept(WellspringModBlocks.ORANGE_GRASS_SIFT.get().asItem());
	}).build());

	/**
	 * Called once for each tab whose contents are being built, vanilla ones included; a branch
	 * adds entries only when the key matches its tab, and tabs with no branch are left unchanged.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Tab keys are compared by reference, which works because ResourceKey instances are
		// interned and these are shared constants.
		if (tabData.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
			tabData.accept(WellspringModItems.THESIFT.get());
			tabData.accept(WellspringModItems.DRZEWO_SIFTOWE_BOAT.get());
			tabData.accept(WellspringModItems.DRZEWO_SIFTOWE_CHEST_BOAT.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.NATURAL_BLOCKS) {
			// SIFTGRASS, ROSEATEGRASS and ORANGE_GRASS_SIFT also appear in the mod's own tab; an
			// item may be listed in several tabs.
			tabData.accept(WellspringModBlocks.SIFTGRASS.get().asItem());
			tabData.accept(WellspringModBlocks.DRZEWO_SIFTOWE_LEAVES.get().asItem());
			tabData.accept(WellspringModBlocks.SIFTWOODVINE.get().asItem());
			tabData.accept(WellspringModBlocks.ROSEATEGRASS.get().asItem());
			tabData.accept(WellspringModBlocks.ORANGE_GRASS_SIFT.get().asItem());
		} else if (tabData.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
			tabData.accept(WellspringModBlocks.DRZEWO_SIFTOWE_LOG.get().asItem());
			tabData.accept(WellspringModBlocks.DRZEWO_SIFTOWE_WOOD.get().asItem());
			tabData.accept(WellspringModBlocks.STRIPPED_DRZEWO_SIFTOWE_LOG.get().asItem());
			tabData.accept(WellspringModBlocks.STRIPPED_DRZEWO_SIFTOWE_WOOD.get().asItem());
			tabData.accept(WellspringModBlocks.DRZEWO_SIFTOWE_PLANKS.get().asItem());
			tabData.accept(WellspringModBlocks.DRZEWO_SIFTOWE_STAIRS.get().asItem());
			tabData.accept(WellspringModBlocks.DRZEWO_SIFTOWE_SLAB.get().asItem());
			tabData.accept(WellspringModBlocks.DRZEWO_SIFTOWE_FENCE.get().asItem());
			tabData.accept(WellspringModBlocks.DRZEWO_SIFTOWE_FENCE_GATE.get().asItem());
			tabData.accept(WellspringModBlocks.DRZEWO_SIFTOWE_DOOR.get().asItem());
			tabData.accept(WellspringModBlocks.DRZEWO_SIFTOWE_TRAPDOOR.get().asItem());
			tabData.accept(WellspringModBlocks.DRZEWO_SIFTOWE_PRESSURE_PLATE.get().asItem());
			tabData.accept(WellspringModBlocks.DRZEWO_SIFTOWE_BUTTON.get().asItem());
		} else if (tabData.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
			tabData.accept(WellspringModBlocks.DRZEWO_SIFTOWE_SIGN.get().asItem());
			tabData.accept(WellspringModBlocks.DRZEWO_SIFTOWE_HANGING_SIGN.get().asItem());
		} else if (tabData.getTabKey() == CreativeModeTabs.OP_BLOCKS) {
			// Without this check the vault would be offered to players lacking operator rights;
			// ENDCITYVAULT is not in the mod's own tab, so this is its only creative listing here.
			if (tabData.hasPermissions()) {
				tabData.accept(WellspringModBlocks.ENDCITYVAULT.get().asItem());
			}
		}
	}
}
