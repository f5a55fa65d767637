// Stand-in for Minecraft's BlockItem: plain replacement so the mod's code can run here.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

/** The item of a block; made, it becomes that block's item. */
public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public Block getBlock() { return block; }
}
