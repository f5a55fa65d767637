// Stand-in for Minecraft's PoiType: plain replacement so the mod's code can run here.
package net.minecraft.world.entity.ai.village.poi;

import java.util.Set;

import net.minecraft.world.level.block.state.BlockState;

/** A kind of point of interest: the block states that are one. */
public record PoiType(Set<BlockState> matchingStates, int maxTickets, int validRange) {
}
