// Stand-in for Minecraft's BlockSource: plain replacement so the mod's code can run here.
package net.minecraft.core.dispenser;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

/** The dispenser that fires: its level, position and state. */
public record BlockSource(ServerLevel level, BlockPos pos, BlockState state) {
}
