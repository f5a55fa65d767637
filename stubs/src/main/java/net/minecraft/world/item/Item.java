// Stand-in for Minecraft's Item: plain replacement so the mod's code can run here.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    /** The item of each block that has one. */
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final int maxStackSize;
    private final Rarity rarity;
    @Nullable private final Item craftingRemainder;

    /**
     * Only stack size, rarity and remainder are kept, and the id and block description prefix from
     * Properties are ignored, while Minecraft throws when an item is built with no id set.
     */
    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.rarity = properties.rarity;
        this.craftingRemainder = properties.craftingRemainder;
    }

    @Override public Item asItem() { return this; }
    public int getDefaultMaxStackSize() { return maxStackSize; }
    public Rarity getRarity() { return rarity; }
    /** What crafting leaves behind in the grid. */
    public ItemStack getCraftingRemainder() { return craftingRemainder == null ? ItemStack.EMPTY : new ItemStack(craftingRemainder); }

    /** Used on a block by a player. */
    public InteractionResult useOn(UseOnContext context) {
        return InteractionResult.PASS;
    }

    @Override public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }

    public static class Properties {
        ResourceKey<Item> id;
        int maxStackSize = 64;
        Rarity rarity = Rarity.COMMON;
        Item craftingRemainder;
        boolean blockDescriptionPrefix;

        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
        public Properties stacksTo(int max) { this.maxStackSize = max; return this; }
        public Properties rarity(Rarity rarity) { this.rarity = rarity; return this; }
        public Properties craftRemainder(Item item) { this.craftingRemainder = item; return this; }
        public Properties useBlockDescriptionPrefix() { this.blockDescriptionPrefix = true; return this; }
    }
}
