// Stand-in for Minecraft's BlockTintSource: plain replacement so the mod's code can run here.
package net.minecraft.client.color.block;

import net.minecraft.world.level.block.state.BlockState;

/** Gives the tint colour (0xRRGGBB) of a block state. */
@FunctionalInterface
public interface BlockTintSource {
    int color(BlockState state);
}
