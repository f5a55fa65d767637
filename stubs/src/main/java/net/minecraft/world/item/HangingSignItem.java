// Stand-in for Minecraft's HangingSignItem: plain replacement so the mod's code can run here.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

/** The item of a hanging sign and its wall form. */
public class HangingSignItem extends SignItem {
    public HangingSignItem(Block hangingBlock, Block wallBlock, Item.Properties properties) {
        super(hangingBlock, wallBlock, properties);
    }
}
