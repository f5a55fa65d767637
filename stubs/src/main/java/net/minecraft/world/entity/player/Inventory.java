// Stand-in for Minecraft's Inventory: plain replacement so the mod's code can run here.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

/** 36 slots, the selected one being the main hand, and the off hand. */
public class Inventory {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public ItemStack offhand = ItemStack.EMPTY;
    public int selected;

    public ItemStack getSelectedItem() { return items.get(selected); }
    public void setSelectedItem(ItemStack stack) { items.set(selected, stack); }

    /** Tops up stacks of the same item, then fills empty slots; true when all of it fit. */
    public boolean add(ItemStack stack) {
        for (ItemStack slot : items)
            if (!slot.isEmpty() && slot.getItem() == stack.getItem()) {
                int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
                slot.grow(moved);
                stack.shrink(moved);
            }
        for (int i = 0; i < items.size() && !stack.isEmpty(); i++)
            if (items.get(i).isEmpty()) items.set(i, stack.split(stack.getMaxStackSize()));
        return stack.isEmpty();
    }
}
