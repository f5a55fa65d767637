// Stand-in for Minecraft's ItemStack: plain replacement so the mod's code can run here.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

/**
 * An item and a count only: unlike Minecraft's ItemStack there are no data components, so stack
 * size and rarity come from the item.
 */
public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    private final Item item;
    private int count;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
    public boolean is(Item other) { return getItem() == other; }
    public int getMaxStackSize() { return item.getDefaultMaxStackSize(); }
    public Rarity getRarity() { return item.getRarity(); }
    public void grow(int n) { count += n; }
    public void shrink(int n) { count -= n; }

    /** Takes up to n off this stack into a new one. */
    public ItemStack split(int n) {
        int taken = Math.min(n, getCount());
        ItemStack part = new ItemStack(item, taken);
        shrink(taken);
        return part;
    }

    @Override public String toString() { return getCount() + " " + getItem(); }
}
