// Stand-in for Minecraft's UseOnContext: plain replacement so the mod's code can run here.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A player using the item in a hand on a face of a block. */
public record UseOnContext(Level level, Player player, InteractionHand hand, BlockPos clickedPos, Direction clickedFace) {
    public ItemStack getItemInHand() { return player.getItemInHand(hand); }
}
