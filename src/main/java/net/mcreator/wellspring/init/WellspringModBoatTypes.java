/*
 * Declares two NeoForge enum-extension proxies that add Boat.Type constants, one tied to the plain
 * boat item and one to the chest boat item, both using oak planks and sticks and neither flagged
 * as a raft.
 */
package net.mcreator.wellspring.init;

import java.util.function.Supplier;

import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.common.asm.enumextension.EnumProxy;

public class WellspringModBoatTypes {
	/**
	 * Arguments follow Boat.Type's constructor order: planks block, type name, boat item, chest
	 * boat item, stick item, raft flag, so here the chest boat slot is air.
	 */
	public static final EnumProxy<Boat.Type> DRZEWO_SIFTOWE_BOAT_TYPE = new EnumProxy<Boat.Type>(Boat.Type.class, (Supplier<Block>) () -> Blocks.OAK_PLANKS, "wellspring:drzewo_siftowe_boat", WellspringModItems.DRZEWO_SIFTOWE_BOAT,
			(Supplier<Item>) () -> Items.AIR, (Supplier<Item>) () -> Items.STICK, false);
	/**
	 * Mirrors the entry above, with air in the boat slot and the chest boat item in the chest
	 * slot.
	 */
	public static final EnumProxy<Boat.Type> DRZEWO_SIFTOWE_CHEST_BOAT_TYPE = new EnumProxy<Boat.Type>(Boat.Type.class, (Supplier<Block>) () -> Blocks.OAK_PLANKS, "wellspring:drzewo_siftowe_chest_boat", (Supplier<Item>) () -> Items.AIR,
			WellspringModItems.DRZEWO_SIFTOWE_CHEST_BOAT, (Supplier<Item>) () -> Items.STICK, false);
}
