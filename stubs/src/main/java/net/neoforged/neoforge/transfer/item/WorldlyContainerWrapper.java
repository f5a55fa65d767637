// Stand-in for NeoForge's WorldlyContainerWrapper: plain replacement so the mod's code can run here.
package net.neoforged.neoforge.transfer.item;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.transfer.ResourceHandler;

/** The slots of a worldly container that its rules open to one side. */
public class WorldlyContainerWrapper implements ResourceHandler<ItemResource> {
    private final WorldlyContainer container;
    @Nullable private final Direction side;

    public WorldlyContainerWrapper(WorldlyContainer container, @Nullable Direction side) {
        this.container = container;
        this.side = side;
    }

    /**
     * Changes the container at once, with nothing to roll back, unlike NeoForge's handlers, whose
     * insert and extract take a TransactionContext.
     */
    @Override
    public int insert(ItemResource resource, int amount) {
        int left = amount;
        for (int slot : container.getSlotsForFace(side)) {
            ItemStack in = container.getItem(slot);
            ItemStack offered = new ItemStack(resource.item(), left);
            if (left == 0 || !container.canPlaceItemThroughFace(slot, offered, side)) continue;
            if (in.isEmpty()) {
                int moved = Math.min(left, offered.getMaxStackSize());
                container.setItem(slot, new ItemStack(resource.item(), moved));
                left -= moved;
            } else if (in.getItem() == resource.item()) {
                int moved = Math.min(left, in.getMaxStackSize() - in.getCount());
                in.grow(moved);
                left -= moved;
            }
        }
        return amount - left;
    }

    @Override
    public int extract(ItemResource resource, int amount) {
        int left = amount;
        for (int slot : container.getSlotsForFace(side)) {
            ItemStack in = container.getItem(slot);
            if (left == 0 || in.getItem() != resource.item() || !container.canTakeItemThroughFace(slot, in, side)) continue;
            left -= container.removeItem(slot, left).getCount();
        }
        return amount - left;
    }
}
