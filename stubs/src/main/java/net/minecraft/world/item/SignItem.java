// Stand-in for Minecraft's SignItem: plain replacement so the mod's code can run here.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

/** The item of a standing sign and its wall form. */
public class SignItem extends BlockItem {
    public SignItem(Block standingBlock, Block wallBlock, Item.Properties properties) {
        super(standingBlock, properties);
        BY_BLOCK.put(wallBlock, this);
    }
}
