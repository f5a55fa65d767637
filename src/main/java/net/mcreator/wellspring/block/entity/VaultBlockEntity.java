/*
 * Holds nine item stacks in a plain array and exposes them through the container interface;
 * removeItem and setItem call setChanged so the chunk is marked for saving.
 */
package net.mcreator.wellspring.block.entity;

import java.util.Arrays;
import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The items of a vault: a small container whose every slot can be reached from every side, so
 * hoppers and pipes can use it (see WellspringModBlockEntities.registerCapabilities).
 */
public abstract class VaultBlockEntity extends BlockEntity implements WorldlyContainer {
	private static final int SIZE = 9;
	/**
	 * The slot indices 0 to 8; getSlotsForFace returns this same array instance for every side.
	 */
	private static final int[] SLOTS = IntStream.range(0, SIZE).toArray();
	private final ItemStack[] items = new ItemStack[SIZE];

	protected VaultBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
		// Slots start as ItemStack.EMPTY rather than null, so getItem and isEmpty work on a fresh
		// vault.
		Arrays.fill(items, ItemStack.EMPTY);
	}

	@Override
	public int getContainerSize() {
		return SIZE;
	}

	@Override
	public boolean isEmpty() {
		// True only when all nine stacks are empty; one item in any slot makes it false.
		return Arrays.stream(items).allMatch(ItemStack::isEmpty);
	}

	@Override
	public ItemStack getItem(int slot) {
		// The slot is not range-checked; an index outside 0 to 8 throws
		// ArrayIndexOutOfBoundsException.
		return items[slot];
	}

	@Override
	public ItemStack removeItem(int slot, int amount) {
		// split takes up to amount items off the stored stack; with 10 stored and amount 4, it
		// returns 4 and leaves 6 in the slot.
		ItemStack taken = items[slot].split(amount);
		setChanged();
		return taken;
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		items[slot] = stack;
		setChanged();
	}

	@Override
	public int[] getSlotsForFace(Direction side) {
		return SLOTS;
	}

	@Override
	public boolean canPlaceItemThroughFace(int slot, ItemStack stack, Direction side) {
		// Any item is accepted into any slot from any side.
		return true;
	}

	@Override
	public boolean canTakeItemThroughFace(int slot, ItemStack stack, Direction side) {
		return true;
	}
}
